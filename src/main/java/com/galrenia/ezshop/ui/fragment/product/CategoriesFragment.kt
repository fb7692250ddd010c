/*
 * Shows a list of categories and opens the product list for the one the user taps. onCreateView
 * inflates the layout, then onViewCreated attaches the adapter and asks CategoriesViewModel for
 * categories. It observes the result and, on success, refills the list that the adapter was built
 * on. The adapter calls back onCategorySelected, which passes the category's id and title to a new
 * MyProductsFragment placed on top.
 */
package com.galrenia.ezshop.ui.fragment.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrenia.ezshop.R
import com.galrenia.ezshop.adapter.CategoriesAdapter
import com.galrenia.ezshop.databinding.FragmentCategoriesBinding
import com.galrenia.ezshop.model.category.Category
import com.galrenia.ezshop.ui.viewmodel.CategoriesViewModel

class CategoriesFragment : Fragment(), CategoriesAdapter.OnCategorySelected {

    private lateinit var mBinding: FragmentCategoriesBinding
    /**
     * Lazy, so the ViewModel is first fetched when loadCategories runs, scoped to this fragment
     * through ViewModelProvider(this).
     */
    private val viewModel: CategoriesViewModel by lazy {
        ViewModelProvider(this).get(CategoriesViewModel::class.java)
    }

    /**
     * The adapter holds this same list instance, so it is changed in place and never reassigned.
     */
    private val categories: ArrayList<Category> = arrayListOf()
    private val categoriesAdapter = CategoriesAdapter(categories, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentCategoriesBinding.inflate(inflater, container, false)
        mBinding.executePendingBindings()

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupLayout must come first because it uses requireView(), which only works after
        // onCreateView has returned a view, and it attaches the adapter before any data arrives.
        setupLayout()
        loadCategories()
    }

    private fun loadCategories() {
        viewModel.getCategories()
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed.
        viewModel.dataCategories.observe(viewLifecycleOwner) {
            // Only a response with status true and code 200 changes the list; any other response
            // leaves the current rows on screen.
            if (it.status && it.code == 200) {
                // Clearing before addAll stops a repeated emission from showing every category
                // twice.
                categories.clear()
                categories.addAll(it.data?.data!!)
                categoriesAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun setupLayout() {
        val categoriesRV: RecyclerView = requireView().findViewById(R.id.categoriesRV)

        categoriesRV.adapter = categoriesAdapter
        categoriesRV.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onCategorySelected(category: Category) {
        val fragment = MyProductsFragment()
        val bundle = Bundle()
        bundle.putInt("categoryID", category.id)
        bundle.putString("categoryTitle", category.title)
        fragment.arguments = bundle

        // Using add rather than replace keeps this list underneath, and addToBackStack lets Back
        // return to it.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .add(R.id.frame_container, fragment)
            .commit()
    }
}
