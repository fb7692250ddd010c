/*
 * Shows Image entries in the same item_add_image layout as AddImageAdapter, but reports the cancel
 * icon as a delete through DeleteImage. It passes the Image and its bound position and never edits
 * data, so the owner removes the entry and refreshes the list.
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

class LoadedImageAdapter(var data: ArrayList<Image>, var onClick: DeleteImage) :
    RecyclerView.Adapter<LoadedImageAdapter.ImageViewHolder>() {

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
            imgCancel.setOnClickListener { onClick.deleteImage(image, position) }
        }
    }
    override fun getItemCount() = data.size

    inner class ImageViewHolder(item: View) : RecyclerView.ViewHolder(item)

    /**
     * Both arguments come from the same bind, so item is the Image that was at position in data at
     * that time.
     */
    interface DeleteImage {
        fun deleteImage(item: Image, position: Int)
    }
}
