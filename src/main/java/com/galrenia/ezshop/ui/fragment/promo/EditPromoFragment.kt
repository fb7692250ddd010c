/*
 * Shows the promo form filled with an existing promo and sends the edited values through the
 * activity-scoped PromosViewModel. It reuses the create layout, binding and date handling.
 * onViewCreated first wires the date picker and save button, then getPageData decodes the
 * promoJson argument into promoData and copies its fields into the views. Saving validates the
 * fields in order, calls updatePromo with promoData.id and observes dataUpdatePromo; a successful
 * answer reloads the promos and leaves the screen.
 */
package com.galrenia.ezshop.ui.fragment.promo

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.galrenia.ezshop.R
import com.galrenia.ezshop.databinding.FragmentCreatePromoBinding
import com.galrenia.ezshop.model.promo.Promo
import com.galrenia.ezshop.ui.viewmodel.PromosViewModel
import com.galrenia.ezshop.util.Constant.observeAnswer
import kotlinx.android.synthetic.main.fragment_create_promo.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EditPromoFragment : Fragment() {
    private lateinit var mBinding: FragmentCreatePromoBinding
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(PromosViewModel::class.java) }

    /**
     * Starts at today, not at the promo's end_at, so the picker opens on the current date until
     * the user picks one.
     */
    private val myCalendar: Calendar = Calendar.getInstance()
    /**
     * Set in getPageData during onViewCreated, before the save button can be clicked, so savePromo
     * can read its id.
     */
    private lateinit var promoData: Promo

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentCreatePromoBinding.inflate(inflater, container, false).apply {
            executePendingBindings()
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLayout()
        getPageData()
    }

    private fun getPageData() {
        val promoJson = arguments?.getString("promoJson")
        // Needs a promoJson argument holding a Promo as JSON; the parsed object fills the form and
        // supplies the id used on save.
        promoData = Gson().fromJson(promoJson, Promo::class.java)

        promoCodeET.setText(promoData.code)
        usageLimitET.setText(promoData.count_number.toString())
        expiryDateTV.text = promoData.end_at
        // Reverses the +1 in savePromo: type 2 selects spinner position 1.
        promoTypeSP.setSelection(promoData.type - 1)
        // Type 1 fills the field from discount, other types from percent; either way it lands in
        // discountET, which savePromo sends as discount.
        if (promoData.type == 1) {
            discountET.setText(promoData.discount)
        } else {
            discountET.setText(promoData.percent.toString())
        }
    }

    private fun setupLayout() {
        setupDateDialog()
        saveBtn.setOnClickListener {
            savePromo()
        }
    }

    private fun setupDateDialog() {
        val date =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                updateDateLabel()
            }
        expiryDateTV.setOnClickListener {
            DatePickerDialog(
                requireContext(), date, myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
    }

    private fun updateDateLabel() {
        val myFormat = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        // The end_at text loaded from promoData is replaced only after a date is picked.
        expiryDateTV.text = sdf.format(myCalendar.time)
    }

    private fun savePromo() {
        if (promoCodeET.text.isEmpty()) {
            promoCodeET.error = getString(R.string.required_field)
            return
        }
        val promoCode = promoCodeET.text.toString()

        if (usageLimitET.text.isEmpty()) {
            usageLimitET.error = getString(R.string.required_field)
            return
        }
        val usageLimit = usageLimitET.text.toString()

        if (expiryDateTV.text.isEmpty()) {
            expiryDateTV.error = getString(R.string.required_field)
            return
        }
        val endAt = expiryDateTV.text.toString()

        // Promo types are numbered from 1, spinner positions from 0
        val type = promoTypeSP.selectedItemPosition + 1

        if (discountET.text.isEmpty()) {
            discountET.error = getString(R.string.required_field)
            return
        }
        val discount = discountET.text.toString()

        // promoData.id picks the promo to change, and the other values are the current field
        // texts.
        viewModel.updatePromo(promoData.id, promoCode, usageLimit, endAt, type, discount)
        viewModel.dataUpdatePromo.observeAnswer(viewLifecycleOwner, { response ->
            if (response.status && response.code == 200) {
                viewModel.getPromos()
                requireActivity().onBackPressed()
            }
        })
    }
}
