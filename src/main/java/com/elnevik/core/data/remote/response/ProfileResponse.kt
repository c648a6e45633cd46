/*
 * Carries the same user fields as Login plus a foto_profil string; the Any? timestamps let Gson
 * accept any JSON value there, null included.
 */
package com.elnevik.core.data.remote.response

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("created_at")
    val createdAt: Any?,
    @SerializedName("email")
    val email: String,
    @SerializedName("email_verified_at")
    val emailVerifiedAt: Any?,
    @SerializedName("foto_profil")
    val fotoProfil: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("nohp")
    val nohp: String,
    @SerializedName("updated_at")
    val updatedAt: Any?
)
