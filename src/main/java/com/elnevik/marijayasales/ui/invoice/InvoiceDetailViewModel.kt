/*
 * Serves the invoice detail screen by listing, adding and deleting fakturs and by updating an
 * invoice's status. Each method passes its arguments straight to the repository and turns the
 * returned flow into LiveData, so the work runs only while that LiveData is observed. No state is
 * kept between calls.
 */
package com.elnevik.marijayasales.ui.invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnevik.core.data.MarijayaRepository
import com.elnevik.core.data.Resource
import com.elnevik.core.data.remote.request.InvoiceStatusRequest
import com.elnevik.core.data.remote.response.FakturResponse
import com.elnevik.core.data.remote.response.ServerResponse
import java.io.File
import javax.inject.Inject

class InvoiceDetailViewModel @Inject constructor(
    private val repository: MarijayaRepository
): ViewModel() {

    fun getFakturs(invoiceId: Int): LiveData<Resource<FakturResponse>> = repository.getFakturs(invoiceId).asLiveData()

    /**
     * The image file and nilaiPembayaran go to the repository unchanged, and every call builds a
     * new request stream.
     */
    fun addFaktur(invoiceId: Int, image: File, nilaiPembayaran: Int): LiveData<Resource<ServerResponse>> = repository.addFaktur(invoiceId, image, nilaiPembayaran).asLiveData()

    fun deleteFaktur(fakturId: Int): LiveData<Resource<ServerResponse>> = repository.deleteFaktur(fakturId).asLiveData()

    fun updateInvoiceStatus(invoiceId: Int, data: InvoiceStatusRequest): LiveData<Resource<ServerResponse>> = repository.updateInvoiceStatus(invoiceId, data).asLiveData()
}
