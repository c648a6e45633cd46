/*
 * Declares the Retrofit HTTP endpoints, each a suspend function returning the parsed response
 * body. Authenticated calls pass the token as the raw Authorization header value, so any scheme
 * prefix must already be part of the string; when the token is null, Retrofit sends no header.
 * Multipart methods take parts that are already built. The example endpoints sit alongside the
 * invoice, faktur, payment and profile ones.
 */
package com.elnevik.core.data.remote.network

import com.elnevik.core.data.remote.request.ExampleRequest
import com.elnevik.core.data.remote.request.InvoiceStatusRequest
import com.elnevik.core.data.remote.request.LoginRequest
import com.elnevik.core.data.remote.request.VerifyInvoicesRequest
import com.elnevik.core.data.remote.response.FakturResponse
import com.elnevik.core.data.remote.response.InvoicesResponse
import com.elnevik.core.data.remote.response.LoginResponse
import com.elnevik.core.data.remote.response.ProfileResponse
import com.elnevik.core.data.remote.response.ServerResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    @POST("api/login")
    suspend fun login(
        @Body data: LoginRequest
    ): LoginResponse

    @GET("exaple/endpoint")
    suspend fun sampleGetRequest(
    ): ServerResponse

    @GET("api/invoices")
    suspend fun getInvoices(
        @Header("Authorization") token: String?
    ): InvoicesResponse

    /**
     * Null query values are left out of the URL, so a search can run by text, by date range or by
     * both.
     */
    @GET("api/invoices/search")
    suspend fun searchInvoice(
        @Header("Authorization") token: String?,
        @Query("q") query: String?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
    ): InvoicesResponse

    @PUT("api/invoices/verified")
    suspend fun verifyInvoice(
        @Header("Authorization") token: String?,
        @Body data: VerifyInvoicesRequest?
    ): ServerResponse

    /**
     * invoiceId fills the {invoice_id} path segment; addFaktur sends POST to the same path to add
     * a faktur.
     */
    @GET("api/invoices/{invoice_id}/fakturs")
    suspend fun getFakturs(
        @Header("Authorization") token: String?,
        @Path("invoice_id") invoiceId: Int
    ): FakturResponse

    @Multipart
    @POST("api/invoices/{invoice_id}/fakturs")
    suspend fun addFaktur(
        @Header("Authorization") token: String?,
        @Path("invoice_id") invoiceId: Int,
        @Part upload: MultipartBody.Part,
        @Part("nilai_pembayaran") nilaiPembayaran: RequestBody
    ): ServerResponse

    /**
     * Deletes by faktur id directly, not under an invoice path.
     */
    @DELETE("api/fakturs/{faktur_id}")
    suspend fun deleteFaktur(
        @Header("Authorization") token: String?,
        @Path("faktur_id") fakturId: Int
    ): ServerResponse

    @PUT("api/invoices/{invoice_id}/status")
    suspend fun updateInvoiceStatus(
        @Header("Authorization") token: String?,
        @Path("invoice_id") invoiceId: Int,
        @Body data: InvoiceStatusRequest?
    ): ServerResponse


    /**
     * Sends a single pre-built file part and no other fields.
     */
    @Multipart
    @POST("api/payments")
    suspend fun setoran(
        @Header("Authorization") token: String?,
        @Part uploadSetoran: MultipartBody.Part
    ): ServerResponse

    @GET("api/me")
    suspend fun myProfile(
        @Header("Authorization") token: String?
    ): ProfileResponse



    @Multipart
    @POST("example/endpoint/postImage")
    suspend fun sampleInsertSingleImage(
        @Header("Authorization") header: String,
        @Part image: MultipartBody.Part,
        @Part("field1") field1: RequestBody,
        @Part("field2") field2: RequestBody,
    ): ServerResponse

    /**
     * Each part in the list is sent as a separate part within one request.
     */
    @Multipart
    @POST("example/endpoint/postListImage")
    suspend fun sampleInsertMultipleImage(
        @Header("Authorization") header: String,
        @Part image: List<MultipartBody.Part>,
        @Part("field1") field1: RequestBody,
        @Part("field2") field2: RequestBody,
    ): ServerResponse

    /**
     * ExampleRequest is serialized as the request body by the configured converter.
     */
    @POST("example/endpoint/post")
    suspend fun sampleInsertData(
        @Header("Authorization") header: String,
        @Body sampleRequest: ExampleRequest
    ): ServerResponse

    /**
     * Overload of the same path that sends field1 and field2 form-encoded instead of a body
     * object; Kotlin tells the two apart by their parameter types.
     */
    @POST("example/endpoint/post")
    @FormUrlEncoded
    suspend fun sampleInsertData(
        @Header("Authorization") header: String,
        @Field("field1") field1: String,
        @Field("field2") field2: String
    ): ServerResponse

}
