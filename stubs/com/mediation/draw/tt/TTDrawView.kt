// Stands in for the content SDK's short-video draw feed view: full-page cards that report each page scroll.
package com.mediation.draw.tt

import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import tab.TabListener

class TTDrawView(context: Context) : FrameLayout(context) {
    private val feed = FeedList(context, "视频", true)

    init {
        addView(feed, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The SDK hosts its player in this fragment; the stand-in's cards need no host. */
    @Suppress("UNUSED_PARAMETER")
    fun setVideo(fragment: Fragment) {
    }

    fun setListener(listener: TabListener) {
        feed.listener = listener
    }

    /** The feed plays only while its page is shown. */
    fun setVideoUserVisibleHint(isVisibleToUser: Boolean) {
        feed.alpha = if (isVisibleToUser) 1f else 0.5f
    }
}
