/*
 * runTask posts the resource's text on the bus channel named by that same text, so a listener must
 * subscribe with exactly that string.
 */
package startup

import android.content.Context
import h6.LiveDataBus

/**
 * Startup tasks named by string resources: running one posts its name on the bus under that name,
 * where the part that does the task listens.
 */
object AppStartup {
    fun runTask(context: Context, task: Int) {
        val name = context.getString(task)
        LiveDataBus.get().with(name, String::class.java).postValue(name)
    }
}
