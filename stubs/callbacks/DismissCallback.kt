// Stand-in for the dynamic dialog SDK's dismiss callback (renamed into callbacks).
package callbacks

fun interface DismissCallback<T> {
    fun onDismiss(result: T)
}
