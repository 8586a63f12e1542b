/*
 * Drives the settings and feedback screens under Robolectric and checks the intents they start,
 * the clipboard they fill and the toasts they show. Each test builds its activity with setup() and
 * taps views by id. It then reads the next started activity from the shadow application, so each
 * tap that starts something must be followed by exactly one read of that queue. The settings test
 * walks five rows in order. The feedback tests cover the 500-character cap, the subject chosen by
 * the tapped category, and a tap gesture that reveals ANDROID_ID only when taps come close
 * together.
 */
package com.tortelix.jibu.ui.activity.setting

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import com.obdelia.charging.ui.activity.PlancWebViewActivity
import com.tortelix.jibu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import util.HashUtil
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun eachSettingsRowOpensItsPage() {
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val app = shadowOf(screen.application)
        // tap clicks the view, then pops the next started activity from the shadow application. It
        // returns null when the click started nothing, which is why the result of the clipboard
        // row is ignored.
        fun tap(id: Int): Intent? { screen.findViewById<android.view.View>(id).performClick(); return app.nextStartedActivity }

        // Row 1 must open the system app-details page, with data "package:" followed by this app's
        // package name.
        val details = tap(R.id.item_layout1)!!
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.action)
        assertEquals("package:" + screen.packageName, details.dataString)
        // Rows 2 to 4 all open the same web activity, and only the "URL KEY" extra differs. Each
        // extra must equal what HashUtil returns for this screen.
        for ((row, url) in listOf(R.id.item_layout2 to HashUtil.getPrivacyUrl(screen),
                R.id.item_layout3 to HashUtil.getServiceUrl(screen), R.id.item_layout4 to HashUtil.getAgreementUrl(screen))) {
            val page = tap(row)!!
            assertEquals(PlancWebViewActivity::class.java.name, page.component!!.className)
            assertEquals(url, page.getStringExtra("URL KEY"))
        }
        // Row 5 starts no activity. Instead it copies the version text, so the check reads the
        // primary clip and compares its first item with version_text.
        tap(R.id.item_layout5)
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(screen.findViewById<TextView>(R.id.version_text).text.toString(), clip.getItemAt(0).text.toString())
    }

    @Test
    fun feedbackMailsTheChosenSubject() {
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val content = screen.findViewById<EditText>(R.id.content_input)
        // 501 characters go in and 500 remain, so the field holds at most 500 and the counter
        // reads "500/500".
        content.setText("x".repeat(501))
        assertEquals(500, content.text.length)
        assertEquals("500/500", screen.findViewById<TextView>(R.id.content_counter).text.toString())

        // send taps the toolbar action, expects a chooser and returns the mail intent wrapped in
        // EXTRA_INTENT. The deprecated getParcelableExtra is the form that takes only a key.
        fun send(): Intent {
            screen.findViewById<TextView>(R.id.toolbar_action).performClick()
            val chooser = shadowOf(screen.application).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        }
        // no category picked: still sent, under the default subject
        assertEquals(screen.getString(R.string.settings_feedback_default_subject), send().getStringExtra(Intent.EXTRA_SUBJECT))

        // Picking sortStuck switches the subject to that category's string. The body then starts
        // with the 500 characters and a newline.
        screen.findViewById<TextView>(R.id.sortStuck).performClick()
        val mail = send()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(screen.getString(R.string.settings_feedback_sort_stuck), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("x".repeat(500) + "\n"))
    }

    @Test
    fun elevenQuickTapsOnOtherShowTheAndroidIdAndSlowOnesDont() {
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // ANDROID_ID is set before any tap, so the toast can be compared with a known value.
        Settings.Secure.putString(screen.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60789")
        val other = screen.findViewById<TextView>(R.id.sortOther)
        // Before each click the main looper is advanced by apartMillis, which fixes the gap
        // between taps exactly.
        fun tapEleven(apartMillis: Long) = repeat(11) {
            ShadowLooper.idleMainLooper(apartMillis, TimeUnit.MILLISECONDS)
            other.performClick()
        }

        // Eleven taps 4000 ms apart must show no toast, while eleven taps 200 ms apart show the
        // id. Only the spacing decides the outcome.
        tapEleven(4000)
        assertEquals(0, ShadowToast.shownToastCount())
        tapEleven(200)
        assertEquals("a1b2c3d4e5f60789", ShadowToast.getTextOfLatestToast())
    }
}
