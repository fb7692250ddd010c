/*
 * Shows two order lists, new and current, and keeps the bottom-navigation orders badge in step
 * with the view model's counts. Each list has its own OrdersViewModel LiveData, observer, adapter
 * and scroll listener. onViewCreated builds both observers first, then for each list requests
 * data, observes the LiveData and wires up the RecyclerView. Every successful response replaces
 * that list's contents and recomputes the badge from the view model's two counts rather than from
 * the list sizes. Tapping an order opens its details over this screen, and the archive button
 * opens the archive list the same way.
 */
package com.galrenia.ezshop.ui.fragment.order

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galrenia.ezshop.R
import com.galrenia.ezshop.adapter.MyOrderAdapter
import com.galrenia.ezshop.databinding.FragmentViewOrdersBinding
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.order.Order
import com.galrenia.ezshop.ui.activity.MainActivity
import com.galrenia.ezshop.ui.viewmodel.OrdersViewModel
import com.galrenia.ezshop.util.OnScrollListener

class ViewOrdersFragment : Fragment(), MyOrderAdapter.OnClickItem {
    private lateinit var mBinding: FragmentViewOrdersBinding
    private var newIsLastPage = false
    private var newIsLoading = false
    private var newIsScrolling = false
    private var curIsLastPage = false
    private var curIsLoading = false
    private var curIsScrolling = false
    /**
     * Each listener calls only its own list's loader, so scrolling one list never reloads the
     * other. The lambdas run later, after the lazy viewModel can be created.
     */
    private val newOnScrollListener = OnScrollListener(
        newIsLoading,
        newIsLastPage,
        0
    ) {
        viewModel.getNewOrders()
        newIsScrolling = false
    }
    private val currentOnScrollListener = OnScrollListener(
        curIsLoading,
        curIsLastPage,
        0
    ) {
        viewModel.getCurrentOrders()
        curIsScrolling = false
    }
    private val viewModel by lazy { ViewModelProvider(this).get(OrdersViewModel::class.java) }
    private lateinit var newOrdersObserver: Observer<FullGeneral<ArrayList<Order>>>
    private lateinit var currentOrdersObserver: Observer<FullGeneral<ArrayList<Order>>>
    private val newAdapter by lazy { MyOrderAdapter(ArrayList(), this, 0) }
    private val currentAdapter by lazy { MyOrderAdapter(ArrayList(), this, 0) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentViewOrdersBinding.inflate(inflater, container, false)
        mBinding.executePendingBindings()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The archive screen is added over this one with a back-stack entry, so Back returns here.
        requireView().findViewById<TextView>(R.id.archiveButton).setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.frame_container, ArchiveOrdersFragment())
                .commit()
        }
        // This must come before the observe calls below, which read the lateinit observers and
        // would throw if they were unset.
        setupObservers()
        /**
         * For new order recyclerView
         * */
        viewModel.getNewOrders()
        viewModel.dataNewOrders.observe(viewLifecycleOwner, newOrdersObserver)
        requireView().findViewById<RecyclerView>(R.id.list_myNewOrders).apply {
            adapter = newAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(newOnScrollListener)
        }

        /**
         * For current order recyclerView
         * */
        viewModel.getCurrentOrders()
        viewModel.dataCurrentOrders.observe(viewLifecycleOwner, currentOrdersObserver)
        requireView().findViewById<RecyclerView>(R.id.list_myCurrentOrders).apply {
            adapter = currentAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(currentOnScrollListener)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupObservers() {
        newOrdersObserver = Observer {
            // Only a response with status true and code 200 updates anything; otherwise the list
            // and the badge stay as they were. A successful response with null data throws at the
            // !!.
            if (it.status && it.code == 200) {
                with(newAdapter.data) {
                    // Clearing and then calling addAll makes each response replace the new-orders
                    // list rather than append to it.
                    clear()
                    addAll(it.data!!)
                    newAdapter.notifyDataSetChanged()
                    Log.v(
                        "ordersCountLog",
                        "newOrdersCountNOO " + viewModel.newOrdersCount + ", currentOrdersCountNOO = " + viewModel.currentOrdersCount
                    )
                    // Both observers refresh the badge, so it shows the counts as of whichever
                    // list answered last.
                    setupBadge(viewModel.newOrdersCount, viewModel.currentOrdersCount)
                }
            }
        }
        currentOrdersObserver = Observer {
            if (it.status && it.code == 200) {
                // The !! here also makes it.data non-null for the addAll below, which uses it
                // without another check.
                for (order in it.data!!)
                    Log.v("orderIDLog", order.id.toString())
                with(currentAdapter.data) {
                    clear()
                    addAll(it.data)
                    currentAdapter.notifyDataSetChanged()
                    Log.v(
                        "ordersCountLog",
                        "newOrdersCountCOO " + viewModel.newOrdersCount + ", currentOrdersCountNOO = " + viewModel.currentOrdersCount
                    )
                    setupBadge(viewModel.newOrdersCount, viewModel.currentOrdersCount)
                }
            }
        }
    }

    /**
     * Requires the host activity to be MainActivity, or the cast throws. The badge shows the sum
     * of both counts and is hidden when the sum is zero: 3 new plus 2 current shows 5, while 0 and
     * 0 hides it.
     */
    private fun setupBadge(newOrdersCount: Int, currentOrdersCount: Int) {
        val bottomNav =
            (requireActivity() as MainActivity).mBinding.bottomNav
        if (newOrdersCount + currentOrdersCount == 0) {
            bottomNav.getOrCreateBadge(R.id.ordersFragment).isVisible = false
        } else {
            bottomNav.getOrCreateBadge(R.id.ordersFragment).isVisible = true
            bottomNav.getOrCreateBadge(R.id.ordersFragment).number =
                (newOrdersCount + currentOrdersCount)
        }
    }

    /**
     * This works like the archive screen: the details fragment receives the order's id under
     * "orderID" and is added over this one with a back-stack entry.
     */
    override fun onClickListener(order: Order) {
        val viewOrderDetailsFragment = ViewOrderDetailsFragment()
        val bundle = Bundle()
        bundle.putInt("orderID", order.id)
        viewOrderDetailsFragment.arguments = bundle
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(R.id.frame_container, viewOrderDetailsFragment)
            .commit()
    }
}
