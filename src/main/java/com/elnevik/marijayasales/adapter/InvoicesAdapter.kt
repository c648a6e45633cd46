/*
 * Displays invoices with their billed total, customer name, invoice number, due date and a status
 * icon, and supports selecting several rows. Selected rows live in a map from adapter position to
 * invoice. After a long press turns selection on, taps toggle selection instead of opening the
 * invoice, until a bind finds the map empty. Each toggle reports the toggled invoice and the whole
 * current selection through onMultiSelect. clearSelection empties the map and rebinds everything,
 * and setMultiSelectEnabled decides whether bind attaches the long-press entry into selection.
 */
package com.elnevik.marijayasales.adapter

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.core.data.remote.response.Invoice
import com.elnevik.core.util.ConstantFunction
import com.elnevik.marijayasales.R
import com.elnevik.marijayasales.databinding.ItemInvoiceBinding

class InvoicesAdapter(
    private val onClick: (Invoice) -> Unit,
    private val onMultiSelect: (Invoice, List<Invoice>) -> Unit,
) : ListAdapter<Invoice, InvoicesAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Invoice> =
            object : DiffUtil.ItemCallback<Invoice>() {
                override fun areItemsTheSame(
                    oldItem: Invoice,
                    newItem: Invoice,
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: Invoice,
                    newItem: Invoice,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    /**
     * When true, taps toggle selection. A long press sets it, and bind resets it once the
     * selection map is empty.
     */
    private var isEnable = false
    /**
     * Keyed by adapter position at the moment of selection. mutableMapOf gives a LinkedHashMap, so
     * the list passed to onMultiSelect follows selection order.
     */
    private val itemSelectedList = mutableMapOf<Int, Invoice>()
    /**
     * Controls whether bind attaches the long-press listener; it starts enabled.
     */
    private var isMultiSelectEnabled = true

    inner class ViewHolder(private val binding: ItemInvoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Invoice) {
            binding.tvTagihan.text = ConstantFunction.formatRupiah(data.totalTagihan.toInt())

            // "Paid" and "Pending" have their own status icon and tint; any other status shows the
            // layout's untinted question mark.
            if (data.status == "Paid") {
                // Mengganti Drawable
                binding.imgStatus.setImageResource(R.drawable.ic_outline_check_circle_24)
                // Mengganti warna
                val colorId = ContextCompat.getColor(itemView.context, R.color.secondary)
                binding.imgStatus.setColorFilter(colorId, PorterDuff.Mode.SRC_IN)
            } else if (data.status == "Pending") {
                // Mengganti Drawable
                binding.imgStatus.setImageResource(R.drawable.ic_outline_access_time_24)
                // Mengganti warna
                val colorId = ContextCompat.getColor(itemView.context, R.color.primary)
                binding.imgStatus.setColorFilter(colorId, PorterDuff.Mode.SRC_IN)
            } else {
                binding.imgStatus.setImageResource(R.drawable.ic_outline_question_mark_24)
                binding.imgStatus.clearColorFilter()
            }

            binding.tvNama.text = data.nama
            binding.tvNoInvoice.text = data.noInvoice
            // The due date is read as day-month-year text with dashes and shown again as
            // dd/MM/yyyy with slashes. A null tglTempo, or a null result from stringToDate, shows
            // N/A.
            val tempoDate =
                data.tglTempo?.let { ConstantFunction.stringToDate(it, "dd-MM-yyyy") }

            if (tempoDate != null) {
                binding.tvTanggalTempo.text = ConstantFunction.formatDate(tempoDate, "dd/MM/yyyy")
            } else {
                binding.tvTanggalTempo.text = "N/A"
            }

            // The background is chosen from the selection map on every bind, so a recycled holder
            // does not keep another row's highlight.
            binding.container.setBackgroundResource(if (itemSelectedList.containsKey(adapterPosition)) R.drawable.background_container_selected else R.drawable.background_container)

            // Selection mode ends once the last selected row is deselected and a row rebinds, so
            // the next tap opens the invoice again.
            if (itemSelectedList.isEmpty()) isEnable = false

            // adapterPosition is read when the click happens, not captured at bind, so it reflects
            // the row's current position.
            itemView.setOnClickListener {
                if (isEnable) {
                    toggleSelection(adapterPosition, data)
                } else {
                    onClick(data)
                }
            }

            if (isMultiSelectEnabled) {
                // A long press enters selection mode and toggles this row. Returning true consumes
                // the event, so no plain click follows.
                itemView.setOnLongClickListener {
                    isEnable = true
                    if (isEnable) {
                        toggleSelection(adapterPosition, data)
                        true
                    } else {
                        false
                    }
                }
            } else {
                // The listener is removed explicitly because a recycled holder may still hold one
                // from when multi-select was enabled.
                itemView.setOnLongClickListener(null)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding = ItemInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Adds the position if it is absent and removes it if present. For example, long-pressing
     * position 2 and then tapping it again leaves the map empty, and an empty list is reported.
     */
    fun toggleSelection(
        position: Int,
        data: Invoice,
    ) {
        if (itemSelectedList.containsKey(position)) {
            itemSelectedList.remove(position)
        } else {
            itemSelectedList[position] = data
        }
        // Rebinding only this row redraws its background and, if the map is now empty, turns
        // selection mode off.
        notifyItemChanged(position)
        onMultiSelect(data, itemSelectedList.values.toList())
    }

    fun clearSelection() {
        itemSelectedList.clear()
        // Every row is rebound so that all highlights clear; the first of these binds also resets
        // isEnable because the map is empty.
        notifyDataSetChanged()
    }

    fun setMultiSelectEnabled(isEnable: Boolean) {
        isMultiSelectEnabled = isEnable
        // The long-press listener is attached or removed during bind, so every row is rebound.
        notifyDataSetChanged() // Refresh the list to apply changes
    }
}
