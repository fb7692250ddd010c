/*
 * Gson-mapped profile holding an integer id and a name.
 */
package com.galrenia.ezshop.model.profile

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
