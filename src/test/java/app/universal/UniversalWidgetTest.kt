/*
 * Feeds two videos through RequestManager, loads a universal video widget from DPSdk's factory,
 * and checks that it holds both. After a third video and a refresh, the callback fires again and
 * the widget holds only the new video. Entering that item's detail must start DPDrawPlayActivity
 * with its title. Each step idles the main looper so posted callbacks have run before the checks.
 */
package app.universal

import android.os.Looper
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.DPWidgetUniversalParams
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.bytedance.sdk.dp.act.DPDrawPlayActivity
import nativedata.BaseItem
import net.RequestManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UniversalWidgetTest {

    /**
     * Each call feeds one video item with has_video set, and the next load or refresh hands these
     * items out.
     */
    private fun publishVideo(groupId: Long, title: String) {
        RequestManager.getInstance().publish(
            JSONObject().put("group_id", groupId).put("title", title).put("has_video", true))
    }

    @Test
    fun universalVideoHandsOverTheFedVideosRefreshesAndOpensOne() {
        val app = RuntimeEnvironment.getApplication()
        DPSdk.init(app, DPSdkConfig())
        publishVideo(21, "Clip A")
        publishVideo(22, "Clip B")
        val loaded = mutableListOf<IDPWidget>()
        DPSdk.factory().loadUniversalVideo(DPWidgetUniversalParams(), object : IDPWidgetFactory.Callback {
            override fun onError(code: Int, msg: String) {}
            override fun onSuccess(widget: IDPWidget) {
                loaded += widget
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        // single requires exactly one onSuccess before the refresh.
        val widget = loaded.single()
        assertEquals(2, widget.apiDatas.size)

        publishVideo(23, "Clip C")
        widget.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        // loaded grows to two because refresh answers through the load's callback again.
        assertEquals(2, loaded.size)
        // Only Clip C is left: items already handed out are not delivered again.
        assertEquals(1, widget.apiDatas.size)

        (widget.apiDatas[0] as BaseItem).enterDetail()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DPDrawPlayActivity::class.java.name, opened.component!!.className)
        assertEquals("Clip C", opened.getStringExtra("title"))
    }
}
