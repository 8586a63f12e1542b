/*
 * Read-only triple of state values, with equality and destructuring from the data class.
 */
package app.state

data class StateTuple3<A, B, C>(val a: A, val b: B, val c: C)
