/*
 * Multi-type list row whose item type is imgId, so rows with the same image share a type.
 */
package com.tortelix.jibu.model.entity

import com.utils.library.ui.adapter.MultiTypeListAdapter

data class TempThisVersionEntity(val imgId: Int = 0, val title: String = "", val btnText: String = "" , val top: Boolean = false) :
    MultiTypeListAdapter.MultiTypeItem {
    override fun getItemType(): Int {
        return imgId
    }
}
