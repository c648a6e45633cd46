/*
 * Pairs the Login user record with the token string sent alongside it.
 */
package com.elnevik.core.data.remote.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("data")
    val data: Login,
    @SerializedName("token")
    val token: String
)
