/*
 * Shows one text from the About response, chosen by the integer "TYPE" argument, together with a
 * matching page title. onViewCreated requests the data from the activity-scoped InfoViewModel and
 * observes dataAbout with the view lifecycle. On a response with status true and code 200, TYPE 0
 * shows conditions, 1 shows privacy and 2 shows about. Any other value leaves both views as they
 * are.
 */
package com.galrenia.ezshop.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galrenia.ezshop.R
import com.galrenia.ezshop.databinding.FragmentInformationBinding
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.settings.About
import com.galrenia.ezshop.ui.viewmodel.InfoViewModel

class InfoFragment : Fragment() {
    private val viewModel by lazy { ViewModelProvider(requireActivity())[InfoViewModel::class.java] }
    private lateinit var mBinding: FragmentInformationBinding
    /**
     * This is read lazily the first time the observer uses it. requireArguments throws when the
     * fragment has no arguments, and getInt returns 0 when "TYPE" is absent, which selects terms
     * and conditions.
     */
    private val arg by lazy { requireArguments().getInt("TYPE") }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentInformationBinding.inflate(inflater, container, false)
        mBinding.executePendingBindings()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    private fun loadData() {
        viewModel.getAbout()
        // A response whose status is false or whose code is not 200 changes nothing, so the views
        // keep their layout contents.
        viewModel.dataAbout.observe(viewLifecycleOwner) { general: FullGeneral<About> ->
            if (general.status && general.code == 200) {
                when (arg) {
                    0 -> {
                        view!!.findViewById<TextView>(R.id.txtPrivacy)
                            .text = general.data?.conditions
                        view!!.findViewById<TextView>(R.id.pageTitleTV)
                            .text = getString(R.string.terms_and_conditions)
                    }
                    1 -> {
                        view!!.findViewById<TextView>(R.id.txtPrivacy).text =
                            general.data?.privacy
                        view!!.findViewById<TextView>(R.id.pageTitleTV)
                            .text = getString(R.string.privacy_policy)
                    }
                    2 -> {
                        view!!.findViewById<TextView>(R.id.txtPrivacy).text =
                            general.data?.about
                        view!!.findViewById<TextView>(R.id.pageTitleTV)
                            .text = getString(R.string.about_app)
                    }
                }

            }
        }
    }
}
