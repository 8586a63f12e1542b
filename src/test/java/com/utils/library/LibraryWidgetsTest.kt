/*
 * Checks two shared widgets under Robolectric: the throttled item click on CRecyclerViewLayout
 * with a header view, and the simple progress dialog's delayed retry button. The list test lays
 * the view out at a fixed size so that rows exist, taps one row twice with no time passing, and
 * expects a single click at the data position. The dialog test advances the main looper's clock
 * past the delay.
 */
package com.utils.library

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmera.clibrary.net.model.response.TaskCash
import com.tortelix.jibu.adapter.WalletAdapter
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.utils.setOnThrottleItemClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LibraryWidgetsTest {
    /**
     * Only the task name differs between items, and it is what the click test reads back.
     */
    private fun cash(name: String) = TaskCash(false, 0, 100, 0.3, null, 0, null, 1L, name, null)

    @Test
    fun itemClickReportsTheItemPositionWithoutTheHeadersOncePerWindow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = CRecyclerViewLayout(activity)
        val adapter = WalletAdapter(list)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        // With the header at adapter position 0, the two items sit at positions 1 and 2.
        list.addHeaderView(TextView(activity).apply { text = "header" })
        adapter.setNewDatas(listOf(cash("0.3元"), cash("1元")))
        // EXACTLY specs force the list to exactly 480 by 800, so its rows are laid out and
        // findViewHolderForAdapterPosition can find them.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        list.scrollToPosition(2)
        list.measure(exactly(480), exactly(800))
        list.layout(0, 0, 480, 800)

        val clicks = ArrayList<Int>()
        list.setOnThrottleItemClick { _, _, position -> clicks.add(position) }
        val second = list.findViewHolderForAdapterPosition(2)!!.itemView
        second.performClick()
        second.performClick()
        // Adapter position 2 minus the one header gives 1. The second tap comes at the same clock
        // time and is dropped, so only [1] is recorded, and getItem(1) is the "1元" item.
        assertEquals(listOf(1), clicks)
        assertEquals("1元", adapter.getItem(clicks[0]).taskName)
    }

    @Test
    fun progressDialogOffersARetryAfterItsDelay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = activity.getShowSimpleDialogProgress()
        dialog.show()
        val retry = dialog.findViewById<Button>(R.id.btn_retry)
        assertEquals(View.GONE, retry.visibility)
        // Advances the clock 5.6 seconds; this shows only that the delay is no longer than that.
        ShadowLooper.idleMainLooper(5600, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, retry.visibility)
        retry.performClick()
        // Tapping retry must dismiss the dialog.
        assertFalse(dialog.isShowing)
    }
}
