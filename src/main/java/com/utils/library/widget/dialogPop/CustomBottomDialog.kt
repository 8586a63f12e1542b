/*
 * A bottom sheet dialog whose window is stretched to the full screen in both directions when the
 * dialog is created.
 */
package com.utils.library.widget.dialogPop

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The bottom sheet of [StrongBottomSheetDialog]: its window spans the whole screen width. */
class CustomBottomDialog(context: Context) : BottomSheetDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate so this size is the last one set.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
