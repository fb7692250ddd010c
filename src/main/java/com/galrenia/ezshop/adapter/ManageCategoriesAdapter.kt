/*
 * Renders categories for management. Each item_manage_category row shows the Glide-loaded image
 * and title, plus a delete icon, a status switch and a row tap. All three actions go to one
 * OnCategorySelected listener. The adapter never edits data, so deletes or status changes appear
 * only after the owner updates the list and notifies the adapter. Status is an Int where 1 means
 * on and any other value means off.
 */
package com.galrenia.ezshop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galrenia.ezshop.R
import com.galrenia.ezshop.model.category.Category

import kotlinx.android.synthetic.main.item_manage_category.view.*

import java.util.ArrayList

class ManageCategoriesAdapter(
    var data: ArrayList<Category>,
    var onClick: OnCategorySelected
) : RecyclerView.Adapter<ManageCategoriesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_manage_category, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = data[position]
        holder.itemView.apply {
            Glide.with(context).load(category.image).placeholder(R.drawable.app_logo)
                .into(categoryImageIV)
            categoryTitleTV.text = category.title
            deleteIV.setOnClickListener {
                onClick.deleteCategory(category.id, position)
            }
            // Detach the recycled row's listener so setting the state doesn't report a change
            categoryStatusSwitch.setOnCheckedChangeListener(null)
            // For example, status 1 checks the switch, while 0 or 2 leaves it unchecked.
            categoryStatusSwitch.isChecked = category.status == 1
            // Only toggles made after this listener is attached reach changeStatus, which receives
            // 1 when the switch turns on and 0 when it turns off.
            categoryStatusSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    onClick.changeStatus(category.id, 1)
                } else
                    onClick.changeStatus(category.id, 0)
            }
            setOnClickListener {
                onClick.onCategorySelected(category)
            }
        }
    }


    interface OnCategorySelected {
        fun onCategorySelected(category: Category)
        fun changeStatus(categoryID: Int, newStatus: Int)
        /**
         * position lets the owner remove the row at the index it had when it was bound.
         */
        fun deleteCategory(categoryID: Int, position: Int)
    }

    override fun getItemCount() = data.size

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item)
}
