/*
 * SeekBar that ignores user input: it consumes every touch without passing it to the base class,
 * so it only shows progress set in code.
 */
package com.tortelix.jibu.widget

import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

class NoScrolSeekBar
protected constructor(context: Context) : AppCompatSeekBar(context) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
