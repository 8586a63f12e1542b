/*
 * Checks that a sport picked in the add dialog is stored through Room once and listed once, and
 * that it survives a stop and restart. It also checks that a tap outside edit mode stores a done
 * mark. listed polls the main looper because Room answers on other threads. tap lays a list out
 * first so that view holders exist to click.
 */
package com.tortelix.jibu.ui.activity.sport

import android.os.Looper
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.tortelix.jibu.R
import com.tortelix.jibu.db.room.database.Injection
import com.tortelix.jibu.waitFor
import com.tortelix.jibu.widget.dialog.EditSportDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SportPlanTest {

    /** Runs the main looper until the screen's list shows [rows] sports (Room answers on its own threads). */
    private fun listed(screen: SportActivity, rows: Int): Int {
        val list = screen.findViewById<FamiliarRecyclerView>(R.id.recycler_layout)
        // Runs up to 200 rounds of idle plus a 20 ms sleep, about 4 s, before giving up. On a
        // timeout it returns the real count, or -1 without an adapter, so the assertion shows what
        // was actually listed.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.realAdapter?.itemCount == rows) return rows
            Thread.sleep(20)
        }
        return list.realAdapter?.itemCount ?: -1
    }

    private fun FamiliarRecyclerView.tap(position: Int) {
        // A list that has just been shown has no children, and findViewHolderForAdapterPosition
        // returns null for positions that were never laid out. Measuring and laying it out at
        // 1080x1920 creates the holders.
        measure(0, 0); layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aSportAddedInTheDialogIsStoredAndListedOnce() {
        val controller: ActivityController<SportActivity> = Robolectric.buildActivity(SportActivity::class.java).setup()
        val screen = controller.get()
        assertEquals(0, listed(screen, 0))

        screen.findViewById<android.view.View>(R.id.first_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if no EditSportDialog, or more than one, was added after the click and
        // idle.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<EditSportDialog>().single().dialog!!
        // Position 3 in the first list and position 2 in the second make the pick. The stored row
        // is later expected to be the paobu string with time 30.
        dialog.findViewById<FamiliarRecyclerView>(R.id.first_recycler_layout).tap(3)
        dialog.findViewById<FamiliarRecyclerView>(R.id.second_recycler_layout).tap(2)
        assertEquals(1, listed(screen, 1))

        // stopped and started again: the add is not repeated
        controller.pause().stop().restart().start().resume()
        // After a full pause, stop, restart, start and resume cycle the list still holds one row,
        // so the add is not replayed.
        assertEquals(1, listed(screen, 1))
        val stored = runBlocking { Injection.provideDayDataSource(screen).getAll() }
        assertEquals(listOf(screen.getString(R.string.sport_item_paobu) to 30), stored.map { it.name to it.time })

        // A fresh activity reads the same database and lists the stored sport.
        val again = Robolectric.buildActivity(SportActivity::class.java).setup().get()
        assertEquals(1, listed(again, 1))

        // outside edit mode a tap marks the sport done, and the mark is stored
        again.findViewById<FamiliarRecyclerView>(R.id.recycler_layout).tap(0)
        // type 1 is the value expected after the tap. waitFor polls because the write runs off the
        // main thread.
        waitFor("the done mark stored") { runBlocking { Injection.provideDayDataSource(again).getAll() }.single().type == 1 }
    }
}
