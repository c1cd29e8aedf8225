/*
 * Displays one bullet chat message (username, avatar, HTML comment), then rotates through queued
 * messages before removing itself. The first message must be set before the view is created, and
 * later ones are appended with setBulletMsgNext. A GiftTimer of 6 s with 800 ms ticks drives it:
 * near the end of a run, a tick swaps in the next queued message and starts a fresh timer;
 * otherwise onFinish calls finishFragment.
 */
package com.live.poco.showGiftFragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.live.poco.R
import com.live.poco.agora.BulletMessageListener
import com.live.poco.databinding.FragmentBulletMessageBinding
import com.live.poco.model.ViewerChatBean

class BulletMessageFragment : Fragment(R.layout.fragment_bullet_message) {
    private lateinit var binding: FragmentBulletMessageBinding
    /**
     * Cleared in onDestroy so ticks delivered after teardown touch no views.
     */
    var isRunning = true
    var bulletMsgTimer: CountDownTimer? = null
    /**
     * FIFO queue of messages waiting to be shown; index 0 is the next one.
     */
    private val bulletMsgNext = ArrayList<ViewerChatBean>()

    /**
     * Inner so it can read the fragment's queue, binding and current message; on each swap it
     * replaces itself in bulletMsgTimer.
     */
    inner class GiftTimer(millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            if (isRunning) {
                // Counts 200 ms units left, so a swap happens only when under 400 ms remain: 399
                // gives 1 and swaps, 600 gives 3 and waits.
                val ticksLeft = (millisUntilFinished / 200).toInt()
                if (bulletMsgNext.size > 0)
                    if (ticksLeft <= 1) {
                        // The old timer is cancelled so its onFinish cannot remove the fragment
                        // while the new 6 s timer shows the next message.
                        bulletMsgTimer?.cancel()
                        bulletMsgTimer = GiftTimer(6000, 800).apply {
                            start()
                        }
                        bulletMessageData = bulletMsgNext[0]
                        bulletMsgNext.removeAt(0)
                        // The two text views alternate: whichever holds text slides out while the
                        // other gets the new comment and slides in.
                        if (binding.messageTv.text.toString().isNotEmpty()) {
                            binding.messageTv.startAnimation(
                                AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_right_fast)
                            )
                            binding.messageTv2.text = Html.fromHtml(bulletMessageData!!.comment)
                            binding.messageTv2.isSelected = true
                            binding.messageTv2.startAnimation(
                                AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right_fast)
                            )

                            // Clears the outgoing view after its 1 s slide so the next swap takes
                            // the other branch.
                            Handler().postDelayed({
                                binding.messageTv.text = ""
                            }, 1000)

                        } else {
                            binding.messageTv2.startAnimation(
                                AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_right_fast)
                            )
                            binding.messageTv.text = Html.fromHtml(bulletMessageData!!.comment)
                            binding.messageTv.isSelected = true
                            binding.messageTv.startAnimation(
                                AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right_fast)
                            )

                            Handler().postDelayed({
                                binding.messageTv2.text = ""
                            }, 1000)
                        }
                    }
            }
        }

        // Reached when a 6 s run ends without a swap cancelling it.
        override fun onFinish() {
            finishFragment()
        }
    }

    // Bullet Message Data
    private var bulletMessageData: ViewerChatBean? = null
    private var bulletMessageListener: BulletMessageListener? = null

    companion object {
        fun newInstance(): BulletMessageFragment {
            return BulletMessageFragment()
        }
    }

    /**
     * Reports the message last shown to the listener, then removes this fragment at once even
     * after state is saved; any exception is printed and ignored.
     */
    fun finishFragment() {
        try {
            bulletMessageListener?.onBulletMessageScreenDestroyed(bulletMessageData)
            requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right_fast, R.anim.slide_out_left)
                    .remove(this)
                    .commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BulletMessageListener) {
            bulletMessageListener = context
        }
    }

    /**
     * isRunning is cleared before cancelling so a tick that is already queued does nothing.
     */
    override fun onDestroy() {
        isRunning = false
        bulletMsgTimer?.cancel()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        bulletMessageListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a message set beforehand, the fragment removes itself, binding stays
        // uninitialised and no timer starts.
        if (bulletMessageData == null) {
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
            return
        }
        binding = FragmentBulletMessageBinding.bind(view)
        bulletMsgTimer = GiftTimer(6000, 800)
        binding.usernameTV.text = Html.fromHtml(bulletMessageData?.username)
        binding.messageTv.text = Html.fromHtml(bulletMessageData?.comment)

        Glide.with(requireContext())
                .load(bulletMessageData?.authorPic)
                .placeholder(R.drawable.ic_avatar)
                .error(R.drawable.ic_avatar)
                .into(binding.userImage)
        binding.messageTv.isSelected = true

        bulletMsgTimer!!.start()

    }

    fun setBulletMsgData(data: ViewerChatBean) {
        bulletMessageData = data
    }

    /**
     * Number of messages still waiting in the queue.
     */
    fun gameWinnerNextSize(): Int {
        return bulletMsgNext.size
    }

    fun setBulletModel(data: ViewerChatBean?) {
        bulletMessageData = data
    }

    /**
     * Null entries are dropped rather than queued.
     */
    fun setBulletMsgNext(data: ViewerChatBean?) {
        data?.let { bulletMsgNext.add(it) }
    }

}
