/*
 * Supplies the argument-free navigation action from the login screen to the info screen.
 */
package com.galrenia.ezshop.ui.fragment.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galrenia.ezshop.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginFragmentToInfoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_infoFragment)
  }
}
