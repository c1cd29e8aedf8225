/*
 * Shows a looping animation with a back-home button once a live session has closed. It removes
 * itself when the button is tapped or 10 s pass. Before removal, finishFragment tells the host
 * activity, through CloseLiveListener.onLiveDestroyed, that the live screen is gone.
 */
package com.live.poco.showGiftFragment

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.live.poco.R
import com.live.poco.databinding.FragmentCloseLiveActionBinding
import com.live.poco.interfaces.CloseLiveListener

class CloseLiveActionFragment : Fragment() {
    private lateinit var binding: FragmentCloseLiveActionBinding
    private var closeLiveListener: CloseLiveListener? = null

    /**
     * Instance method, so an existing fragment is needed to create another; it never returns null.
     */
    fun newInstance(): CloseLiveActionFragment? {
        return CloseLiveActionFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_close_live_action, container, false)

        binding.backHome.setOnClickListener {
            finishFragment()
        }

        showGift()

        // Schedules the first automatic removal, independent of the animation.
        finishTime()

        return binding.root
    }

    /**
     * If no listener is attached, as after onDetach, the !! throws and the empty catch skips the
     * removal too.
     */
    private fun finishFragment() {
        try {
            closeLiveListener!!.onLiveDestroyed()
            requireActivity().supportFragmentManager.beginTransaction()
                .remove(this@CloseLiveActionFragment)
                .commitNow()
        } catch (e: Exception) {}
    }

    private fun showGift() {
        binding.animationView.loop(true)
        binding.animationView.playAnimation()
        // Each time the animation ends, another 10 s removal is scheduled.
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                finishTime()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    private fun finishTime() {
        // Each call posts its own callback and none is ever removed, so finishFragment can run
        // more than once; later runs after detachment end in the catch.
        Handler().postDelayed({
            finishFragment()
        }, 10000)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CloseLiveListener) {
            closeLiveListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        closeLiveListener = null
    }
}
