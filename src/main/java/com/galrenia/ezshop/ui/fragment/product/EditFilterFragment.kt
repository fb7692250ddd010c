/*
 * Edits an existing product filter. The fragment reads a filter id and a JSON-encoded Filter from
 * its arguments, fills the form from that Filter, and lets the user add or remove options before
 * submitting. The options list is shared with the RecyclerView adapter, so every change to it is
 * followed by notifyDataSetChanged. On submit the form is validated, turned into RequestBody
 * fields and passed to the view model. The observer then shows a toast and, on success, adds the
 * products screen.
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
import com.google.gson.Gson
import com.galrenia.ezshop.R
import com.galrenia.ezshop.adapter.CreateFilterOptionsAdapter
import com.galrenia.ezshop.adapter.CreateFilterOptionsAdapter.OnOptionRemove
import com.galrenia.ezshop.databinding.FragmentCreateFilterBinding
import com.galrenia.ezshop.model.general.General
import com.galrenia.ezshop.model.product.Filter
import com.galrenia.ezshop.model.product.Option
import com.galrenia.ezshop.ui.viewmodel.FilterViewModel
import com.galrenia.ezshop.util.Constant
import okhttp3.RequestBody

class EditFilterFragment: Fragment(), OnOptionRemove {
    private val viewModel by lazy {
        ViewModelProvider(this)[FilterViewModel::class.java]
    }
    private lateinit var mBinding : FragmentCreateFilterBinding
    /**
     * Empty until onViewCreated reads the argument; it is sent as the "id" field of the update.
     */
    private var filterID = ""
    private lateinit var editFilterObserver : Observer<General>
    private val options = ArrayList<Option>()
    /**
     * The adapter holds the same list this fragment mutates, and this fragment is its
     * OnOptionRemove callback.
     */
    private val filterOptionsAdapter = CreateFilterOptionsAdapter(options, this)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCreateFilterBinding.inflate(inflater, container, false)
        mBinding.executePendingBindings()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or empty filterID adds the products screen to frame_container; otherwise the
        // id is kept for the update request.
        if (arguments?.getString("filterID","").isNullOrEmpty())
            requireActivity().supportFragmentManager.beginTransaction().add(R.id.frame_container, MyProductsFragment()).commit()
        else
            filterID = arguments?.getString("filterID", "")!!

        // Gson parses the filterData argument string into a Filter.
        val filterData = Gson().fromJson(arguments?.getString("filterData"), Filter::class.java)

        // Runs after the view exists, because setFilterData looks its views up through
        // requireView.
        setFilterData(filterData)

        val title = requireView().findViewById<TextView>(R.id.pageTitleTV)
        title.text = getString(R.string.edit_filter)

        setupObserver()

        addOptionSetup()

        requireView().findViewById<TextView>(R.id.addFilterBtn).setOnClickListener {
            addFilter()
        }
    }

    private fun setFilterData(filterData : Filter){
        requireView().findViewById<EditText>(R.id.filterTitleET).setText(filterData.title)
        requireView().findViewById<EditText>(R.id.maxOptionsET).setText(filterData.max_number.toString())
        val required = requireView().findViewById<SwitchCompat>(R.id.requiredSwitch)
        required.isChecked = filterData.required
        // Spinner position 1 stands for "select" and position 0 for any other type. addFilter maps
        // the positions back the same way, with position 0 becoming "multi_select".
        if (filterData.type == "select")
            requireView().findViewById<Spinner>(R.id.filterTypeSP).setSelection(1)
        else requireView().findViewById<Spinner>(R.id.filterTypeSP).setSelection(0)
        options.addAll(filterData.options)
        filterOptionsAdapter.notifyDataSetChanged()

    }

    private fun setupObserver(){
        // A null result is ignored. Success needs both status true and code 200; anything else
        // shows the server's message.
        editFilterObserver = Observer { data ->
            if (data != null){
                if (data.status && data.code == 200){
                    Toast.makeText(requireContext(), getString(R.string.edited_successfully), Toast.LENGTH_SHORT).show()
                    requireActivity().supportFragmentManager.beginTransaction().add(R.id.frame_container, MyProductsFragment()).commit()
                }else Toast.makeText(requireContext(), data.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun addOptionSetup(){
        val rv = requireView().findViewById<RecyclerView>(R.id.optionsRV)
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = filterOptionsAdapter

        val add = requireView().findViewById<TextView>(R.id.addOptionBtn)
        add.setOnClickListener {
            // The three fields are checked in order, and only the first empty one gets an error.
            if (requireView().findViewById<EditText>(R.id.optionNameARET).text.isEmpty()){
                requireView().findViewById<EditText>(R.id.optionNameARET).error = getString(R.string.required_field)
                return@setOnClickListener
            }
            if (requireView().findViewById<EditText>(R.id.optionNameENET).text.isEmpty()){
                requireView().findViewById<EditText>(R.id.optionNameENET).error = getString(R.string.required_field)
                return@setOnClickListener
            }
            if (requireView().findViewById<EditText>(R.id.optionPriceET).text.isEmpty()){
                requireView().findViewById<EditText>(R.id.optionPriceET).error = getString(R.string.required_field)
                return@setOnClickListener
            }
            options.add(Option(0, requireView().findViewById<EditText>(R.id.optionNameARET).text.toString(), requireView().findViewById<EditText>(R.id.optionNameENET).text.toString(), requireView().findViewById<EditText>(R.id.optionNameARET).text.toString(), requireView().findViewById<EditText>(R.id.optionPriceET).text.toString().toDouble()))
            filterOptionsAdapter.notifyDataSetChanged()
            // The inputs are cleared so the next option starts blank.
            requireView().findViewById<EditText>(R.id.optionNameARET).setText("")
            requireView().findViewById<EditText>(R.id.optionNameENET).setText("")
            requireView().findViewById<EditText>(R.id.optionPriceET).setText("")
        }
    }

    /**
     * Returns false when validation fails and true once the request is sent; the click listener
     * ignores the result.
     */
    private fun addFilter() : Boolean{
        if (requireView().findViewById<EditText>(R.id.filterTitleET).text.isEmpty()){
            requireView().findViewById<EditText>(R.id.filterTitleET).error = getString(R.string.required_field)
            return false
        }
        // An empty max field counts as 0, which always passes the check below.
        val max = if (requireView().findViewById<EditText>(R.id.maxOptionsET).text.isEmpty())
            0
        else requireView().findViewById<EditText>(R.id.maxOptionsET).text.toString().toInt()
        // Three options with a max of 5 are rejected, while five options with a max of 5 pass.
        if (options.size < max){
            Toast.makeText(requireContext(), getString(R.string.max_must_be_less_than_options), Toast.LENGTH_SHORT).show()
            return false
        }

        val map = HashMap<String, RequestBody>()
        map["id"] = Constant.toRequestBody(filterID)
        map["title"] = Constant.toRequestBody(requireView().findViewById<EditText>(R.id.filterTitleET).text.toString())
        if (requireView().findViewById<Spinner>(R.id.filterTypeSP).selectedItemPosition == 0)
            map["type"] = Constant.toRequestBody("multi_select")
        else
            map["type"] = Constant.toRequestBody("select")
        // Switch on sends "1" and switch off sends "2".
        val required = if (requireView().findViewById<SwitchCompat>(R.id.requiredSwitch).isChecked)  "1" else "2"
        map["required"] = Constant.toRequestBody(required)
        map["max_number"] = Constant.toRequestBody(max)
        // Options become indexed keys, so the second option yields options[1][title] and
        // options[1][price]. Only the title and price of each option are sent.
        var index = 0
        for (o in options){
            map["options[${index}][title]"] = Constant.toRequestBody(o.title)
            map["options[${index}][price]"] = Constant.toRequestBody(o.price.toString())
            index++
        }

        viewModel.updateFilter(map)
        // The observer is attached to viewLifecycleOwner after the request is started, so results
        // stop arriving once the view is destroyed.
        viewModel.dataUpdateFilter.observe(viewLifecycleOwner, editFilterObserver)
        return true
    }

    override fun onOptionRemove(position: Int) {
        // The position comes from the adapter, and removing before notifying keeps the list and
        // the adapter in step.
        options.removeAt(position)
        filterOptionsAdapter.notifyDataSetChanged()
    }

}
