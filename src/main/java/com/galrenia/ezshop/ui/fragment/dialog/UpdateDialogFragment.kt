/*
 * Shows the new_version_available text in the dialog_update layout and reports the update tap to
 * its listener.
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
 * Forced update: only "update now", which calls onClickGo; the dialog cannot be dismissed.
 */
class UpdateDialogFragment(private val listener: GoFragmentMessage) : DialogFragment() {

    interface GoFragmentMessage {
        fun onClickGo()
    }

    init {
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_update, container, false)
        // btnCancel keeps the layout's own visibility here; only UpdateOrNoDialogFragment makes it
        // visible.
        view.findViewById<TextView>(R.id.textView6).text = getString(R.string.new_version_available)
        // The tap does not dismiss, so the dialog stays up until the listener moves on.
        view.findViewById<Button>(R.id.btnUpdateNow).setOnClickListener { listener.onClickGo() }
        return view
    }
}
