/*
 * Holds the same thirteen JSON keys as AppSettings but reads delivery and pickup as strings rather
 * than integers.
 */
package com.galrenia.ezshop.model.settings

import com.google.gson.annotations.SerializedName

/**
 * With delivery and pickup typed as String, Gson stores a bare number such as 1 as "1", so callers
 * must parse them before any numeric check.
 */
data class Setting(

    @SerializedName("android_version")
    val android_version: String,

    @SerializedName("ios_version")
    val ios_version: String,

    @SerializedName("delivery")
    val delivery: String,

    @SerializedName("pickup")
    val pickup: String,

    @SerializedName("instagram")
    val instagram: String,

    @SerializedName("twitter")
    val twitter: String,

    @SerializedName("snapchat")
    val snapchat: String,

    @SerializedName("facebook")
    val facebook: String,

    @SerializedName("whatsapp")
    val whatsapp: String,

    @SerializedName("ticktock")
    val ticktock: String,

    @SerializedName("emails")
    val emails: String,

    @SerializedName("force_update")
    val force_update: String,

    @SerializedName("force_close")
    val force_close: String

)
