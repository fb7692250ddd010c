/*
 * Edits the shop's social links, WhatsApp number and contact email, prefilled from an AppSettings
 * object passed in as a JSON argument. onViewCreated first parses the "socialSettings" argument
 * with Gson and fills the seven inputs, then wires the save button. Saving checks that no field is
 * empty and sends all seven values through the activity-scoped InfoViewModel. On a successful
 * answer it asks the view model to reload app settings before navigating back.
 */
package com.galrenia.ezshop.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.galrenia.ezshop.R
import com.galrenia.ezshop.databinding.FragmentSocialSettingsBinding
import com.galrenia.ezshop.model.settings.AppSettings
import com.galrenia.ezshop.ui.viewmodel.InfoViewModel
import com.galrenia.ezshop.util.Constant.observeAnswer

import kotlinx.android.synthetic.main.fragment_social_settings.view.*

class SocialSettingsFragment : Fragment() {
    private lateinit var mBinding: FragmentSocialSettingsBinding
    // Activity-scoped, so the getAppSettings call after a save reaches the same instance that
    // other fragments of this activity obtain.
    private val viewModel: InfoViewModel by lazy { ViewModelProvider(requireActivity()).get(InfoViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSocialSettingsBinding.inflate(inflater, container, false).apply {
            executePendingBindings()
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView works here because onViewCreated receives the view only after onCreateView
        // has returned it.
        loadPageData()
        setupLayout()
    }

    private fun setupLayout() {
        requireView().saveBtn.setOnClickListener {
            updateSocialSettings()
        }
    }

    private fun updateSocialSettings() {
        // Fields are checked one at a time in screen order, and the first empty one stops the
        // save, so at most one error shows per tap. For example, with Instagram filled and Twitter
        // empty, only twitterET gets the error and no request is sent.
        if (requireView().instagramET.text.isEmpty()) {
            requireView().instagramET.error = getString(R.string.required_field)
            return
        }
        val instagramLink = requireView().instagramET.text.toString()

        if (requireView().twitterET.text.isEmpty()) {
            requireView().twitterET.error = getString(R.string.required_field)
            return
        }
        val twitterLink = requireView().twitterET.text.toString()

        if (requireView().snapChatET.text.isEmpty()) {
            requireView().snapChatET.error = getString(R.string.required_field)
            return
        }
        val snapchatLink = requireView().snapChatET.text.toString()

        if (requireView().facebookET.text.isEmpty()) {
            requireView().facebookET.error = getString(R.string.required_field)
            return
        }
        val facebookLink = requireView().facebookET.text.toString()

        if (requireView().whatsappET.text.isEmpty()) {
            requireView().whatsappET.error = getString(R.string.required_field)
            return
        }
        val whatsappNum = requireView().whatsappET.text.toString()

        if (requireView().tiktokET.text.isEmpty()) {
            requireView().tiktokET.error = getString(R.string.required_field)
            return
        }
        val tiktokLink = requireView().tiktokET.text.toString()

        if (requireView().emailET.text.isEmpty()) {
            requireView().emailET.error = getString(R.string.required_field)
            return
        }
        val emailAddress = requireView().emailET.text.toString()

        // The arguments must follow the order of updateSocialSettings' parameters; all seven are
        // strings, so a swap would not be caught at compile time.
        viewModel.updateSocialSettings(
            instagramLink,
            twitterLink,
            snapchatLink,
            facebookLink,
            whatsappNum,
            tiktokLink,
            emailAddress
        )

        // Only status true with code 200 triggers the settings reload and closes this screen; any
        // other answer leaves the form open for another try.
        viewModel.dataUpdateSocial.observeAnswer(viewLifecycleOwner, Observer {
            if (it.status && it.code == 200) {
                viewModel.getAppSettings()
                requireActivity().onBackPressed()
            }
        })
    }

    private fun loadPageData() {
        val socialSettingsStr = arguments?.getString("socialSettings")
        // The argument is AppSettings as JSON; its ticktock and emails fields fill tiktokET and
        // emailET below.
        val socialSettings = Gson().fromJson(socialSettingsStr, AppSettings::class.java)

        requireView().instagramET.setText(socialSettings.instagram)
        requireView().twitterET.setText(socialSettings.twitter)
        requireView().snapChatET.setText(socialSettings.snapchat)
        requireView().facebookET.setText(socialSettings.facebook)
        requireView().whatsappET.setText(socialSettings.whatsapp)
        requireView().tiktokET.setText(socialSettings.ticktock)
        requireView().emailET.setText(socialSettings.emails)
    }
}
