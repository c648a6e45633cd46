/*
 * Wraps one status string that Gson serializes under the JSON key status.
 */
package com.elnevik.core.data.remote.request

import com.google.gson.annotations.SerializedName

data class InvoiceStatusRequest(
    @SerializedName("status") val status: String
)
