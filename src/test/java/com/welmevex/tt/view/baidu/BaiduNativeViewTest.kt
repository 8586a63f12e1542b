/*
 * Tests the native news view FAdsBaiduNative2 against items published to NativeCPUManager. Twelve
 * items go into one channel, the view is initialized with that channel and attached, and the
 * titles of the laid-out rows are read back. The first load must show the first ten. A pull-down
 * gesture must replace them with the last two, while an auto-refresh event naming the shown
 * channel must append those two to the ten.
 */
package com.welmevex.tt.view.baidu

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.welmevex.tt.R
import com.welmevex.tt.event.AppEvent
import com.welmevex.tt.event.EventBus
import com.welmevex.tt.model.FAdsBaiduChannel
import com.welmevex.tt.view.recycle.FAdsRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BaiduNativeViewTest {

    private fun shownTitles(list: FAdsRecyclerView): List<String> {
        // Raw ints used as measure specs carry no mode bits, so both specs are UNSPECIFIED. The
        // layout call then gives the list 1080 by 4000 pixels, tall enough for every row.
        list.measure(1080, 4000)
        list.layout(0, 0, 1080, 4000)
        // The title comes from the first child of the first child of each row; rows of another
        // shape give null and mapNotNull drops them.
        return (0 until list.childCount).mapNotNull { i ->
            val row = list.getChildAt(i) as? ViewGroup
            ((row?.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? TextView)?.text?.toString()
        }
    }

    /**
     * Makes a 300-pixel downward drag from y 100 to y 400 over 100 ms, starting near the top of
     * the list.
     */
    private fun pullDown(list: FAdsRecyclerView) {
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500f, 100f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500f, 400f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500f, 400f, 0))
    }

    @Test
    fun nativeViewListsTheChannelsItemsAndRefreshes() {
        val channel = FAdsBaiduChannel.CHANNEL_RECOMMEND
        (1..12).forEach { NativeCPUManager.publish(channel.value, "News $it", "news", "") }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = FAdsBaiduNative2(activity)
        view.initAds(activity, "union_app", channel)
        activity.setContentView(view)
        // Delivers the first page load that was posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        val list = view.findViewById<FAdsRecyclerView>(R.id.recyclerView)
        // Ten of the twelve published items make up the first page.
        assertEquals((1..10).map { "News $it" }, shownTitles(list))

        pullDown(list)
        shadowOf(Looper.getMainLooper()).idle()
        // After the pull the list holds only items 11 and 12, so this refresh replaces the rows
        // rather than adding to them.
        assertEquals(listOf("News 11", "News 12"), shownTitles(list))
    }

    @Test
    fun autoRefreshOfTheShownChannelAppendsTheNextPageOnScreen() {
        val channel = FAdsBaiduChannel.CHANNEL_VIDEO
        (1..12).forEach { NativeCPUManager.publish(channel.value, "Clip $it", "video", "") }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = FAdsBaiduNative2(activity)
        view.initAds(activity, "union_app", channel)
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        view.setRefresh(true, 1000)
        // The event carries the value of the channel being shown.
        EventBus.getInstance().post(AppEvent(5001, channel.value))
        // Moves the main looper's clock 2.5 seconds ahead and runs whatever falls due in that time
        // before the check.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS)
        val list = view.findViewById<FAdsRecyclerView>(R.id.recyclerView)
        // All twelve titles must show: the first page of ten with the next two appended.
        assertEquals((1..12).map { "Clip $it" }, shownTitles(list))
    }
}
