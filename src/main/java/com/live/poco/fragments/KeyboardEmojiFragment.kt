/*
 * Shows a bottom-sheet composer where the user types or picks text, taps emoji from a pager, and
 * sends it as a public message, a private message or a bullet comment. The two argument flags from
 * newInstance decide which of the last two modes may be chosen; the send handler then checks
 * length and balance and either hands the text straight to the host through OnDataPass or first
 * posts a charge with privateCoinChargeMsg, whose success path passes the text on and stores the
 * new wallet and free counts. Emoji keys arrive as EventBus Message events only between onStart
 * and onStop, and onResultReceived either inserts the code at the cursor or deletes backward. At
 * most one of isPrivate and isBullet is true, because each mode's click listener clears the other
 * mode before toggling its own.
 */
package com.live.poco.fragments

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.GenericRecyclerAdapter
import com.live.poco.adapter.ScreenSliderAdapter
import com.live.poco.apiV2.apiClients.RetrofitPayementClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.data.models.PrivateMessageBody
import com.live.poco.databinding.FragmentKeyboardEmojiBinding
import com.live.poco.databinding.ItemSuggestionListBinding
import com.live.poco.databinding.ItemTopSuggestListBinding
import com.live.poco.interfaces.OnDataPass
import com.live.poco.interfaces.RecyclerItemClickInterface
import com.live.poco.interfaces.ViewSetUpListener
import com.live.poco.model.Message
import com.live.poco.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KeyboardEmojiFragment : BottomSheetDialogFragment(), View.OnClickListener,
    ViewSetUpListener, RecyclerItemClickInterface {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    companion object {

        private const val PRIVATE_MSG = "privateMsg"
        private const val BULLET_COMMENT = "bulletComment"

        /**
         * The flags go into the arguments bundle rather than fields, so the Fragment framework
         * restores them when it re-creates the dialog.
         */
        fun newInstance(
            isPrivateEnable: Boolean,
            isBulletEnable: Boolean
        ) = KeyboardEmojiFragment().apply {
            arguments = Bundle().apply {
                putBoolean(PRIVATE_MSG, isPrivateEnable)
                putBoolean(BULLET_COMMENT, isBulletEnable)
            }
        }
    }

    private lateinit var binding: FragmentKeyboardEmojiBinding
    /**
     * Set only when the host context implements OnDataPass; otherwise it stays null, and each send
     * path that uses it with !! throws.
     */
    private var dataPasser: OnDataPass? = null
    /**
     * Captured in onCreate and used in onViewCreated to build the emoji pager adapter.
     */
    private var fragmentActivity: FragmentActivity? = null
    private var suggestionList: MutableList<String>? = null
    private var topSuggestionList: MutableList<String>? = null
    private var genericRecyclerAdapter: GenericRecyclerAdapter<String>? = null
    private var topGenericRecyclerAdapter: GenericRecyclerAdapter<String>? = null
    private var pagerAdapter: ScreenSliderAdapter? = null
    /**
     * Mirrors the field text through afterTextChanged, and onResultReceived also builds the next
     * text here before writing it with setText.
     */
    private var message: String = ""
    /**
     * True while the full suggestion list is hidden, so the next press of the more button opens
     * it.
     */
    private var topSuggest = true
    /**
     * True while the emoji pager is hidden, so the next press of the emoji icon opens it.
     */
    private var emojiShow = true

    /**
     * Whether the host allows each mode; both stay false when no arguments were given.
     */
    private var isPrivateEnable = false
    private var isBulletEnable = false

    /**
     * The mode chosen now; together with isBullet it selects the send path and the charge type (0
     * private, 1 bullet).
     */
    private var isPrivate = false

    private var isBullet = false

    /**
     * Built in onCreate; privateCoinChargeMsg relies on it, so no send may happen before onCreate.
     */
    private lateinit var paymentService: ServiceInterfaceAPI
    /**
     * Holds pending charge calls so onDetach can cancel them; under RxJava rules, anything added
     * after dispose is disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnDataPass) {
            dataPasser = context
        }
    }

    /**
     * Handles the emoji icon, the more button and the send icon. The first two each toggle their
     * own panel and the keyboard, and each resets the other's flag so that the other button's next
     * press opens its panel.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Opening the emoji pager closes the suggestion list and the keyboard, and sets
            // topSuggest so the more button will open the list next time.
            R.id.emojiIcon -> {
                if (emojiShow) {
                    binding.emojiIconLayout.visibility = View.VISIBLE
                    binding.rvMessageSuggestion.visibility = View.GONE
                    binding.emojiIcon.setImageResource(R.drawable.ic_round_keyboard)
                    binding.emojiText.clearFocus()
                    Utils.hideKeyboard(binding.root)
                    emojiShow = false
                    topSuggest = true
                } else {
                    binding.emojiIconLayout.visibility = View.GONE
                    binding.emojiIcon.setImageResource(R.drawable.ic_baseline_emoji_emotions)
                    binding.emojiText.requestFocus()
                    Utils.showKeyboard(binding.emojiText)
                    emojiShow = true
                }
            }
            // Opening the full suggestion list closes the emoji pager and sets emojiShow so the
            // emoji icon will open the pager next time.
            R.id.moreSuggestionBtn -> {
                if (topSuggest) {
                    binding.moreSuggestionBtn.setText(R.string.less)
                    binding.rvMessageSuggestion.visibility = View.VISIBLE
                    binding.emojiIconLayout.visibility = View.GONE
                    binding.emojiIcon.setImageResource(R.drawable.ic_round_keyboard)
                    binding.emojiText.clearFocus()
                    Utils.hideKeyboard(binding.root)
                    topSuggest = false
                    emojiShow = true
                } else {
                    binding.moreSuggestionBtn.text = getString(R.string.more)
                    binding.rvMessageSuggestion.visibility = View.GONE
                    binding.emojiIcon.setImageResource(R.drawable.ic_baseline_emoji_emotions)
                    binding.emojiText.requestFocus()
                    Utils.showKeyboard(binding.emojiText)
                    topSuggest = true
                }
            }
            // Text that is empty after trimming is refused. Limits are 255 characters for public
            // and private messages and 50 for bullet comments; they are checked on the trimmed
            // text, but the untrimmed text is what gets sent, so "  hi  " counts as 2.
            R.id.sendIcon -> {
                try {
                    // Any exception in this block, including a null count or a null dataPasser,
                    // ends in the retry toast below.
                    if (binding.emojiText.text.toString().trim().length>0) {
                        if (isPrivate) {
                            val coin = App.preference().coins
                            // A private message is allowed when coins are strictly above the
                            // charge or at least one free private message remains. With a charge
                            // of 10, 10 coins and no free messages, the send is refused. Null
                            // counts throw, and the catch below shows a retry message.
                            if (!(coin > App.preference().privateMessageResponse.private_message_charge!!
                                        || App.preference().privateMessageResponse.available_private_message!! > 0)
                            ) {
                                Utils.showToast(getString(R.string.str_dont_have_coins))
                            } else {
                                if (binding.emojiText.text.toString()
                                        .trim().length <= 255
                                ) {
                                    // Type 0 asks the server to charge a private message; the text
                                    // reaches the host only if that charge succeeds.
                                    privateCoinChargeMsg(
                                        0, binding.emojiText.text.toString(), isPrivate,
                                        isBullet
                                    )
                                    // The field is emptied right away, before the charge result
                                    // arrives, so a refused charge leaves the field empty; the
                                    // text lives on only in the call argument.
                                    binding.emojiText.setText("")
                                } else {
                                    Utils.showToast(getString(R.string.This_comment_exceeds_the_maximum_length))
                                }
                            }
                        } else if (isBullet){

                            val coins = App.preference().coins
                            // This is the same rule as for private messages, applied with the
                            // bullet fields. With a charge of 5, 6 coins pass; 5 coins pass only
                            // if a free bullet comment remains.
                            if (coins > App.preference().privateMessageResponse.bullet_message_charge!!
                                || App.preference().privateMessageResponse.available_bullet_message!! > 0) {

                                if (binding.emojiText.text.toString()
                                        .trim().length <= 50
                                ) {
                                    // Type 1 asks the server to charge a bullet comment.
                                    privateCoinChargeMsg(
                                        1, binding.emojiText.text.toString(), isPrivate,
                                        isBullet
                                    )
                                    binding.emojiText.setText("")
                                }else{
                                    Utils.showToast(getString(R.string.This_comment_exceeds_the_maximum_length))
                                }

                            } else {
                                Utils.showToast(getString(R.string.str_dont_have_coins))
                            }

                        }else{
                            if (binding.emojiText.text.toString()
                                    .trim().length <= 255
                            ) {
                                // Public messages skip the charge call and go straight to the
                                // host. This throws when the host does not implement OnDataPass,
                                // and the outer catch then shows a retry message.
                                dataPasser!!.onDataPass(binding.emojiText.text.toString(),
                                    isPrivate, isBullet)
                                binding.emojiText.setText("")
                            }else{
                                Utils.showToast(getString(R.string.This_comment_exceeds_the_maximum_length))
                            }
                        }
                    } else {
                        Utils.showToast(getString(R.string.You_can_not_send_blank_message))
                    }
                } catch (e: Exception) {
                    Utils.showToast(getString(R.string.str_toast_please_try_again))
                }
            }
        }
    }

    /**
     * Posts the charge for the current user on the io scheduler and handles the reply on the main
     * thread. On a true status it gives the comment to the host first, then writes the returned
     * wallet and free counts back into preferences, and then refreshes the hint. A false status
     * shows the server's message, and a network error shows the retry toast.
     */
    private fun privateCoinChargeMsg(
        type: Int,
        comment: String,
        isPrivate: Boolean,
        isBullet: Boolean
    ) {
        val disposable = paymentService.postPrivateEventCharge2(
            PrivateMessageBody(
                App.preference().userId.toInt(), type
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    try {
                        if (response.status) {
                            // The host gets the comment before the stored balance changes. If a
                            // later !! finds a null field, the catch only prints it, so the
                            // comment has been sent but the stored coins and counts keep their old
                            // values.
                            dataPasser!!.onDataPass(
                               comment ,
                                isPrivate, isBullet
                            )
                            App.preference().coins = response.currentWallet!!
                            // The stored response is read, both free counts are changed on it, and
                            // it is written back through the setter so the next balance check in
                            // onClick sees the new counts.
                            val privateResponse =
                                App.preference().privateMessageResponse
                            privateResponse.available_private_message =
                                response.availablePrivateMessage!!
                            privateResponse.available_bullet_message =
                                response.availableBulletMessage!!
                            App.preference().privateMessageResponse =
                                privateResponse

                            // Uses the flags captured when the message was sent, not the current
                            // fields, so the hint matches the mode of that message even if the
                            // user switched modes while waiting.
                            setPrivateAndBulletTxtHint(isBullet, isPrivate)

                        } else {
                            Utils.showToast(
                                response.statusMessage
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                },
                {
                    Utils.showToast(
                        getString(R.string.str_toast_please_try_again)
                    )
                }
            )
        // Tracked so that onDetach can cancel the call and its callbacks never touch the view
        // after detach.
        compositeDisposable.add(disposable)
    }

    /**
     * Bullet takes priority over private. If free items remain, the hint shows how many; otherwise
     * it shows the price. For example, 3 free bullet comments give "You have 3 free Bullet
     * Comments", and 0 with a charge of 5 gives "5 Pocos per Bullet Comment". A null count throws,
     * and the catch leaves the old hint in place.
     */
    private fun setPrivateAndBulletTxtHint(isBullet: Boolean, isPrivate: Boolean) {
        val privateMessageResponse = App.preference().privateMessageResponse
        if (isBullet) {
            try {
                if (privateMessageResponse.available_bullet_message!! > 0) {
                    binding.emojiText.setHint(
                        "You have " + privateMessageResponse.available_bullet_message +
                                " free Bullet Comments"
                    )
                } else {
                    binding.emojiText.setHint(
                        privateMessageResponse.bullet_message_charge
                            .toString() + " Pocos per Bullet Comment"
                    )
                }
            } catch (ee: Exception) {
                ee.message
            }
        } else if (isPrivate) {
            try {
                if (privateMessageResponse.available_private_message!! > 0) {
                    binding.emojiText.setHint(
                        "You have " + privateMessageResponse.available_private_message +
                                " free Private Message"
                    )
                } else {
                    binding.emojiText.setHint(
                        privateMessageResponse.private_message_charge
                            .toString() + " Pocos per Private Message"
                    )
                }
            } catch (ee: Exception) {
                ee.message
            }
        } else {
            binding.emojiText.setHint(getString(R.string.chat_with_everyone))
        }
    }

    /**
     * The mode flags are read only when arguments exist; without them both stay false and the mode
     * row is hidden later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isPrivateEnable = requireArguments().getBoolean(PRIVATE_MSG)
            isBulletEnable = requireArguments().getBoolean(BULLET_COMMENT)

        }
        paymentService = RetrofitPayementClient.getClient(requireContext()).create(ServiceInterfaceAPI::class.java)
        fragmentActivity = activity
        // The style must be set here, before the dialog is created, for the bottom-sheet theme to
        // take effect.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // attachToParent is false because the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_keyboard_emoji,
            container, false
        )
        binding.emojiText.requestFocus()
        // This throws if the dialog or its window is missing.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.emojiText.windowToken, 0)
        return binding.root
    }

    /**
     * Builds both suggestion lists from Utils and gives each its own adapter. The adapters share
     * setUpView, which picks the item binding by layout, and the item click goes to onClick with
     * the item. It then wires the emoji pager and tabs, sets the first send-icon tint, installs
     * the mode toggles and the text watcher, and finally attaches the three click listeners to
     * this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        suggestionList = ArrayList()
        suggestionList!!.addAll(Utils.itemSuggestionList(requireContext()))
        topSuggestionList = ArrayList()
        topSuggestionList!!.addAll(Utils.itemTopSuggestionList(requireContext()))
        genericRecyclerAdapter = GenericRecyclerAdapter(
            requireContext(),
            {
                // For a String item, this resolves to onClick(item: Any), which replaces the field
                // text with the suggestion.
                onClick(it)
            }, { holder, item, position, currentLayout ->
                setUpView(holder, item, position, currentLayout)
            }, suggestionList
        )
        // The full list wraps its items into rows, while the top list below scrolls in a single
        // horizontal line.
        binding.rvMessageSuggestion.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
        genericRecyclerAdapter!!.setCurrentLayout(R.layout.item_suggestion_list)
        binding.rvMessageSuggestion.adapter = genericRecyclerAdapter
        topGenericRecyclerAdapter = GenericRecyclerAdapter(
            context, { onClick(it) },
            { holder, item, position, currentLayout ->
                setUpView(holder, item, position, currentLayout)
            },
            topSuggestionList
        )
        binding.rvTopSuggestion.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        topGenericRecyclerAdapter!!.setCurrentLayout(R.layout.item_top_suggest_list)
        binding.rvTopSuggestion.adapter = topGenericRecyclerAdapter
        pagerAdapter = ScreenSliderAdapter(fragmentActivity!!)
        binding.viewPager2.adapter = pagerAdapter
        // The configure block is empty, so the tabs get no text or icon. The true argument makes
        // the mediator rebuild the tabs when the adapter's data changes.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2, true
        ) { _, _ -> }.attach()
        // The tint is set once here because the text watcher only reacts to later changes.
        if (binding.emojiText.text.toString().length > 0) {
            binding.sendIcon.setColorFilter(
                ContextCompat.getColor(
                    requireContext()!!,
                    R.color.gradient_main_start
                )
            )
        } else {
            binding.sendIcon.setColorFilter(
                ContextCompat.getColor(
                    requireContext()!!,
                    R.color.lightgray
                )
            )
        }

        // If private is not allowed, bulletPrivateLay is hidden. The bullet branch below hides the
        // same view, so the view shows only when both flags are true.
        if (isPrivateEnable){
            binding.privateMessageLayout.setOnClickListener {
                if (isPrivateEnable) {
                    // Bullet is switched off first so that both modes are never on together. A
                    // second tap on private returns to public and restores the public hint.
                    isBullet = false
                    binding.bulletIcon.setImageResource(R.drawable.ic_bullet_comment_inactive)
                    binding.bulletMsgLayout.setBackgroundResource(R.drawable.inactive_msg_bg)
                    binding.bulletMsgText.setTextColor(Color.parseColor("#e1e1e1"))
                    if (isPrivate) {
                        isPrivate = false
                        binding.privateIcon.setImageResource(R.drawable.ic_private_message_inactive)
                        binding.privateMessageLayout.setBackgroundResource(R.drawable.inactive_msg_bg)
                        binding.privateMsgText.setTextColor(Color.parseColor("#e1e1e1"))
                        binding.emojiText.setHint(getString(R.string.chat_with_everyone))
                    } else {
                        isPrivate = true
                        binding.privateIcon.setImageResource(R.drawable.ic_private_message_active)
                        binding.privateMessageLayout.setBackgroundResource(R.drawable.active_msg_bg)
                        binding.privateMsgText.setTextColor(Color.parseColor("#ffffff"))

                        // Shows the free count or the price, in the same way as
                        // setPrivateAndBulletTxtHint. A null count throws, the catch swallows it,
                        // and the hint is not updated.
                        try {
                            if (App.preference().privateMessageResponse.available_private_message!! > 0) {
                                binding.emojiText.setHint(
                                    "You have " + App.preference().privateMessageResponse.available_private_message +
                                            " free Private Message"
                                )
                            } else {
                                binding.emojiText.setHint(
                                    App.preference().privateMessageResponse.private_message_charge
                                        .toString() + " Pocos per Private Message"
                                )
                            }
                        }catch (e: Exception){
                            e.message
                        }
                    }
                }
            }
        }else{
            binding.bulletPrivateLay.visibility = View.GONE
        }

        if (isBulletEnable){
            binding.bulletMsgLayout.setOnClickListener {
                if (isBulletEnable) {
                    // This mirrors the private toggle: private is switched off first, then bullet
                    // flips, and turning it off restores the public hint.
                    isPrivate = false
                    binding.privateIcon.setImageResource(R.drawable.ic_private_message_inactive)
                    binding.privateMessageLayout.setBackgroundResource(R.drawable.inactive_msg_bg)
                    binding.privateMsgText.setTextColor(Color.parseColor("#e1e1e1"))
                    if (isBullet) {
                        isBullet = false
                        binding.bulletIcon.setImageResource(R.drawable.ic_bullet_comment_inactive)
                        binding.bulletMsgLayout.setBackgroundResource(R.drawable.inactive_msg_bg)
                        binding.bulletMsgText.setTextColor(Color.parseColor("#e1e1e1"))
                        binding.emojiText.setHint(getString(R.string.chat_with_everyone))
                    } else {
                        isBullet = true
                        binding.bulletIcon.setImageResource(R.drawable.ic_bullet_comment_active)
                        binding.bulletMsgLayout.setBackgroundResource(R.drawable.active_msg_bg)
                        binding.bulletMsgText.setTextColor(Color.parseColor("#ffffff"))


                        // A null bullet count throws here and is swallowed, so the hint is not
                        // updated.
                        try {
                            if (App.preference().privateMessageResponse.available_bullet_message!! > 0) {
                                binding.emojiText.setHint(
                                    "You have " + App.preference().privateMessageResponse.available_bullet_message +
                                            " free Bullet Comments"
                                )
                            } else {
                                binding.emojiText.setHint(
                                    App.preference().privateMessageResponse.bullet_message_charge
                                        .toString() + " Pocos per Bullet Comment"
                                )
                            }
                        }catch (e: Exception){
                            e.message
                        }
                    }
                }
            }
        }else{
            binding.bulletPrivateLay.visibility = View.GONE
        }

        // Keeps the send-icon tint in step with whether the field has any text, and keeps message
        // in step with the field.
        binding.emojiText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                if (binding.emojiText.text.toString().length > 0) {
                    binding.sendIcon.setColorFilter(
                        ContextCompat.getColor(
                            requireContext()!!,
                            R.color.gradient_main_start
                        )
                    )
                } else {
                    binding.sendIcon.setColorFilter(
                        ContextCompat.getColor(
                            requireContext()!!,
                            R.color.lightgray
                        )
                    )
                }
            }

            override fun afterTextChanged(editable: Editable) {
                // The backspace branch of onResultReceived edits the field directly and then calls
                // setText(message), so message must already hold the edited text; this line keeps
                // it that way.
                message = editable.toString()
            }

        })
        binding.emojiIcon.setOnClickListener(this)
        binding.moreSuggestionBtn.setOnClickListener(this)
        binding.sendIcon.setOnClickListener(this)
    }

    /**
     * Any layout other than item_suggestion_list is treated as the top-suggestion layout, and the
     * string item is bound to that layout's variable.
     */
    override fun setUpView(
        holder: RecyclerView.ViewHolder,
        item: Any,
        position: Int,
        currentLayout: Int
    ) {
        val customViewHolder = holder as GenericRecyclerAdapter<*>.CustomViewHolder
        if (currentLayout == R.layout.item_suggestion_list) {
            val itemSuggestionListBinding =
                customViewHolder.binding as ItemSuggestionListBinding
            itemSuggestionListBinding.suggestText = item as String?
        } else {
            val itemTopSuggestListBinding =
                customViewHolder.binding as ItemTopSuggestListBinding
            itemTopSuggestListBinding.topSuggestText = item as String?
        }
    }

    /**
     * Replaces the whole text rather than inserting at the cursor, and moves the cursor to the
     * end; for "Hello" the cursor ends at 5.
     */
    override fun onClick(item: Any) {
        val emojis = item as String
        binding.emojiText.setText(emojis)
        binding.emojiText.setSelection(emojis.length)
    }

    /**
     * Removes this fragment through the activity's manager with commitNow, so the removal runs
     * before the call returns; any failure is only printed.
     */
    fun finishFragment() {
        try {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                .remove(this)
                .commitNow()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels pending charge calls, so their callbacks cannot reach the view or the host after
     * detach, and tells the activity window to keep the keyboard hidden.
     */
    override fun onDetach() {
        super.onDetach()
        Utils.hideKeyboard(binding.root)
        compositeDisposable.dispose()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also dismisses the dialog passed in once the default dismiss handling has run.
        dialog.dismiss()
    }

    /**
     * Runs on the main thread for each Message posted while the fragment is between onStart and
     * onStop. Type 1 deletes backward from the cursor; any other type replaces the selection with
     * msg.code. For example, "abc" with the cursor at 2 and code "😀" becomes "ab😀c" with the
     * cursor at 4, because the emoji takes two chars.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResultReceived(data: Message) {
        val msg = data.message
        // Type 1 acts as backspace; a trailing surrogate pair is removed whole
        if (msg.type == 1) {
            val selectionEnd = binding.emojiText.selectionEnd
            // Only the text before the selection end is examined, so characters after the cursor
            // stay in place, and a selection is not removed as a whole.
            val text = binding.emojiText.text.toString().subSequence(0, selectionEnd)
            if (text.isNotEmpty()) {
                val charType = Character.getType(text[text.length - 1])
                // A surrogate pair takes two chars, so both are removed to avoid leaving half a code
                // point behind. For example, "a😀" with the cursor at 3 ends as "a" with the cursor
                // at 1.
                if (charType == Character.SURROGATE.toInt()) {
                    // A lone surrogate at the very start is removed as a single char, and the
                    // cursor is not repositioned.
                    if (text.length > 1) {
                        binding.emojiText.text.delete(text.length - 2, text.length)
                        binding.emojiText.post {
                            binding.emojiText.setSelection(text.length - 2)
                        }
                    } else {
                        binding.emojiText.text.delete(text.length - 1, text.length)
                    }
                } else {
                    // For an ordinary char, one char is removed; "abc" with the cursor at 3
                    // becomes "ab" with the cursor at 2.
                    binding.emojiText.text.delete(text.length - 1, text.length)
                    // The cursor is set in a posted task because setText(message) below replaces
                    // the content and resets the selection; the posted task runs after it.
                    binding.emojiText.post {
                        binding.emojiText.setSelection(text.length - 1)
                    }
                }
            }
        } else {
            val length: Int = binding.emojiText.getText().length
            val selectionStart = binding.emojiText.selectionStart
            val selectionEnd = binding.emojiText.selectionEnd
            val beforeCursor =
                binding.emojiText.text.toString().subSequence(0, selectionStart)
            val afterCursor = binding.emojiText.text.toString().subSequence(selectionEnd, length)
            // Text inside the current selection is dropped, so the code replaces whatever is
            // selected.
            message = beforeCursor.toString() + msg.code + afterCursor
            val cursorPosition = (beforeCursor.toString() + msg.code).length
            binding.emojiText.post {
                binding.emojiText.setSelection(cursorPosition)
            }
        }
        // Both branches finish here. In the backspace branch, message already holds the edited
        // text, because the watcher updated it after the delete.
        binding.emojiText.setText(message)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so emoji events posted while the sheet is stopped
        // are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

}
