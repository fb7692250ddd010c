/*
 * Lists orders as item_received_order rows showing the id, user name, address and a total
 * formatted through the s_dk string. A tapped row passes its Order to OnClickItem. limit caps how
 * many rows are shown, with 0 meaning no cap.
 */
package com.galrenia.ezshop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galrenia.ezshop.R
import com.galrenia.ezshop.model.order.Order

import kotlinx.android.synthetic.main.item_received_order.view.*

import java.util.ArrayList

class MyOrderAdapter(
    var data: ArrayList<Order>,
    var onClick: OnClickItem,
    val limit: Int
) : RecyclerView.Adapter<MyOrderAdapter.OrderViewHolder>() {
    interface OnClickItem {
        fun onClickListener(order: Order)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.item_received_order, parent, false)
        )
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = data[position]
        holder.itemView.apply {
            item_order_id.text = order.id.toString()
            item_order_name.text = order.user_name
            item_order_address.text = order.address
            item_order_cost.text = context.getString(R.string.s_dk,order.total_cost)
            setOnClickListener {
                onClick.onClickListener(order)
            }

        }
    }

    override fun getItemCount(): Int {
        // With limit 3, five orders show 3 rows and two orders show 2. With limit 0, every order
        // shows. Only the first entries of data, up to the count returned here, are ever bound.
        if (limit != 0 && data.size >= limit) return limit
        return data.size
    }

    class OrderViewHolder(item: View) : RecyclerView.ViewHolder(item)
}
