/*
 * Read-only pair of two state values, with equality and destructuring from the data class.
 */
package app.state

data class StateTuple2<A, B>(val a: A, val b: B)
