/*
 * Runs deep-link attribution end to end against the local PointsServer. The test creates a link
 * that carries a campaign and a page, records one click on it, starts AppLog, and then gives
 * AlinkManager two launch stages and two deep links. call reaches the server through
 * ServerHost.url and returns its JSON reply; Listener only collects what AppLog hands it. The
 * attribution must arrive exactly once with the link's campaign. Each deep link must deliver the
 * link's page, whether the token stands alone in the query or follows another parameter.
 */
package app.alink

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.UriConfig
import com.bytedance.applog.alink.IALinkListener
import com.galmera.clibrary.net.okcore.ServerHost
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.PointsServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** AppLog's part (the host): it starts the log, gives ALink its stages and the deep links it opens. */
@RunWith(RobolectricTestRunner::class)
class AlinkTest {
    private class Listener : IALinkListener {
        val links = ArrayList<Map<String, String>?>()
        val attributions = ArrayList<Map<String, String>?>()
        override fun onALinkData(routingInfo: Map<String, String>?, exception: Exception?) { links.add(routingInfo) }
        override fun onAttributionData(routingInfo: Map<String, String>?, exception: Exception?) { attributions.add(routingInfo) }
    }

    /**
     * A body makes this a POST, because HttpURLConnection switches to POST once output is enabled;
     * without a body it is a GET. A non-success status makes inputStream throw, which fails the
     * test at this call.
     */
    private fun call(path: String, body: String? = null): JSONObject {
        val connection = URL(ServerHost.url("https://applog.example/$path")).openConnection() as HttpURLConnection
        // Matches the user_agent given to the header below; the test keeps the two the same.
        connection.setRequestProperty("User-Agent", "Browser/1.0")
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return JSONObject(connection.inputStream.readBytes().toString(Charsets.UTF_8))
    }

    @Test
    fun firstLaunchIsAttributedToTheClickedLinkThenADeepLinkIsParsedAndDelivered() {
        PointsServer.startForApp()
        val context = RuntimeEnvironment.getApplication()
        // The link's body holds the values expected back later: utm_campaign in the attribution
        // and page in each deep link.
        val token = call("alink/link", """{"utm_campaign":"spring","page":"reader"}""").getJSONObject("data").getString("token")
        call("alink/click?token=$token")

        AppLog.init(context, InitConfig("1234", "test"))
        val listener = Listener()
        AppLog.setALinkListener(listener)
        PrefsHolder.prefs = context.getSharedPreferences("alink", Context.MODE_PRIVATE)
        val header = AppHeader(context, JSONObject().put("device_id", AppLog.getDid()).put("channel", "test").put("user_agent", "Browser/1.0"))
        header.iid = "iid-1"
        val handler = Handler(Looper.getMainLooper())

        AlinkManager.onStage(handler, UriConfig(), header, 2)
        AlinkManager.onStage(handler, UriConfig(), header, 1)
        // idleFor moves the paused main looper's clock forward 500 ms and runs whatever falls due,
        // delayed posts included; a plain idle would run only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // single fails on zero callbacks or on several, so a duplicate attribution also breaks the
        // test.
        assertEquals("spring", listener.attributions.single()!!["utm_campaign"])

        val uri = "jibu://open?token=$token"
        // findQueryValue takes the token back out of the link, and !! fails the test if it finds
        // none.
        AlinkManager.handleDeepLink(QueryParser.findQueryValue(uri, "token")!!, UriConfig(), handler)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("reader", listener.links.single()!!["page"])

        // a link whose query holds more than the token
        AlinkManager.handleDeepLink(QueryParser.findQueryValue("jibu://open?from=share&token=$token", "token")!!, UriConfig(), handler)
        shadowOf(Looper.getMainLooper()).idle()
        // links[1] is the second delivery; single no longer fits because the first delivery is
        // still in the list.
        assertEquals("reader", listener.links[1]!!["page"])
    }
}
