/*
 * Builds a product filter from a form and a user-made list of options, then sends it to
 * FilterViewModel. onViewCreated stores the product id from the arguments, prepares the result
 * observer, wires the options list and its add button, and hooks the submit button to addFilter.
 * addFilter checks the title and the option count, packs every field into RequestBody parts keyed
 * by field name, starts the request and then observes dataAddFilter. On success a toast is shown
 * and MyProductsFragment is added on top. The options list is shared with the adapter, which calls
 * onOptionRemove.
 */
package com.galrenia.ezshop.ui.fragment.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrenia.ezshop.R
import com.galrenia.ezshop.adapter.CreateFilterOptionsAdapter
import com.galrenia.ezshop.databinding.FragmentCreateFilterBinding
import com.galrenia.ezshop.model.general.General
import com.galrenia.ezshop.model.product.Option
import com.galrenia.ezshop.ui.viewmodel.FilterViewModel
import com.galrenia.ezshop.util.Constant
import okhttp3.RequestBody

class CreateFilterFragment : Fragment(), CreateFilterOptionsAdapter.OnOptionRemove {
    /**
     * Set in setupObserver. That must run before addFilter registers it, or reading this lateinit
     * field throws.
     */
    private lateinit var addFilterObserver: Observer<General>
    private lateinit var mBinding: FragmentCreateFilterBinding
    private val viewModel: FilterViewModel by lazy {
        ViewModelProvider(this).get(FilterViewModel::class.java)
    }
    /**
     * Stays empty until onViewCreated stores a non-zero id. It is sent as the "product_id" part.
     */
    private var productID: String = ""
    /**
     * The adapter holds this same instance, so options are added and removed in place and then the
     * adapter is notified.
     */
    private val options = arrayListOf<Option>()
    private val filterOptionsAdapter = CreateFilterOptionsAdapter(options, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentCreateFilterBinding.inflate(inflater, container, false)
        mBinding.executePendingBindings()

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or 0 "productID" (an Int) pops this fragment off the back stack. Otherwise the
        // value is kept for the "product_id" part.
        val productID: String? = arguments?.getInt("productID", 0)?.takeIf { it != 0 }?.toString()
        if (productID.isNullOrEmpty()) {
            requireActivity().supportFragmentManager.popBackStack()
        } else {
            this.productID = productID
        }
        // The observer is created here, before the submit button is wired, so addFilter always
        // finds it set.
        setupObserver()
        addOptionSetup()
        val addFilterBtn: TextView = requireView().findViewById(R.id.addFilterBtn)
        addFilterBtn.setOnClickListener {
            val isValid = addFilter()
            if (isValid) return@setOnClickListener
        }
    }
    private fun setupObserver() {
        // A null value is ignored. A success needs status true and code 200; any other result
        // shows the message the server returned.
        addFilterObserver = Observer {
            if (it != null) {
                if (it.status && it.code == 200) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.added_successfully),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    // Added over frame_container without a back stack entry.
                    val fragment = MyProductsFragment()
                    requireActivity()
                        .supportFragmentManager
                        .beginTransaction()
                        .add(R.id.frame_container, fragment)
                        .commit()
                } else {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    private fun addOptionSetup() {
        val optionsRV: RecyclerView = requireView().findViewById(R.id.optionsRV)
        optionsRV.layoutManager = LinearLayoutManager(requireContext())
        optionsRV.adapter = filterOptionsAdapter

        val addOptionBtn: TextView = requireView().findViewById(R.id.addOptionBtn)
        addOptionBtn.setOnClickListener {
            // The fields are checked in order and the first empty one gets the error and stops the
            // click, so only one error shows at a time.
            if (requireView().findViewById<EditText>(R.id.optionNameARET).text.isEmpty()) {
                requireView().findViewById<EditText>(R.id.optionNameARET).error =
                    getString(R.string.required_field)
                return@setOnClickListener
            }
            if (requireView().findViewById<EditText>(R.id.optionNameENET).text.isEmpty()) {
                requireView().findViewById<EditText>(R.id.optionNameENET).error =
                    getString(R.string.required_field)
                return@setOnClickListener
            }
            if (requireView().findViewById<EditText>(R.id.optionPriceET).text.isEmpty()) {
                requireView().findViewById<EditText>(R.id.optionPriceET).error =
                    getString(R.string.required_field)
                return@setOnClickListener
            }
            val option = Option(
                0,
                requireView().findViewById<EditText>(R.id.optionNameARET).text.toString(),
                requireView().findViewById<EditText>(R.id.optionNameENET).text.toString(),
                requireView().findViewById<EditText>(R.id.optionNameARET).text.toString(),
                requireView().findViewById<EditText>(R.id.optionPriceET).text.toString().toDouble()
            )
            // The new option goes to the end of the list, which also sets its index in the
            // request.
            options.add(option)
            filterOptionsAdapter.notifyDataSetChanged()
            // The inputs are cleared so the next option can be typed in.
            requireView().findViewById<EditText>(R.id.optionNameARET).setText("")
            requireView().findViewById<EditText>(R.id.optionNameENET).setText("")
            requireView().findViewById<EditText>(R.id.optionPriceET).setText("")
        }
    }
    private fun addFilter(): Boolean {
        if (requireView().findViewById<EditText>(R.id.filterTitleET).text.isEmpty()) {
            requireView().findViewById<EditText>(R.id.filterTitleET).error =
                getString(R.string.required_field)
            return false
        }

        // An empty field counts as 0. With 0, the check below always passes because the list size
        // is never negative.
        val maxOptions: Int = if (requireView().findViewById<EditText>(R.id.maxOptionsET).text.isEmpty()) {
            0
        } else {
            requireView().findViewById<EditText>(R.id.maxOptionsET).text.toString().toInt()
        }

        // Submission stops when there are fewer options than maxOptions. For example, 2 options
        // with a max of 3 shows the toast and returns false, while 3 options with a max of 3 goes
        // on.
        if (options.size < maxOptions) {
            Toast.makeText(
                requireContext(),
                getString(R.string.max_must_be_less_than_options),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        val params: HashMap<String, RequestBody> = HashMap()
        params["product_id"] = Constant.toRequestBody(productID)
        params["title"] = Constant.toRequestBody(
            requireView().findViewById<EditText>(R.id.filterTitleET).text.toString()
        )
        // Spinner position 0 sends "multi_select", and any other position sends "select".
        params["type"] =
            if (requireView().findViewById<Spinner>(R.id.filterTypeSP).selectedItemPosition == 0) {
                Constant.toRequestBody("multi_select")
            } else {
                Constant.toRequestBody("select")
            }
        // The switch sends "1" when checked and "2" when not.
        params["required"] =
            if (requireView().findViewById<SwitchCompat>(R.id.requiredSwitch).isChecked) {
                Constant.toRequestBody("1")
            } else {
                Constant.toRequestBody("2")
            }

        params["max_number"] = Constant.toRequestBody(maxOptions)
        // Options become indexed keys in list order. The first option gives options[0][title_ar],
        // options[0][title_en] and options[0][price], the second gives options[1][...], and so on.
        var index = 0
        options.forEach {option ->
            params["options[${index}][title_ar]"] = Constant.toRequestBody(option.titleAR)
            params["options[${index}][title_en]"] = Constant.toRequestBody(option.titleEN)
            params["options[${index}][price]"] = Constant.toRequestBody(option.price.toString())
            index++
        }

        viewModel.createFilter(params)
        // The request is started before observing. LiveData hands a value that is already set to
        // an observer once it becomes active, so an early result still reaches addFilterObserver.
        viewModel.dataAddFilter.observe(viewLifecycleOwner, addFilterObserver)

        return true
    }
    /**
     * The position comes from the adapter. That item is removed, the whole list is refreshed, and
     * later options move down one index in the request keys.
     */
    override fun onOptionRemove(position: Int) {
        options.removeAt(position)
        filterOptionsAdapter.notifyDataSetChanged()
    }
}
