/*
 * Reuses the dialog_update layout to show the app_problem text, with a single button relabelled
 * OK.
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
 * The app is closed by the server: the only button calls onClickProblem; the dialog cannot be
 * dismissed.
 */
class ProblemDialogFragment(private val listener: ProblemFragmentMessage) : DialogFragment() {

    /**
     * The click leaves the dialog open; closing it or leaving the app is up to the implementer.
     */
    interface ProblemFragmentMessage {
        fun onClickProblem()
    }

    init {
        // Set in init, so it already holds when the dialog is first shown.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_update, container, false)
        // textView6 and btnUpdateNow belong to the update dialog's layout and get new text here.
        view.findViewById<TextView>(R.id.textView6).text = getString(R.string.app_problem)
        val button = view.findViewById<Button>(R.id.btnUpdateNow)
        button.text = getString(R.string.ok)
        button.setOnClickListener { listener.onClickProblem() }
        return view
    }
}
