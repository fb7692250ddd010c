/*
 * Shows each Image in data as an item_add_image row, with its picture set through
 * Constant.setImage and a cancel icon. Cancel taps go to CancelClick with the Image and its bound
 * position. The adapter never changes data itself, so the owner must remove the entry and notify
 * the adapter.
 */
package com.galrenia.ezshop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galrenia.ezshop.R
import com.galrenia.ezshop.model.product.Image
import com.galrenia.ezshop.util.Constant

import kotlinx.android.synthetic.main.item_add_image.view.*

import java.util.ArrayList

class AddImageAdapter(var data: ArrayList<Image>, var onClick: CancelClick) :
    RecyclerView.Adapter<AddImageAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_add_image, parent, false)
        )
    }

    override fun onBindViewHolder(viewHolder: ImageViewHolder, position: Int){
        val image = data[position]
        viewHolder.itemView.apply {
            Constant.setImage(viewHolder.itemView.context, image.image, imgProperty, R.drawable.app_logo)
            // The lambda captures the image and position of this bind, so a recycled row reports
            // its newly bound item.
            imgCancel.setOnClickListener { onClick.cancelClick(image, position) }
        }
    }
    override fun getItemCount() = data.size

    inner class ImageViewHolder(item: View) : RecyclerView.ViewHolder(item)

    interface CancelClick {
        fun cancelClick(item: Image, position: Int)
    }
}
