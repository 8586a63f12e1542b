/*
 * Holds process-wide optional hooks for intents, lifecycle observers and permission results, plus
 * the factory that builds the slide-back wrapper for an AppCompatActivity. Each hook is a nullable
 * function read only through its getter, so callers must handle null. The factory's type is
 * non-null, and it starts as DefaultSlideBackFactory.
 */
package slideback.hook

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import com.bytedance.android.gaia.activity.slideback.b_2
import com.bytedance.android.gaia.activity.slideback.d_2

object SlideBackHooks {

    private var intentHook: ((Activity, Intent) -> Intent)? = null

    fun getIntentHook() = this.intentHook

    private var preCreateObserver: (() -> LifecycleObserver)? = null

    fun getPreCreateObserver() = this.preCreateObserver

    private var postCreateObserver: (() -> LifecycleObserver)? = null

    fun getPostCreateObserver() = this.postCreateObserver


    private var activityPermissionHook: ((Activity, Int, Array<String>, IntArray) -> Unit)? = null

    fun getActivityPermissionHook() = this.activityPermissionHook


    private var fragmentPermissionHook: ((Fragment, Int, Array<String>, IntArray) -> Unit)? = null

    fun getFragmentPermissionHook() = this.fragmentPermissionHook


    /**
     * The setter is private, so only this object can replace the factory.
     */
    var slideBackFactory: (AppCompatActivity) -> b_2<out ViewGroup> = DefaultSlideBackFactory
        private set

    private var slideBackConfig = SlideBackConfig()

    @Volatile
    private var enabled: Boolean = true


    /**
     * A singleton function object, so the default factory needs no allocation of its own and
     * builds a new d_2 for every activity passed in.
     */
    private object DefaultSlideBackFactory : (AppCompatActivity) -> d_2 {

        override fun invoke(activity: AppCompatActivity): d_2 {
            return createSlideBack(activity)
        }

        fun createSlideBack(activity: AppCompatActivity) = d_2(activity)
    }


}
