/*
 * Sits between the remote API and the locally stored user preferences. Every authenticated call
 * returns a cold Flow that runs only when collected. When collected, it emits Loading, reads the
 * stored user once, derives a token from it with ConstantVariable.getToken, and calls the matching
 * RemoteDataSource method. It then emits Success with the response, or one Error with a fixed
 * message if any exception is thrown along the way. All of this runs on Dispatchers.IO. Login
 * passes straight through to the remote source, and the preference methods delegate to the local
 * source, whose stored user feeds every later token.
 */
package com.elnevik.core.data

import com.elnevik.core.data.local.LocalDataSource
import com.elnevik.core.data.local.preferences.User
import com.elnevik.core.data.remote.RemoteDataSource
import com.elnevik.core.data.remote.request.InvoiceFilterRequest
import com.elnevik.core.data.remote.request.InvoiceStatusRequest
import com.elnevik.core.data.remote.request.LoginRequest
import com.elnevik.core.data.remote.request.VerifyInvoicesRequest
import com.elnevik.core.data.remote.response.FakturResponse
import com.elnevik.core.data.remote.response.InvoicesResponse
import com.elnevik.core.data.remote.response.LoginResponse
import com.elnevik.core.data.remote.response.ProfileResponse
import com.elnevik.core.data.remote.response.ServerResponse
import com.elnevik.core.util.ConstantVariable
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no state besides the two injected sources, so each returned flow is independent and
 * re-reads the user every time it is collected.
 */
class MarijayaRepository @Inject constructor(
    private val remoteData: RemoteDataSource,
    private val localData: LocalDataSource
) {

    /**
     * Returned unchanged and needs no token, so its Loading and error behaviour is whatever
     * RemoteDataSource.login emits, not the pattern used below.
     */
    fun login(data: LoginRequest): Flow<Resource<LoginResponse>> =
        remoteData.login(data)

    fun getInvoices(): Flow<Resource<InvoicesResponse>> = flow {
        try {
            emit(Resource.Loading)
            // first() takes only the current stored user and stops collecting. If getUserData
            // completes without emitting, first() throws NoSuchElementException, which the catch
            // below turns into Error.
            val user = localData.getUserData().first()
            val token = ConstantVariable.getToken(user)
            val data = remoteData.getInvoices(
                token = token
            )
            emit(Resource.Success(data))
        } catch (e: Exception) {
            // The exception itself is discarded, so collectors only ever see this fixed message
            // and cannot tell a network failure from a token or user-read failure.
            emit(Resource.Error("Gagal memuat list invoices"))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The query and the nullable filters are forwarded as given; this method does no trimming or
     * null handling of its own.
     */
    fun searchInvoices(
        query: String,
        filters: InvoiceFilterRequest?
    ): Flow<Resource<InvoicesResponse>> = flow {
        try {
            emit(Resource.Loading)
            val user = localData.getUserData().first()
            val token = ConstantVariable.getToken(user)
            val data = remoteData.searchInvoices(
                token = token,
                query = query,
                filters = filters
            )
            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(Resource.Error("Gagal memuat list invoices"))
        }
    }.flowOn(Dispatchers.IO)

    fun verifyInvoices(
        data: VerifyInvoicesRequest
    ): Flow<Resource<ServerResponse>> = flow {
        try {
            emit(Resource.Loading)
            val user = localData.getUserData().first()
            val token = ConstantVariable.getToken(user)
            // This local val shadows the parameter, but inside its own initializer the name still
            // refers to the parameter. So the request is what gets sent, and the server response
            // is what gets emitted.
            val data = remoteData.verifyInvoices(
                token = token,
                data = data
            )
            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(Resource.Error("Gagal verifikasi invoices"))
        }
    }.flowOn(Dispatchers.IO)

    fun getFakturs(
        invoiceId: Int
    ): Flow<Resource<FakturResponse>> = flow {
        try {
            emit(Resource.Loading)
            val user = localData.getUserData().first()
            val token = ConstantVariable.getToken(user)
            val data = remoteData.getFakturs(
                token = token,
                invoiceId = invoiceId
            )
            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(Resource.Error("Gagal memuat list faktur"))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Both the invoice id and the image file go to the remote call together with the token, so one
     * failed upload yields a single Error emission.
     */
    fun addFaktur(
        invoiceId: Int,
        image: File,
        nilaiPembayaran: Int
    ): Flow<Resource<ServerResponse>> = flow {
        try {
            emit(Resource.Loading)
            val user = localData.getUserData().first()
            val token = ConstantVariable.getToken(user)
            val data = remoteData.addFaktur(
                token = token,
                invoiceId = invoiceId,
                upload = image,
                nilaiPembayaran = nilaiPembayaran.toString()
            )
            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(Resource.Error("Gagal mengupload faktur"))
        }
    }.flowOn(Dispatchers.IO)

    fun deleteFaktur(
        fakturId: Int
    ): Flow<Resource<ServerResponse>> = flow {
        try {
            emit(Resource.Loading)
            val user = localData.getUserData().first()
            val token = ConstantVariable.getToken(user)
            val data = remoteData.deleteFaktur(
                token = token,
                fakturId = fakturId
            )
            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(Resource.Error("Gagal menghapus faktur"))
        }
    }.flowOn(Dispatchers.IO)

    fun updateInvoiceStatus(
        invoiceId: Int,
        data: InvoiceStatusRequest
    ): Flow<Resource<ServerResponse>> = flow {
        try {
            emit(Resource.Loading)
            val user = localData.getUserData().first()
            val token = ConstantVariable.getToken(user)
            // Named response rather than data so that it does not shadow the data parameter passed
            // alongside it.
            val response = remoteData.updateInvoiceStatus(
                token = token,
                invoiceId = invoiceId,
                data = data
            )
            emit(Resource.Success(response))
        } catch (e: Exception) {
            emit(Resource.Error("Gagal mengupdate status"))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Sends only the image file and the token, with no invoice id.
     */
    fun setoran(
        image: File
    ): Flow<Resource<ServerResponse>> = flow {
        try {
            emit(Resource.Loading)
            val user = localData.getUserData().first()
            val token = ConstantVariable.getToken(user)
            val data = remoteData.setoran(
                token = token,
                upload = image
            )
            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(Resource.Error("Gagal mengirim setoran"))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Follows the same Loading, then Success or Error, sequence, so a profile screen sees Loading
     * before any result.
     */
    fun getProfile(): Flow<Resource<ProfileResponse>> = flow {
        try {
            emit(Resource.Loading)
            val user = localData.getUserData().first()
            val token = ConstantVariable.getToken(user)
            val response = remoteData.getProfile(
                token = token
            )
            emit(Resource.Success(response))
        } catch (e: Exception) {
            emit(Resource.Error("Gagal memuat profile"))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * * Preference
     * */
    fun getUserPref(): Flow<User> =
        localData.getUserData()

    /**
     * The nullable user is passed unchanged to LocalDataSource. Whatever it stores is what
     * getUserData later yields as the source of every token.
     */
    suspend fun saveUserPref(user: User?) =
        localData.saveUserData(user)

    /**
     * After this, the authenticated flows above derive their token from whatever getUserData then
     * emits.
     */
    suspend fun deleteUserPref() =
        localData.deleteUserData()

}
