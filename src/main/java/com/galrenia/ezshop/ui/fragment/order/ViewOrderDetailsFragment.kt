/*
 * Shows one order's details and lets the user advance or set its status, print it, or contact the
 * customer. onViewCreated fills the status maps, reads orderID from the arguments, asks the view
 * model for the details and binds every field once a successful answer arrives. It then wires the
 * status dialog and buttons through statusChange. The advance button and changeOrderStatus share
 * orderStatus and canChangeOrderStatus: the button clears the flag so later taps are ignored until
 * the server answers, and either answer sets it back. A successful status change adds the orders
 * list fragment on top of this one.
 */
package com.galrenia.ezshop.ui.fragment.order

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.galrenia.ezshop.R
import com.galrenia.ezshop.adapter.OrderProductsAdapter
import com.galrenia.ezshop.databinding.FragmentViewOrderDetailsBinding
import com.galrenia.ezshop.model.address.Address
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.order.OrderDetails
import com.galrenia.ezshop.model.order.OrderProduct
import com.galrenia.ezshop.ui.viewmodel.OrderDetailsViewModel
import com.galrenia.ezshop.util.Constant
import com.galrenia.ezshop.util.Constant.observeAnswer

class ViewOrderDetailsFragment : Fragment() {

    /**
     * Used for the details request, every status change call and the print URL.
     */
    var orderID = 0
    /**
     * False while a status change started from the advance button is pending; both the success and
     * the failure branch set it back to true.
     */
    var canChangeOrderStatus = true
    /**
     * Current numeric status that the advance button steps from; it stays 0 until the details
     * arrive.
     */
    var orderStatus = 0

    /**
     * Maps a status id to the label shown after a change, and to the advance button's text.
     * setOrderStatusesMap fills the label map for 0, 1, 2, 4 and 5, and the button map for 0, 1, 2
     * and 4, since status 5 hides the button.
     */
    private var orderStatusesMap = hashMapOf<Int, String>()
    private var orderStatusesButtonMap = hashMapOf<Int, String>()


    private lateinit var mBinding: FragmentViewOrderDetailsBinding

    /**
     * Lazily scoped to this fragment, so one view model instance serves the details load and every
     * status change.
     */
    private val viewModel: OrderDetailsViewModel by lazy {
        ViewModelProvider(this)[OrderDetailsViewModel::class.java]
    }

