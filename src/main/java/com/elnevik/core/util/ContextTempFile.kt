package com.elnevik.core.util

import android.content.Context
import java.io.File

/**
 * Temporary files of the app, kept in one folder of the cache so clear() removes them all.
 */
class ContextTempFile(private val context: Context) {
    private val dir: File
        get() = File(context.cacheDir, "temp").apply { mkdirs() }

    fun create(suffix: String): File =
        File.createTempFile(System.currentTimeMillis().toString(), suffix, dir)

    fun clear() {
        dir.listFiles()?.forEach { it.delete() }
    }
}
