/*
 * Runs the account-deletion screen. When the view is created it fetches the deletion conditions
 * from the API, shows each one as an inflated row, and stores the confirmation text. A checkbox
 * controls the delete button by swapping its style and click handler. Once it is checked, the
 * button opens a full-screen dialog with the stored text and the user's name and thumbnail.
 * Confirming posts the delete request; on success the user's Firebase Realtime Database node gets
 * placeholder profile values before a toast and logout. Both Rx requests go into one
 * CompositeDisposable, which is created in onCreate and cleared in onDestroyView.
 */
package com.live.poco.view.deleteAccount

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import coil.load
import com.google.firebase.database.FirebaseDatabase
import com.live.poco.App
import com.live.poco.R
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.databinding.FragmentDeleteAccountBinding
import com.live.poco.interfaces.SingleClickListener
import com.live.poco.utils.Utils
import com.live.poco.utils.ViewUtils
import com.live.poco.view.chatView.helper.FirebaseUserController
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * The layout id passed to the Fragment constructor makes Fragment inflate the view itself, so
 * onViewCreated only binds to it.
 */
class DeleteAccountFragment : Fragment(R.layout.fragment_delete_account) {

    /**
     * Bound in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDeleteAccountBinding
    private lateinit var apiService: ServiceInterfaceAPI
    /**
     * It is cleared rather than disposed in onDestroyView, so it can still take new subscriptions
     * if the view is recreated without onCreate running again.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    private var deleteAccountRulesList:ArrayList<String> = arrayListOf()
    /**
     * Stays empty unless the rules response has a non-empty confirm value, in which case the
     * dialog shows empty text.
     */
    private var confirmRules = ""

    /**
     * Inflating with a null parent ignores the row root's layout params and lets the container
     * apply its defaults, which is why the lint warning is suppressed.
     */
    @SuppressLint("InflateParams")
    private fun deleteAccountRules(rules: String){
        // Each call appends one row and the container is never cleared, so a second fetch would
        // duplicate the rows.
        val layout = layoutInflater.inflate(R.layout.row_withdraw_rules_item, null)
        val rulesTxt = layout.findViewById<TextView>(R.id.rulesTextView)
        rulesTxt.text = rules
        binding.container.addView(layout)
    }


