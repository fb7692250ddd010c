package com.galrenia.ezshop.app

import android.content.Intent

import com.galrenia.ezshop.ui.fragment.dialog.OrderReceivedDialogActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/** Receives the messages of the "allUsers" topic that the splash subscribes to: a new order. */
class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        // A service has no task of its own, so the alert starts in a new one.
        startActivity(Intent(this, OrderReceivedDialogActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
