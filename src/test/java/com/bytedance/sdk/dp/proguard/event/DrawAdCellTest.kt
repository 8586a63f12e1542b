/*
 * Binds one feed item through a DrawAdapter inside a real RecyclerView and checks three results of
 * that bind. The row's ad frame must show text built from the request's code id, and the adapter's
 * listener must see the item through onItemShow. The listener given to AdManager.requestAd with
 * the same request must get exactly one play-start map whose ad_id is that code id.
 */
package com.bytedance.sdk.dp.proguard.event

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.AdManager
import ad.AdRequestBuilder
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.R
import feed.FeedItem
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawAdCellTest {

    @Test
    fun drawFeedAdCellBindsAnAdAndReportsItsPlayStart() {
        DPSdk.init(RuntimeEnvironment.getApplication(), DPSdkConfig())
        val request = AdRequestBuilder.create("draw").setCodeId("draw_code").setRequestId(42)
        val hostStarts = mutableListOf<Map<String, Any>>()
        AdManager.getInstance().requestAd(1, request, object : IDPAdListener() {
            override fun onDPAdPlayStart(map: Map<String, Any>) {
                hostStarts += map
            }
        })
        var shown: FeedItem? = null
        val adapter = DrawAdapter(DPWidgetDrawParams(), request, object : DrawAdapter.DrawListener {
            override fun getCurrentPosition() = 0
            override fun onItemShow(item: FeedItem) {
                shown = item
            }
            override fun getAdPlayListener(): DrawAdapter.AdPlayListener? = null
        })
        // cell_type 2 and group_id 7 are what the checks below look for: an ad frame in this
        // item's row and groupId 7 passed to onItemShow.
        adapter.setItems(listOf(FeedItem(JSONObject().put("cell_type", 2).put("group_id", 7))))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        // The raw 1080 works as a measure spec in UNSPECIFIED mode. layout then fixes the bounds
        // at 1080 by 1920, which makes RecyclerView create and bind the first row.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        // getChildAt(0) is the first row, and with one item the only one.
        val frame = list.getChildAt(0).findViewById<FrameLayout>(R.id.ttdp_draw_item_ad_frame)
        assertEquals("Ad draw_code", (frame.getChildAt(0) as TextView).text.toString())
        assertEquals(7L, shown!!.groupId)
        assertEquals("draw_code", hostStarts.single()["ad_id"])
    }
}
