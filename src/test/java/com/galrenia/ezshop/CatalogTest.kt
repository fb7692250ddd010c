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
    private fun categories(): List<Category> = api { getCategories("ar", it, "${server.url}/api/products/getCategories") }.data!!.data!!
    private fun slides() = api { getSlides("ar", it, "${server.url}/api/products/getSliders") }.data!!.data!!

    /** Opens the settings tab and taps [button] there; the list [list] of the screen it opens. */
    private fun MainActivity.fromSettings(button: Int, list: Int): RecyclerView {
        mBinding.bottomNav.selectedItemId = R.id.settingsFragment; settle()
        top.click(button); settle()
        return top.find(list)
    }

    /** Taps the image button of the screen on top and answers the picker with a new PNG. */
    private fun MainActivity.pickImage(button: Int, name: String) {
        top.click(button)
        assertEquals(PickCopyActivity::class.java.name, shadowOf(this).peekNextStartedActivityForResult().intent.component!!.className)
        answerPicker(Intent().setData(png(name)))
    }

    @Test
    fun categoriesAreListedSwitchedDeletedCreatedAndEdited() {
        val main = startMain()
        val list = main.fromSettings(R.id.categoriesBtn, R.id.categoriesRV)
        waitUntil("categories") { list.count == 2 }
        list.laidOutRow(0).findViewById<View>(R.id.categoryStatusSwitch).performClick()
        waitUntil("switched off") { categories()[0].status == 0 }
        list.laidOutRow(1).findViewById<View>(R.id.deleteIV).performClick()
        waitUntil("deleted") { list.count == 1 && categories().size == 1 }

        main.top.click(R.id.addCategoryBtn); settle()
        val create = main.top as CreateCategoryFragment
        create.type(R.id.categoryNameARET, "أحذية")
        create.type(R.id.categoryNameENET, "Shoes")
        create.click(R.id.saveBtn); settle()
        assertEquals(context.getString(R.string.select_image), ShadowToast.getTextOfLatestToast())
        main.pickImage(R.id.categoryImageBtn, "shoes.png")
        create.click(R.id.saveBtn)
        waitUntil("created") { categories().any { it.title_en == "Shoes" && it.image.endsWith("shoes.png") } }
        waitUntil("back") { main.top !is CreateCategoryFragment }

        list.laidOutRow(0).performClick(); settle()
        val edit = main.top as EditCategoryFragment
        assertEquals(listOf("ملابس", "Clothes"), listOf(edit.text(R.id.categoryNameARET), edit.text(R.id.categoryNameENET)))
        edit.type(R.id.categoryNameENET, "Clothing")
        main.pickImage(R.id.categoryImageBtn, "clothing.png")
        edit.click(R.id.saveBtn)
        waitUntil("edited") { categories().first { it.id == 1 }.title_en == "Clothing" }
        assertNotEquals(server.url + "/files/red.png", categories().first { it.id == 1 }.image)
        waitUntil("back") { main.top !is EditCategoryFragment }
    }

    @Test
    fun slideIsCreatedFromAPickedImageListedAndDeleted() {
        val main = startMain()
        val list = main.fromSettings(R.id.slidesBtn, R.id.slidesRV)
        waitUntil("slides") { list.count == 1 }
        main.top.click(R.id.addBannerBtn); settle()
        val create = main.top as CreateSlideFragment
        create.click(R.id.saveBtn); settle()
        assertEquals(context.getString(R.string.must_select_image), ShadowToast.getTextOfLatestToast())
        main.pickImage(R.id.slideImageBtn, "sale.png")
        create.click(R.id.saveBtn)
        waitUntil("created, back on the list") { main.top !is CreateSlideFragment && list.count == 2 }
        assertEquals(2, slides().size)
        list.laidOutRow(0).findViewById<View>(R.id.deleteSlideBtn).performClick()
        waitUntil("deleted") { slides().size == 1 }
        assertEquals(2, slides()[0].id)
    }
}
