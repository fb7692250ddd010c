/*
 * Login screen that checks the domain, user name and password fields, saves the domain and sends
 * the credentials through an AuthViewModel keyed by that domain. setupObserver runs from
 * onViewCreated before the button listener exists and builds the one observer that handles every
 * result. On success the observer stores the token, name and phone in shared preferences, opens
 * MainActivity with any orderID extra the host activity got, and finishes that activity. On
 * failure it puts an error on the password field. The terms link navigates to the info screen.
 */
package com.galrenia.ezshop.ui.fragment.auth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.galrenia.ezshop.R
import com.galrenia.ezshop.databinding.FragmentLoginBinding
import com.galrenia.ezshop.model.auth.Login
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.ui.activity.MainActivity
import com.galrenia.ezshop.ui.viewmodel.AuthViewModel
import com.galrenia.ezshop.util.Constant
import okhttp3.RequestBody

class LoginFragment : Fragment() {
    private lateinit var mBinding: FragmentLoginBinding

    /**
     * AuthViewModel reads "domain" when it is built, so each typed domain gets its own, built
     * after login() has saved that domain.
     */
    private fun viewModelFor(domain: String): AuthViewModel =
        ViewModelProvider(this).get(domain, AuthViewModel::class.java)
    /**
     * Created in setupObserver before the login button can be tapped, so login() always finds it
     * set.
     */
    private lateinit var loginObserver: Observer<FullGeneral<Login>?>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentLoginBinding.inflate(inflater, container, false)
        // Applies any pending bindings now instead of waiting for the next frame.
        mBinding.executePendingBindings()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserver()
        mBinding.loginBtn.setOnClickListener { login() }
        mBinding.termsTV.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(LoginFragmentDirections.actionLoginFragmentToInfoFragment())
        }
    }

    private fun setupObserver() {
        // A null result or status false shows the server's message on the password field.
        loginObserver = Observer {
            // The data null check also lets it.data be used below without a null assertion.
            if (it == null || !it.status || it.data == null) {
                // app_problem shows only when the whole result is null; a result with status true
                // but no data shows its own message.
                mBinding.passwordET.error = it?.message ?: getString(R.string.app_problem)
                mBinding.passwordET.requestFocus()
                return@Observer
            }
            // Once the token is saved, AuthActivity skips this screen on later launches.
            Constant.getSharePref(requireContext()).edit()
                .putString(Constant.TOKEN, it.data.token)
                .putString("name", it.data.name)
                .putString("phoneNumber", it.data.phone)
                .apply()
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.putExtra("orderID", requireActivity().intent.getStringExtra("orderID"))
            startActivity(intent)
            // Finishing the auth activity stops back from returning to the login form.
            requireActivity().finish()
        }
    }

    private fun login() {
        // The domain is kept trimmed and without a trailing "/": " https://shop.test/ " is saved
        // as "https://shop.test".
        val domain = mBinding.domainET.text.toString().trim().trimEnd('/')
        val userName = mBinding.userNameET.text.toString()
        val password = mBinding.passwordET.text.toString()

        // The first empty field gets the error, and nothing is sent.
        if (domain.isEmpty()) {
            mBinding.domainET.error = getString(R.string.required_field)
            mBinding.domainET.requestFocus()
            return
        }
        if (userName.isEmpty()) {
            mBinding.userNameET.error = getString(R.string.required_field)
            mBinding.userNameET.requestFocus()
            return
        }
        if (password.isEmpty()) {
            mBinding.passwordET.error = getString(R.string.required_field)
            mBinding.passwordET.requestFocus()
            return
        }

        // apply updates the in-memory preferences at once, so the view model built just below
        // already reads this domain.
        Constant.getSharePref(requireContext()).edit().putString(Constant.DOMAIN, domain).apply()

        val params = HashMap<String, RequestBody>()
        // User name and password are sent as typed and not trimmed, unlike the domain.
        params["username"] = Constant.toRequestBody(userName)
        params["password"] = Constant.toRequestBody(password)
        // Retrying with the same domain returns the existing view model; a new domain creates
        // another under its own key.
        val viewModel = viewModelFor(domain)
        viewModel.login(params)
        // The same observer and owner are registered once only, even over repeated taps.
        viewModel.dataLogin.observe(viewLifecycleOwner, loginObserver)
    }
}
