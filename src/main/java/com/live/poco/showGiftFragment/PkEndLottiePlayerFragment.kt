/*
 * Plays a PK-end Lottie animation loaded by asset name and removes itself after one pass.
 * setLottieAnimation stores the name before onCreateView runs. onCreateView inflates the layout
 * and starts playback right away. Looping is on, but end, cancel and the first repeat each call
 * finishFragment. That method passes the name back to the host's PkResultEndListener, which
 * onAttach captures, and then removes the fragment synchronously.
 */
package com.live.poco.showGiftFragment

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.live.poco.R
import com.live.poco.interfaces.PkResultEndListener
import kotlin.jvm.JvmStatic

class PkEndLottiePlayerFragment : Fragment() {
    private var lottieFileName: String? = null
    private var animationView: LottieAnimationView?=null

    private  var pkResultEndListener: PkResultEndListener?=null

    private fun showGift() {

        // With a null name, setAnimation is skipped and the view's composition is left unchanged
        // before playback starts.
        lottieFileName?.let { animationView?.setAnimation(it) }

        animationView?.loop(true)

        animationView?.playAnimation()

        animationView?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {

                finishFragment()

            }

            override fun onAnimationCancel(animation: Animator) {

                finishFragment()
            }

            // With loop(true), this fires at the end of the first pass, and that is what closes
            // the fragment here.
            override fun onAnimationRepeat(animation: Animator) {

                finishFragment()

            }
        })

    }
    private fun finishFragment() {

        try {

            // The host is told before removal. An exception from the callback or from the
            // commitNow transaction is caught and discarded.
            pkResultEndListener!!.onPkEndAnimationDestroyed(lottieFileName)

            val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
            fragmentTransaction.remove(this).commitNow()
        }
        catch (e:Exception)
        {

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Callbacks reach the host only if the activity implements PkResultEndListener.
        if (context is PkResultEndListener) {
            pkResultEndListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view=inflater.inflate(R.layout.fragment_pkend_lottie_animation, container, false)
        animationView=view.findViewById(R.id.animation_view)
        // Playback starts during view creation, before the view is attached to the window.
        showGift()

        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so no activity reference outlives the attachment.
        pkResultEndListener = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = PkEndLottiePlayerFragment().apply {
            // The argument bundle is empty; the asset name comes only from setLottieAnimation.
            arguments = Bundle().apply {

            }
        }
    }
    /**
     * The stored name is loaded as the animation asset and passed back in onPkEndAnimationDestroyed.
     */
    fun setLottieAnimation(lottieFileName: String?){
        this.lottieFileName=lottieFileName
    }

}
