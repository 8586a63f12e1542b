/*
 * Checks that WebAdsActivity.start passes its URL through the intent, and that the page's WebView
 * loads exactly that address.
 */
package com.tortelix.jibu.ui.activity

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.galmera.clibrary.net.okcore.ServerHost
import com.tortelix.jibu.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebAdsActivityTest {
    @Test
    fun thePageLoadsTheUrlItIsGiven() {
        // The expected value is ServerHost.url's own result, so the check holds however that call
        // rewrites the address.
        val url = ServerHost.url("https://share.example/rule/index.html")
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WebAdsActivity.start(caller, url)
        // The started intent is used to build the page, so the URL must travel in its extras.
        val intent = shadowOf(caller).nextStartedActivity
        val page = Robolectric.buildActivity(WebAdsActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
