// Stand-in for the gaia library's slide-back helpers (com.bytedance.android.gaia.activity.slideback).
package com.bytedance.android.gaia.activity.slideback

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/** Wraps an activity's content in a layout the user can slide back. */
abstract class b_2<T : ViewGroup>(val activity: AppCompatActivity) {
    abstract fun createLayout(): T
}

class d_2(activity: AppCompatActivity) : b_2<FrameLayout>(activity) {
    override fun createLayout(): FrameLayout = FrameLayout(activity)
}
