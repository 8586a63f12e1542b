/*
 * Reads and writes weights as strings in one preferences file; with a null context, reads give the
 * default and writes do nothing.
 */
package helper

import android.content.Context

/** Keeps the weights of plan B's step page (old, current and target weight) by key. */
class StepHelper(context: Context?) {
    private val preferences = context?.getSharedPreferences("stepWeightFile", Context.MODE_PRIVATE)

    fun getWeight(key: String, default: String): String = preferences?.getString(key, default) ?: default

    fun setWeight(key: String, value: String) {
        preferences?.edit()?.putString(key, value)?.apply()
    }
}
