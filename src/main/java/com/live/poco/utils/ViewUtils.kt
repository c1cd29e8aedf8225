/*
 * Provides helpers for views and user feedback: snackbars and MotionToast messages, enable and
 * visible extensions on View, text for API and WebView load failures, a fixed language list, and
 * top-margin adjustment that places a view below the status bar. Everything sits in one object
 * with no fields, so calls need no setup and no order. The toast helpers share one style (bottom
 * gravity, long duration, Helvetica regular font) and differ only in title and style tag. The
 * error helpers only return strings and leave showing them to the caller.
 */
package com.live.poco.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient.ERROR_AUTHENTICATION
import android.webkit.WebViewClient.ERROR_BAD_URL
import android.webkit.WebViewClient.ERROR_CONNECT
import android.webkit.WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
import android.webkit.WebViewClient.ERROR_FILE
import android.webkit.WebViewClient.ERROR_FILE_NOT_FOUND
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import android.webkit.WebViewClient.ERROR_IO
import android.webkit.WebViewClient.ERROR_PROXY_AUTHENTICATION
import android.webkit.WebViewClient.ERROR_REDIRECT_LOOP
import android.webkit.WebViewClient.ERROR_TIMEOUT
import android.webkit.WebViewClient.ERROR_TOO_MANY_REQUESTS
import android.webkit.WebViewClient.ERROR_UNKNOWN
import android.webkit.WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME
import android.webkit.WebViewClient.ERROR_UNSUPPORTED_SCHEME
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonSyntaxException
import com.live.poco.R
import com.live.poco.view.help_center.model.LanguageModel
import java.net.UnknownHostException
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import retrofit2.HttpException
import www.sanju.motiontoast.MotionToast

object ViewUtils {

    /**
     * Shows a long snackbar on this view. The Retry button is added only when action is non-null,
     * and tapping it runs action.
     */
    @JvmStatic
    fun View.snackbar(message: String, action: (() -> Unit)? = null) {

        val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
        if (action != null) {
            snackbar.setAction("Retry") {
                action()
            }
        }
        snackbar.show()
    }

    /**
     * Makes the same MotionToast call as toastFailedWithMessage: the failed_msg title, the given
     * message, the FAILED style, bottom gravity, long duration, and the Helvetica regular font
     * loaded through requireContext.
     */
    @JvmStatic
    fun toastDarkFailedWithMessage(requireActivity: FragmentActivity, requireContext: Context, message: String) {
        MotionToast.createColorToast(requireActivity,
            requireActivity.getString(R.string.failed_msg),
            message,
            "FAILED",
            MotionToast.GRAVITY_BOTTOM,
            MotionToast.LONG_DURATION,
            ResourcesCompat.getFont(requireContext, R.font.helvetica_regular))
    }

    @JvmStatic
    fun toastFailedWithMessage(requireActivity: FragmentActivity, requireContext: Context, message: String) {
        MotionToast.createColorToast(requireActivity,
            requireActivity.getString(R.string.failed_msg),
            message,
            "FAILED",
            MotionToast.GRAVITY_BOTTOM,
            MotionToast.LONG_DURATION,
            ResourcesCompat.getFont(requireContext, R.font.helvetica_regular))

    }

    /**
     * Uses the warning string as its title but the INFO style tag, while toastWarningWithMessage
     * uses the WARNING tag.
     */
    @JvmStatic
    fun toastInfoWithMessage(requireActivity: FragmentActivity, requireContext: Context, message: String) {

        MotionToast.createColorToast(requireActivity,
            requireActivity.getString(R.string.warning),
            message,
            "INFO",
            MotionToast.GRAVITY_BOTTOM,
            MotionToast.LONG_DURATION,
            ResourcesCompat.getFont(requireContext, R.font.helvetica_regular))

    }

    /**
     * Takes no message: the title and the body both come from string resources, shown in the
     * FAILED style.
     */
    @JvmStatic
    fun toastNoInternet(requireActivity: FragmentActivity, requireContext: Context) {
        MotionToast.createColorToast(requireActivity,
            requireActivity.getString(R.string.no_internet),
            requireActivity.getString(R.string.no_internet_message),
            "FAILED",
            MotionToast.GRAVITY_BOTTOM,
            MotionToast.LONG_DURATION,
            ResourcesCompat.getFont(requireContext, R.font.helvetica_regular))
    }

    @JvmStatic
    fun toastSuccessWithMessage(requireActivity: FragmentActivity, requireContext: Context, message: String) {
        MotionToast.createColorToast(requireActivity,
            requireActivity.getString(R.string.success),
            message,
            "SUCCESS",
            MotionToast.GRAVITY_BOTTOM,
            MotionToast.LONG_DURATION,
            ResourcesCompat.getFont(requireContext, R.font.helvetica_regular))
    }

