/*
 * Drives Plan B's home screen through Robolectric. start launches it the way its caller does, and
 * open also runs pending main-looper work. The tests cover a rebuild after recreation, weights
 * entered through the edit dialog, one timed exercise at a time, a check-in counted once a day,
 * and steps that must be done in order. The again checks depend on a new screen reading back what
 * the previous one saved.
 */
package com.calnotra.jibuplanb

import android.app.Activity
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.calnotra.jibuplanb.ui.PlanbMainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlanbTest {
    /** Plan B's home, started the way its one caller does: PlanbMainActivity.start. */
    private fun start(): ActivityController<PlanbMainActivity> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PlanbMainActivity.start(host, "https://p.example/privacy", "https://p.example/right", "https://p.example/user")
        // The intent start sends from the host is read back from the host's shadow and used to
        // build the screen, so the screen gets the same extras as a real launch.
        return Robolectric.buildActivity(PlanbMainActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    private fun open(): Activity {
        val home = start().get()
        // Runs work the screen posts while starting, so its views are filled before the checks.
        ShadowLooper.idleMainLooper()
        return home
    }

    @Test
    fun theHomeIsRebuiltWithItsTabsAfterRecreation() {
        val controller = start()
        // recreate destroys the screen and builds a new one; get returns the new instance, so its
        // views must be rebuilt.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals("00.00", controller.get().text(R.id.txt_weight_edit3))
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.enterWeight(field: Int, value: String) {
        // Clicking the field opens the dialog, and the latest dialog is taken to be that one.
        findViewById<TextView>(field).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edittext).setText(value)
        dialog.findViewById<TextView>(R.id.txt_action).performClick()
    }

    @Test
    fun weightsAreStoredAndShownAgain() {
        val home = open()
        assertEquals("00.00", home.text(R.id.txt_weight_edit3))
        home.enterWeight(R.id.txt_weight_edit1, "72.5")
        // abc is refused, so field 3 keeps its default of 00.00 while field 1 shows 72.5.
        home.enterWeight(R.id.txt_weight_edit3, "abc")
        assertEquals("72.5", home.text(R.id.txt_weight_edit1))
        assertEquals("00.00", home.text(R.id.txt_weight_edit3))

        val again = open()
        assertEquals("72.5", again.text(R.id.txt_weight_edit1))
        assertEquals("00.00", again.text(R.id.txt_weight_edit3))
    }

    @Test
    fun aSecondExerciseIsRefusedWhileOneRuns() {
        val home = open()
        home.findViewById<TextView>(R.id.txt_step_action1).performClick()
        // Two seconds into exercise 1 its label reads 09:58, which is ten minutes minus two
        // seconds. Starting exercise 2 is refused with the in-progress toast, and its label keeps
        // its start text.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        home.findViewById<TextView>(R.id.txt_step_action2).performClick()
        assertEquals("当前有正在进行的运动", ShadowToast.getTextOfLatestToast())
        assertEquals("09:58", home.text(R.id.txt_step_action1))
        assertEquals("开始", home.text(R.id.txt_step_action2))

        // After ten minutes exercise 1 shows it is finished and exercise 2 may start; one second
        // later its label reads 09:59.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES)
        assertEquals("已完成", home.text(R.id.txt_step_action1))
        home.findViewById<TextView>(R.id.txt_step_action2).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("09:59", home.text(R.id.txt_step_action2))
    }

    @Test
    fun aCheckInCountsOnceADay() {
        // Sets a past day as the last check-in and a count of 3, written before open so the screen
        // reads them when it starts.
        MMKV.defaultMMKV().encode("checkDinner_img", "2000-01-01")
        MMKV.defaultMMKV().encode("checkDinner_txt", 3)
        val home = open()
        assertEquals("已打卡3天", home.text(R.id.txt_item111))
        home.findViewById<TextView>(R.id.btn_item11).performClick()
        // The second click on the same day must leave the count at 4.
        home.findViewById<TextView>(R.id.btn_item11).performClick()
        assertEquals("已打卡4天", home.text(R.id.txt_item111))
        assertEquals("未打卡", home.text(R.id.txt_item112))

        val again = open()
        // A new screen on the same day must also refuse a further count.
        again.findViewById<TextView>(R.id.btn_item11).performClick()
        assertEquals("已打卡4天", again.text(R.id.txt_item111))
    }

    @Test
    fun stepsAreRefusedOutOfOrder() {
        val home = open()
        // The screen writes step times to these preferences; a finished step has a non-null value
        // under its stepN key.
        val times = RuntimeEnvironment.getApplication().getSharedPreferences("dayTimeFile", Context.MODE_PRIVATE)
        home.findViewById<TextView>(R.id.btn_item3).performClick()
        // Trying step 3 first is refused with the finish-earlier-steps toast, and no time is
        // stored.
        assertEquals("请先完成之前打卡", ShadowToast.getTextOfLatestToast())
        assertNull(times.getString("step3", null))

        for (step in listOf(R.id.btn_item1, R.id.btn_item2, R.id.btn_item3)) {
            home.findViewById<TextView>(step).performClick()
        }
        ShadowLooper.idleMainLooper()
        // shownToastCount counts every toast in the test, so 1 means the ordered clicks raised
        // none; step 4 was never clicked and stays empty.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(listOf(true, true, true, false),
            (1..4).map { times.getString("step$it", null) != null })
    }
}
