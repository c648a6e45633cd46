/*
 * Row of the sample table; a null id lets Room assign the key.
 */
package com.elnevik.core.data.local.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sample")
data class SampleEntitiy(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val field1: String,
    val field2: String
)
