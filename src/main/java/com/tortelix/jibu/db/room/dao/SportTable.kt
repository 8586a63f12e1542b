/*
 * Room entity for one sport row in sportTable, with an image resource, name, time and type.
 */
package com.tortelix.jibu.db.room.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sportTable")
data class SportTable(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @ColumnInfo(name = "image_resource")
    var image_resource: Int = 0,

    @ColumnInfo(name = "name")
    var name: String = "",

    @ColumnInfo(name = "time")
    var time: Int = 0,

    @ColumnInfo(name = "type")
    var type: Int = 0
)
