/*
 * Holds the invoice list for the screen and a filter that waits for the next search. The invoices
 * property returns whichever LiveData getInvoices or searchInvoice assigned last, so observers
 * must read invoices again after either call. A replaced LiveData keeps its old result. setFilter
 * must be called before searchInvoice for the filter to be used.
 */
package com.elnevik.marijayasales.ui.invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnevik.core.data.MarijayaRepository
import com.elnevik.core.data.Resource
import com.elnevik.core.data.remote.request.InvoiceFilterRequest
import com.elnevik.core.data.remote.request.VerifyInvoicesRequest
import com.elnevik.core.data.remote.response.InvoicesResponse
import com.elnevik.core.data.remote.response.ServerResponse
import javax.inject.Inject

class InvoiceViewModel @Inject constructor(
    private val repository: MarijayaRepository
): ViewModel() {

    /**
     * Set in init before any caller can read invoices, so the getter never finds it uninitialised.
     */
    private lateinit var _invoices: LiveData<Resource<InvoicesResponse>>
    val invoices: LiveData<Resource<InvoicesResponse>>
    get() = _invoices

    /**
     * Null means searchInvoice sends no filter. It is also reset to null after each search.
     */
    private var _filters = MutableLiveData<InvoiceFilterRequest?>(null)

    init {
        getInvoices()
    }

    fun getInvoices() {
        _invoices = repository.getInvoices().asLiveData()
    }

    // The pending filter is applied to this search only, then cleared
    fun searchInvoice(query: String) {
        _invoices = repository.searchInvoices(query, _filters.value).asLiveData()
        _filters.value = null
    }

    fun verifyInvoices(data: VerifyInvoicesRequest): LiveData<Resource<ServerResponse>> = repository.verifyInvoices(data).asLiveData()

    fun setFilter(data: InvoiceFilterRequest) {
        _filters.value = data
    }
}
