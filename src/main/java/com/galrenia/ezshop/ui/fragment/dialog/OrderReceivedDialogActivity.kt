package com.galrenia.ezshop.ui.fragment.dialog

import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.galrenia.ezshop.R

class OrderReceivedDialogActivity() : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val builder = AlertDialog.Builder(this)

        // The update-dialog layout is reused here; its button and message are relabelled below for
        // a new-order alert.
        val view = layoutInflater.inflate(R.layout.dialog_update, null)

        builder.setView(view)
        val dialog = builder.create()
        dialog.show()

        val btnUpdateNow = view.findViewById<Button>(R.id.btnUpdateNow)
        btnUpdateNow.text = getString(R.string.ok)

        val messageTV = view.findViewById<TextView>(R.id.textView6)
        messageTV.text = getString(R.string.you_have_new_order)

        // Ring repeatedly until the user confirms
        val mp = MediaPlayer.create(this, R.raw.ring)
        mp.isLooping = true
        mp.start()

        // However the dialog goes (OK or back), the player is released and the activity finishes,
        // so the looping ring cannot go on once the alert is gone.
        dialog.setOnDismissListener {
            mp.release()
            finish()
        }
        btnUpdateNow.setOnClickListener{
            mp.stop();
            dialog.dismiss()
        }
    }
}
