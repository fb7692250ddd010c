/*
 * Login result read by Gson; LoginFragment saves its token, name and phone to shared preferences.
 */
package com.galrenia.ezshop.model.auth

import com.google.gson.annotations.SerializedName

data class Login(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("token")
    val token: String
)
