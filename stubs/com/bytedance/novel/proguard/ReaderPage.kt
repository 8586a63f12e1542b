// Stand-in for the novel SDK's reader page-line pieces (com.bytedance.novel.proguard): line base, layout args, measuring, colours, log.
package com.bytedance.novel.proguard

import android.graphics.Color
import android.graphics.RectF
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.novel.data.item.NovelInfo

/** One line of a reader page that shows a view; d is the line's place on the page. */
abstract class oy {
    @JvmField
    val d = RectF()

    /** The line's height. */
    abstract fun a(): Float

    /** The line's view, if any. */
    abstract fun b(): View?

    /** Puts the line's view on the page. */
    open fun a(args: on) {}

    /** The line became visible. */
    open fun c() {}

    /** The line left the screen. */
    open fun d() {}
}

/** What a line is laid out into. */
class on(private val parent: ViewGroup) {
    fun a(): ViewGroup = parent
}

/** Measuring and placing line views. */
object ht {
    /** Measures the view at the width of its parent or the screen, unbounded in height. */
    fun a(view: View) {
        val width = (view.parent as? View)?.width?.takeIf { it > 0 } ?: view.resources.displayMetrics.widthPixels
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
    }

    /** Adds the view to the parent (once) and places it at the line's rectangle. */
    fun a(parent: ViewGroup, view: View, rect: RectF) {
        if (view.parent !== parent) {
            (view.parent as? ViewGroup)?.removeView(view)
            parent.addView(view)
        }
        view.layout(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
    }
}

/** Colours of the reader themes. */
object hy {
    private val backgrounds = intArrayOf(Color.WHITE, Color.rgb(0xF5, 0xEE, 0xDC), Color.rgb(0xE3, 0xF1, 0xE4), Color.rgb(0x22, 0x22, 0x22))

    /** The colour of the given kind (3 is the page background) for a theme. */
    fun a(theme: Int, kind: Int): Int = if (kind == 3) backgrounds[theme.coerceIn(0, backgrounds.size - 1)] else Color.BLACK
}

/** The reader's current theme. */
class hz {
    companion object a {
        var theme = 0

        fun a(): Int = theme
    }
}

/** The SDK's log. */
class cn_2 {
    companion object a {
        fun a(tag: String): String = "NovelSdk.$tag"

        fun a(tag: String, message: String) {
            Log.w(tag, message)
        }

        fun c(tag: String, message: String) {
            Log.i(tag, message)
        }
    }
}

/** The reader client of a novel; j() is the book shown. */
open class fp(private val novelInfo: NovelInfo?) : com.dragon.reader.lib.b_2() {
    fun j(): NovelInfo? = novelInfo
}
