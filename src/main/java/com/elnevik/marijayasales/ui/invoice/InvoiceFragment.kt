/*
 * Shows the user's invoices in three adapters (verified, unverified, aborted) and lets the user
 * open, search, date-filter, verify or abort them. Data flows from the view model's invoices
 * LiveData through the observer from setListObserver. Each search, filter, refresh, verification
 * or returning detail screen first updates or refetches in the view model, then calls setList
 * again. A selection in one multi-select list is stored in mSelectedList and drives the popup
 * menu. That menu routes the chosen ids through a confirmation dialog to a view-model request.
 */
package com.elnevik.marijayasales.ui.invoice

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elnevik.core.data.Resource
import com.elnevik.core.data.remote.request.InvoiceFilterRequest
import com.elnevik.core.data.remote.request.VerifyInvoicesRequest
import com.elnevik.core.data.remote.response.Invoice
import com.elnevik.core.util.ConstantFunction
import com.elnevik.marijayasales.R
import com.elnevik.marijayasales.adapter.InvoicesAdapter
import com.elnevik.marijayasales.databinding.DialogConfirmationBinding
import com.elnevik.marijayasales.databinding.DialogFilterInvoicesBottomSheetBinding
import com.elnevik.marijayasales.databinding.FragmentInvoiceBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class InvoiceFragment : Hilt_InvoiceFragment() {

    private var _binding: FragmentInvoiceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment by viewModels(), so search text, filter and fetched invoices outlive
     * view recreation for as long as the fragment lives.
     */
    private val viewModel: InvoiceViewModel by viewModels()
    /**
     * Set in onViewCreated before setList or any listener can use them; internal so helpers
     * outside this class, such as the list observer, can reach them.
     */
    internal lateinit var mVerifiedInvoiceAdapter: InvoicesAdapter
    internal lateinit var mUnverifiedInvoiceAdapter: InvoicesAdapter
    internal lateinit var mAbortedInvoiceAdapter: InvoicesAdapter

    /**
     * Holds the invoices picked in whichever of the verified or unverified lists was last changed.
     * It is assigned only from those adapters' selection callbacks, so it is unset until the first
     * selection change.
     */
    private lateinit var mSelectedList: List<Invoice>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInvoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window.statusBarColor = resources.getColor(R.color.neutral)
        // The second lambda receives the current selection. An empty selection shows the disabled
        // placeholder and hides the tools icon; a non-empty one does the reverse.
        mVerifiedInvoiceAdapter = InvoicesAdapter({ item ->
            //detail invoice
            intentToInvoiceDetail(item)
        }, { itemSelected, itemSelectedList ->
            if (itemSelectedList.isEmpty()) {
                mSelectedList = emptyList()
                binding.llMultiselectDisabled.visibility = View.VISIBLE
                binding.imgMultiselectTools.visibility = View.GONE
            } else {
                mSelectedList = itemSelectedList
                binding.llMultiselectDisabled.visibility = View.GONE
                binding.imgMultiselectTools.visibility = View.VISIBLE
            }
            // Clears the other list so a selection never spans both. For example, picking an
            // invoice here drops any picks in the unverified list.
            mUnverifiedInvoiceAdapter.clearSelection()
        })
        mUnverifiedInvoiceAdapter = InvoicesAdapter({ item ->
        //detail invoice
            intentToInvoiceDetail(item)
        }, { itemSelected, itemSelectedList ->
            if (itemSelectedList.isEmpty()) {
                mSelectedList = emptyList()
                binding.llMultiselectDisabled.visibility = View.VISIBLE
                binding.imgMultiselectTools.visibility = View.GONE
            } else {
                mSelectedList = itemSelectedList
                binding.llMultiselectDisabled.visibility = View.GONE
                binding.imgMultiselectTools.visibility = View.VISIBLE
            }
            mVerifiedInvoiceAdapter.clearSelection()
        })
        // Aborted invoices can only be opened: the selection callback does nothing and
        // multi-select is turned off just below.
        mAbortedInvoiceAdapter = InvoicesAdapter(
            { item ->
                //detail invoice
                intentToInvoiceDetail(item)
            },
            { _, _ -> }
        )
        mAbortedInvoiceAdapter.setMultiSelectEnabled(false)

        // The tools icon is visible only while a selection is non-empty, so the popup normally
        // opens with mSelectedList holding at least one invoice.
        binding.imgMultiselectTools.setOnClickListener {
            showPopupMenu(binding.imgMultiselectTools)
        }
        // setList must run after the adapters exist, since the observer it registers fills them.
        setList()
        onSearch()

        binding.imgFilter.setOnClickListener {
            showFilterDialog()
        }

        // The spinner is stopped right away rather than when the new data arrives, so it does not
        // reflect whether the fetch finished.
        binding.refresh.setOnRefreshListener {
            viewModel.getInvoices()
            setList()
            binding.refresh.isRefreshing = false
        }
    }

    /**
     * Passes the invoice's fields as extras under the companion-object keys, so the detail screen
     * does not need to load it again.
     */
    private fun intentToInvoiceDetail(item: Invoice) {
        val intent = Intent(requireActivity(), InvoiceDetailActivity::class.java)
        intent.putExtra(INVOICE_ID, item.id)
        intent.putExtra(INVOICE_NAMA, item.nama)
        intent.putExtra(INVOICE_NO, item.noInvoice)
        intent.putExtra(INVOICE_CONTACT, item.nohp)
        intent.putExtra(INVOICE_STATUS, item.status)
        intent.putExtra(INVOICE_DUE, item.tglTempo)
        intent.putExtra(INVOICE_IMAGE, item.uploadInvoice)
        // Both amounts are converted with toInt before being put in the intent, so the detail
        // screen receives them as Int extras.
        intent.putExtra(INVOICE_TAGIHAN, item.totalTagihan.toInt())
        intent.putExtra(INVOICE_DIBAYAR, item.totalDibayar.toInt())

        // The request code is matched in onActivityResult to refresh the list when the detail
        // screen returns RESULT_OK.
        startActivityForResult(intent, REQUEST_CODE_INVOICE)
    }

    private fun showPopupMenu(view: View) {
        val popupMenu = PopupMenu(requireActivity(), view)
        val inflater = popupMenu.menuInflater
        inflater.inflate(R.menu.verify_menu, popupMenu.menu)
        // Selections in both lists are cleared first, then the ids are copied out of mSelectedList
        // into listIdInvoice.
        popupMenu.setOnMenuItemClickListener { item ->
            mVerifiedInvoiceAdapter.clearSelection()
            mUnverifiedInvoiceAdapter.clearSelection()
            val listIdInvoice: ArrayList<Int> = ArrayList()
            mSelectedList.map { listIdInvoice.add(it.id) }
            when (item.itemId) {
                R.id.verified -> {
                    // verifyInvoiceAction is called now, but the function it returns runs only if
                    // the user taps OK in the dialog. Returning true marks the menu click as
                    // handled.
                    confirmationDialog(R.drawable.ic_baseline_check_circle_24,
                        "Apakah kamu yakin ingin memverifikasi invoice yang dipilih",
                        verifyInvoiceAction(this, listIdInvoice))
                    true
                }
                R.id.aborted -> {
                    confirmationDialog(R.drawable.ic_baseline_cancel_24,
                        "Apakah kamu yakin ingin membatalkan invoice yang dipilih",
                        abortInvoiceAction(this, listIdInvoice))
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }

    private fun confirmationDialog(
        imgResource: Int,
        message: String,
        onClickOkay: () -> Unit
    ) {
        // The dialog's look comes from the inflated layout. The window background is made
        // transparent so only the layout's own shapes show around it.
        val dialogBinding: DialogConfirmationBinding =
            DialogConfirmationBinding.inflate(LayoutInflater.from(requireActivity()))
        val dialogBuilder = AlertDialog.Builder(requireActivity())

        dialogBuilder.setView(dialogBinding.root)
        val dialog = dialogBuilder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The image, message and buttons are set after show(); this works because the views were
        // already inflated into dialogBinding.
        dialog.show()
        dialogBinding.imgConfirm.apply {
            setImageResource(imgResource)
        }
        dialogBinding.tvMessage.apply {
            text = message
        }
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        // The action runs before dismiss. Cancel only dismisses, so no request is made.
        dialogBinding.btnOkay.setOnClickListener {
            onClickOkay()
            dialog.dismiss()
        }
    }

    /**
     * Observes the LiveData from verifyInvoices with viewLifecycleOwner, so updates stop once the
     * view is destroyed. The Loading state shows nothing.
     */
    fun verifyInvoice(listIdInvoice: List<Int>, status: String) {
        viewModel.verifyInvoices(VerifyInvoicesRequest(listIdInvoice, status)).observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    Toast.makeText(requireActivity(),
                        "Berhasil memverifikasi invoice",
                        Toast.LENGTH_SHORT).show()
                    // After a successful verification, the invoices are fetched again and the list
                    // is re-bound. Search and the filter show again while the multi-select tools are hidden.
                    viewModel.getInvoices()
                    setList()
                    binding.imgSearch.visibility = View.VISIBLE
                    binding.llMultiselectDisabled.visibility = View.VISIBLE
                    binding.imgMultiselectTools.visibility = View.GONE
                }
                is Resource.Error -> {
                    Toast.makeText(requireActivity(), result.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun onSearch() {
        // The search icon swaps the title and filter icon for the search field and back arrow;
        // imgBack reverses this.
        binding.imgSearch.setOnClickListener {
            binding.tvTitle.visibility = View.GONE
            binding.imgBack.visibility = View.VISIBLE
            binding.imgFilter.visibility = View.GONE
            binding.etSearch.visibility = View.VISIBLE
        }
        // The field is hidden but its text is kept and no new search is run, so the last query
        // stays applied to the list.
        binding.imgBack.setOnClickListener {
            binding.etSearch.visibility = View.GONE
            binding.imgBack.visibility = View.GONE
            binding.imgFilter.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Runs on every edit, so each keystroke trims the text, searches in the view model and
            // re-binds the list.
            override fun afterTextChanged(p0: Editable?) {
                viewModel.searchInvoice(binding.etSearch.text.toString().trim())
                setList()
            }
        })
    }

    /**
     * Each call registers an observer bound to viewLifecycleOwner, so updates arrive only while
     * the view exists.
     */
    private fun setList() {
        viewModel.invoices.observe(viewLifecycleOwner, setListObserver(binding, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code, or a cancelled result, leaves the list as it is.
        if (requestCode == REQUEST_CODE_INVOICE && resultCode == Activity.RESULT_OK) {
            viewModel.getInvoices()
            setList()
        }
    }

    private fun showFilterDialog() {
        val dialog = BottomSheetDialog(requireActivity())
        val dialogBinding: DialogFilterInvoicesBottomSheetBinding =
            DialogFilterInvoicesBottomSheetBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        // The watchers from startDateTextWatcher and endDateTextWatcher react to the fields' text,
        // which the date pickers below fill in.
        dialogBinding.etStartDate.addTextChangedListener(startDateTextWatcher(dialogBinding))
        dialogBinding.etEndDate.addTextChangedListener(endDateTextWatcher(dialogBinding))

        //datepicker start date
        val startDate = Calendar.getInstance()
        // DatePickerDialog months are zero-based, like Calendar.MONTH, so the month passes through
        // unchanged. The picked day is shown in year/month/day form.
        val startDatePicker = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            startDate.set(Calendar.YEAR, year)
            startDate.set(Calendar.MONTH, month)
            startDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val sdateTime = startDate.time
            dialogBinding.etStartDate.setText(ConstantFunction.formatDate(sdateTime, "yyyy/MM/dd"))
        }
        // The picker opens on startDate's current value: today on first open, the last picked day
        // afterwards. Both Calendars are new for each dialog, so earlier picks are not kept.
        dialogBinding.etStartDate.setOnClickListener {
            DatePickerDialog(
                requireActivity(), startDatePicker,
                startDate.get(Calendar.YEAR),
                startDate.get(Calendar.MONTH),
                startDate.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        //datepicker end date
        val endDate = Calendar.getInstance()
        // Same as the start picker; only the calendar changes, while its time of day stays as set
        // by Calendar.getInstance().
        val endDatePicker = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            endDate.set(Calendar.YEAR, year)
            endDate.set(Calendar.MONTH, month)
            endDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val edateTime = endDate.time
            dialogBinding.etEndDate.setText(ConstantFunction.formatDate(edateTime, "yyyy/MM/dd"))
        }
        dialogBinding.etEndDate.setOnClickListener {
            DatePickerDialog(
                requireActivity(), endDatePicker,
                endDate.get(Calendar.YEAR),
                endDate.get(Calendar.MONTH),
                endDate.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        //apply filter
        dialogBinding.btnFilter.setOnClickListener {
            // If a date was never picked, its Calendar still holds the moment the dialog was
            // built, so the filter gets that time.
            val filters = InvoiceFilterRequest(startDate.time, endDate.time)
            viewModel.setFilter(filters)
            // The filter is set first, then the search re-runs with the current search text. That
            // way the date range and the text apply together before the list is re-bound.
            viewModel.searchInvoice(binding.etSearch.text.toString().trim())
            setList()
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, and any later access through binding throws.
        _binding = null
    }

    companion object {
        /**
         * Extra keys shared with InvoiceDetailActivity; the writer and reader must use the same
         * strings.
         */
        val INVOICE_ID = "InvoiceId"
        val INVOICE_NAMA = "InvoiceNama"
        val INVOICE_NO = "InvoiceNo"
        val INVOICE_CONTACT = "InvoiceContact"
        val INVOICE_STATUS = "InvoiceStatus"
        val INVOICE_DUE = "InvoiceDue"
        val INVOICE_IMAGE = "InvoiceImage"
        val INVOICE_TAGIHAN = "InvoiceTagihan"
        val INVOICE_DIBAYAR = "InvoiceDibayar"

        /**
         * Identifies the detail-screen launch in startActivityForResult and onActivityResult.
         */
        val REQUEST_CODE_INVOICE = 1
    }
}
