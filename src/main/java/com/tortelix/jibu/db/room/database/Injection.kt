/*
 * Gives callers the sport DAO without them handling the database object themselves.
 */
package com.tortelix.jibu.db.room.database

import android.content.Context
import com.tortelix.jibu.db.room.dao.SportDao

object Injection {

    /**
     * Every caller shares one database instance.
     */
    fun provideDayDataSource(context: Context): SportDao {
        val database = AppDatabase.getInstance(context)
        return database.daoSport()
    }
}
