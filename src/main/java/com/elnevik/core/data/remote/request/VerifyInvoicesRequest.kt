/*
 * Sends a list of integers under data together with a verified string.
 */
package com.elnevik.core.data.remote.request

import com.google.gson.annotations.SerializedName

data class VerifyInvoicesRequest(
    @SerializedName("data") val data: List<Int>,
    @SerializedName("verified") val verified: String
)
