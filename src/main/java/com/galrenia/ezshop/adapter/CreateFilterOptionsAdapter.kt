/*
 * Lists Option entries as rows showing the Arabic title, the English title and the price, each
 * with a remove control. Removal is reported only as an index through OnOptionRemove. The adapter
 * leaves data untouched, so the owner removes the option and notifies the adapter.
 */
package com.galrenia.ezshop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galrenia.ezshop.R
import com.galrenia.ezshop.model.product.Option

import kotlinx.android.synthetic.main.item_add_filter_option.view.*

import java.util.ArrayList

class CreateFilterOptionsAdapter(
    var data: ArrayList<Option>,
    val onOptionRemove: OnOptionRemove
) : RecyclerView.Adapter<CreateFilterOptionsAdapter.OptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {

        return OptionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_add_filter_option, parent, false)
        )
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val currentItem = data[position]
        holder.itemView.apply {
            optionNameARTV.text = currentItem.titleAR
            optionNameENTV.text = currentItem.titleEN
            // price is shown in its plain toString form, with no currency or number formatting
            // applied.
            optionPriceTV.text = currentItem.price.toString()
            removeOption.setOnClickListener {
                onOptionRemove.onOptionRemove(position)
            }
        }
    }

    override fun getItemCount() = data.size

    class OptionViewHolder(item: View) : RecyclerView.ViewHolder(item)

    /**
     * position is an index into data as it stood when the row was bound.
     */
    interface OnOptionRemove {
        fun onOptionRemove(position: Int)
    }
}
