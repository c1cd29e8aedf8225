/*
 * Shows a looping animation when a live session is forcibly closed, then tears itself down when
 * the back-home button is tapped or ten seconds after the view is created. Teardown notifies the
 * host activity through the CloseLiveListener captured in onAttach, then removes the fragment with
 * a synchronous transaction. A main-looper handler holds the delayed teardown, and onDetach clears
 * its pending callbacks and drops the listener.
 */
package com.live.poco.agora

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.live.poco.R
import com.live.poco.databinding.FragmentCloseLiveForceBinding
import com.live.poco.interfaces.CloseLiveListener

class CloseLiveForceFragment : Fragment() {

    private lateinit var binding: FragmentCloseLiveForceBinding
    private var closeLiveListener: CloseLiveListener?= null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * This is a member function, not a companion one, so an instance is needed to call it; it
     * returns a fresh fragment with no arguments.
     */
    fun newInstance(): CloseLiveForceFragment? {
        val fragment = CloseLiveForceFragment()
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_close_live_force, container, false)

        binding.apply {

            backHome.setOnClickListener{
                finishFragment()
            }

            showGift()
            finishTime()
        }

        return binding.root
    }

    /**
     * The listener is notified before the fragment is removed, and any exception from either step
     * is swallowed.
     */
    private fun finishFragment(){
        try {
            closeLiveListener!!.onLiveDestroyed()
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commitNow()
        }catch (e: Exception){}
    }

    private fun showGift(){

        binding.apply {

            animationView.loop(true)
            animationView.playAnimation()
            animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    finishTime()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
    }

    private fun finishTime(){
        // The delay is 10000 ms, or ten seconds, and the runnable is posted on the main looper so
        // finishFragment runs on the UI thread.
        handler.postDelayed({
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

        // Passing null removes every pending runnable, including any delayed finishFragment.
        handler.removeCallbacksAndMessages(null)

        closeLiveListener = null
    }
}
