/*
 * Wraps a list of Invoice items with a message, an integer status code and a separate
 * total_tagihan string for the whole reply.
 */
package com.elnevik.core.data.remote.response

import com.google.gson.annotations.SerializedName

data class InvoicesResponse(
    @SerializedName("data")
    val data: List<Invoice>,
    @SerializedName("message")
    val message: String,
    @SerializedName("total_tagihan")
    val totalTagihan: String,
    @SerializedName("statusCode")
    val statusCode: Int
)
