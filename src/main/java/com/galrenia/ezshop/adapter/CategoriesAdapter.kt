/*
 * Lists categories as item_category rows, each showing its image through Glide and its title, and
 * hands the whole Category to OnCategorySelected when a row is tapped. data is read on each bind
 * and count, so replacing or changing it takes effect only after the owner notifies the adapter.
 */
package com.galrenia.ezshop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galrenia.ezshop.R
import com.galrenia.ezshop.model.category.Category

import kotlinx.android.synthetic.main.item_category.view.*

import java.util.ArrayList

class CategoriesAdapter(
    var data: ArrayList<Category>,
    var onClick: OnCategorySelected
) : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_category, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = data[position]
        holder.itemView.apply {
            // app_logo is shown while Glide loads category.image.
            Glide.with(context).load(category.image).placeholder(R.drawable.app_logo)
                .into(categoryImageIV)
            categoryTitleTV.text = category.title
            // The listener is set on the whole row view, so a tap anywhere on the row selects the
            // category, not just a tap on the image or title.
            setOnClickListener {
                onClick.onCategorySelected(category)
            }
        }
    }


    interface OnCategorySelected {
        fun onCategorySelected(category: Category)
    }

    override fun getItemCount() = data.size

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item)
}
