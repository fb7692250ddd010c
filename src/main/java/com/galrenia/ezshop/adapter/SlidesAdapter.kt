/*
 * Lists slide images in a RecyclerView, loading each image with Glide. Delete taps are forwarded
 * to OnSlideSelected with the slide ID and bound position. Removing the slide is left to the
 * callback owner.
 */
package com.galrenia.ezshop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galrenia.ezshop.R
import com.galrenia.ezshop.model.slide.Slide

import java.util.ArrayList

import kotlinx.android.synthetic.main.item_slide.view.*

class SlidesAdapter(var data: ArrayList<Slide>, var onClick: OnSlideSelected) :
    RecyclerView.Adapter<SlidesAdapter.ViewHolder>() {
    class ViewHolder(item: View) : RecyclerView.ViewHolder(item)
    interface OnSlideSelected {
        fun deleteSlide(slideID: Int, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_slide,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val slide = data[position]
        holder.itemView.apply {
           // Glide shows the app logo as a placeholder until slide.image loads, and it replaces
           // any earlier request on the recycled view.
           Glide.with(context).load(slide.image).placeholder(R.drawable.app_logo).into(slideImageIV)
            deleteSlideBtn.setOnClickListener {
               onClick.deleteSlide(slide.id,position)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
