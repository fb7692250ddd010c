/*
 * Renders promo codes as list rows showing the value, code and end date. Taps on a row are
 * reported through OnPromoSelected.viewPromo. The data list is read by position on each bind.
 */
package com.galrenia.ezshop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galrenia.ezshop.R
import com.galrenia.ezshop.model.promo.Promo

import java.util.ArrayList

import kotlinx.android.synthetic.main.item_promo.view.*

class PromosAdapter(var data: ArrayList<Promo>, var onClick: OnPromoSelected) :
    RecyclerView.Adapter<PromosAdapter.ViewHolder>() {
    class ViewHolder(item: View) : RecyclerView.ViewHolder(item)
    interface OnPromoSelected {
        fun viewPromo(promo: Promo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_promo, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val promo = data[position]
        holder.itemView.apply {
            // Type 2 is shown as a percentage. Any other type shows the discount amount parsed to
            // Double and truncated, so "15.75" becomes "-15".
            if (promo.type == 2) {
                promoValueTV.text = promo.percent + "%"
            } else {
                promoValueTV.text = "-" + promo.discount.toDouble().toInt()
            }
            codeTV.text = promo.code
            // end_at is shown exactly as received, without formatting.
            promoDateTV.text = promo.end_at
            this.setOnClickListener {
                onClick.viewPromo(promo)
            }

        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
