/*
 * Lazily builds one Room database in the file sport.db, holding the sport table, and hands out its
 * DAO; creation uses double-checked locking.
 */
package com.tortelix.jibu.db.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.tortelix.jibu.db.room.dao.SportDao
import com.tortelix.jibu.db.room.dao.SportTable

@Database(
    entities = [SportTable::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {


    abstract fun daoSport(): SportDao

    companion object {
        private const val databaseName = "sport.db"

        /**
         * Volatile, so a thread that reads this outside the lock sees a fully built instance.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                // Checked again inside the lock because another thread may have built the database
                // while this one waited.
                INSTANCE
                    ?: buildDatabase(context).also { INSTANCE = it }
            }

        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                databaseName
            )

                .build()

    }


}
