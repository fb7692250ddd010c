/*
 * Holds three text fields that Gson fills from the JSON keys about, privacy and conditions.
 */
package com.galrenia.ezshop.model.settings

import com.google.gson.annotations.SerializedName

data class About(

    @SerializedName("about")
    val about: String,

    @SerializedName("privacy")
    val privacy: String,

    @SerializedName("conditions")
    val conditions: String

)
