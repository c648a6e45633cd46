/*
 * Hilt application entry point; on creation it applies Material dynamic colors to activities where
 * the device supports them.
 */
package com.elnevik.marijayasales

import android.app.Application
import com.google.android.material.color.DynamicColors
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication: Hilt_MyApplication() {
    override fun onCreate() {
        super.onCreate()
        DynamicColors.applyToActivitiesIfAvailable(this)
    }
}
