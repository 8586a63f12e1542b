/*
 * Each getter builds one page address from the fixed host, the page name, .html and the app's
 * package name as the package query value, and returns whatever ServerHost.url makes of that text.
 */
package util

import android.content.Context
import com.galmera.clibrary.net.okcore.ServerHost

/** The addresses of the privacy policy, service terms and user agreement pages of this app. */
object HashUtil {
    private const val HOST = "https://agreement.example/"

    @JvmStatic
    fun getPrivacyUrl(context: Context): String = page(context, "privacy")

    @JvmStatic
    fun getServiceUrl(context: Context): String = page(context, "service")

    @JvmStatic
    fun getAgreementUrl(context: Context): String = page(context, "agreement")

    /**
     * For the name privacy, the text passed on ends in privacy.html?package= followed by the
     * package name.
     */
    private fun page(context: Context, name: String): String =
        ServerHost.url(HOST + name + ".html?package=" + context.packageName)
}