    private lateinit var orderStatuses: ArrayList<String>
    private lateinit var productsAdapter: OrderProductsAdapter
    private lateinit var statusDialog: Dialog
    private lateinit var orderData: OrderDetails


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = FragmentViewOrderDetailsBinding.inflate(inflater, container, false).apply {
            executePendingBindings()
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        setOrderStatusesMap()

        // A bundle without the key gives 0.
        orderID = arguments?.getInt("orderID", 0)!!

        // Runs on each details emission. Only a true status with code 200 binds the views; any
        // other answer leaves the layout as inflated.
        val observer = Observer<FullGeneral<OrderDetails>> {
            if (it.status && it.code == 200) {

                orderData = it.data!!

                requireView().findViewById<TextView>(R.id.addressTV).apply {
                    text = createAddressString(orderData.address)
                }
                requireView().findViewById<TextView>(R.id.userNameTV).apply {
                    text = orderData.user_name
                }
                requireView().findViewById<TextView>(R.id.marketNameTV).apply {
                    text = orderData.market_name
                }
                requireView().findViewById<TextView>(R.id.paymentTypeTV).apply {
                    text = orderData.payment
                }
                requireView().findViewById<TextView>(R.id.orderIDTV).apply {
                    text = orderData.id.toString()
                }
                requireView().findViewById<TextView>(R.id.orderDateTV).apply {
                    text = orderData.date
                }
                requireView().findViewById<TextView>(R.id.orderTotalTV).apply {
                    text = getString(R.string.s_dk, orderData.total)
                }
                requireView().findViewById<TextView>(R.id.orderStatusTV).apply {
                    text = orderData.status
                }

                orderStatus = orderData.status_id
                changeButtonStatus(orderStatus)

                // Delivery cost comes from the address's region_cost and uses the same string
                // resource as the totals.
                requireView().findViewById<TextView>(R.id.orderDeliveryTV).apply {
                    text = getString(R.string.s_dk, orderData.address.region_cost.toString())
                }
                // A null or empty discount shows a dash rather than a blank field.
                if (!orderData.discount.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.orderDiscountTV).apply {
                        text = orderData.discount
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.orderDiscountTV).apply {
                        text = "-"
                    }
                }
                requireView().findViewById<TextView>(R.id.orderSumTotalTV).apply {
                    text = getString(R.string.s_dk, orderData.total)
                }
                // With no notes the whole notes row is hidden instead of shown empty.
                if (orderData.notes.isNullOrEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.orderNotesLayout).apply {
                        visibility = View.GONE
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.orderNotesTV).apply {
                        text = orderData.notes
                    }
                }

                // The products subtotal is computed locally from prices and additions, not taken
                // from the server's total.
                requireView().findViewById<TextView>(R.id.orderProductsSumTV).apply {
                    text = sumTheProducts(ArrayList(orderData.products))
                }

                // A fresh adapter is built on every successful emission, so the list shows the
                // latest answer.
                productsAdapter = OrderProductsAdapter(ArrayList(orderData.products))

                requireView().findViewById<RecyclerView>(R.id.list_order).apply {
                    adapter = productsAdapter
                }
                productsAdapter.notifyDataSetChanged()
            }
        }

        // Starts the request and observing before statusChange wires the buttons. The observer
        // fills orderStatus later, so a tap before the details arrive steps from 0.
        loadPageData(orderID, observer)

        statusChange()

        requireView().findViewById<Button>(R.id.btnPrint).setOnClickListener {
            print()
        }
    }

    private fun print() {
        val myUrl = Constant.getSharePref(requireContext()).getString("domain", "")!!
        val mSiteUrl = "$myUrl/print/$orderID"
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(mSiteUrl)
        startActivity(i);
    }

    /**
     * Called before loading, so that changeButtonStatus can find a label when the details arrive.
     */
    private fun setOrderStatusesMap() {

        orderStatusesMap[0] = "جديد"
        orderStatusesMap[1] = "تم استلام الطلب"
        orderStatusesMap[2] = "جاري تجهيز الطلب"
        orderStatusesMap[4] = "تم خروج الطلب للتوصيل"
        orderStatusesMap[5] = "تم اتمام الطلب"

        orderStatusesButtonMap[0] = "استلام الطلب"
        orderStatusesButtonMap[1] = "قبول"
        orderStatusesButtonMap[2] = "خروج الطلب"
        orderStatusesButtonMap[4] = "اتمام الطلب"


    }

    /**
     * Adds price times quantity for each product, plus quantity times the price of every option in
     * every addition; options with a null price add nothing. For example, price 10, number 2 and
     * one option at 3 give 20 + 6 = 26. The sum is formatted with f_dk and passed through
     * replaceArabicDigits.
     */
    private fun sumTheProducts(products: ArrayList<OrderProduct>): String {
        var total = 0.0

        for (item in products) {
            total += (item.price * item.number)

            item.additions.forEach { addon ->
                addon.values.forEach { option ->
                    if (option.price == null) {
                        total += (item.number * 0.0)

                    } else {
                        total += (item.number * option.price)
                    }
                }
            }
        }
        val result = getString(R.string.f_dk, total)
        return Constant.replaceArabicDigits(result)
    }

    /**
     * Builds a multi-line address: the city first, then region, street, floor and flat, each as a
     * localized label and value. Every line ends with a space and a newline.
     */
    private fun createAddressString(address: Address): String {
        var addressString = ""
        addressString += (address.city + " \n")
        addressString += (getString(R.string.region) + ": " + address.region + " \n")
        addressString += (getString(R.string.street) + ": " + address.street + " \n")
        addressString += (getString(R.string.floor) + ": " + address.floor + " \n")
        addressString += (getString(R.string.apartment_number) + ": " + address.flat + " \n")

        return addressString
    }

    //------------------- status change -----------------
    private fun statusChange() {
        orderStatuses = ArrayList()
        orderStatuses.add(getString(R.string.order_received))
        orderStatuses.add(getString(R.string.preparing_order))
        orderStatuses.add(getString(R.string.order_cancelled))
        orderStatuses.add(getString(R.string.out_for_delivery))
        orderStatuses.add(getString(R.string.completed))

        // Built once per view creation; the same dialog and list adapter are reused every time it
        // opens.
        statusDialog = Dialog(requireContext())
        statusDialog.setContentView(R.layout.dialog_with_list)

        statusDialog.findViewById<ListView>(R.id.listview).apply {
            adapter = ArrayAdapter(requireContext(), R.layout.list_text_item, orderStatuses);
            // Row n of orderStatuses is status n + 1 (1 received ... 5 completed), so the order of
            // orderStatuses decides which status each row sends.
            onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                changeOrderStatus(position + 1)
                statusDialog.dismiss()
            }
        }

        // Tapping the status text opens the dialog to pick any status directly, unlike the
        // one-step advance button.
        requireView().findViewById<TextView>(R.id.orderStatusTV).setOnClickListener { statusDialog.show() }

        requireView().findViewById<Button>(R.id.btnChangeOrderStatus).setOnClickListener {

            // Steps one status forward, except that 2 jumps to 4. So 0 sends 1, 1 sends 2, 2 sends
            // 4 and 4 sends 5.
            if (canChangeOrderStatus) {
                canChangeOrderStatus = false
                if (orderStatus == 2) {
                    changeOrderStatus(4) // tem khorog al talab liltawsil
                } else {
                    changeOrderStatus(orderStatus + 1)
                }

            }
        }

        // The WhatsApp and call buttons read orderData, which is set only after a successful
        // details load; before it they do nothing.
        requireView().findViewById<TextView>(R.id.whatsappButton).setOnClickListener {
            if (!::orderData.isInitialized) return@setOnClickListener
            val mSiteUrl = "https://api.whatsapp.com/send?phone=${orderData.user_mobile}"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(mSiteUrl)
            startActivity(i)
        }

        requireView().findViewById<TextView>(R.id.callButton).setOnClickListener {
            if (!::orderData.isInitialized) return@setOnClickListener
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + orderData.user_mobile)
            startActivity(intent)
        }

    }

    //------------------- status change -----------------
    private fun changeOrderStatus(newStatus: Int) {
        // Starts the request, then observes the answer through observeAnswer, bound to the view
        // lifecycle.
        viewModel.changeOrderStatus(orderID, newStatus)
        try {
            viewModel.dataOrderStatus.observeAnswer(viewLifecycleOwner) { orderStatusChange ->
                if (orderStatusChange.status && orderStatusChange.code == 200) {
                    // On success the flag, stored status, status label and button text all move to
                    // newStatus. The orders list is then added over this fragment in
                    // frame_container.
                    canChangeOrderStatus = true
                    orderStatus = newStatus
                    requireView().findViewById<TextView>(R.id.orderStatusTV).apply {
                        text = orderStatusesMap[newStatus]
                    }

                    changeButtonStatus(newStatus)

                    statusDialog.dismiss()
                    val fragment = ViewOrdersFragment()
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(R.id.frame_container, fragment)
                        .commit()

                } else {
                    // On failure only the flag is reset and the server message is shown.
                    // orderStatus keeps its old value, so the next tap retries the same step.
                    canChangeOrderStatus = true
                    statusDialog.dismiss()
                    Snackbar.make(requireView(), orderStatusChange.message, Snackbar.LENGTH_SHORT)
                        .show()
                }

            }
        } catch (e: Exception) {
            // Any exception while registering the observer is logged as JSON instead of being
            // rethrown.
            Log.v("NullPointerExceptionLog", Gson().toJson(e))
        }
    }

    /**
     * Status 5 hides the advance button. Any other status sets its text from
     * orderStatusesButtonMap; for example, 2 shows the label for the step that sends 4.
     */
    private fun changeButtonStatus(status: Int) {
        if (status == 5) {
            requireView().findViewById<Button>(R.id.btnChangeOrderStatus).apply {
                visibility = View.GONE
            }
        } else {
            requireView().findViewById<Button>(R.id.btnChangeOrderStatus).apply {
                text = orderStatusesButtonMap[status]
            }
        }
    }

    /**
     * Requests the details and observes the result for as long as the view exists.
     */
    private fun loadPageData(orderID: Int, observer: Observer<FullGeneral<OrderDetails>>) {

        viewModel.getOrderDetails(orderID)
        viewModel.dataOrderDetails.observe(viewLifecycleOwner, observer)

    }

}