    /**
     * The title is fixed English text rather than a string resource, so it stays the same whatever
     * the locale.
     */
    @JvmStatic
    fun toastWarningWithMessage(requireActivity: FragmentActivity, requireContext: Context, message: String) {
        MotionToast.createColorToast(requireActivity,
            "Please fill all the details!",
            message,
            "WARNING",
            MotionToast.GRAVITY_BOTTOM,
            MotionToast.LONG_DURATION,
            ResourcesCompat.getFont(requireContext, R.font.helvetica_regular))
    }

    fun LogData(fragment: Fragment, message:String){
        // The log line is only built; nothing is written out.
        fragment.javaClass
        "Log -->: $message"
    }

    /**
     * A disabled view is dimmed to half opacity as well as made non-interactive, and enabling it
     * restores full opacity.
     */
    fun View.enable(enabled: Boolean) {
        this.isEnabled = enabled
        this.alpha = if (enabled) 1f else 0.5f
    }


    /**
     * Returns diagnostic text for an exception when one is given, checked in order: HttpException,
     * UnknownHostException, JsonSyntaxException, IllegalStateException, then any other. The
     * exception takes precedence, and errorCode is read only when e is null.
     */
    fun getApiErrorMsg(
        errorCode: String? = null,
        e: Exception? = null,
    ): String {
        if (e != null) {
            if (e is HttpException) {
                // For HTTP errors the text carries the status code and the error body object. The
                // message falls back to toString() when it is null.
                return "HttpException Msg = ${e.message ?: e.toString()} network = false Code =${e.code()} body = ${e.response()?.errorBody()}".also {
                    "HttpException Msg = ${e.message ?: e.toString()} network = false Code =${e.code()} body = ${e.response()?.errorBody()}"
                }
            } else if (e is UnknownHostException) {
                return "UnknownHostException Msg = ${e.message ?: e.toString()} network = true ".also {
                    "UnknownHostException Msg = ${e.message ?: e.toString()} network = true "
                }
            } else if (e is JsonSyntaxException) {
                return "JsonSyntaxException Msg = ${e.message ?: e.toString()} Internal Server Error ".also {
                    "JsonSyntaxException Msg = ${e.message ?: e.toString()} Internal Server Error "
                }
            } else if (e is IllegalStateException) {
                return "IllegalStateException Msg = ${e.message ?: e.toString()} Internal Server Error ".also {
                    "IllegalStateException Msg = ${e.message ?: e.toString()} Internal Server Error "
                }
            } else {
                return "else Msg = ${e.message ?: e.toString()} network = true  Internal Server Error ".also {
                    "else Msg = ${e.message ?: e.toString()} network = true  Internal Server Error "
                }
            }
        }

        // errorCode must be null or decimal digits, since toInt throws otherwise. A null value
        // makes every range test false, so it yields the generic message. For example, "404"
        // becomes 404, falls in 400..499 and returns "Client error", while "600" matches no range.
        val errorRange = errorCode?.toInt()
        val retVal = when {
            errorRange in 100..199 -> "Info"
            errorRange in 200..299 -> "Success"
            errorRange in 300..399 -> "Redirect"
            errorRange in 400..499 -> "Client error"
            errorRange in 500..599 -> "Server"
            else -> "Something went wrong. Please try again."
        }
        return retVal
    }

    /**
     * Builds a new list on each call, so a caller can change it without affecting other callers.
     * It holds six entries in fixed display order, with the second argument running from "1" to
     * "6".
     */
    fun getLanguage():  ArrayList<LanguageModel> {

        val list = ArrayList<LanguageModel>()

        list.add(LanguageModel("English","1"))
        list.add(LanguageModel("हिंदी","2"))
        list.add(LanguageModel("বাংলা","3"))
        list.add(LanguageModel("اردو","4"))
        list.add(LanguageModel("عربي","5"))
        list.add(LanguageModel("Portuguese ","6"))

        return list

    }

