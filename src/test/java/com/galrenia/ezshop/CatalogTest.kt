/*
 * Drives the category and slide screens reached from the settings tab through taps, typed text and
 * picked images, and checks each change twice: on the screen and by asking the server again
 * through api. The helpers build on each other: fromSettings opens a screen and returns its list,
 * pickImage answers the image picker with a new PNG, and saveCategory types, picks, saves and
 * waits for the form to close. Each test starts from the seed that the shared set-up restores,
 * which is why the lists first hold two categories and one slide.
 */
package com.galrenia.ezshop

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrenia.ezshop.model.category.Category
import com.galrenia.ezshop.ui.activity.MainActivity
import com.galrenia.ezshop.ui.fragment.categories.CreateCategoryFragment
import com.galrenia.ezshop.ui.fragment.categories.EditCategoryFragment
import com.galrenia.ezshop.ui.fragment.settings.CreateSlideFragment
import com.github.dhaval2404.imagepicker.PickCopyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class CatalogTest : AppTest() {
    /**
     * Reads the server's category list with the signed-in token, unwrapping two nested data
     * layers; each !! makes a missing body or list fail the test at once.
     */
    private fun categories(): List<Category> = api { getCategories("ar", it, "${server.url}/api/products/getCategories") }.data!!.data!!
    private fun slides() = api { getSlides("ar", it, "${server.url}/api/products/getSliders") }.data!!.data!!

    /** Opens the settings tab and taps [button] there; the list [list] of the screen it opens. */
    private fun MainActivity.fromSettings(button: Int, list: Int): RecyclerView {
        // settle lets the tab's fragment transaction and view creation run before its button is
        // tapped.
        mBinding.bottomNav.selectedItemId = R.id.settingsFragment; settle()
        // top is read again after the tap because the tap pushes a new screen over the container.
        top.click(button); settle()
        return top.find(list)
    }

    /** Taps the image button of the screen on top and answers the picker with a new PNG. */
    private fun MainActivity.pickImage(button: Int, name: String) {
        top.click(button)
        // The launch is only peeked here, so answerPicker can still take it as the next started
        // activity.
        assertEquals(PickCopyActivity::class.java.name, shadowOf(this).peekNextStartedActivityForResult().intent.component!!.className)
        answerPicker(Intent().setData(png(name)))
    }

    /** Types [en] into the category form on top, picks [image] and saves: the form waits for its answer. */
    private fun MainActivity.saveCategory(en: String, image: String) {
        // The form is kept before saving, so the checks compare against this fragment rather than
        // whatever comes to the top later.
        val form = top
        form.type(R.id.categoryNameENET, en)
        pickImage(R.id.categoryImageBtn, image)
        form.click(R.id.saveBtn)
        // Checked right after the click: the form must not close on an answer left from an earlier
        // save, only on the answer to this one.
        assertStillOn(form)
        waitUntil("saved, back") { top !== form }
    }

    @Test
    fun categoriesAreListedSwitchedDeletedCreatedAndEdited() {
        val main = startMain()
        val list = main.fromSettings(R.id.categoriesBtn, R.id.categoriesRV)
        // The list fills after its request returns, so its count is polled rather than read once.
        waitUntil("categories") { list.count == 2 }
        // laidOutRow lays the list out so row 0 has a view holder; its switch should turn the
        // first category's status to 0 on the server.
        list.laidOutRow(0).findViewById<View>(R.id.categoryStatusSwitch).performClick()
        waitUntil("switched off") { categories()[0].status == 0 }

        main.top.click(R.id.addCategoryBtn); settle()
        val create = main.top as CreateCategoryFragment
        create.type(R.id.categoryNameARET, "أحذية")
        create.type(R.id.categoryNameENET, "Shoes")
        create.click(R.id.saveBtn); settle()
        // With no image picked, saving is refused with the select_image toast and the form stays
        // open.
        assertEquals(context.getString(R.string.select_image), ShadowToast.getTextOfLatestToast())
        main.pickImage(R.id.categoryImageBtn, "shoes.png")
        create.click(R.id.saveBtn)
        // The image path must end with the picked file's name, which shows the upload reached the
        // server.
        waitUntil("created") { categories().any { it.title_en == "Shoes" && it.image.endsWith("shoes.png") } }
        waitUntil("back") { main.top !is CreateCategoryFragment }
        main.top.click(R.id.addCategoryBtn); settle()
        // saveCategory fills only the English name, so the Arabic one is typed first.
        main.top.type(R.id.categoryNameARET, "حقائب")
        main.saveCategory("Bags", "bags.png")
        assertEquals("Bags", categories().last().title_en)

        // Row 0 opens the edit form, filled with category 1's names.
        list.laidOutRow(0).performClick(); settle()
        val edit = main.top as EditCategoryFragment
        assertEquals(listOf("ملابس", "Clothes"), listOf(edit.text(R.id.categoryNameARET), edit.text(R.id.categoryNameENET)))
        main.saveCategory("Clothing", "clothing.png")
        assertEquals("Clothing", categories().first { it.id == 1 }.title_en)
        // The seeded image URL must be gone, so the edit replaced the image.
        assertNotEquals(server.url + "/files/red.png", categories().first { it.id == 1 }.image)
        list.laidOutRow(1).performClick(); settle()
        main.saveCategory("Beverages", "drinks.png")
        assertEquals("Beverages", categories().first { it.id == 2 }.title_en)

        list.laidOutRow(1).findViewById<View>(R.id.deleteIV).performClick()
        // The server had four categories (two seeded, Shoes and Bags), so one delete leaves three,
        // while the screen's list drops to one row.
        waitUntil("last row deleted") { list.count == 1 && categories().size == 3 }
        list.laidOutRow(0).findViewById<View>(R.id.deleteIV).performClick()
        waitUntil("first row deleted") { categories().map { it.title_en } == listOf("Shoes", "Bags") }
        // The extra settle gives any late answer time to add rows back before the list is checked
        // to be empty.
        settle()
        assertEquals(0, list.count)
    }

    @Test
    fun slideIsCreatedFromAPickedImageListedAndDeleted() {
        val main = startMain()
        val list = main.fromSettings(R.id.slidesBtn, R.id.slidesRV)
        // Unlike categories, a slide is refused with must_select_image, and the slides list is
        // loaded again after each save.
        waitUntil("slides") { list.count == 1 }
        main.top.click(R.id.addBannerBtn); settle()
        val create = main.top as CreateSlideFragment
        create.click(R.id.saveBtn); settle()
        assertEquals(context.getString(R.string.must_select_image), ShadowToast.getTextOfLatestToast())
        main.pickImage(R.id.slideImageBtn, "sale.png")
        create.click(R.id.saveBtn)
        waitUntil("created, back on the list") { main.top !is CreateSlideFragment && list.count == 2 }
        main.top.click(R.id.addBannerBtn); settle()
        val second = main.top
        main.pickImage(R.id.slideImageBtn, "new.png")
        second.click(R.id.saveBtn)
        // The second save must wait for its own answer, not close on the first save's success.
        main.assertStillOn(second)
        waitUntil("second created, back on the list") { main.top !is CreateSlideFragment && list.count == 3 }
        // The server numbers slides 1, 2, 3 in creation order.
        assertEquals(listOf(1, 2, 3), slides().map { it.id })

        val slidesScreen = main.top
        // Deleting a slide leaves the slides screen, so the wait is for another fragment on top.
        list.laidOutRow(0).findViewById<View>(R.id.deleteSlideBtn).performClick()
        waitUntil("deleted, back on settings") { main.top !== slidesScreen }
        assertEquals(listOf(2, 3), slides().map { it.id })
        val again = main.fromSettings(R.id.slidesBtn, R.id.slidesRV)
        waitUntil("slides") { again.count == 2 }
        val secondScreen = main.top
        again.laidOutRow(0).findViewById<View>(R.id.deleteSlideBtn).performClick()
        // As with saving, the second delete waits for its own answer before leaving.
        main.assertStillOn(secondScreen)
        waitUntil("second deleted, back on settings") { main.top !== secondScreen }
        assertEquals(listOf(3), slides().map { it.id })
    }
}
