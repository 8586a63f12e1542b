// Stand-in for the RangersAppLog ALink request error callback (renamed into app.alink).
package app.alink

interface RequestListener<T> {
    fun onError(code: Int, message: String)
}
