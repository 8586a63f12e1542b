/*
 * Shows the planc_activity_life_record layout, passed to the AppCompatActivity constructor so it
 * is set during super.onCreate, before toolbar_back is looked up.
 */
package com.obdelia.charging.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.tortelix.jibu.R

/**
 * Opened from the discover page (PlancFindFrament); its back icon finishes it.
 */
class PlancLifeRecordActivity : AppCompatActivity(R.layout.planc_activity_life_record) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { finish() }
    }
}
