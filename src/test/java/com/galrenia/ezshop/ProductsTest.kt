/*
 * Drives the shop owner's product screens in the running app against a seeded server, then checks
 * each result both on screen and by reading the server back. products and details ask the server
 * directly, so a test can tell that a tap really reached it and did more than change the screen.
 * The MainActivity and Fragment extension properties reach into the current product list and the
 * image-preview RecyclerView. openFirstCategory is the shared entry point: rows and shown cast top
 * to MyProductsFragment, so they may only be read while that list is on top.
 */
package com.galrenia.ezshop

import android.content.ClipData
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrenia.ezshop.adapter.AddImageAdapter
import com.galrenia.ezshop.adapter.MyProductAdapter
import com.galrenia.ezshop.model.product.Product
import com.galrenia.ezshop.ui.activity.MainActivity
import com.galrenia.ezshop.ui.fragment.product.AddProductFragment
import com.galrenia.ezshop.ui.fragment.product.EditProductFragment
import com.galrenia.ezshop.ui.fragment.product.MyProductsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

class ProductsTest : AppTest() {
    /**
     * Returns page 1 of category cat in "ar"; the two !! make a missing body fail the test at once
     * rather than look like an empty list.
     */
    private fun products(cat: Int): List<Product> =
        api { getMyProducts("ar", it, "${server.url}/api/products/all?cat_id=$cat", 1) }.data!!.data!!
    private fun details(id: Int) = api { getProduct("ar", it, "${server.url}/api/products/details/$id") }.data!!
    private val MainActivity.rows get() = (top as MyProductsFragment).find<RecyclerView>(R.id.list_myProduct)
    private val MainActivity.shown get() = (rows.adapter as MyProductAdapter).data.map { it.id }
    private val androidx.fragment.app.Fragment.previews get() = find<RecyclerView>(R.id.rcDataImageAddCase)
    /**
     * The image is read before the click because the click takes the row out of the adapter's
     * data, after which index i would name the next image or be out of range.
     */
    private fun androidx.fragment.app.Fragment.removePreview(i: Int): String =
        (previews.adapter as AddImageAdapter).data[i].image.also { previews.laidOutRow(i).findViewById<View>(R.id.imgCancel).performClick() }
    private val androidx.fragment.app.Fragment.previewed get() = (previews.adapter as AddImageAdapter).data.map { it.image }

    /** Opens the products tab and its first category, "ملابس"; that category's product list. */
    private fun MainActivity.openFirstCategory(): MyProductsFragment {
        mBinding.bottomNav.selectedItemId = R.id.productsFragment; settle()
        val categories = top.find<RecyclerView>(R.id.categoriesRV)
        // Two is the seed's category count; the add form's spinner later shows the same two.
        waitUntil("categories") { categories.count == 2 }
        assertEquals("ملابس", categories.laidOutRow(0).findViewById<TextView>(R.id.categoryTitleTV).text)
        categories.laidOutRow(0).performClick()
        waitUntil("product list") { top is MyProductsFragment }
        return top as MyProductsFragment
    }

    @Test
    fun categoryOpensItsPagedProductsWithStatusSwitchAndDelete() {
        // Adds products 5 to 16, twelve in all, to category 1; with the seeded 1 and 2 the
        // category holds 14, enough for a first page of 10 and a second of 4.
        reseed { seed -> val p = seed["products"].asJsonArray
            (5..16).forEach { p.add(json("""{"id":$it,"cat_id":1,"title_ar":"منتج $it","title_en":"Item $it","price":"1.000","quantity":1}""")) } }
        val main = startMain()
        main.openFirstCategory()
        waitUntil("first page") { main.rows.count == 10 }
        main.rows.laidOutRow(9) // the last row shows, as on a scroll
        // The second page appears only after row 9 is laid out, so reaching the last row is what
        // asks for page 2.
        waitUntil("second page") { main.rows.count == 14 }
        // The expected order runs by id from highest to lowest across both pages: 16 to 7 on page
        // one, then 6, 5, 2 and 1 on page two.
        assertEquals(((16 downTo 5) + listOf(2, 1)), main.shown)

        // Row 0 is product 16. The first tap must set its status to 0 on the server and the second
        // must set it back to 1, so the switch toggles rather than only switching off.
        main.rows.laidOutRow(0).findViewById<View>(R.id.btn_switch).performClick()
        waitUntil("status off") { products(1).first { it.id == 16 }.status == 0 }
        main.rows.laidOutRow(0).findViewById<View>(R.id.btn_switch).performClick()
        waitUntil("status on again") { products(1).first { it.id == 16 }.status == 1 }
        main.rows.laidOutRow(0).findViewById<View>(R.id.deleteIV).performClick()
        waitUntil("deleted") { products(1).none { it.id == 16 } }
        // After the delete 13 products remain, so the reloaded first page holds 10 again, with 15
        // now first.
        waitUntil("list reloaded") { main.top is MyProductsFragment && main.rows.count == 10 && main.shown[0] == 15 }
    }

