/*
 * Supplies the main screen's tab fragment lists and fetches an H5 address for the caller.
 * fetchH5Url builds a query of app name, OAID, IMEI, MAC and local IP and enqueues it on the
 * shared OkHttp client. H5UrlCallback parses the JSON reply, hands h5Url to the caller, then
 * requests iconUrl. IconDownloadCallback reports traffic once that download returns an image.
 * These callbacks run on OkHttp's background threads, so h5Callback is not invoked on the main
 * thread.
 */
package com.tortelix.jibu.model.viewmodel

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.startup.StartupHelper
import com.tortelix.jibu.ui.fragment.BonusFragment
import com.tortelix.jibu.ui.fragment.FadsWebFragment
import com.tortelix.jibu.ui.fragment.MainFragment
import com.tortelix.jibu.ui.fragment.MainVideoFragment
import com.tortelix.jibu.ui.fragment.MeFragment
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.renritra.iidentifier.utils.BiDevice
import prefs.AppPrefs
import com.galmera.clibrary.net.okcore.OkHttpClientSingle
import com.galmera.clibrary.net.okcore.ServerHost
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class MainActViewModel : InlandBaseViewModel<Any?>() {

    /**
     * Only an HTTP 200 reply is acted on. Network failures, other status codes and malformed JSON
     * all end silently, so the caller's h5Callback may never be invoked.
     */
    class H5UrlCallback(private val h5Callback: (h5Url: String) -> Unit) : Callback {
        /**
         * Reports traffic with 0 only for a 200 reply whose content type mentions image. The body
         * itself is never read.
         */
        class IconDownloadCallback : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
                with(response) {
                    if (code == HttpURLConnection.HTTP_OK) {
                        val contentType = body?.contentType()
                        // A missing content type becomes the string "null", which does not contain
                        // "image", so nothing is reported in that case.
                        if (contentType.toString().contains("image")) {
                            ApiRequestService.INSTANCES.userConnector.reportTraffic(OkHttpClientSingle.getOkhttpClient(), 0)
                        }
                    }
                }
            }
        }

        override fun onFailure(call: Call, e: IOException) {
        }

        override fun onResponse(call: Call, response: Response) {
            with(response) {
                if (code == HttpURLConnection.HTTP_OK) {
                    try {
                    // A missing "result" key makes getBoolean throw JSONException, which the catch
                    // below swallows, and the same happens for missing "obj" or "h5Url".
                    body?.string()?.let { JSONObject(it) }?.run {
                        if (this.getBoolean("result")) {
                            this.getJSONObject("obj").run {
                                val h5 = getString("h5Url")
                                // h5Callback runs before iconUrl is read, so a reply lacking
                                // iconUrl still delivers the H5 address and only skips the icon
                                // request.
                                h5Callback.invoke(h5)
                                val img = getString("iconUrl")
                                OkHttpClientSingle.getOkhttpClient().newCall(
                                    Request.Builder().url(img).build()
                                ).enqueue(IconDownloadCallback())
                            }
                        }
                    }
                    } catch (e: JSONException) {
                    }
                }
            }
        }
    }

    fun bindActivity(activity: AppCompatActivity) {
    }

    /**
     * Every call builds new fragment instances, in this order: video, bonus, main, web, me. For
     * example, MainFragment sits at index 2.
     */
    fun getTabsAll(): ArrayList<Fragment> {
        val tabsAll = ArrayList<Fragment>().apply {
            this.add(MainVideoFragment())
            this.add(BonusFragment())
            this.add(MainFragment())
            this.add(FadsWebFragment())
            this.add(MeFragment())
        }
        return tabsAll
    }

    /**
     * Four tabs with bonus first; the contents are identical to getTabsReduced.
     */
    fun getTabsWithoutVideo(): ArrayList<Fragment> {
        val tabsAll = ArrayList<Fragment>().apply {
            this.add(BonusFragment())
            this.add(MainFragment())
            this.add(FadsWebFragment())
            this.add(MeFragment())
        }
        return tabsAll
    }

    fun getTabsReduced(): ArrayList<Fragment> {
        val tabsAll = ArrayList<Fragment>().apply {
            this.add(BonusFragment())
            this.add(MainFragment())
            this.add(FadsWebFragment())
            this.add(MeFragment())
        }
        return tabsAll
    }

    /**
     * Keeps the video tab first and drops the bonus tab, so MainFragment moves to index 1.
     */
    fun getTabsWithoutBonus(): ArrayList<Fragment> {
        val tabsAll = ArrayList<Fragment>().apply {
            this.add(MainVideoFragment())
            this.add(MainFragment())
            this.add(FadsWebFragment())
            this.add(MeFragment())
        }
        return tabsAll
    }

    /**
     * 根据广告key获取广告资源
     */
    fun fetchH5Url(context: Context, h5Callback: (h5Url: String) -> Unit) {
        // When getIMEI returns a string of length 0 or 1, the literal "empty" is sent instead.
        // getIMEI is called twice, and the values are placed into the query as they are.
        val customDataUrl =
            ServerHost.url("https://callback.resource.example/traffic/requestResource?app_name=${AppPrefs.appName()}&OAID=${
                BiDevice.getOAID(context)
            }&advertKey=YOUR_ADVERT_KEY&IMEI=${
                if (BiDevice.getIMEI(context).length > 1) BiDevice.getIMEI(context) else "empty"
            }&MAC=${BiDevice.getMac(context)}&OS=0&IP=${StartupHelper.getLocalIpAddress(context)}")
        // enqueue returns at once; the result arrives only through H5UrlCallback.
        OkHttpClientSingle.getOkhttpClient().newCall(
            Request.Builder().apply { url(customDataUrl) }.build()
        ).enqueue(
            H5UrlCallback(h5Callback)
        )
    }
}
