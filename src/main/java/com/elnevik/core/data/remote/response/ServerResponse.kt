package com.elnevik.core.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * The reply of the calls that change data.
 */
data class ServerResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("statusCode")
    val statusCode: Int
)
