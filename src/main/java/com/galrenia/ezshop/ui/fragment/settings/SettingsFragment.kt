/*
 * Runs the shop's settings screen. It loads two sets of data from activity-scoped view models: app
 * settings, which drive the delivery and pickup switches and the social-settings editor, and main
 * settings, which supply the contact links and emails. It also wires buttons that open
 * sub-screens, send the 1/0 delivery and pickup flags, switch the language between "ar" and "en",
 * and log out. The stored language is read before any data is requested or listeners are set.
 */
package com.galrenia.ezshop.ui.fragment.settings

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.galrenia.ezshop.R
import com.galrenia.ezshop.databinding.FragmentSettingsBinding
import com.galrenia.ezshop.model.settings.AppSettings
import com.galrenia.ezshop.model.settings.Setting
import com.galrenia.ezshop.ui.activity.AuthActivity
import com.galrenia.ezshop.ui.fragment.categories.ManageCategoriesFragment
import com.galrenia.ezshop.ui.fragment.promo.ManagePromosFragment
import com.galrenia.ezshop.ui.viewmodel.AuthViewModel
import com.galrenia.ezshop.ui.viewmodel.InfoViewModel
import com.galrenia.ezshop.util.Constant
import com.yariksoffice.lingver.Lingver
import kotlinx.android.synthetic.main.fragment_settings.view.*

class SettingsFragment : Fragment() {

    private lateinit var mBinding: FragmentSettingsBinding

