/*
 * Maps one record from the data list of FakturResponse onto typed properties, with Gson
 * translating each snake_case key such as invoice_id or nilai_pembayaran to its camelCase
 * property.
 */
package com.elnevik.core.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON leaves a String null and
 * an Int zero.
 */
data class Faktur(

    @field:SerializedName("id")
    val id: Int,

    @field:SerializedName("invoice_id")
    val invoiceId: Int,

    @field:SerializedName("nama")
    val nama: String,

    @field:SerializedName("nilai_pembayaran")
    val nilaiPembayaran: Int,

    @field:SerializedName("status_bukti")
    val statusBukti: String,

    @field:SerializedName("no_invoice")
    val noInvoice: String,

    @field:SerializedName("nohp")
    val nohp: String,

    @field:SerializedName("sales_id")
    val salesId: Int,

    @field:SerializedName("status")
    val status: String,

    @field:SerializedName("tgl_tempo")
    val tglTempo: String,

    @field:SerializedName("upload")
    val upload: String,

    @field:SerializedName("upload_invoice")
    val uploadInvoice: String,

    )