    /**
     * The Disposable returned by subscribe is kept through let into compositeDisposable, so the
     * CheckResult warning is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun getDeleteAccountRules() {
        // The user id is converted to a String here, while postDeleteAccount passes it unchanged.
        apiService.getDeleteAccountRules(App.preference().userId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doOnSubscribe runs on the subscribing thread, which is the main thread because
                // onViewCreated starts this request.
                binding.progressLay.visibility = VISIBLE
            }
            .subscribe({ response ->
                try {
                    if (response.status) {
                        binding.progressLay.visibility = GONE

                        // The title, checkbox and button are made visible only when at least one
                        // condition arrives.
                        if (response.details.conditions.isNotEmpty()) {

                            binding.rulesTitle.visibility = VISIBLE
                            binding.checkBoxLay.visibility = VISIBLE
                            binding.deleteAccountBtn.visibility = VISIBLE

                            // The cast assumes the parsed list is an ArrayList. Any other list
                            // type throws, and the catch below then just hides the progress
                            // overlay.
                            deleteAccountRulesList = response.details.conditions as ArrayList<String>
                            for (i in deleteAccountRulesList) {
                                deleteAccountRules(i)
                            }
                        }

                        if (response.details.confirm.isNotEmpty()) {
                            confirmRules = response.details.confirm
                        }
                    } else {
                        binding.progressLay.visibility = GONE
                    }
                }catch (e: Exception){
                    // Exceptions while handling the response are swallowed and only the progress
                    // overlay is hidden.
                    e.message
                    binding.progressLay.visibility = GONE
                }
            },{ error ->
                error.message
                binding.progressLay.visibility = GONE
                // Network or parsing errors show a generic try-again toast.
                Utils.showToast(getString(R.string.str_toast_please_try_again))
            })
            .let { compositeDisposable.add(it) }
    }


    /**
     * A new dialog is built on every call, so nothing carries over between openings.
     */
    internal fun deleteConfirmationDialog(){
        val confDialog = Dialog(requireActivity(), R.style.NewDialog)
        confDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        confDialog.setContentView(R.layout.confirm_account_delete_dialog)
        confDialog.setCanceledOnTouchOutside(true)
        val window = confDialog.window
        // The full-size window and transparent background let the dialog layout's own drawables
        // set its visible shape.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        confDialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        confDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        confDialog.show()

        val confirmTxt = confDialog.findViewById<TextView>(R.id.confirm_txt)
        val userName = confDialog.findViewById<TextView>(R.id.userName)
        val userImage = confDialog.findViewById<ImageView>(R.id.userImage)
        val btnYes = confDialog.findViewById<TextView>(R.id.btn_yes)
        val btnNo = confDialog.findViewById<TextView>(R.id.btn_no)

        // Shows the confirm text saved by getDeleteAccountRules, which is empty if that request
        // gave none.
        confirmTxt.text = confirmRules
        userName.text = App.preference().userName
        val imageUrl = App.preference().profileImageThumb
        userImage.load(imageUrl) {
            placeholder(R.drawable.defaultplaceholder_thumb)
            // Fall back to the default thumbnail when the profile image fails to load
            listener(onError = { _, _ ->
                userImage.load(R.drawable.defaultplaceholder_thumb)
            })
        }

        // The dialog is dismissed before the delete request starts, so the fragment's progress
        // overlay is what shows during the call.
        btnYes.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                confDialog.dismiss()
                postDeleteAccount()
            }
        })

        btnNo.setOnClickListener {
            confDialog.dismiss()
        }

    }

    @SuppressLint("CheckResult")
    internal fun postDeleteAccount(){
        // Uses the stored user id, which the result handler below also uses as the Firebase child
        // key.
        apiService.postDeleteAccount(App.preference().userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.progressLay.visibility = VISIBLE
            }
            .subscribe({ response ->
                try {
                    if (response.status) {
                        binding.progressLay.visibility = GONE
                        // Replace the user's chat profile with placeholder data before logging out
                        val userUpdate: HashMap<String, Any> = HashMap<String, Any>()
                        userUpdate["name"] = "Sample User"
                        userUpdate["photo"] =
                            "https://media-cdn.example/temp/thumb/default.png"
                        userUpdate["userStatus"] = "deacitve"
                        // runBlocking holds the calling thread until job1 finishes, so the toast
                        // and logout follow the IO job.
                        runBlocking {
                            val job1 = launch(Dispatchers.IO) {
                                // With an empty user id the Firebase write is skipped, but the
                                // toast and logout still run.
                                if (App.preference().userId.isNotEmpty()) {
                                    FirebaseDatabase.getInstance()
                                        .getReference(FirebaseUserController.usersDbName())
                                        .child(App.preference().userId)
                                        .updateChildren(userUpdate)
                                }
                            }
                            job1.join()
                            if (job1.isCompleted) {
                                ViewUtils.toastSuccessWithMessage(requireActivity(), requireContext(), response.status_message)
                                // Logout is handed the hosting activity, so this must run while
                                // the fragment is still attached.
                                App.logout(requireActivity())
                            }
                        }
                    } else {
                        binding.progressLay.visibility = GONE
                        ViewUtils.toastDarkFailedWithMessage(requireActivity(), requireContext(), response.status_message)
                    }
                }catch (e: Exception){
                    // A failure here hides the overlay and prints the stack trace, with no message
                    // shown to the user.
                    binding.progressLay.visibility = GONE
                    e.printStackTrace()
                }
            },{ e ->
                binding.progressLay.visibility = GONE
                // Transport or server errors show the same retry toast as the rules request.
                Utils.showToast(getString(R.string.str_toast_please_try_again))
            })
            .let { compositeDisposable.add(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The context is non-null by onCreate, and the API service is built once per fragment
        // instance.
        apiService =
            RetrofitRxAPIClient.getClient(context).create(ServiceInterfaceAPI::class.java)
        compositeDisposable = CompositeDisposable()
    }

    override fun onDestroyView() {
        // Clearing disposes any pending requests, so their callbacks cannot touch the binding
        // after the view is gone.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentDeleteAccountBinding.bind(view)

        binding.toolbar.toolbarTitle.text = getString(R.string.delete_account)
        binding.toolbar.toolbarBack.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                // activity!! throws if the fragment has been detached when back is tapped.
                activity!!.supportFragmentManager.popBackStack()
            }
        })

        // The rules are fetched again every time the view is recreated.
        getDeleteAccountRules()

        // This first handler only warns. The checkbox click handler below replaces it on every
        // toggle, so only one handler is active at a time.
        binding.deleteAccountBtn.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View?) {
                if (!binding.checkBox.isChecked) {
                    Utils.showToast("Please select the check box to proceed")
                }
            }
        })

        // An OnClickListener fires only on user taps, not on programmatic checks, and each branch
        // sets the button's style and handler together.
        binding.checkBox.setOnClickListener {
            if (binding.checkBox.isChecked) {
                binding.deleteAccountBtn.setBackgroundResource(R.drawable.pk_time_bg)
                binding.deleteAccountBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.clr_white))
                binding.deleteAccountBtn.setOnClickListener(object : SingleClickListener() {
                    override fun performClick(v: View?) {
                        deleteConfirmationDialog()
                    }
                })
            } else {
                binding.deleteAccountBtn.setBackgroundResource(R.drawable.unfollow_btn_bg)
                binding.deleteAccountBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.btn_inactive_color))
                binding.deleteAccountBtn.setOnClickListener(object : SingleClickListener() {
                    override fun performClick(v: View?) {
                        Utils.showToast("Please select the check box to proceed")
                    }
                })
            }
        }

    }

    /**
     * commitNow removes the fragment at once. Failures, such as a detached fragment or a
     * state-saved manager, are logged under the leaveGroup tag instead of being thrown.
     */
    fun finishFragment() {
        try {
            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction().remove(this).commitNow()
        } catch (e: Exception) {
            Timber.tag("leaveGroup").e("finishFragment Error ${e.message}")
        }

    }

    /**
     * A factory with no arguments, so it sets up no arguments Bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance() = DeleteAccountFragment()
    }
}
