/*
 * Shows a form for a new promo and sends it through the activity-scoped PromosViewModel.
 * onViewCreated wires the expiry date picker and the save button, and the picker stores the chosen
 * day in myCalendar and shows it as yyyy-MM-dd text. On save, the fields are checked in order and
 * passed to createPromo, and dataCreatePromo is observed; a successful answer reloads the promos
 * and leaves the screen.
 */
package com.galrenia.ezshop.ui.fragment.promo

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galrenia.ezshop.R
import com.galrenia.ezshop.databinding.FragmentCreatePromoBinding
import com.galrenia.ezshop.ui.viewmodel.PromosViewModel
import com.galrenia.ezshop.util.Constant.observeAnswer
import kotlinx.android.synthetic.main.fragment_create_promo.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CreatePromoFragment : Fragment() {
    private lateinit var mBinding: FragmentCreatePromoBinding
    /**
     * Scoped to the activity, so any owner using the same activity gets this PromosViewModel
     * instance; lazy because requireActivity works only once the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(PromosViewModel::class.java) }

    /**
     * Starts at the current date and keeps the last picked date, so reopening the picker shows
     * that date.
     */
    private val myCalendar: Calendar = Calendar.getInstance()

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
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged.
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
        // Locale.US keeps the digits ASCII whatever the device locale; monthOfYear 2 with
        // dayOfMonth 5 prints as -03-05.
        expiryDateTV.text = sdf.format(myCalendar.time)
    }

    private fun savePromo() {
        // Fields are checked in form order, and the first empty one gets the error and stops the
        // save; a filled code with an empty usage limit marks only usageLimitET and sends nothing.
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

        // Usage limit and discount are sent as raw text and are not parsed to numbers here.
        viewModel.createPromo(promoCode, usageLimit, endAt, type, discount)
        viewModel.dataCreatePromo.observeAnswer(viewLifecycleOwner, { response ->
            if (response.status && response.code == 200) {
                viewModel.getPromos()
                requireActivity().onBackPressed()
            }
        })
    }
}
