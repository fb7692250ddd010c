/*
 * Uses the same dialog_update layout and text as the forced update, with its cancel button made
 * visible as a second way out.
 */
package com.galrenia.ezshop.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galrenia.ezshop.R

/**
 * Optional update: "update now" calls onClickGo, "cancel" closes the dialog and calls
 * onClickCancel.
 */
class UpdateOrNoDialogFragment(private val listener: GoFragmentMessage) : DialogFragment() {

    interface GoFragmentMessage {
        fun onClickGo()
        fun onClickCancel()
    }

    init {
        // Back presses and outside touches are ignored, so the cancel button is the way to close
        // the dialog without updating.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_update, container, false)
        view.findViewById<TextView>(R.id.textView6).text = getString(R.string.new_version_available)
        // update now leaves the dialog open; only cancel calls dismiss.
        view.findViewById<Button>(R.id.btnUpdateNow).setOnClickListener { listener.onClickGo() }
        val btnCancel = view.findViewById<Button>(R.id.btnCancel)
        btnCancel.visibility = View.VISIBLE
        btnCancel.setOnClickListener {
            // dismiss comes first, so onClickCancel runs with the dialog already closing.
            dismiss()
            listener.onClickCancel()
        }
        return view
    }
}
