/*
 * Opens MainActivity with an orderID extra and checks the order details screen: customer and shop
 * names, line and total sums, each status step, a refused status change, and the print, WhatsApp
 * and call actions. Each status change is checked on screen and through serverStatus, which reads
 * status_id straight from the repository. Resetting the server partway through ends the session,
 * so the next change is refused.
 */
package com.galrenia.ezshop

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrenia.ezshop.repository.ApiRepository
import com.galrenia.ezshop.ui.activity.MainActivity
import com.galrenia.ezshop.ui.fragment.order.ViewOrderDetailsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class OrderDetailsTest : AppTest() {
    /**
     * Reads order details with the stored token, outside the screens, so the server's status is
     * seen directly.
     */
    private fun serverStatus(id: Int) = runBlocking {
        ApiRepository().getOrderDetails("en", prefs.getString("token", "")!!, "${server.url}/api/orders/details/$id")
    }.body()!!.data!!.status_id

    @Test
    fun orderDetailsShowSumsStepStatusAndReachTheCustomer() {
        // startMain does not pass an intent, so the activity is built here with the orderID extra
        // after signing in.
        signIn()
        val intent = Intent(context, MainActivity::class.java).putExtra("orderID", "5")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val details = main.shown<ViewOrderDetailsFragment>()
        waitUntil("order 5") { details.text(R.id.orderIDTV) == "5" }
        assertEquals("Khaled", details.text(R.id.userNameTV))
        assertEquals("Sample Shop", details.text(R.id.marketNameTV))
        assertEquals("جديد", details.text(R.id.orderStatusTV))
        // seed: shirt 4.500 + option 0.500, two coffees at 1.250; delivery 1.500
        val lines = details.find<RecyclerView>(R.id.list_order)
        assertEquals("المقاس: كبير", lines.row(0).text(R.id.filtersTV))
        // 4.500 + 0.500 = 5.00 for the shirt line, two coffees at 1.250 = 2.50; sum 7.50, plus
        // 1.500 delivery gives 9.000 with three decimals.
        assertEquals("5.00 د.ك", lines.row(0).text(R.id.total_price))
        assertEquals("2.50 د.ك", lines.row(1).text(R.id.total_price))
        // Binding one holder first to the line with options and then to the one without shows
        // whether the options text is cleared on rebind.
        val recycled = lines.adapter!!.createViewHolder(lines, 0).also { lines.adapter!!.bindViewHolder(it, 0); lines.adapter!!.bindViewHolder(it, 1) }
        assertEquals("a recycled row drops the options", "", recycled.itemView.text(R.id.filtersTV))
        assertEquals("7.50 د.ك", details.text(R.id.orderProductsSumTV))
        assertEquals("9.000 د.ك", details.text(R.id.orderSumTotalTV))

        // the status list: row n sends status n + 1; then the button steps 1 -> 2, 2 -> 4, 4 -> 5 and hides
        val shown = mapOf(1 to "تم استلام الطلب", 2 to "جاري تجهيز الطلب", 4 to "تم خروج الطلب للتوصيل", 5 to "تم اتمام الطلب")
        val button = details.find<TextView>(R.id.btnChangeOrderStatus)
        // Status 3 never comes from the button: it steps 2 to 4, so only 1, 2, 4 and 5 are
        // checked.
        for (next in listOf(1, 2, 4, 5)) {
            if (next == 1) {
                details.find<TextView>(R.id.orderStatusTV).performClick()
                // Row 0 of the status list sends status 1.
                ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listview).performItemClick(null, 0, 0)
            } else button.performClick()
            waitUntil("status $next") { serverStatus(5) == next && details.text(R.id.orderStatusTV) == shown[next] }
        }
        // At status 5 there is no next step, so the button is hidden.
        assertEquals(View.GONE, button.visibility)

        // a refused change (the session ended) shows the server's answer and keeps the shown status
        server.reset()
        details.find<TextView>(R.id.orderStatusTV).performClick()
        // Row 3 would send status 4, but the server refuses it without a valid session.
        ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listview).performItemClick(null, 3, 3)
        waitUntil("snackbar") { main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("Unauthorized", main.text(com.google.android.material.R.id.snackbar_text))
        // After the refusal the screen still shows status 5.
        assertEquals(shown[5], details.text(R.id.orderStatusTV))

        details.find<View>(R.id.btnPrint).performClick()
        val print = shadowOf(main).nextStartedActivity
        // The print link is built from the server's address and the order id.
        assertEquals(Intent.ACTION_VIEW to "${server.url}/print/5", print.action to print.dataString)
        details.find<View>(R.id.whatsappButton).performClick()
        // Both actions use the customer's phone number from the order.
        assertEquals("https://api.whatsapp.com/send?phone=96550000005", shadowOf(main).nextStartedActivity.dataString)
        details.find<View>(R.id.callButton).performClick()
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:96550000005", call.action to call.dataString)
    }
}
