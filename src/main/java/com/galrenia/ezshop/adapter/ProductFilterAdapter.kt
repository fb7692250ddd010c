/*
 * Shows a list of Filter items in a RecyclerView, with each row displaying the filter title.
 * Tapping a row or its delete button hands the work back to the OnFilterSelected callback, so the
 * adapter never changes its own data. The caller edits or removes entries and must notify the
 * adapter.
 */
package com.galrenia.ezshop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galrenia.ezshop.R
import com.galrenia.ezshop.model.product.Filter

import java.util.ArrayList

import kotlinx.android.synthetic.main.item_view_filter.view.*

class ProductFilterAdapter(var data: ArrayList<Filter>, val onSelect: OnFilterSelected) :
    RecyclerView.Adapter<ProductFilterAdapter.FilterViewHolder>() {
    class FilterViewHolder(item: View) : RecyclerView.ViewHolder(item)
    // Callback for the owner of the list. deleteFilter receives both the filter's ID and the row
    // position that was bound at the time.
    interface OnFilterSelected {
        fun editFilter(filter: Filter)
        fun deleteFilter(filterID: Int, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_filter, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val filter = data[position]
        holder.itemView.apply {
            filterName.text = filter.title
            this.setOnClickListener {
                onSelect.editFilter(filter)
            }
            deleteFilter.setOnClickListener {
                onSelect.deleteFilter(filter.filter_id, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
