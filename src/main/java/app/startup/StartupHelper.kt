package app.startup

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.helper.LogUtil
import cn.shuzilm.core.Main
import com.galmera.clibrary.net.okcore.ServerHost
import com.renritra.iidentifier.utils.BiDevice
import download.verify.FileLengthVerifier
import h6.AppStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import net.ellazo.ApiClient
import java.io.File
import java.io.IOException
import java.net.Inet4Address
import java.net.NetworkInterface

object StartupHelper {
    private const val TAG = "StartupHelper"

    /** The device's first non-loopback IPv4 address, or "" when it has none. */
    fun getLocalIpAddress(context: Context): String {
        val interfaces = NetworkInterface.getNetworkInterfaces() ?: return ""
        for (networkInterface in interfaces) {
            for (address in networkInterface.inetAddresses) {
                if (!address.isLoopbackAddress && address is Inet4Address) return address.hostAddress ?: ""
            }
        }
        return ""
    }

    /**
     * Downloads the APK at [url] into the app's download folder and keeps it only when its length
     * matches the response's Content-Length. Disposing the result cancels the download.
     */
    fun downloadApk(context: Context, url: String): Disposable {
        val folder = File(context.getExternalFilesDir(null) ?: context.filesDir, "download")
        val file = File(folder, url.substringAfterLast('/').ifEmpty { "download.apk" })
        return ApiClient.get(ServerHost.url(url), emptyMap())
            .map { response ->
                val body = response.body() ?: throw IOException("empty body: " + response.code())
                folder.mkdirs()
                try {
                    body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                } catch (e: Exception) {
                    file.delete()
                    throw e
                }
                if (!FileLengthVerifier.matchesResponse(file, response)) {
                    file.delete()
                    throw IOException("incomplete download: $url")
                }
                file
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { LogUtil.d(TAG, "downloaded ${it.absolutePath}") },
                { LogUtil.e(TAG, "download failed: $url", it) }
            )
    }

    /** Fetches the Shumeng device id, keeps it in AppStore, then runs [onReady] on the main thread. */
    fun requestShumengId(activity: FragmentActivity, onReady: () -> Unit) {
        Main.getQueryID(activity, BiDevice.getMetaValue(activity, "CHANNEL"), "optMsg", 1) { did ->
            did?.let { AppStore.setDid(it) }
            activity.runOnUiThread { onReady() }
        }
    }
}
