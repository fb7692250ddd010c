/*
 * Shows the products returned by getMyProducts for one category in a paged list, and routes each
 * row action either to a view model call or to another screen. onViewCreated runs setupLayout,
 * setupObservers and loadProducts in that order, so the observers exist before loadProducts and
 * deleteProduct attach them to the view model's LiveData. A successful product response replaces
 * the adapter's whole list. A successful product or filter delete resets the view model's paging
 * state and replaces this screen with a fresh copy that has the same arguments. Editing, filter
 * creation and filter viewing add new fragments over this one in frame_container and put them on
 * the back stack.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.galrenia.ezshop.R
import com.galrenia.ezshop.adapter.MyProductAdapter
import com.galrenia.ezshop.databinding.FragmentMyProductBinding
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.general.General
import com.galrenia.ezshop.model.product.Product
import com.galrenia.ezshop.ui.viewmodel.FilterViewModel
import com.galrenia.ezshop.ui.viewmodel.MyProductViewModel
import com.galrenia.ezshop.util.Constant.observeAnswer
import com.galrenia.ezshop.util.OnScrollListener

class MyProductsFragment : Fragment(), MyProductAdapter.OnClickItem {

    private lateinit var mBinding: FragmentMyProductBinding
    /**
     * Lazy because requireActivity only works once the fragment is attached, and a field
     * initializer runs before that. The adapter starts with an empty list that productsObserver
     * fills.
     */
    private val adapterProduct by lazy { MyProductAdapter(requireActivity(), arrayListOf(), this,1 , true) }
    /**
     * ViewModelProvider(this) scopes the view model to this fragment instance, so the copy made by
     * refreshProductsList gets its own instance.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(MyProductViewModel::class.java) }
    private val filterViewModel by lazy { ViewModelProvider(this).get(FilterViewModel::class.java) }
    /**
     * Both observers are assigned in setupObservers; reading them before that throws
     * UninitializedPropertyAccessException, which is why onViewCreated calls setupObservers before
     * loadProducts.
     */
    private lateinit var productsObserver: Observer<FullGeneral<ArrayList<Product>>>
    private lateinit var deleteProductObserver: Observer<General>

    /**
     * Set in loadProducts and read again by the scroll callback, so later pages come from the same
     * category.
     */
    private var categoryID = 0
    private var isLoading = false
    private var isLastPage = false
    private var isScrolling = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentMyProductBinding.inflate(inflater, container, false)
        mBinding.executePendingBindings()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLayout()
        setupObservers()
        loadProducts()
    }

    private fun setupLayout() {
        // A missing "categoryTitle" argument gives null, which leaves the title blank.
        requireView().findViewById<TextView>(R.id.pageTitleTV).text = arguments?.getString("categoryTitle")
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        val recyclerViewList = requireView().findViewById<RecyclerView>(R.id.list_myProduct)
        recyclerViewList.adapter = adapterProduct
        recyclerViewList.layoutManager = LinearLayoutManager(requireContext())
        recyclerViewList.addOnScrollListener(onScrollListener)

        mBinding.btnMoveToAddProduct.setOnClickListener {
            // add rather than replace keeps this list under the new screen, so back returns to it
            // unchanged.
            requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.frame_container, AddProductFragment())
                .commit()
        }
    }

    private fun setupObservers() {
        productsObserver = Observer {
            if (it.status && it.code == 200) {
                // Clearing before addAll makes the adapter show exactly what the response carries;
                // the !! throws if a successful response has null data.
                adapterProduct.data.clear()
                adapterProduct.data.addAll(it.data!!)
                adapterProduct.notifyDataSetChanged()
            }
        }

        deleteProductObserver = Observer {
            if (it.status && it.code == 200) {
                refreshProductsList()
            }
        }
    }

    private fun loadProducts() {
        // getInt yields 0 for a missing key, and so does a list opened with no arguments.
        categoryID = arguments?.getInt("categoryID") ?: 0
        viewModel.getMyProducts(categoryID)
        // Observing through viewLifecycleOwner removes the observer when the view is destroyed, so
        // a late response never touches a dead view.
        viewModel.dataMyProducts.observe(viewLifecycleOwner, productsObserver)
    }

    override fun onClickListener(product: Product, type: Int) {
        // Type 1 opens the editor and type 2 toggles the status; any other type does nothing.
        when (type) {
            1 -> {
                val productDetailsFragment = EditProductFragment()
                val bundle = Bundle()
                bundle.putInt("productID", product.id)
                productDetailsFragment.arguments = bundle

                requireActivity().supportFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .add(R.id.frame_container, productDetailsFragment)
                    .commit()
            }
            2 -> {
                // Toggles the status: 0 becomes 1, and any other value becomes 0. The row keeps the
                // new status, so the next toggle starts from it.
                product.status = if (product.status == 0) 1 else 0
                // The result is not observed here, so the list is not reloaded; only the row's
                // in-memory status changes.
                viewModel.changeProductStatus(product.id, product.status)
            }
        }
    }

    override fun deleteProduct(position: Int, id: Int) {
        viewModel.deleteProduct(id)
        viewModel.dataDeleteProduct.observe(viewLifecycleOwner, deleteProductObserver)
    }

    private fun refreshProductsList() {
        // Resetting page, flag and cached list means the next load starts again at page 1 with
        // nothing left over from the earlier pages.
        viewModel.myProductsPage = 1
        viewModel.isMoreProducts = true
        viewModel.myProductsList.clear()

        // replace removes this fragment and shows a new copy with the same arguments; because of
        // addToBackStack, back shows this list again.
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(R.id.frame_container, MyProductsFragment().apply { arguments = this@MyProductsFragment.arguments })
            .commit()
    }

    override fun addFilter(productID: String) {
        val fragment = CreateFilterFragment()
        val bundle = Bundle()
        // parseInt throws NumberFormatException if the adapter passes a string that is not an
        // integer.
        bundle.putInt("productID", Integer.parseInt(productID))
        fragment.arguments = bundle

        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(R.id.frame_container, fragment)
            .commit()
    }

    override fun viewProductFilters(product: Product) {
        val fragment = ProductFiltersFragment()
        val bundle = Bundle()
        bundle.putInt("productID", product.id)
        bundle.putString("productTitle", product.title)
        fragment.arguments = bundle

        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(R.id.frame_container, fragment)
            .commit()
    }

    override fun editFilter(productPosition: Int, filterPosition: Int) {
        // Get selected filter data
        val selectedFilterID = adapterProduct.data[productPosition].filters?.get(filterPosition)?.filter_id.toString()
        val filterData = Gson().toJson(adapterProduct.data[productPosition].filters?.get(filterPosition) ?: "")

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

    override fun deleteFilter(productPosition: Int, filterPosition: Int) {
        // The filter id is sent as a string; on success the whole screen is rebuilt, not only the
        // one row.
        filterViewModel.deleteFilter(adapterProduct.data[productPosition].filters?.get(filterPosition)?.filter_id.toString())
        filterViewModel.dataDeleteFilter.observeAnswer(viewLifecycleOwner) { response ->
            if (response != null) {
                if (response.status && response.code == 200) {
                    Toast.makeText(requireContext(),getString(R.string.deleted_successfully),Toast.LENGTH_SHORT).show()
                    refreshProductsList()
                }
            }
        }
    }

    // Loads the next page of products when the list is scrolled
    private val onScrollListener = OnScrollListener(isLoading, isLastPage, 0) {
        // Only the category id is passed; refreshProductsList resets viewModel.myProductsPage, so
        // the view model tracks which page comes next.
        viewModel.getMyProducts(categoryID)
        isScrolling = false
    }

}
