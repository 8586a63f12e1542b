/*
 * Gives the sport screen suspend wrappers around SportDao. Each one runs its DAO call on the IO
 * dispatcher and returns the DAO's result. The caller supplies the DAO on every call. Reset first
 * deletes every row and then inserts four default sports.
 */
package com.tortelix.jibu.model.viewmodel

import com.tortelix.jibu.R
import com.tortelix.jibu.db.room.dao.SportDao
import com.tortelix.jibu.db.room.dao.SportTable
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SportActViewModel : InlandBaseViewModel<Any>() {

    /**
     * 加载所有类型的运动
     */
    suspend fun loadAllSports(sportDao: SportDao) = withContext(Dispatchers.IO) {
        // Switching to Dispatchers.IO keeps the database read off the calling thread, which may be
        // the main thread.
        sportDao.getAll()
    }

    /**
     * 插入一项运动
     */
    suspend fun insertSport(sportDao: SportDao, any: SportTable) = withContext(Dispatchers.IO) {
        // The row is passed through unchanged, so the DAO decides what happens if it conflicts
        // with an existing row.
        sportDao.insertAll(any)
    }

    /**
     * 重置所有运动
     */
    suspend fun resetSports(sportDao: SportDao) = withContext(Dispatchers.IO) {
        // The delete runs before the insert, so after a reset the table holds only the defaults
        // and not the defaults plus the earlier rows.
        sportDao.deleteAll()
        // All four defaults share the same time of 10.
        sportDao.insertAll(
            SportTable(
                name = "游泳",
                image_resource = R.drawable.ic_sport_swim,
                time = 10
            ),
            SportTable(
                name = "跑步",
                image_resource = R.drawable.ic_sport_run,
                time = 10
            ),
            SportTable(
                name = "跳绳",
                image_resource = R.drawable.ic_sport_jumpingrope,
                time = 10
            ),
            SportTable(
                name = "深蹲",
                image_resource = R.drawable.ic_sport_squat,
                time = 10
            )
        )
    }


    /**
     * 变更状态
     */
    suspend fun updateSportStatus(sportTable: SportTable, sportDao: SportDao) =
        withContext(Dispatchers.IO) {
            // The whole row goes to updateStatus, and the DAO decides which columns are written.
            sportDao.updateStatus(sportTable)
        }


}
