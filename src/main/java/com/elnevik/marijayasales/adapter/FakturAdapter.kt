/*
 * Shows a list of Faktur payment proofs in a RecyclerView. Each row has a thumbnail loaded with
 * Glide, the payment amount formatted as rupiah, and a delete button. Rows are matched by id, and
 * full equality decides whether a matched row needs rebinding. Taps on the card and on delete go
 * up through the two constructor callbacks. The adapter keeps no state beyond the submitted list.
 */
package com.elnevik.marijayasales.adapter

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elnevik.core.data.remote.response.Faktur
import com.elnevik.core.util.ConstantFunction
import com.elnevik.core.util.ConstantVariable
import com.elnevik.marijayasales.R
import com.elnevik.marijayasales.databinding.ItemFakturBinding

class FakturAdapter(
    private val onClick: (Faktur) -> Unit,
    private val onClickDelete: (Faktur) -> Unit,
) : ListAdapter<Faktur, FakturAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Faktur> =
            object : DiffUtil.ItemCallback<Faktur>() {
                override fun areItemsTheSame(
                    oldItem: Faktur,
                    newItem: Faktur,
                ): Boolean {
                    // Identity rests on the id alone, so a proof that keeps its id but changes
                    // content is treated as a changed row rather than a removal plus an insertion.
                    return oldItem.id == newItem.id
                }

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: Faktur,
                    newItem: Faktur,
                ): Boolean {
                    // Compares with Faktur's own equals; a matched row is rebound only when this
                    // returns false.
                    return oldItem == newItem
                }
            }
    }

    inner class ViewHolder(private val binding: ItemFakturBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Faktur) {
            Log.d("Response::::::::::", "bind: ${ConstantVariable.fotoUrl}${data.upload}")
            // The URL is the shared photo base URL with the upload path appended. A neutral
            // placeholder shows while it loads, and a gray color replaces a failed load.
            Glide.with(itemView.context)
                .load("${ConstantVariable.fotoUrl}${data.upload}")
                .error(android.R.color.darker_gray)
                .placeholder(R.color.neutral)
                .into(binding.imgThumbnail)

            binding.tvNominal.text = ConstantFunction.formatRupiah(data.nilaiPembayaran)

            // Listeners are set again on every bind because holders are recycled across different
            // proofs; each lambda captures this row's data.
            binding.cardView.setOnClickListener {
                onClick(data)
            }

            // An accepted proof swaps the delete icon for a check mark, tinted with the secondary
            // color; any other proof gets the plain delete icon back.
            if (data.statusBukti == "Diterima") {
                // Mengganti Drawable
                binding.btnDelete.setImageResource(R.drawable.ic_baseline_check_circle_24)
                // Mengganti warna
                val colorId = ContextCompat.getColor(itemView.context, R.color.secondary)
                binding.btnDelete.setColorFilter(colorId, PorterDuff.Mode.SRC_IN)
            } else {
                // The reset is needed because a recycled holder may still carry the check icon and
                // tint from an accepted proof.
                binding.btnDelete.setImageResource(R.drawable.ic_outline_delete_outline_24)
                binding.btnDelete.clearColorFilter()
            }

            binding.btnDelete.setOnClickListener {
                // The button stays clickable for accepted proofs but does nothing, so an accepted
                // proof cannot be deleted from this list.
                if (data.statusBukti != "Diterima") {
                    onClickDelete(data)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemFakturBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item)
    }
}