    /**
     * Checks the add form's field order, the four-image limit of the picker, a send the server
     * refuses, and the saved product with its compressed images.
     */
    @Test
    fun addProductValidatesInScreenOrderPicksUpToFourImagesAndUploads() {
        val main = startMain()
        val list = main.openFirstCategory()
        list.click(R.id.btnMoveToAddProduct); settle()
        val add = main.top as AddProductFragment
        val spinner = add.find<Spinner>(R.id.categoriesSpinner)
        waitUntil("categories") { spinner.count == 2 }
        assertEquals("مشروبات", spinner.getItemAtPosition(1))
        val fields = listOf(R.id.productNameAR, R.id.productNameEN, R.id.quantityET, R.id.priceET, R.id.arProductDescription, R.id.enProductDescription)
        fields.zip(listOf("عصير", "Juice", "3", "2,250", "عصير برتقال", "Orange juice")).forEach { (id, text) ->
            add.click(R.id.btnSendCase)
            assertEquals(context.getString(R.string.required_field), add.find<EditText>(id).error)
            add.type(id, text)
        }
        settle()
        // Four is the seeded product count, so none of the six taps sent anything; each one still
        // had an empty field.
        assertEquals(4, api { getMyProducts("ar", it, "${server.url}/api/products/all", 1) }.data!!.count_total)

        spinner.setSelection(1, false); settle()
        add.click(R.id.btnAddImage)
        main.answerPicker(Intent().apply { clipData = ClipData.newRawUri("", png("a.png", 1280, 960)).apply { addItem(ClipData.Item(png("b.png"))) } })
        add.click(R.id.btnAddImage)
        main.answerPicker(Intent().apply { clipData = ClipData.newRawUri("", png("c.png")).apply { listOf("d", "e").forEach { addItem(ClipData.Item(png("$it.png"))) } } })
        assertEquals(4, add.previews.count)
        add.click(R.id.btnAddImage)
        assertEquals(context.getString(R.string.cant_more_than_4), ShadowToast.getTextOfLatestToast())
        // With four images shown, the add button only shows the toast and starts no picker.
        assertNull(shadowOf(main).nextStartedActivityForResult)
        val removed = add.removePreview(3)
        add.click(R.id.btnAddImage)
        main.answerPicker(Intent().setData(png("f.png")))
        assertEquals(4, add.previews.count)
        // After one removal, f.png fills the freed place; the removed image must not come back
        // with it.
        assertTrue("a removed image is not picked again", removed !in add.previewed)

        add.click(R.id.btnSendCase); settle() // the server refuses "2,250"
        // The refused send must leave no "عصير" in category 2.
        assertTrue(products(2).none { it.title == "عصير" })
        add.removePreview(3)
        add.type(R.id.priceET, "2.250")
        add.click(R.id.btnSendCase)
        waitUntil("saved") { products(2).any { it.title == "عصير" } }
        val saved = details(products(2).first { it.title == "عصير" }.id)
        assertEquals(listOf("Juice", "2.250", "3", "2"), listOf(saved.title_en, saved.price, saved.quantity.toString(), saved.cat_id.toString()))
        assertEquals("the three images of this send only", 3, saved.images.size)
        // Downloads the first saved image, taken from a.png at 1280x960, and decodes it. A result
        // within 640x480 shows that the upload scaled it down.
        val first = URL(saved.images[0].image).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertTrue("compressed to 640x480", first.width <= 640 && first.height <= 480)
        // The same list fragment instance must return, not a newly built one.
        waitUntil("back on the category's list") { main.top === list }
    }

    @Test
    fun editProductFillsTheFormDeletesALoadedImageAndSavesTheSameProduct() {
        // Gives the third seeded product, which is opened below as id 3, one image, so the edit
        // screen loads exactly one image it can delete.
        reseed { it["products"].asJsonArray[2].asJsonObject.add("images", json("[{\"id\":2,\"file\":\"blue.png\"}]")) }
        val main = startMain()
        val edit = main.open(EditProductFragment().apply { arguments = Bundle().apply { putInt("productID", 3) } })
        val loaded = edit.find<RecyclerView>(R.id.loadedImagesRV)
        waitUntil("details") { loaded.count == 1 }
        settle()
        assertEquals(listOf("قهوة", "Coffee", "50", "1.250"), listOf(R.id.productNameAR, R.id.productNameEN, R.id.quantityET, R.id.priceET).map { edit.text(it) })
        assertEquals(1, edit.find<Spinner>(R.id.categoriesSpinner).selectedItemPosition)

        loaded.laidOutRow(0).findViewById<View>(R.id.imgCancel).performClick()
        waitUntil("image deleted") { loaded.count == 0 }
        // Deleting a loaded image reaches the server at once, before any save.
        assertTrue(details(3).images.isEmpty())
        edit.click(R.id.btnAddImage)
        main.answerPicker(Intent().apply { clipData = ClipData.newRawUri("", png("g.png")).apply { addItem(ClipData.Item(png("h.png"))) } })
        edit.type(R.id.priceET, "1,500")
        edit.click(R.id.btnSendCase); settle() // refused
        // The comma price was refused, so the stored price is still the seeded 1.250.
        assertEquals("1.250", details(3).price)
        // Drops h.png and leaves g.png, which is why the product holds one image after the save;
        // the deleted loaded image stays gone.
        edit.removePreview(1)
        edit.type(R.id.priceET, "1.500")
        edit.click(R.id.btnSendCase)
        waitUntil("saved") { details(3).price == "1.500" }
        assertEquals("the remaining pick only", 1, details(3).images.size)
        // The count stays at four, so the save updated product 3 and created no new product.
        assertEquals("no second product", 4, api { getMyProducts("ar", it, "${server.url}/api/products/all", 1) }.data!!.count_total)
        assertEquals(2, details(3).cat_id)
        waitUntil("back") { main.top !is EditProductFragment }
    }
}
