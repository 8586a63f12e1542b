/*
 * Room data-access interface for sportTable that reads every row, inserts, clears the table and
 * updates existing rows.
 */
package com.tortelix.jibu.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SportDao {

    @Query("SELECT * FROM sportTable")
    suspend fun getAll(): List<SportTable>

    /**
     * When a row's primary key already exists, that row is replaced instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg sportTable: SportTable)

    @Query("DELETE FROM SportTable")
    suspend fun deleteAll()

    @Update(entity = SportTable::class)
    fun updateStatus(vararg sportTable: SportTable)

}