    /**
     * Maps WebViewClient error constants to text a user can read.
     */
    fun handleError(errorCode: Int, view: WebView): String {

        // An unmatched code gives a generic message.
        return when (errorCode) {
            ERROR_AUTHENTICATION -> "User authentication failed on server"
            ERROR_BAD_URL -> "Check entered URL.."
            ERROR_CONNECT -> "Failed to connect to the server"
            ERROR_FAILED_SSL_HANDSHAKE -> "Failed to perform SSL handshake"
            ERROR_FILE -> "Generic file error"
            ERROR_FILE_NOT_FOUND -> "File not found"
            ERROR_HOST_LOOKUP -> "Server or proxy hostname lookup failed"
            ERROR_IO -> "The server failed to communicate. Try again later."
            ERROR_PROXY_AUTHENTICATION -> "User authentication failed on proxy"
            ERROR_REDIRECT_LOOP -> "Too many redirects"
            ERROR_TIMEOUT -> "The server is taking too much time to communicate. Try again later."
            ERROR_TOO_MANY_REQUESTS -> "Too many requests during this load"
            ERROR_UNKNOWN -> "Generic error"
            ERROR_UNSUPPORTED_AUTH_SCHEME -> "Unsupported authentication scheme (not basic or digest)"
            ERROR_UNSUPPORTED_SCHEME -> "unsupported scheme"
            else -> "Something went wrong. Please try again."
        }

    }



    /**
     * Calls Utils.hideStatusBar with false. For type 0 it then sets the view's top margin from the
     * status bar height and zeroes the other margins; any other type makes only the hideStatusBar
     * call.
     */
    fun statusBarHeightMeasurement(type: Int, window: Window, layoutInfo: ConstraintLayout, activity: Activity)
    {
        try {
            Utils.hideStatusBar(window, false)
            // The height comes from the platform's status_bar_height dimen. When that resource is
            // absent the id is 0 and height stays 0.
            val resourceId =
                activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            var height = 0
            if (resourceId > 0) {
                height = activity.resources.getDimensionPixelSize(resourceId) + 2
            }
            if (type == 0) {
                // Example: a 63 px status bar gives height 63 + 2 = 65, so the top margin becomes
                // 65 - 20 = 45 px.
                val topMargin = height - 20
                // The cast throws ClassCastException unless layoutInfo's params are
                // ConstraintLayout.LayoutParams. The catch below absorbs it, and since nothing has
                // been changed yet, the margin stays as it was.
                val constraintParams =
                    layoutInfo.layoutParams as ConstraintLayout.LayoutParams
                constraintParams.setMargins(0, topMargin, 0, 0)
                // Reassigning layoutParams is what makes the view take the new margins on its next
                // layout pass.
                layoutInfo.layoutParams = constraintParams
                constraintParams.toString()
            }
        } catch (e: java.lang.Exception) {
            e.message
        }
    }

    /**
     * Applies the same status-bar offset to a view whose parent type is named by parentLayout, and
     * passes darkText on to Utils.hideStatusBar. A name outside the four handled ones changes no
     * margin. A name that does not match the real params type makes the cast throw, and the empty
     * catch absorbs it.
     */
    fun statusBarHeightMeasurement(window: Window, context: Context, view: View, darkText: Boolean, parentLayout: String)
    {
        try {
            Utils.hideStatusBar(window, darkText)
            val resourceId =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            var height = 0
            if (resourceId > 0) {
                height = context.resources.getDimensionPixelSize(resourceId) + 2
            }
            when(parentLayout){

                "ConstraintLayout"->{

                    var topMargin = height - 20
                    val constraintParams =
                        view.layoutParams as ConstraintLayout.LayoutParams
                    // Unlike the other branches, this one keeps the existing left and right
                    // margins. topMargin is reused to hold the left margin, and the top is set
                    // directly to height - 20.
                    topMargin = constraintParams.leftMargin
                    constraintParams.setMargins(topMargin, height - 20, constraintParams.rightMargin, 0)
                    view.layoutParams = constraintParams

                }

                "LinearLayout"->{

                    val linearParams =
                        view.layoutParams as LinearLayout.LayoutParams
                    // The left, right and bottom margins are reset to 0 here, as in the
                    // RelativeLayout and CollapsingToolbarLayout branches.
                    linearParams.setMargins(0, height - 20, 0, 0)
                    view.layoutParams = linearParams

                }

                "RelativeLayout"->{

                    val relativeParams =
                        view.layoutParams as RelativeLayout.LayoutParams
                    relativeParams.setMargins(0, height - 20, 0, 0)
                    view.layoutParams = relativeParams

                }

                "CollapsingToolbarLayout"->{

                    val collapsingToolbarParams =
                        view.layoutParams as CollapsingToolbarLayout.LayoutParams
                    collapsingToolbarParams.setMargins(0, height - 20, 0, 0)
                    view.layoutParams = collapsingToolbarParams

                }

            }
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Hidden views use GONE, not INVISIBLE, so they give up their layout space.
     */
    fun View.visible(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        this.visibility = visibility
    }






}
