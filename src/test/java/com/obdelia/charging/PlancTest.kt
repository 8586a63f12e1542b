/*
 * Robolectric tests for the charging module. One test hosts the discover fragment in a bare
 * FragmentActivity and follows each entry's click to the activity it starts. The other drives
 * PlancHomeViewModel's nearby search against a PointsServer seeded with places. Both wrap the
 * server in the local use extension, so stop runs even when an assertion throws. Results are
 * awaited through awaitLoaded, which polls the model's loading value while running the main
 * looper, because the search answers over a real server in real time.
 */
package com.obdelia.charging

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.obdelia.charging.model.Place
import com.obdelia.charging.ui.activity.PlancLifeRecordActivity
import com.obdelia.charging.ui.activity.PlancQuestionDetailActivity
import com.obdelia.charging.ui.activity.PlancWebViewActivity
import com.obdelia.charging.ui.home.PlancFindFrament
import com.obdelia.charging.viewmodel.PlancHomeViewModel
import com.tortelix.jibu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.PlaceSearch
import server.PointsServer

@RunWith(RobolectricTestRunner::class)
class PlancTest {
    /** The discover page has no activity of its own: a bare host does Android's part. */
    @Test
    fun discoverEntriesOpenTheirScreens() {
        PointsServer.startForApp().use {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val find = PlancFindFrament()
            // commitNow attaches the fragment at once, so its binding exists before the clicks
            // below.
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, find).commitNow()

            find.binding.newsEntry.performClick()
            // nextStartedActivity pops the intent from the host's queue, so each later read sees
            // only the start caused by the next click.
            val news = shadowOf(host).nextStartedActivity
            assertEquals(PlancWebViewActivity::class.java.name, news.component!!.className)
            // The page is built from the very intent the click produced, so this checks the extras
            // it carries and not just the target class.
            val page = Robolectric.buildActivity(PlancWebViewActivity::class.java, news).setup().get()
            assertEquals("汽车资讯", page.findViewById<TextView>(R.id.toolbar_title).text)
            // The expected address is prefixed with the server's baseUrl, so the page's link is
            // required to go through the running server rather than its usual host.
            assertEquals(it.baseUrl + "/www.dongchedi.com/article/7133049962736271907",
                shadowOf(page.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)

            find.binding.questionEntry.performClick()
            assertEquals(PlancQuestionDetailActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
            find.binding.lifeRecordEntry.performClick()
            assertEquals(PlancLifeRecordActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun fuelSearchListsWhatTheServerFinds() {
        PointsServer.startForApp().use {
            // Four spots: two stations close together, one station far off, and one that is
            // neither kind. The expected list keeps only the two nearby stations, in an order that
            // differs from insertion order. The spot added without a rating shows "0".
            it.places.add(PlaceSearch.Spot("东门加油站", "加油站", "东长安街1号", "010-1", 39.9095, 116.4010, "4.5"))
                .add(PlaceSearch.Spot("天安门加气站", "加气站", "西长安街2号", "010-2", 39.9092, 116.3976))
                .add(PlaceSearch.Spot("远郊加油站", "加油站", "郊外", "010-3", 40.2, 116.9, "5"))
                .add(PlaceSearch.Spot("书店", "书店", "前门", "010-4", 39.9091, 116.3975))
            val model = PlancHomeViewModel()
            model.searchNearby()
            awaitLoaded(model)
            assertEquals(listOf(
                Place("西长安街2号", "13", "天安门加气站", "010-2", "0"),
                Place("东长安街1号", "305", "东门加油站", "010-1", "4.5")
            ), model.places.value)

            // An answer without a place list is a JSON failure: loading still ends.
            val failed = PlancHomeViewModel()
            failed.searchNearby(location = "nowhere")
            awaitLoaded(failed)
            // On a failed answer places is never assigned, so it keeps its initial null rather
            // than becoming an empty list.
            assertNull(failed.places.value)
        }
    }

    /**
     * Polls every 20 ms for up to 10 s of real time. The check `!= false` also covers a null value
     * before loading is first set. The final assert turns a timeout into a test failure instead of
     * a silent return.
     */
    private fun awaitLoaded(model: PlancHomeViewModel) {
        val end = System.currentTimeMillis() + 10_000
        while (model.loading.value != false && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(false, model.loading.value)
    }

    /**
     * Returns the block's value. The finally makes stop run on both success and failure, so the
     * server is shut down even when an assertion inside fails.
     */
    private inline fun <T> PointsServer.use(block: (PointsServer) -> T): T =
        try { block(this) } finally { stop() }
}
