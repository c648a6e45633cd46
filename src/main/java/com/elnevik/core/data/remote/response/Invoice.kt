/*
 * Holds one invoice record as Gson decodes it from JSON, with each property bound to its JSON key
 * through @SerializedName.
 */
package com.elnevik.core.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Amounts and the tgl_tempo value stay as raw strings, so any sums, comparisons or date handling
 * must parse them first; only status is declared nullable.
 */
data class Invoice(
    @SerializedName("id")
    val id: Int,
    @SerializedName("nama")
    val nama: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("no_invoice")
    val noInvoice: String,
    @SerializedName("nohp")
    val nohp: String,
    @SerializedName("nohp_sales")
    val nohpSales: String,
    @SerializedName("sales_id")
    val salesId: Int,
    @SerializedName("status")
    val status: String?,
    @SerializedName("tgl_tempo")
    val tglTempo: String,
    @SerializedName("upload_invoice")
    val uploadInvoice: String,
    @SerializedName("total_tagihan")
    val totalTagihan: String,
    @SerializedName("total_dibayar")
    val totalDibayar: String,
    @SerializedName("verified")
    val verified: String
)
