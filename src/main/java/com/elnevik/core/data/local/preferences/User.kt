package com.elnevik.core.data.local.preferences

/**
 * The stored user; a null token means nobody is logged in.
 */
data class User(
    val token: String?
)
