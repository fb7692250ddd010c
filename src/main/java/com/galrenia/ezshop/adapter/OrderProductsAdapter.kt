/*
 * Shows an order's products as checkout rows. Each row has a quantity, a name, optional notes, the
 * chosen options, and a line total. The total is unit price times quantity plus each chosen
 * option's price times quantity. Options are written as one line per option group by
 * additionToString, and the leading line break is removed before the text is shown.
 */
package com.galrenia.ezshop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrenia.ezshop.R
import com.galrenia.ezshop.model.order.OrderProduct
import com.galrenia.ezshop.model.order.OrderProductFilter
import com.galrenia.ezshop.util.Constant
import kotlinx.android.synthetic.main.item_checkout_product.view.*
import kotlin.text.drop
import kotlin.text.dropLast

class OrderProductsAdapter(var data: ArrayList<OrderProduct>) :
    RecyclerView.Adapter<OrderProductsAdapter.ViewHolder>() {

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_checkout_product, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = data[position]

        with(holder.itemView) {

            item_product_quantity.text = "x" + item.number
            item_product_name.text = item.title
            // Example: unit price 5 and quantity 2 start the total at 10; option values priced 1
            // and null then add 2 and 0, for a final total of 12.
            var price = item.price * item.number

            if (!item.note.isNullOrEmpty()) {
                additionalNotesTV.text = item.note
                additionalNotesLayout.visibility = View.VISIBLE
            } else {
                // GONE instead of INVISIBLE, so rows without notes take no space for the notes
                // area.
                additionalNotesLayout.visibility = View.GONE
            }


            if (!item.additions.isNullOrEmpty()) {

                var text = ""

                // Each selected option adds its price per unit; options without a price add nothing
                for (addition in item.additions) {
                    text += additionToString(addition)
                    for (value in addition.values) {
                        // A value with a null price adds zero to the total.
                        price += value.price?.times(item.number) ?: (item.number * 0.0)
                    }
                }

                // Every group string starts with a line break, so removing the first character
                // keeps the first group from beginning on an empty line.
                filtersTV.text = text.drop(1)

            } else {
                filtersTV.text = ""
            }

            total_price.text = Constant.replaceArabicDigits(context.getString(R.string.f_dk, price))
        }
    }

    private fun additionToString(addition: OrderProductFilter):String {

        // Example: filter "Size" with values L and XL builds "\nSize: L, XL, ", and dropLast(2)
        // then gives "\nSize: L, XL".
        var text = "\n${addition.filter}: "

        for (value in addition.values) {
            text += "${value.title}, "
        }

        // The text always holds at least the line break and ": ", so this branch always runs; with
        // no values it removes ": " and leaves only "\n" plus the filter name.
        return if(text.length>2) {
            text.dropLast(2)
        } else {
            text
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
