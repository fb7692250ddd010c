/*
 * Shows one promo decoded from the "promoJson" argument and offers an edit button that forwards
 * the same JSON to EditPromoFragment. onViewCreated runs setupLayout before getPageData. This
 * order works because the edit listener reads promoJson only when it is tapped, and getPageData
 * has filled it by then.
 */
package com.galrenia.ezshop.ui.fragment.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.galrenia.ezshop.R
import com.galrenia.ezshop.databinding.FragmentViewPromoBinding
import com.galrenia.ezshop.model.promo.Promo

class ViewPromoDetailsFragment : Fragment() {
    private lateinit var mBinding: FragmentViewPromoBinding
    private lateinit var promoData: Promo
    /**
     * The JSON string exactly as it arrived is kept, so the edit screen gets the same argument
     * text without serializing the promo again.
     */
    private var promoJson = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentViewPromoBinding.inflate(inflater, container, false)
        mBinding.executePendingBindings()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLayout()
        getPageData()

    }

    private fun getPageData() {
        // The "promoJson" argument must be present, because !! throws when it is missing.
        promoJson = arguments?.getString("promoJson")!!
        promoData = Gson().fromJson(promoJson, Promo::class.java)
        view!!.findViewById<TextView>(R.id.promoCodeTV).text = promoData.code
        view!!.findViewById<TextView>(R.id.usageLimitTV).text = promoData.count_number.toString()
        val expiryDateTV = view!!.findViewById<TextView>(R.id.expiryDateTV)
        expiryDateTV.text = promoData.end_at
        // Type 1 is shown as the fixed label with the discount string. Any other value, for
        // example 2, is shown as the percentage label with percent converted to text.
        if (promoData.type == 1) {
            view!!.findViewById<TextView>(R.id.promoTypeTV).text = getString(R.string.fixed)
        } else {
            view!!.findViewById<TextView>(R.id.promoTypeTV).text = getString(R.string.percentage)
        }
        if (promoData.type == 1) {
            view!!.findViewById<TextView>(R.id.discountTV).text = promoData.discount
        } else {
            view!!.findViewById<TextView>(R.id.discountTV).text = promoData.percent.toString()
        }
    }

    private fun setupLayout() {
        // The listener captures promoJson when it runs, not when it is set, so it gets the value
        // getPageData stored.
        view!!.findViewById<TextView>(R.id.editBtn).setOnClickListener {
            val fragment = EditPromoFragment()
            val bundle = Bundle()
            bundle.putString("promoJson", promoJson)
            fragment.arguments = bundle
            requireActivity().supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.frame_container, fragment)
                .commit()
        }
    }
}
