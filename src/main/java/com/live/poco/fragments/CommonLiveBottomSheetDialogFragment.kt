/*
 * Shows a confirm-style bottom sheet with a title, a message and two buttons. The constructor puts
 * the four texts into the arguments bundle, and getters read them back. The views are filled and
 * the click handlers attached in onActivityCreated, after onCreateView has inflated the layout.
 */
package com.live.poco.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.live.poco.R

/**
 * Bottom sheet with a title, message and two buttons. Only the positive button reports to the
 * listener. The texts travel in the arguments, so the sheet the system recreates shows them again;
 * the listener does not, and that sheet's buttons just close it.
 */
class CommonLiveBottomSheetDialogFragment(title: String = "", content: String = "", positiveText: String = "", negativeText: String = "", onClickListener: BottomShitDialogOcl? = null) : BottomSheetDialogFragment()
{
    /**
     * Every instance gets a bundle, even one built with all defaults, so requireArguments in the
     * getters below cannot throw.
     */
    init { arguments = bundleOf("title" to title, "content" to content, "positiveText" to positiveText, "negativeText" to negativeText) }
    /**
     * Each access reads the bundle again, and a missing key yields "".
     */
    val title : String get() = requireArguments().getString("title", "")
    val content : String get() = requireArguments().getString("content", "")
    val positiveText : String get() = requireArguments().getString("positiveText", "")
    val negativeText : String get() = requireArguments().getString("negativeText", "")
    /**
     * The listener is kept only in this field, so it is null on any instance built without one.
     */
    val onClickListener : BottomShitDialogOcl? = onClickListener

    interface BottomShitDialogOcl
    {
        fun onLiveCloseClick(status: Boolean)
    }

    companion object
    {
        const val TAG = "CommonLiveBottomSheetDialogFragment"
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireView returns the sheet layout inflated in onCreateView.
        requireView().findViewById<TextView>(R.id.fragmentCommonTitle).text = title
        requireView().findViewById<TextView>(R.id.fragmentCommonContent).text = content
        requireView().findViewById<AppCompatButton>(R.id.fragmentCommonNegative).text = negativeText
        requireView().findViewById<AppCompatButton>(R.id.fragmentCommonPositive).text = positiveText

        requireView().findViewById<AppCompatButton>(R.id.fragmentCommonNegative).setOnClickListener {

            // The safe call skips dismissal when no dialog exists.
            this.dialog?.dismiss()
        }

        requireView().findViewById<AppCompatButton>(R.id.fragmentCommonPositive).setOnClickListener {

            // The listener always receives true; the negative button never calls it.
            onClickListener?.onLiveCloseClick(true)
            this.dialog?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog builds the dialog, which happens after
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.live_exit_bottom_sheet_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
