/*
 * Holds app configuration that Gson maps from JSON: a version string per platform, delivery and
 * pickup as integers, social links, contact emails, and force_update and force_close kept as
 * strings.
 */
package com.galrenia.ezshop.model.settings

import com.google.gson.annotations.SerializedName

/**
 * Each property is named exactly after its JSON key; a non-numeric delivery or pickup value, such
 * as "yes", makes Gson throw while parsing.
 */
data class AppSettings(

    @SerializedName("android_version")
    val android_version: String,

    @SerializedName("ios_version")
    val ios_version: String,

    @SerializedName("delivery")
    val delivery: Int,

    @SerializedName("pickup")
    val pickup: Int,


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
