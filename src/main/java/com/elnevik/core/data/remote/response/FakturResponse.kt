/*
 * Holds the data list of Faktur records, read by Gson alongside the message text and numeric
 * statusCode.
 */
package com.elnevik.core.data.remote.response

import com.google.gson.annotations.SerializedName

data class FakturResponse(

    @field:SerializedName("data")
    val data: List<Faktur>,

    @field:SerializedName("message")
    val message: String,

    @field:SerializedName("statusCode")
    val statusCode: Int,

    )
