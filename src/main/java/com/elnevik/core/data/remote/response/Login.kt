/*
 * Holds the user fields of a login reply; the Any? timestamps let Gson accept any JSON value under
 * those keys, null included.
 */
package com.elnevik.core.data.remote.response

import com.google.gson.annotations.SerializedName

data class Login(
    @SerializedName("created_at")
    val createdAt: Any?,
    @SerializedName("email")
    val email: String,
    @SerializedName("email_verified_at")
    val emailVerifiedAt: Any?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("nohp")
    val nohp: String,
    @SerializedName("updated_at")
    val updatedAt: Any?
)
