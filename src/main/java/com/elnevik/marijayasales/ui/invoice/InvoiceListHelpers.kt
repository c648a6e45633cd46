/*
 * Holds the invoice screen's listeners outside InvoiceFragment. These are an observer that fills
 * three invoice lists from a load result, factories for deferred verify and abort calls, and text
 * watchers that clear a date input's error once its text changes.
 */
package com.elnevik.marijayasales.ui.invoice

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.elnevik.core.data.Resource
import com.elnevik.core.data.remote.response.InvoicesResponse
import com.elnevik.core.util.ConstantFunction
import com.elnevik.marijayasales.databinding.DialogFilterInvoicesBottomSheetBinding
import com.elnevik.marijayasales.databinding.FragmentInvoiceBinding

/**
 * The values of Invoice.verified; any other value counts as unverified.
 */
private const val VERIFIED = "verified"
private const val ABORTED = "aborted"

/**
 * Splits the loaded invoices into the verified, unverified and aborted lists and shows the total.
 */
fun setListObserver(
    binding: FragmentInvoiceBinding,
    fragment: InvoiceFragment
): Observer<Resource<InvoicesResponse>> = Observer { result ->
    when (result) {
        is Resource.Loading -> {
            binding.progressBar.visibility = View.VISIBLE
            binding.tvError.visibility = View.GONE
        }
        is Resource.Success -> {
            binding.progressBar.visibility = View.GONE
            // Each invoice lands in exactly one list; for example, verified values "verified",
            // "aborted", "pending" and "new" give one verified, one aborted and two unverified
            // invoices, since anything matching neither constant counts as unverified.
            val invoices = result.data.data
            fragment.mVerifiedInvoiceAdapter.submitList(invoices.filter { it.verified == VERIFIED })
            fragment.mAbortedInvoiceAdapter.submitList(invoices.filter { it.verified == ABORTED })
            fragment.mUnverifiedInvoiceAdapter.submitList(invoices.filter { it.verified != VERIFIED && it.verified != ABORTED })
            // The adapters are reattached on every success; an error result leaves the previously
            // submitted lists on screen.
            binding.rvInvoices.adapter = fragment.mVerifiedInvoiceAdapter
            binding.rvUnverifiedInvoices.adapter = fragment.mUnverifiedInvoiceAdapter
            binding.rvAbortedInvoices.adapter = fragment.mAbortedInvoiceAdapter
            binding.tvTotalTagihan.text = ConstantFunction.formatRupiah(result.data.totalTagihan.toInt())
        }
        is Resource.Error -> {
            binding.progressBar.visibility = View.GONE
            binding.tvError.text = result.message
            binding.tvError.visibility = View.VISIBLE
        }
    }
}

/**
 * Nothing is sent when this is built; the returned lambda calls verifyInvoice with the captured
 * IDs and the verified status each time it is invoked.
 */
fun verifyInvoiceAction(fragment: InvoiceFragment, listIdInvoice: List<Int>): () -> Unit =
    { fragment.verifyInvoice(listIdInvoice, VERIFIED) }

fun abortInvoiceAction(fragment: InvoiceFragment, listIdInvoice: List<Int>): () -> Unit =
    { fragment.verifyInvoice(listIdInvoice, ABORTED) }

/**
 * A picked date clears the error shown on its input.
 */
fun startDateTextWatcher(dialogBinding: DialogFilterInvoicesBottomSheetBinding): TextWatcher =
    clearErrorWatcher { dialogBinding.ilStartDate.isErrorEnabled = false }

fun endDateTextWatcher(dialogBinding: DialogFilterInvoicesBottomSheetBinding): TextWatcher =
    clearErrorWatcher { dialogBinding.ilEndDate.isErrorEnabled = false }

/**
 * Only afterTextChanged acts, so clear runs once per change, including text set from code such as
 * a picked date; the other two callbacks exist only because the interface requires them.
 */
private fun clearErrorWatcher(clear: () -> Unit) = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = clear()
}
