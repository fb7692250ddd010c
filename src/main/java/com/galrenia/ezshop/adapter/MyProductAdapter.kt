/*
 * Shows the seller's products as list rows and passes every row action to an OnClickItem listener
 * given at construction. onBindViewHolder fills each row from data[position], then wires the
 * status switch, delete icon, filter buttons and row tap to that listener. The listener tells row
 * taps from switch toggles with a type code of 1 or 2. Each row holds a nested
 * MyProductFilterAdapter, whose (isDelete, filterPosition) callback is turned into deleteFilter or
 * editFilter together with the product's position.
 */
package com.galrenia.ezshop.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrenia.ezshop.R
import com.galrenia.ezshop.model.product.Product
import com.galrenia.ezshop.util.Constant
import kotlinx.android.synthetic.main.item_my_product.view.*

class MyProductAdapter(
    activity: Activity,
    var data: ArrayList<Product>,
    var onClick: OnClickItem,
    var type: Int,
    var tameezEnabled: Boolean
) :
    RecyclerView.Adapter<MyProductAdapter.ProductViewHolder>() {

    // Callbacks for row actions; onClickListener gets 1 for a tap on the row and 2 for a toggle of
    // the status switch.
    interface OnClickItem {
        fun onClickListener(product: Product, type: Int)
        fun deleteProduct(position: Int, id: Int)
        fun deleteFilter(productPosition: Int, filterPosition: Int)
        fun editFilter(productPosition: Int, filterPosition: Int)
        fun addFilter(productID: String)
        fun viewProductFilters(product: Product)
    }

    class ProductViewHolder(item: View) : RecyclerView.ViewHolder(item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_product, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {

        // The same position is captured by the delete and filter callbacks below, so they report
        // the index this row had when it was bound.
        val item = data[position]

        with(holder.itemView) {
            txt_name.text = item.title
            txt_desc.text = item.note
            txt_price.text = context.getString(R.string.s_dk, item.price)
            val image = item.images
            Constant.setImage(context, image, imageView, R.drawable.app_logo)

            // Detach the recycled listener so restoring the state does not report a change
            btn_switch.setOnCheckedChangeListener(null)
            // Only a status of exactly 1 shows as checked; any other value shows unchecked.
            btn_switch.isChecked = item.status == 1

            // Fires on every toggle in either direction; the new checked state is not passed, only
            // the item and code 2.
            btn_switch.setOnCheckedChangeListener { _, _ ->
                onClick.onClickListener(item, 2)
            }

            deleteIV.setOnClickListener {
                onClick.deleteProduct(position, item.id)
            }

            // A quantity of zero or below is shown as 0 rather than the stored value.
            if (item.quantity > 0) {
                txt_store_quantity.text = Constant.replaceArabicDigits(
                    context.getString(R.string.quantity_d, item.quantity)
                )
            } else {
                txt_store_quantity.text = Constant.replaceArabicDigits(
                    context.getString(R.string.quantity_d, 0)
                )
            }

            if (item.filters.isNullOrEmpty()) {
                // Replacing a null list here is what keeps the non-null assertion on the next
                // statement from throwing.
                item.filters = arrayListOf()
            }

            // true from the filter list means delete, false means edit
            val filtersAdapter = MyProductFilterAdapter(item.filters!!) { isDelete, filterPosition ->
                if(isDelete) {
                    onClick.deleteFilter(position, filterPosition)
                } else {
                    onClick.editFilter(position, filterPosition)
                }
            }
            // A new filter adapter and layout manager are set on every bind, so a recycled row
            // never shows the previous product's filters.
            productFiltersRV.adapter = filtersAdapter
            productFiltersRV.layoutManager = LinearLayoutManager(productFiltersRV.context)

            addFilterBtn.setOnClickListener {
                // The id is passed as a string here, while deleteProduct receives it as an Int.
                onClick.addFilter(item.id.toString())
            }

            filtersBtn.setOnClickListener {
                onClick.viewProductFilters(item)
            }

            setOnClickListener {
                onClick.onClickListener(item, 1)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
