/*
 * Shows archived orders in a two-column grid and opens an order's details when one is tapped. On
 * view creation it builds the observer first. It then asks the OrdersViewModel for archive orders,
 * observes the archive LiveData with that observer and wires up the RecyclerView. Each successful
 * response replaces the adapter's whole list. Scrolling the list asks the view model for archive
 * orders again through the scroll listener.
 */
package com.galrenia.ezshop.ui.fragment.order

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galrenia.ezshop.R
import com.galrenia.ezshop.adapter.MyOrderAdapter
import com.galrenia.ezshop.databinding.FragmentArchiveOrdersBinding
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.order.Order
import com.galrenia.ezshop.ui.viewmodel.OrdersViewModel
import com.galrenia.ezshop.util.OnScrollListener

class ArchiveOrdersFragment : Fragment(), MyOrderAdapter.OnClickItem {
    private lateinit var mBinding: FragmentArchiveOrdersBinding
    private var isLastPage = false
    private var isLoading = false
    private var isScrolling = false
    /**
     * The lambda runs only when the list is scrolled, so it can use the lazy viewModel that is
     * declared below it.
     */
    private val onScrollListener = OnScrollListener(
        isLoading,
        isLastPage,
        0
    ) {
        viewModel.getArchiveOrders()
        isScrolling = false
    }
    private val viewModel by lazy { ViewModelProvider(this).get(OrdersViewModel::class.java) }
    private lateinit var ordersObserver: Observer<FullGeneral<ArrayList<Order>>>
    private val archiveAdapter by lazy { MyOrderAdapter(ArrayList(), this, 0) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentArchiveOrdersBinding.inflate(inflater, container, false)
        mBinding.executePendingBindings()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        setupObservers()
        loadArchiveOrders()
    }

    /**
     * Relies on setupObservers having run already, because observe reads the lateinit
     * ordersObserver and would throw if it were unset. A value the LiveData already holds is
     * delivered once the observer becomes active.
     */
    private fun loadArchiveOrders() {
        viewModel.getArchiveOrders()
        viewModel.dataArchiveOrders.observe(viewLifecycleOwner, ordersObserver)
        requireView().findViewById<RecyclerView>(R.id.archiveOrdersRV).apply {
            adapter = archiveAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
            addOnScrollListener(onScrollListener)
        }
    }

    private fun setupObservers() {
        ordersObserver = Observer {
            // Only a response with status true and code 200 changes the list, and anything else
            // leaves the shown orders as they were. On success, data must be non-null or the !!
            // throws.
            if (it.status && it.code == 200) {
                val orders = it.data!!
                Log.v("ordersSizeLog", orders.size.toString())
                with(archiveAdapter.data) {
                    // Clearing before adding makes each response replace the list rather than
                    // append to it: with 6 orders shown and 4 received, 4 remain.
                    clear()
                    addAll(orders)
                    archiveAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onClickListener(order: Order) {
        val viewOrderDetailsFragment = ViewOrderDetailsFragment()
        val bundle = Bundle()
        bundle.putInt("orderID", order.id)
        viewOrderDetailsFragment.arguments = bundle
        // The details fragment is added over this one in frame_container rather than replacing it,
        // and the back-stack entry lets Back remove it and show the archive again.
        requireActivity().supportFragmentManager.beginTransaction().addToBackStack(
            null
        ).add(
            R.id.frame_container, viewOrderDetailsFragment
        )
            .commit()
    }


}
