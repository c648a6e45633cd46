package com.elnevik.core.util

import com.elnevik.core.BuildConfig
import com.elnevik.core.data.local.preferences.User

object ConstantVariable {
    /**
     * The backend's base URL: BuildConfig.BASE_URL unless the system property marijaya.base_url
     * points somewhere else (runs and tests point it at the stand-in on this machine).
     */
    val baseUrl: String
        get() = System.getProperty("marijaya.base_url") ?: BuildConfig.BASE_URL

    /**
     * Uploaded images and files are served below this URL.
     */
    val fotoUrl: String
        get() = "${baseUrl}assets/foto/"

    /**
     * The Authorization value for the user's token.
     */
    fun getToken(user: User): String = "Bearer ${user.token}"
}
