/*
 * Shows a static tips screen from planb_tips_activity whose back image closes it by finishing the
 * activity.
 */
package com.calnotra.jibuplanb.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.calnotra.jibuplanb.R

/**
 * 提示页
 */
class TipsActivity : AppCompatActivity(R.layout.planb_tips_activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
    }
}
