/*
 * Shows notifications as rows, each with a title and a message. Tapping a row passes that row's
 * Notification object to the listener given at construction. The adapter only displays data and
 * reports taps; it does not change the list.
 */
package com.galrenia.ezshop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrenia.ezshop.R
import com.galrenia.ezshop.model.notification.Notification
import kotlinx.android.synthetic.main.item_notification.view.*

class NotificationsAdapter(
    var data: ArrayList<Notification>,
    var onClick: OnNotificationClicked
) : RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

    // Gets the notification object itself rather than its position, so the receiver does not need
    // to look it up in data.
    interface OnNotificationClicked {
        fun onNotificationClicked(notification: Notification)
    }

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = data[position]

        with(holder.itemView) {

            notificationTitleTV.text = item.title
            notificationMessageTV.text = item.message

            // The listener is set again on every bind, so a recycled row reports its current item
            // and not an earlier one.
            setOnClickListener {
                onClick.onNotificationClicked(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
