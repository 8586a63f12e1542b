/*
 * Publishes one video item, lets InitHelper.preloadDraw fetch and preload it, and checks that
 * PreloadItemCache records a positive cache duration equal to what VodManager reports for the same
 * item. A second cache built through the private constructor must still hold the item, giving
 * group 11 once and null after that.
 */
package com.bytedance.sdk.dp.proguard.event

import android.os.Looper
import app.bridge2.InitHelper
import app.video.VodManager
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import feed.FeedItem
import net.RequestManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreloadItemCacheTest {

    @Test
    fun fetchedItemIsPreloadedKeptAcrossARestartAndHandedOutOnce() {
        DPSdk.init(RuntimeEnvironment.getApplication(), DPSdkConfig())
        val json = JSONObject().put("group_id", 11).put("has_video", true)
            .put("video_model", JSONObject().put("video_id", "v11"))
        RequestManager.getInstance().publish(json)

        InitHelper.preloadDraw()
        shadowOf(Looper.getMainLooper()).idle()
        val cache = PreloadItemCache.getInstance()
        assertTrue(cache.cacheDuration > 0)
        assertEquals(cache.cacheDuration, VodManager.getCacheSize(FeedItem(json)))

        // Bypassing getInstance gives a fresh instance, so item 11 can come back only if the first
        // instance's state outlives that instance.
        val restarted = PreloadItemCache::class.java.getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance()
        assertEquals(11L, restarted.consume().groupId)
        assertNull(restarted.consume())
    }
}
