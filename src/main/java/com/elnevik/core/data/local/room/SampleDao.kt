/*
 * Room DAO for the sample table: reads return Flows that re-emit whenever the table changes, while
 * writes are suspend functions run inside a coroutine.
 */
package com.elnevik.core.data.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface SampleDao {
    @Query("SELECT * FROM sample ORDER BY id DESC")
    fun getAllSampleData(): Flow<List<SampleEntitiy>>

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM sample WHERE id = :id")
    fun getDataById(id: Int): Flow<SampleEntitiy?>

    /**
     * Rows whose primary key already exists are skipped rather than replaced.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMultipleSampleData(listEntity: List<SampleEntitiy>)

    @Update
    suspend fun updateSampleData(sampleEntitiy: SampleEntitiy)

    @Query("DELETE FROM sample")
    suspend fun removeAllItem()

}
