/*
 * Builds a BookCoverView for one book inside a started NovelReaderActivity and requires the float
 * it reports to be above zero. It then passes the view a FrameLayout page and expects the title in
 * a TextView one group down.
 */
package app.reader.view

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.novel.data.item.NovelInfo
import com.bytedance.novel.proguard.fp
import com.bytedance.novel.proguard.on
import com.bytedance.novel.view.NovelReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The novel reader's part (the host): it measures a page line, then lays it out on the page. */
@RunWith(RobolectricTestRunner::class)
class ReaderLinesTest {
    @Test
    fun theBookCoverLineShowsTheBookOnThePage() {
        val reader = Robolectric.buildActivity(NovelReaderActivity::class.java).setup().get()
        val page = FrameLayout(reader)
        val line = BookCoverView("b1", "Snow Road", reader, fp(NovelInfo("b1", "Snow Road", "Lin Qiu")))

        assertTrue(line.a() > 0f)
        line.a(on(page))
        // The casts fix the expected nesting of page, group, then TextView first; any other layout
        // fails with ClassCastException rather than an assertion message.
        assertEquals("Snow Road", ((page.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text)
    }
}
