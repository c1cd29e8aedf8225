/*
 * Shows a bottom sheet of PK options and passes the host's choices back to its activity. onAttach
 * keeps the activity as a callback only if it implements RandomPKInterface or
 * RandomPKStatusInterface, and onDetach drops both references. The random and invite buttons
 * report their choice through onPKClick and then dismiss. The toggle starts from the status given
 * to newInstance and reports each user change as 1 or 0.
 */
package com.live.poco.pk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.live.poco.R
import com.live.poco.activity.WebViewActivity
import com.live.poco.databinding.FragmentPKBottomDialogBinding
import com.live.poco.interfaces.SingleClickListener

class PKBottomDialogFragment : BottomSheetDialogFragment(R.layout.fragment_p_k_bottom_dialog) {
    private lateinit var binding: FragmentPKBottomDialogBinding
    private var randomPKInterface: RandomPKInterface? = null
    private var randomPKStatusInterface: RandomPKStatusInterface? = null
    private var randomPKStatus: Int = 0

    /**
     * Opens WebViewActivity with a fixed title and page address in the TITLE and URL extras.
     */
    private fun pkInfoWebView() {
        val intent = Intent(this.requireContext(), WebViewActivity::class.java)
        intent.putExtra("TITLE", "PK Description")
        val url = "http://portal.example/RandomPkInfo"
        intent.putExtra("URL", url)
        startActivity(intent)  // Open webview get pk details from there
    }

    /**
     * commitNow removes the fragment at once, not on a later frame. Any exception, such as
     * requireActivity failing when the fragment is detached, is swallowed.
     */
    fun finishFragment() {
        try {
            val fragment = this
            requireActivity().supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitNow()
        } catch (ignore: Exception) {
            ignore.message
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RandomPKInterface) {
            randomPKInterface = context
        }
        if (context is RandomPKStatusInterface) {
            randomPKStatusInterface = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is in place when the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
        randomPKInterface = null
        randomPKStatusInterface = null
    }

    override fun onResume() {
        try {
            requireDialog().window!!.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view was inflated from the layout id passed to the constructor, so it is only bound
        // here, not inflated again.
        binding = FragmentPKBottomDialogBinding.bind(view)
        binding.closeBtn.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                dismiss()
            }
        })
        binding.pkInfoBtn.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                pkInfoWebView()
            }
        })
        binding.randomPKBtn.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                // true means a random PK and false means an invite. The callback runs before
                // dismiss, and it is skipped if the activity does not implement the interface.
                randomPKInterface?.onPKClick(true)
                dismiss()
            }
        })
        binding.invitePKBtn.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                randomPKInterface?.onPKClick(false)
                dismiss()
            }
        })
        // Is PK ON Status
        if(randomPKStatus == 1) {
            binding.randomPKToggle.isChecked = true
        }
        // A click listener is used rather than a checked-change listener, so setting isChecked
        // above does not report a status. Only user taps call onPKStatusClick.
        binding.randomPKToggle.setOnClickListener {
            if (binding.randomPKToggle.isChecked) {
                randomPKStatusInterface?.onPKStatusClick(1)
            } else {
                randomPKStatusInterface?.onPKStatusClick(0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface RandomPKInterface {
        fun onPKClick(isRandomPk: Boolean)
    }

    interface RandomPKStatusInterface {
        fun onPKStatusClick(randomPKStatus: Int)
    }

    companion object {
        @JvmStatic
        fun newInstance(randomPKStatus: Int): PKBottomDialogFragment {
            return PKBottomDialogFragment().apply {
                this.randomPKStatus = randomPKStatus
            }
        }
    }
}
