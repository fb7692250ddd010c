/*
 * Gson-mapped city holding an integer id and a name.
 */
package com.galrenia.ezshop.model.city

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
