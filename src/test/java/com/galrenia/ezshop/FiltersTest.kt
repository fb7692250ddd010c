/*
 * Exercises a product's filter screens: listing, creating a filter with options, editing it, and
 * deleting filters both from the filters screen and from a row of MyProductsFragment. filtersOf
 * opens ProductFiltersFragment with a product id and title and returns it, so a test can find its
 * list; filters reads the product's filters back from the server, so each screen step is checked
 * against stored data. refusesMax holds the rule both forms share: with two options, a max of 3 is
 * refused with a toast and nothing changes on the server.
 */
package com.galrenia.ezshop

import android.os.Bundle
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrenia.ezshop.model.product.Filter
import com.galrenia.ezshop.ui.activity.MainActivity
import com.galrenia.ezshop.ui.fragment.product.CreateFilterFragment
import com.galrenia.ezshop.ui.fragment.product.EditFilterFragment
import com.galrenia.ezshop.ui.fragment.product.MyProductsFragment
import com.galrenia.ezshop.ui.fragment.product.ProductFiltersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class FiltersTest : AppTest() {
    /**
     * The product's filters come from its details request, read in English.
     */
    private fun filters(product: Int): List<Filter> = api { getProduct("en", it, "${server.url}/api/products/details/$product") }.data!!.filters
    /**
     * open adds the screen to the back stack and settles before returning it.
     */
    private fun MainActivity.filtersOf(product: Int) = open(ProductFiltersFragment().apply {
        arguments = Bundle().apply { putInt("productID", product); putString("productTitle", "T-shirt") } })

    /** Saving with max [max] is refused with the toast while the server keeps [before]. */
    private fun androidx.fragment.app.Fragment.refusesMax(max: Int, before: List<Filter>) {
        type(R.id.maxOptionsET, "$max"); click(R.id.addFilterBtn); settle()
        assertEquals(getString(R.string.max_must_be_less_than_options), ShadowToast.getTextOfLatestToast())
        // The filters are compared with the list read before the tap, so any request the refused
        // save sent would show as a difference.
        assertEquals(before, filters(1))
    }

    @Test
    fun filtersAreListedCreatedWithOptionsAndEditedUnderTheMaxRule() {
        val main = startMain()
        val list = main.filtersOf(1).find<RecyclerView>(R.id.filtersRV)
        // Product 1 is seeded with one filter, titled المقاس.
        waitUntil("filters") { list.count == 1 }
        assertEquals("المقاس", list.laidOutRow(0).findViewById<TextView>(R.id.filterName).text)

        main.top.click(R.id.addFilterBtn); settle()
        val create = main.top as CreateFilterFragment
        create.type(R.id.filterTitleET, "اللون")
        // Each option is typed, then added; the prices "0" and "0.25" come back as 0.0 and 0.25.
        listOf(listOf("أحمر", "Red", "0"), listOf("أزرق", "Blue", "0.25")).forEach { (ar, en, price) ->
            create.type(R.id.optionNameARET, ar); create.type(R.id.optionNameENET, en); create.type(R.id.optionPriceET, price)
            create.click(R.id.addOptionBtn)
        }
        val before = filters(1)
        create.refusesMax(3, before)
        // A max of 2, equal to the two options, is accepted.
        create.type(R.id.maxOptionsET, "2"); create.click(R.id.addFilterBtn)
        waitUntil("created") { filters(1).size == 2 }
        with(filters(1)[1]) {
            // The form's type is not touched, yet the filter is stored as multi_select with max 2.
            assertEquals(listOf("اللون", "multi_select", "2"), listOf(title, type, max_number.toString()))
            assertEquals(listOf("Red" to 0.0, "Blue" to 0.25), options.map { it.titleEN to it.price })
        }

        // A new filters screen is opened, so the list loads both filters instead of keeping the
        // earlier rows.
        val again = main.filtersOf(1).find<RecyclerView>(R.id.filtersRV)
        waitUntil("both filters") { again.count == 2 }
        again.laidOutRow(0).performClick(); settle()
        val edit = main.top as EditFilterFragment
        assertEquals("المقاس", edit.text(R.id.filterTitleET))
        assertEquals(1, edit.find<Spinner>(R.id.filterTypeSP).selectedItemPosition)
        assertTrue(edit.find<SwitchCompat>(R.id.requiredSwitch).isChecked)
        assertEquals(2, edit.find<RecyclerView>(R.id.optionsRV).count)
        // The edit form keeps the same rule: two options, so a max of 3 is refused.
        edit.refusesMax(3, filters(1))
        edit.type(R.id.filterTitleET, "القياس"); edit.type(R.id.maxOptionsET, "2"); edit.click(R.id.addFilterBtn)
        waitUntil("edited") { filters(1)[0].title == "القياس" }
        // Editing keeps two filters on the product and both options of the edited one, and stores
        // max 2.
        assertEquals(listOf(2, 2, 2), listOf(filters(1).size, filters(1)[0].max_number, filters(1)[0].options.size))
    }

    @Test
    fun filterIsDeletedFromTheFiltersScreenAndFromAProductRow() {
        // Adds filter 3 to product 1 and filter 2 to product 2, both with no options, and restarts
        // the server from that seed before the app starts.
        reseed { seed -> val p = seed["products"].asJsonArray
            p[0].asJsonObject["filters"].asJsonArray.add(json("{\"filter_id\":3,\"title\":\"اللون\",\"options\":[]}"))
            p[1].asJsonObject.add("filters", json("[{\"filter_id\":2,\"title\":\"الطول\",\"options\":[]}]")) }
        val main = startMain()
        val list = main.filtersOf(1).find<RecyclerView>(R.id.filtersRV)
        waitUntil("filters") { list.count == 2 }
        // Deletes the last row first, then the first, so both positions are covered.
        list.laidOutRow(1).findViewById<View>(R.id.deleteFilter).performClick()
        waitUntil("last row deleted on the filters screen") { list.count == 1 && filters(1).size == 1 }
        list.laidOutRow(0).findViewById<View>(R.id.deleteFilter).performClick()
        waitUntil("first row deleted") { filters(1).isEmpty() }
        settle()
        assertEquals(0, list.count)

        val rows = main.open(MyProductsFragment().apply { arguments = Bundle().apply { putInt("categoryID", 1) } }).find<RecyclerView>(R.id.list_myProduct)
        waitUntil("products") { rows.count == 2 }
        // Product 1 has no filters left, so the nested list of row 0 is product 2's, whose only
        // filter is deleted here.
        rows.laidOutRow(0).findViewById<RecyclerView>(R.id.productFiltersRV).laidOutRow(0).findViewById<View>(R.id.deleteFilter).performClick()
        waitUntil("deleted from the row") { filters(2).isEmpty() }
        assertEquals(context.getString(R.string.deleted_successfully), ShadowToast.getTextOfLatestToast())
    }
}
