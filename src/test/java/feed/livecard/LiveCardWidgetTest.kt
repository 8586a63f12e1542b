/*
 * Drives the live card that DPSdk's factory builds. Items published to RequestManager feed its
 * list, its fragment is attached to an activity, and the titles shown are compared before and
 * after a refresh. The listener counts finished refreshes, and the test expects two: one for the
 * first load and one for the explicit refresh.
 */
package feed.livecard

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.DPWidgetLiveCardParams
import com.bytedance.sdk.dp.R
import net.RequestManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveCardWidgetTest {

    private fun publish(groupId: Long, title: String) {
        // Each item is one JSON object with cell_type 3, a group id, and the title that
        // shownTitles reads.
        RequestManager.getInstance().publish(JSONObject().put("cell_type", 3).put("group_id", groupId).put("title", title))
    }

    private fun shownTitles(list: RecyclerView): List<String> {
        // Raw ints carry no mode bits, so these specs are UNSPECIFIED; the layout call then sets
        // the size to 1080 by 1920.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull {
            // Rows without the title view give null and are left out.
            list.getChildAt(it).findViewById<TextView?>(R.id.ttdp_live_card_title)?.text?.toString()
        }
    }

    @Test
    fun factoryMakesLiveCardThatShowsTheFedItemsAndRefreshes() {
        // The SDK is initialized before factory() is used.
        DPSdk.init(RuntimeEnvironment.getApplication(), DPSdkConfig())
        publish(1, "Live one")
        publish(2, "Live two")
        var refreshes = 0
        val params = DPWidgetLiveCardParams().apply {
            mScene = "home"
            mListener = object : DPWidgetLiveCardParams.IDPLiveCardListener() {
                override fun onDPRefreshFinish() {
                    refreshes++
                }
            }
        }
        val widget = DPSdk.factory().createLiveCard(params)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow creates the fragment's view synchronously, so widget.view is ready for the
        // lookup below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, widget.fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = widget.view.findViewById<RecyclerView>(R.id.ttdp_live_card_rv)
        assertEquals(listOf("Live one", "Live two"), shownTitles(list))

        publish(3, "Live three")
        widget.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        // After the refresh, only the item published since the first load is shown.
        assertEquals(listOf("Live three"), shownTitles(list))
        assertEquals(2, refreshes)
    }
}
