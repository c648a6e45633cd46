/*
 * JSON body for login, with the fields username and password.
 */
package com.elnevik.core.data.remote.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String
)
