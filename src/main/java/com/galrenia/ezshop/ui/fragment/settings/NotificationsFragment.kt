/*
 * Shows the user's notifications in a list and mirrors their unread count onto the host activity's
 * bottom-navigation badge. When the view is created, the list is wired to the adapter and a load
 * is requested from the view model. Each successful response refills the one list the adapter
 * holds and then updates the badge. Tapping a notification that carries an order pushes the order
 * details screen over this one.
 */
package com.galrenia.ezshop.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrenia.ezshop.R
import com.galrenia.ezshop.adapter.NotificationsAdapter
import com.galrenia.ezshop.databinding.FragmentNotificationsBinding
import com.galrenia.ezshop.model.notification.Notification
import com.galrenia.ezshop.ui.activity.MainActivity
import com.galrenia.ezshop.ui.fragment.order.ViewOrderDetailsFragment
import com.galrenia.ezshop.ui.viewmodel.NotificationsViewModel
import kotlinx.android.synthetic.main.fragment_notifications.view.*

class NotificationsFragment : Fragment(), NotificationsAdapter.OnNotificationClicked {

    private lateinit var mBinding: FragmentNotificationsBinding

    private val viewModel by lazy {
        ViewModelProvider(this).get(NotificationsViewModel::class.java)
    }

    // The adapter is built around this exact list instance, so results are copied into it in place
    // rather than replacing the reference.
    private val notifications = arrayListOf<Notification>()
    private val notificationsAdapter = NotificationsAdapter(notifications, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentNotificationsBinding.inflate(inflater, container, false).apply {
            executePendingBindings()
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLayout()
        loadNotifications()
    }

    private fun setupLayout() = with(view) {
        notificationsRV.adapter = notificationsAdapter
        notificationsRV.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun loadNotifications() {
        viewModel.getNotifications()
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and a
        // new one is registered each time the view is recreated.
        viewModel.dataNotifications.observe(viewLifecycleOwner) {
            // A response with a false status or any code other than 200 leaves the previous items
            // and badge untouched.
            if (it.status && it.code == 200) {
                notifications.clear()
                notifications.addAll(it.data?.data!!)
                notificationsAdapter.notifyDataSetChanged()

                setupBadge(it.data.count)
            }
        }
    }

    private fun setupBadge(count: Int) {
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        val mainActivity = requireActivity() as MainActivity
        val mNavigationView = mainActivity.mBinding.bottomNav

        // A count of 0 hides the badge. A count of 3 shows it with the number 3.
        if (count == 0) {
            mNavigationView.getOrCreateBadge(R.id.notificationFragment).isVisible = false
        } else {
            mNavigationView.getOrCreateBadge(R.id.notificationFragment).isVisible = true
            mNavigationView.getOrCreateBadge(R.id.notificationFragment)
                .apply { number = count }
        }
    }

    override fun onNotificationClicked(notification: Notification) {
        // An order_id of 0 means the notification has no linked order, so the tap is ignored.
        if (notification.order_id != 0) {
            openOrder(notification.order_id)
        }
    }

    private fun openOrder(orderId: Int) {
        val fragment = ViewOrderDetailsFragment()

        val bundle = Bundle()
        bundle.putInt("orderID", orderId)
        fragment.arguments = bundle

        // The fragment is added rather than replaced and goes on the back stack, so Back returns
        // to this list.
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(R.id.frame_container, fragment)
            .commit()
    }
}
