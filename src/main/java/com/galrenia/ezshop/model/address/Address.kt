/*
 * Gson-mapped address record: each property reads the JSON key of the same name, and only
 * region_cost is numeric, parsed as a Double.
 */
package com.galrenia.ezshop.model.address

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("address")
    val address: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("region")
    val region: String,
    @SerializedName("region_cost")
    val region_cost: Double,
    @SerializedName("street")
    val street: String,
    @SerializedName("floor")
    val floor: String,
    @SerializedName("flat")
    val flat: String
    )