    // Scoped to the activity, so the same instance and its loaded data are shared with other
    // fragments in that activity.
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(InfoViewModel::class.java)
    }

    private val authViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)
    }

    // Holds the current language code, and changeLanguage flips it. It is overwritten from
    // preferences in onViewCreated.
    private var lang = "ar"
    // Assigned only after a successful app-settings response. The social button checks
    // isInitialized before using it.
    private lateinit var socialSettings: AppSettings

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSettingsBinding.inflate(inflater, container, false).apply {
            executePendingBindings()
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val savedLang = Constant.getSharePref(requireContext()).getString("LANG", "ar")
        // A missing or empty stored value falls back to "ar".
        lang = if (savedLang.isNullOrEmpty()) "ar" else savedLang
        getSettingsData()
        setupLayout()
    }

    private fun getSettingsData() {
        viewModel.getAppSettings()
        viewModel.dataAppSettings.observe(viewLifecycleOwner) {
            if (it.status && it.code == 200) {
                // A flag value of 1 turns the switch on. Any other value, or null data, leaves it
                // off.
                view.deliverySwitch.isChecked = it.data?.delivery == 1
                view.pickupSwitch.isChecked = it.data?.pickup == 1

                // Kept so the social button can hand the full object to SocialSettingsFragment.
                socialSettings = it.data!!
            }
        }

        authViewModel.loadSettings()
        authViewModel.dataSettings.observe(viewLifecycleOwner) {
            if (it.status && it.code == 200) {
                // Each successful emission re-attaches the contact button listeners with the
                // latest links.
                setupMainSettings(it.data!!)
            }
        }
    }

    private fun setupMainSettings(settings: Setting) {
        // The button named tiktokButton opens the email chooser with settings.emails, not a link.
        view.tiktokButton.setOnClickListener { sendEmail(settings.emails) }
        view.whatsappButton.setOnClickListener { openLink(settings.whatsapp) }
        view.facebookButton.setOnClickListener { openLink(settings.facebook) }
        view.snapchatButton.setOnClickListener { openLink(settings.snapchat) }
        view.twitterButton.setOnClickListener { openLink(settings.twitter) }
        view.instagramButton.setOnClickListener { openLink(settings.instagram) }
    }

    private fun openLink(link: String) {
        // Hands the parsed URI to whichever installed app handles ACTION_VIEW for it.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(browserIntent)
    }

    private fun sendEmail(emails: String) {
        val intent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type narrows the chooser to apps that handle email.
        intent.type = "message/rfc822"
        val addresses = emails.split(",").toTypedArray()
        intent.putExtra(Intent.EXTRA_EMAIL, addresses)

        try {
            startActivity(Intent.createChooser(intent, "Send mail..."))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                getString(R.string.no_suitable_app), Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setupLayout() = with(view) {
        categoriesBtn.setOnClickListener { openFragment(ManageCategoriesFragment()) }
        slidesBtn.setOnClickListener { openFragment(SlidesFragment()) }
        promosBtn.setOnClickListener { openFragment(ManagePromosFragment()) }

        // Checked sends 1 and unchecked sends 0, the same encoding that getSettingsData reads
        // back.
        deliverySwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.setDeliveryStatus(1)
            } else {
                viewModel.setDeliveryStatus(0)
            }
        }

        pickupSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.setPickupStatus(1)
            } else {
                viewModel.setPickupStatus(0)
            }
        }

        socialBtn.setOnClickListener {
            // Until the settings have loaded there is nothing to edit.
            if (!::socialSettings.isInitialized) return@setOnClickListener
            val fragment = SocialSettingsFragment()
            val bundle = Bundle()
            // Passed as a Gson JSON string under "socialSettings", since the object itself is not
            // put into the Bundle.
            bundle.putString("socialSettings", Gson().toJson(socialSettings))
            fragment.arguments = bundle

            openFragment(fragment)
        }

        aboutBtn.setOnClickListener {
            val fragment = InfoFragment()
            val bundle = Bundle()
            // The three info buttons open the same InfoFragment and differ only in the TYPE int: 2
            // here, 1 for privacy, 0 for terms.
            bundle.putInt("TYPE", 2)
            fragment.arguments = bundle

            openFragment(fragment)
        }
        privacyBtn.setOnClickListener {
            val fragment = InfoFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE", 1)
            fragment.arguments = bundle

            openFragment(fragment)
        }
        termsBtn.setOnClickListener {
            val fragment = InfoFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE", 0)
            fragment.arguments = bundle

            openFragment(fragment)
        }
        languageBtn.setOnClickListener { changeLanguage() }

        btnLogout.setOnClickListener {
            // Clears every stored preference, including LANG, so this screen reads "ar"
            // afterwards.
            Constant.getSharePref(requireContext()).edit().clear().apply()

            requireActivity().startActivity(
                Intent(
                    requireContext(),
                    AuthActivity::class.java
                )
            )
            // Finishing the activity removes it from the task, so Back cannot return to settings
            // after logout.
            requireActivity().finish()
        }
    }

    private fun openFragment(fragment: Fragment) {
        // Sub-screens are added on top of this fragment and pushed to the back stack, so Back
        // returns here.
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(R.id.frame_container, fragment)
            .commit()
    }

    private fun changeLanguage() {
        val dialog = Dialog(requireContext())
        // Reuses the dialog_update layout and replaces its title and button text.
        dialog.setContentView(R.layout.dialog_update)

        val dialogTitle = dialog.findViewById<TextView>(R.id.textView6)
        val dialogBtn = dialog.findViewById<Button>(R.id.btnUpdateNow)

        dialogTitle.text = getString(R.string.change_lang_question)
        dialogBtn.text = getString(R.string.ok)

        dialogBtn.setOnClickListener {
            // "ar" becomes "en", and any other value becomes "ar".
            lang = if (lang == "ar") "en" else "ar"
            // The choice is saved before recreating, so onViewCreated reads the new code back from
            // preferences.
            Constant.getSharePref(requireContext()).edit().putString("LANG", lang)
                .apply()
            Lingver.getInstance().setLocale(requireContext(), lang)
            dialog.dismiss()
            // Recreating the activity rebuilds its views so they use the locale Lingver just set.
            requireActivity().recreate()
        }

        dialog.show()
    }
}
