/*
 * Lists the filters of one product, showing each filter's title in its own row. It reports taps
 * through the single onSelect callback given at construction. The Boolean tells which control was
 * hit: true for the delete icon, false for the row itself. The Int is the row's position within
 * data.
 */
package com.galrenia.ezshop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrenia.ezshop.R
import com.galrenia.ezshop.model.product.Filter
import kotlinx.android.synthetic.main.item_view_filter.view.*

class MyProductFilterAdapter(
    var data: ArrayList<Filter>,
    val onSelect: (Boolean, Int) -> Unit
) : RecyclerView.Adapter<MyProductFilterAdapter.FilterViewHolder>() {

    class FilterViewHolder(item: View) : RecyclerView.ViewHolder(item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_filter, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FilterViewHolder, pos: Int) {

        // pos is captured by both listeners, so a tap reports the index this row had when it was
        // bound.
        val item = data[pos]

        with(holder.itemView) {
            filterName.text = item.title
            setOnClickListener {
                // A tap anywhere on the row outside the delete icon means edit, so false is
                // passed.
                onSelect.invoke(false, pos)
            }
            deleteFilter.setOnClickListener {
                // The delete icon has its own listener, so tapping it reports true instead of the
                // row's edit callback.
                onSelect.invoke(true, pos)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
