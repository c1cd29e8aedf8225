/*
 * Shows an hourly leaderboard web page inside a bottom sheet dialog with JavaScript and DOM
 * storage enabled. The WebView keeps navigation on the leaderboard's own scheme and host and hands
 * every other link to an external ACTION_VIEW intent. Page start, page finish and main-frame
 * errors toggle a progress bar and an error view. The page calls back through a JavaScript bridge
 * named Android, which can open a profile screen or dismiss the dialog. The window starts
 * non-focusable in onCreateView and becomes focusable again in onResume.
 */
package com.live.poco.agora

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.live.poco.R
import com.live.poco.activity.ProfileViewActivity
import com.live.poco.databinding.FragmentHourlyLeaderboardDialogBinding
import com.live.poco.utils.Utils

class HourlyLeaderboardDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentHourlyLeaderboardDialogBinding
    private var fragmentActivity: FragmentActivity? = null
    /**
     * Set to true when a page finishes loading and to false on a main-frame error.
     */
    private var isLoaded: Boolean = false

    companion object {
        private const val LEADERBOARD_URL = "https://portal.example/event/hourlyLeaderboard"

        fun newInstance(): HourlyLeaderboardDialogFragment {
            return HourlyLeaderboardDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme)
        fragmentActivity = requireActivity()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        try {

            // Window setup is wrapped in try, so a missing dialog or window only logs a stack
            // trace and the view still inflates.
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)

            requireDialog().window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )

            requireDialog().window!!.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hourly_leaderboard_dialog, container, false)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true

        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true

        // Exposes JavaScriptInterface to page scripts as window.Android, and only methods
        // annotated with @JavascriptInterface can be called from the page.
        binding.webView.addJavascriptInterface(JavaScriptInterface(requireContext()), "Android")

        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false lets the WebView load the URL itself, and a null request is left
                // to the WebView as well.
                val uri: Uri = request?.url ?: return false
                val base: Uri = Uri.parse(LEADERBOARD_URL)

                // A link with the same scheme and host as the leaderboard base stays in the
                // WebView, even if its path differs. A link on another host, or with a different
                // scheme, goes to an external app.
                if (uri.scheme == base.scheme && uri.host == base.host) {
                    return false
                }

                try {
                    // If no app can handle the URI, the exception is only logged, and returning
                    // true still stops the WebView from loading it.
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                setProgressDialogVisibility(true)
                super.onPageStarted(view, url, favicon);
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                isLoaded = true
                setProgressDialogVisibility(false)
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Failures of sub-resources such as images or scripts do not show the error view;
                // only a failure of the main page does.
                if (!request.isForMainFrame) {
                    super.onReceivedError(view, request, error)
                    return
                }
                isLoaded = false

                setProgressDialogVisibility(false)
                binding.somethingWentWrong.visibility = View.VISIBLE
                handleError(error.errorCode, view)
                super.onReceivedError(view, request, error)
            }
        }

        // Loading starts when the view is created, so every recreated view loads the page again.
        binding.webView.loadUrl(LEADERBOARD_URL)

        return binding.root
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

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setProgressDialogVisibility(status: Boolean) {
        if (!status) {
            binding.activityWebViewProgresbar.visibility = View.GONE

        } else {
            binding.activityWebViewProgresbar.visibility = View.VISIBLE
        }
    }

    /**
     * Declared as an inner class so it can call the fragment's requireActivity and requireDialog.
     * Calls from the page arrive on a WebView background thread, so each method moves its work to
     * the UI thread.
     */
    inner class JavaScriptInterface(
        private val mContext: Context
    ) {
        /** Opens a user's profile from the web page, or shows a notice if the user is blocked. */

        @JavascriptInterface
        fun onProfileTrigger(user_id: String, is_block: Boolean) {
            requireActivity().runOnUiThread {
                if (is_block) {
                    Utils.showToast(R.string.block_user_msg_in_live)
                } else {
                    val intent = Intent(mContext, ProfileViewActivity::class.java)
                    // The user id from the page is passed under ProfileKey.
                    intent.putExtra("ProfileKey", user_id)
                    mContext.startActivity(intent)
                }
            }
        }

        @JavascriptInterface
        fun onClose() {
            requireActivity().runOnUiThread {
                requireDialog().dismiss()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        try {
            // A dim amount of 0 leaves the content behind the sheet undimmed.
            dialog.window!!.setDimAmount(0.0f)
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    fun handleError(errorCode: Int, view: WebView?) {
    }
}
