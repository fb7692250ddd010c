/*
 * Lists the filters of one product, read from the product that ProductViewModel.getProduct
 * returns, and lets the user add, edit or delete them. The product id and title come from the
 * fragment arguments. loadProductFilters sets productID, which the add button reads only when it
 * is clicked. A successful product response replaces the filters list that the adapter shares with
 * this fragment. A successful delete removes a single item from that list in place and does not
 * reload.
 */
package com.galrenia.ezshop.ui.fragment.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.galrenia.ezshop.R
import com.galrenia.ezshop.adapter.ProductFilterAdapter
import com.galrenia.ezshop.databinding.FragmentProductFiltersBinding
import com.galrenia.ezshop.model.product.Filter
import com.galrenia.ezshop.ui.viewmodel.FilterViewModel
import com.galrenia.ezshop.ui.viewmodel.ProductViewModel
import com.galrenia.ezshop.util.Constant.observeAnswer

class ProductFiltersFragment : Fragment(), ProductFilterAdapter.OnFilterSelected {

    private lateinit var mBinding: FragmentProductFiltersBinding
    private val viewModel by lazy { ViewModelProvider(this).get(ProductViewModel::class.java) }
    private val filterViewModel by lazy { ViewModelProvider(this).get(FilterViewModel::class.java) }
    /**
     * The adapter holds this same list object, so changing filters and then calling a notify
     * method is how the rows get updated.
     */
    private val filters = arrayListOf<Filter>()
    private val filtersAdapter = ProductFilterAdapter(filters, this)
    /**
     * Stays 0 until loadProductFilters reads the argument; the add button reads it at click time,
     * not at setup.
     */
    private var productID = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentProductFiltersBinding.inflate(inflater, container, false)
        mBinding.executePendingBindings()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLayout()
        loadProductFilters()
    }

    private fun setupLayout() {
        val filterRecycler = requireView().findViewById<RecyclerView>(R.id.filtersRV)
        filterRecycler.adapter = filtersAdapter
        filterRecycler.layoutManager = LinearLayoutManager(requireContext())

        requireView().findViewById<TextView>(R.id.addFilterBtn).setOnClickListener {
            val fragment = CreateFilterFragment()
            val bundle = Bundle()
            bundle.putInt("productID", productID)
            fragment.arguments = bundle

            requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.frame_container, fragment)
                .commit()
        }

        // Setup toolbar
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        requireView().findViewById<TextView>(R.id.pageTitleTV).text = arguments?.getString("productTitle")
    }

    private fun loadProductFilters() {
        // Get all product filters
        productID = arguments?.getInt("productID")!!
        viewModel.getProduct(productID)
        viewModel.dataProduct.observe(viewLifecycleOwner) { response ->
            if (response.status && response.code == 200) {
                // A null filter list leaves the rows already shown unchanged and does not clear
                // them.
                if (response.data?.filters != null) {
                    // Refresh data
                    filters.clear()
                    filters.addAll(response.data.filters)
                    filtersAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun editFilter(filter: Filter) {
        // Get selected filter data
        val selectedFilterID = filter.filter_id.toString()
        // The whole filter goes to the editor as JSON, and its id also goes on its own as text.
        val filterData = Gson().toJson(filter)

        // Move to edit filter fragment with data
        val fragment = EditFilterFragment()
        val bundle = Bundle()
        bundle.putString("filterID", selectedFilterID)
        bundle.putString("filterData", filterData)
        fragment.arguments = bundle

        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(R.id.frame_container, fragment)
            .commit()
    }

    override fun deleteFilter(filterID: Int, position: Int) {
        filterViewModel.deleteFilter(filterID.toString())
        filterViewModel.dataDeleteFilter.observeAnswer(viewLifecycleOwner) { response ->
            if (response != null) {
                if (response.status && response.code == 200) {
                    Toast.makeText(requireContext(),getString(R.string.deleted_successfully),Toast.LENGTH_SHORT).show()
                    // The position comes from the adapter at click time. Rebinding from that
                    // position onward keeps the positions the later rows captured in line with the
                    // shorter list.
                    filters.removeAt(position)
                    filtersAdapter.notifyItemRemoved(position)
                    filtersAdapter.notifyItemRangeChanged(position, filters.size)
                }
            }
        }
    }

}
