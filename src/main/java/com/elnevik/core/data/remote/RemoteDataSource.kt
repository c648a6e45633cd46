/*
 * Wraps the Retrofit ApiService for the rest of the data layer. Login is returned as a Flow of
 * Resource states run on the IO dispatcher. Every other call is a suspend function that forwards
 * the token and arguments, turning dates, files and text into the forms the service expects, and
 * lets exceptions reach the caller.
 */
package com.elnevik.core.data.remote

import com.elnevik.core.data.Resource
import com.elnevik.core.data.remote.network.ApiService
import com.elnevik.core.data.remote.request.InvoiceFilterRequest
import com.elnevik.core.data.remote.request.InvoiceStatusRequest
import com.elnevik.core.data.remote.request.LoginRequest
import com.elnevik.core.data.remote.request.VerifyInvoicesRequest
import com.elnevik.core.data.remote.response.FakturResponse
import com.elnevik.core.data.remote.response.InvoicesResponse
import com.elnevik.core.data.remote.response.LoginResponse
import com.elnevik.core.data.remote.response.ProfileResponse
import com.elnevik.core.data.remote.response.ServerResponse
import com.elnevik.core.util.ConstantFunction

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RemoteDataSource @Inject constructor(private val apiService: ApiService) {

    fun login(data: LoginRequest): Flow<Resource<LoginResponse>> {
        // Emits Loading first, then exactly one Success or Error, so collectors always see the
        // same sequence.
        return flow {
            emit(Resource.Loading)
            try {
                val response = apiService.login(data)
                emit(Resource.Success(response))
            } catch (e: Exception) {
                emit(Resource.Error("Username atau password salah!"))
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getInvoices(token: String?): InvoicesResponse {
        return apiService.getInvoices(token)
    }

    suspend fun searchInvoices(token: String?, query: String?, filters: InvoiceFilterRequest?): InvoicesResponse {
        // Dates are reformatted to yyyy-MM-dd before sending; a null filter or null date leaves
        // the parameter null, and Retrofit then omits it from the URL.
        val startDate = filters?.startDate?.let { ConstantFunction.formatDate(it, "yyyy-MM-dd") }
        val endDate = filters?.endDate?.let { ConstantFunction.formatDate(it, "yyyy-MM-dd") }
        return apiService.searchInvoice(token, query, startDate, endDate)
    }

    suspend fun verifyInvoices(token: String?, data: VerifyInvoicesRequest?): ServerResponse {
        return apiService.verifyInvoice(token, data)
    }

    suspend fun getFakturs(token: String?, invoiceId: Int): FakturResponse {
        return apiService.getFakturs(token, invoiceId)
    }

    suspend fun addFaktur(token: String?, invoiceId: Int, upload: File?, nilaiPembayaran: String?): ServerResponse {
        // The file goes in a multipart part named upload, and nilaiPembayaran as a text part, both
        // built by ConstantFunction.
        return apiService.addFaktur(token, invoiceId, ConstantFunction.toMultipartBodyParamter(upload, "upload"), ConstantFunction.toRequestBodyParameter(nilaiPembayaran))
    }

    suspend fun deleteFaktur(token: String?, fakturId: Int): ServerResponse {
        return apiService.deleteFaktur(token, fakturId)
    }

    suspend fun updateInvoiceStatus(token: String?, invoiceId: Int, data: InvoiceStatusRequest?): ServerResponse {
        return apiService.updateInvoiceStatus(token, invoiceId, data)
    }

    suspend fun setoran(token: String?, upload: File?): ServerResponse {
        // The file goes in a multipart part named upload_setoran, with no other fields.
        return apiService.setoran(token, ConstantFunction.toMultipartBodyParamter(upload, "upload_setoran"))
    }

    suspend fun getProfile(token: String?): ProfileResponse {
        return apiService.myProfile(token)
    }
}
