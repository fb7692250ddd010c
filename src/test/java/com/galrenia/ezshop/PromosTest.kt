/*
 * Walks the promo-code screens reached from settings: the list, create, view details and edit.
 * Each saved promo is checked by reading the server's list back through promos. saved() flattens a
 * promo into the fields the screens write, so one list comparison covers the code, the limit, the
 * date, the type and both value fields. pickDate is the only way to fill the expiry field: a date
 * dialog sets it, and typing cannot.
 */
package com.galrenia.ezshop

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrenia.ezshop.model.promo.Promo
import com.galrenia.ezshop.ui.fragment.promo.CreatePromoFragment
import com.galrenia.ezshop.ui.fragment.promo.EditPromoFragment
import com.galrenia.ezshop.ui.fragment.promo.ViewPromoDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class PromosTest : AppTest() {
    private fun promos(): List<Promo> = api { getPromos("ar", it, "${server.url}/api/products/getCopons") }.data!!.data!!
    private fun Promo.saved() = listOf(code, count_number.toString(), end_at, type.toString(), discount, percent)

    /** Opens the date picker of [this] form and sets the date. */
    private fun androidx.fragment.app.Fragment.pickDate(year: Int, month: Int, day: Int) {
        click(R.id.expiryDateTV)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, month, day) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // updateDate takes a zero-based month, so the field must show month + 1: (2031, 0, 15)
        // reads 2031-01-15. Locale.US keeps the digits ASCII even while the app runs in Arabic.
        assertEquals("%d-%02d-%02d".format(java.util.Locale.US, year, month + 1, day), text(R.id.expiryDateTV))
    }

    @Test
    fun promosAreListedCreatedWithTheDatePickerViewedAndEdited() {
        val main = startMain()
        main.mBinding.bottomNav.selectedItemId = R.id.settingsFragment; settle()
        main.top.click(R.id.promosBtn); settle()
        val list = main.top.find<RecyclerView>(R.id.promosRV)
        waitUntil("promos") { list.count == 1 }
        assertEquals(listOf("WELCOME10", "10%"), listOf(R.id.codeTV, R.id.promoValueTV).map { list.laidOutRow(0).findViewById<TextView>(it).text.toString() })

        main.top.click(R.id.addPromoBtn); settle()
        val create = main.top as CreatePromoFragment
        // The "" for the expiry field is never typed; pickDate fills it instead. Each pass taps
        // save with the current field empty and expects its required error, so the fields are
        // checked in screen order.
        listOf(R.id.promoCodeET to "FIX5", R.id.usageLimitET to "20", R.id.expiryDateTV to "", R.id.discountET to "5").forEach { (id, text) ->
            create.click(R.id.saveBtn)
            assertEquals(context.getString(R.string.required_field), create.find<TextView>(id).error)
            if (id != R.id.expiryDateTV) create.type(id, text) else create.pickDate(2031, 0, 15)
        }
        settle()
        // One promo is the seeded WELCOME10 alone.
        assertEquals("nothing sent while a field is empty", 1, promos().size)
        create.find<Spinner>(R.id.promoTypeSP).setSelection(0)
        create.click(R.id.saveBtn)
        waitUntil("created, back on the list") { main.top !is CreatePromoFragment && list.count == 2 }
        assertEquals(listOf("FIX5", "20", "2031-01-15", "1", "5", ""), promos()[1].saved())
        main.top.click(R.id.addPromoBtn); settle()
        val second = main.top as CreatePromoFragment
        listOf(R.id.promoCodeET to "FIX7", R.id.usageLimitET to "5", R.id.discountET to "7").forEach { (id, text) -> second.type(id, text) }
        second.pickDate(2031, 1, 1)
        second.click(R.id.saveBtn)
        // The form is still on top straight after the tap; the wait below then sees it leave once
        // the save completes.
        main.assertStillOn(second)
        waitUntil("second created, back on the list") { main.top !is CreatePromoFragment && list.count == 3 }
        assertEquals("FIX7", promos()[2].code)

        list.laidOutRow(0).performClick(); settle()
        val view = main.top as ViewPromoDetailsFragment
        // The type shows as the localized percentage text, and the value shows as "10" here but as
        // "10%" in the list row.
        assertEquals(listOf("WELCOME10", "100", "2030-12-31", context.getString(R.string.percentage), "10"),
            listOf(R.id.promoCodeTV, R.id.usageLimitTV, R.id.expiryDateTV, R.id.promoTypeTV, R.id.discountTV).map { view.text(it) })
        view.click(R.id.editBtn); settle()
        val edit = main.top as EditPromoFragment
        assertEquals(1, edit.find<Spinner>(R.id.promoTypeSP).selectedItemPosition)
        edit.type(R.id.discountET, "15")
        edit.pickDate(2032, 5, 30)
        edit.click(R.id.saveBtn)
        waitUntil("edited") { promos()[0].percent == "15" }
        // Only the percent and the date change; the code and the limit keep their seeded values.
        assertEquals(listOf("WELCOME10", "100", "2032-06-30", "2", "", "15"), promos()[0].saved())
        // The same details fragment instance returns, so it is shown again and not rebuilt.
        waitUntil("back on the details") { main.top === view }
        view.click(R.id.editBtn); settle()
        val again = main.top as EditPromoFragment
        // A second edit from the reused details screen checks that the edit form still opens and
        // saves from it.
        again.type(R.id.discountET, "20")
        again.click(R.id.saveBtn)
        main.assertStillOn(again)
        waitUntil("edited again, back") { promos()[0].percent == "20" && main.top === view }
    }
}
