/*
 * Room database holding only the sample table, at schema version 1, exposing its DAO.
 */
package com.elnevik.core.data.local.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [SampleEntitiy::class],
    version = 1,
    exportSchema = false,
)
abstract class SampleDatabase: RoomDatabase() {
    abstract fun sampleDao(): SampleDao
}
