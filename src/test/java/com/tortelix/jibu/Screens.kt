/*
 * Helper that turns an activity's window into something a test log can show. texts walks the view
 * tree and collects the text of every visible TextView. show lays out the decor view if it has no
 * size yet, draws it into a bitmap, and writes a PNG named after the activity. It then prints the
 * class, the texts and the file path.
 */
package com.tortelix.jibu

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File

/** What a person sees of a screen: its visible texts, and a PNG of its window under target/screens. */
object Screens {
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // as a whole. Texts come out in depth-first tree order, which is not necessarily their
        // order on screen.
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun show(activity: Activity, name: String = activity.javaClass.simpleName): File {
        val root = activity.window.decorView
        // A decor view that was never laid out has width 0. In that case 1080×1920 is used, and
        // the view is measured and laid out at exactly that size so that draw has something to
        // paint.
        val w = if (root.width > 0) root.width else 1080
        val h = if (root.height > 0) root.height else 1920
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, w, h)
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the test run's working directory. Showing the same
        // name again overwrites the earlier picture.
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        // PNG is lossless, so the quality argument has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${activity.javaClass.name}")
        println("  texts: ${texts(root)}")
        println("  picture: ${file.absolutePath}")
        return file
    }
}
