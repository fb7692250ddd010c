/*
 * Shows the categories in a RecyclerView and handles the adapter's callbacks. Selecting a row
 * opens EditCategoryFragment with the category serialized to JSON, while delete and status changes
 * go to the view model. The adapter holds the same list object as this fragment, so each change to
 * categories is followed by a notify call. The add button opens CreateCategoryFragment. Both new
 * screens are added over frame_container and pushed on the back stack, so going back returns here.
 */
package com.galrenia.ezshop.ui.fragment.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.galrenia.ezshop.R
import com.galrenia.ezshop.adapter.ManageCategoriesAdapter
import com.galrenia.ezshop.databinding.FragmentManageCategoriesBinding
import com.galrenia.ezshop.model.category.Category
import com.galrenia.ezshop.ui.viewmodel.CategoriesViewModel
import com.galrenia.ezshop.util.Constant.observeAnswer

class ManageCategoriesFragment : Fragment(), ManageCategoriesAdapter.OnCategorySelected {
    private lateinit var mBinding: FragmentManageCategoriesBinding
    private val viewModel: CategoriesViewModel by lazy {
        // Scoped to this fragment rather than the activity, so this is a different instance from
        // the one EditCategoryFragment gets.
        ViewModelProvider(this)[CategoriesViewModel::class.java]
    }
    private val categories = arrayListOf<Category>()
    /**
     * The adapter receives this same list and shows whatever it currently contains.
     */
    private val categoriesAdapter = ManageCategoriesAdapter(categories, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = FragmentManageCategoriesBinding.inflate(inflater, container, false)
        mBinding.executePendingBindings()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLayout()
        loadCategories()
    }

    private fun setupLayout() {
        requireView().findViewById<RecyclerView>(R.id.categoriesRV).apply {
            adapter = categoriesAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        requireView().findViewById<TextView>(R.id.addCategoryBtn).setOnClickListener {
            // Using add rather than replace keeps this fragment under the new one.
            requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.frame_container, CreateCategoryFragment())
                .commit()
        }
    }

    private fun loadCategories() {
        viewModel.getCategories()
        // On success, the whole list is replaced by the response; the !! throws if the response
        // has no inner data.
        viewModel.dataCategories.observe(viewLifecycleOwner) {
            if (it.status && it.code == 200) {
                categories.clear()
                categories.addAll(it.data?.data!!)
                categoriesAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCategorySelected(category: Category) {
        val editFragment = EditCategoryFragment().apply {
            arguments = Bundle().apply {
                // The key must match the one EditCategoryFragment.setPageData reads.
                putString("categoryData", Gson().toJson(category))
            }
        }
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(R.id.frame_container, editFragment)
            .commit()
    }

    override fun deleteCategory(categoryID: Int, position: Int) {
        viewModel.deleteCategory(categoryID)
        viewModel.dataDeleteCategory.observeAnswer(viewLifecycleOwner){
            if (it.status && it.code == 200){
                // The position is the one the adapter reported at tap time, and the item is
                // removed only after the server answers.
                categories.removeAt(position)
                categoriesAdapter.notifyItemRemoved(position)
                // Rebinds the rows from the removed position onward so that their positions stay
                // current.
                categoriesAdapter.notifyItemRangeChanged(position, categories.size)
            }
        }
    }

    override fun changeStatus(categoryID: Int, newStatus: Int) {
        // Nothing observes the result here, so the shown list is not updated after a status
        // change.
        viewModel.changeCategoryStatus(categoryID, newStatus)
    }
}
