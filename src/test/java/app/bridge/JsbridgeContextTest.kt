/*
 * Checks one round trip over the JS bridge inside a Robolectric web view. A JsbridgeContext built
 * over the view with callback id cb-7 is handed a value made from a fontSize of 18, and the script
 * the view last evaluated must carry both the id and that field. sendEvent must then return true
 * and leave script that names pageChanged.
 */
package app.bridge

import android.app.Activity
import android.webkit.WebView
import com.bytedance.novel.proguard.ni
import com.bytedance.novel.proguard.nn
import org.json.JSONObject
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The novel reader's part (the host): a page calls the bridge with a callback id, and the bridge context answers it. */
@RunWith(RobolectricTestRunner::class)
class JsbridgeContextTest {
    @Test
    fun aCallIsAnsweredToThePageAndAnEventFollows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = WebView(activity)
        webView.loadUrl("file:///android_asset/reader.html")
        val call = JsbridgeContext(ni.a_5.a(webView), "cb-7")

        assertSame(activity, call.d())
        call.a(nn.a.a(JSONObject().put("fontSize", 18), null))
        // Robolectric's web view runs no script; it only records the last string passed to
        // evaluateJavascript, and that string is what these checks search.
        val answer = shadowOf(webView).lastEvaluatedJavascript
        // The first argument is the failure message, so a mismatch prints the whole script.
        assertTrue(answer, answer.contains("\"callbackId\":\"cb-7\"") && answer.contains("\"fontSize\":18"))

        assertTrue(JsbridgeEventSender.sendEvent("pageChanged", JSONObject().put("page", 2), webView))
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("\"event\":\"pageChanged\""))
    }
}
