/*
 * Checks the orders tab, the notifications tab and what a token the server refuses leaves on
 * screen. The first test covers the new and current lists, the badge, a second page of new orders
 * on scrolling and the archive; the second opens an order from a notification row; the third opens
 * with an orderID extra and expects empty screens and no started activity.
 */
package com.galrenia.ezshop

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrenia.ezshop.ui.activity.MainActivity
import com.galrenia.ezshop.ui.fragment.order.ArchiveOrdersFragment
import com.galrenia.ezshop.ui.fragment.order.ViewOrderDetailsFragment
import com.galrenia.ezshop.ui.fragment.order.ViewOrdersFragment
import com.galrenia.ezshop.ui.fragment.settings.NotificationsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class OrdersTest : AppTest() {
    /**
     * This count uses adapter!!, so an adapter that was never set fails the test instead of
     * reading 0.
     */
    private val RecyclerView.count get() = adapter!!.itemCount

    @Test
    fun ordersTabListsCountsPagesAndArchive() {
        val main = startMain()
        val tab = main.shown<ViewOrdersFragment>()
        val new = tab.find<RecyclerView>(R.id.list_myNewOrders)
        val current = tab.find<RecyclerView>(R.id.list_myCurrentOrders)
        waitUntil("both lists") { new.count == 10 && current.count == 2 }
        // The badge shows 14, not 10 + 2, so its number comes from the server rather than the
        // loaded lists.
        assertEquals(14, main.mBinding.bottomNav.getBadge(R.id.ordersFragment)!!.number)
        assertEquals("Lulwa", new.row(0).text(R.id.item_order_name))
        assertEquals("2.250 د.ك", new.row(0).text(R.id.item_order_cost))
        assertEquals("4", current.row(0).text(R.id.item_order_id))

        // Showing the last of the ten rows should ask for page 2, which holds two more.
        new.scrollToPosition(9)
        waitUntil("page 2") { new.count == 12 }
        settle()
        // After settling, the count is still 12, so the same page was not asked for again.
        assertEquals(12, new.count)

        tab.find<TextView>(R.id.archiveButton).performClick()
        val archive = main.shown<ArchiveOrdersFragment>().find<RecyclerView>(R.id.archiveOrdersRV)
        waitUntil("archive") { archive.count == 2 }
        assertEquals(listOf("Fatima", "Ahmad"), (0..1).map { archive.row(it).text(R.id.item_order_name) })
    }

    @Test
    fun notificationsTabListsAndOpensTheOrder() {
        val main = startMain()
        main.mBinding.bottomNav.selectedItemId = R.id.notificationFragment
        val list = main.shown<NotificationsFragment>().find<RecyclerView>(R.id.notificationsRV)
        waitUntil("notifications") { list.count == 2 }
        // The notifications badge matches the two seeded notifications.
        assertEquals(2, main.mBinding.bottomNav.getBadge(R.id.notificationFragment)!!.number)
        assertEquals("لديك طلب جديد رقم 16", list.row(0).text(R.id.notificationMessageTV))
        list.row(0).performClick()
        val details = main.shown<ViewOrderDetailsFragment>()
        waitUntil("order 16") { details.text(R.id.orderIDTV) == "16" }
        assertEquals("Lulwa", details.text(R.id.userNameTV))
    }

    @Test
    fun aRefusedTokenLeavesTheScreensEmpty() {
        signIn()
        // Only the token is replaced, so the domain and shop details stored by signIn stay.
        prefs.edit().putString("token", "stale").commit()
        val intent = Intent(context, MainActivity::class.java).putExtra("orderID", "3")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val details = main.shown<ViewOrderDetailsFragment>()
        val tab = main.shown<ViewOrdersFragment>()
        // The long settle lets every refused request return before the empty state is checked.
        settle(1500)
        assertEquals(0, tab.find<RecyclerView>(R.id.list_myNewOrders).count)
        assertNull(main.mBinding.bottomNav.getBadge(R.id.ordersFragment))
        assertEquals("", details.text(R.id.orderIDTV))
        details.find<View>(R.id.whatsappButton).performClick()
        details.find<View>(R.id.callButton).performClick()
        // With no details loaded, the WhatsApp and call taps start nothing.
        assertNull("no details, nothing opens", shadowOf(main).nextStartedActivity)
    }
}
