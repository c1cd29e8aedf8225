/*
 * Plays one SocketGift as a Lottie animation and removes itself when the animation is over.
 * setSocketGift must supply the gift before onCreateView runs. onCreateView then picks a source: a
 * file named by giftPathName in the app-private "gifts" directory if that file exists, or else the
 * gift's imageUrl. Both paths add a listener that calls finishFragment on end, cancel or the first
 * repeat, so a gift plays only one pass. finishFragment sends the gift to the host's
 * GiftScreenListener, which onAttach captures, and then removes the fragment.
 */
package com.live.poco.showGiftFragment

import android.animation.Animator
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.live.poco.R
import com.live.poco.gift.SocketGift
import com.live.poco.interfaces.GiftScreenListener
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import kotlin.jvm.JvmStatic

class LottiePlayerFragment : Fragment() {

    private var socketGift: SocketGift?=null
    private var param1: String? = null
    private var param2: String? = null
    private var lottiePath: String? = null
    private var path: String? = null
    private  var animationView:LottieAnimationView?=null

    private  var giftScreenListener: GiftScreenListener?=null

    /**
     * Parses the file as Lottie JSON away from the calling thread. The listener sets the
     * composition on the view only when parsing is done, so the composition arrives after this
     * method has returned.
     */
    private fun loadAnimationFromLocalPathAsync(path: String)
    {
        LottieCompositionFactory.fromJsonInputStream(
            BufferedInputStream(FileInputStream(path), 1024),
            null
        )
            .addListener { result: LottieComposition? -> animationView?.setComposition(result!!) }

    }
    private fun showGift() {

        animationView?.setAnimationFromUrl(socketGift?.imageUrl)

        // Looping is on, but the repeat callback below closes the fragment, so only the first pass
        // is shown.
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

            override fun onAnimationRepeat(animation: Animator) {
                finishFragment()
            }
        })

    }

    /**
     * Call before the view is created, because onCreateView reads socketGift and a null there
     * removes the fragment.
     */
    fun setSocketGift(socketGift: SocketGift?){
        this.socketGift=socketGift
    }

    private fun showGiftFromLocal(file: File)
    {
        // This path sets no loop, so the end callback is what closes the fragment.
        loadAnimationFromLocalPathAsync(file.toString())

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

            override fun onAnimationRepeat(animation: Animator) {
                finishFragment()
            }
        })
    }


    fun finishFragment() {

        try {
            // The host gets 0 and the gift before the fragment goes away. commitNow removes the
            // fragment at once, and any exception from either step is caught and ignored.
            giftScreenListener!!.onGiftScreenDestroyed(0, socketGift)
            val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
            fragmentTransaction.remove(this).commitNow()
        }
        catch (e:Exception)
        {

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host activity that implements GiftScreenListener gets callbacks; otherwise the
        // field stays null.
        if (context is GiftScreenListener) {
            giftScreenListener = context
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
        val view=inflater.inflate(R.layout.fragment_gfit_lottie, container, false)
        animationView=view.findViewById(R.id.animation_view)
        if (socketGift == null) {
            // With no gift, the removal is queued with an asynchronous commit, because a
            // synchronous one cannot run while the view is being created. The inflated view is
            // still returned.
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
            return view
        }

        try {

                // Play the locally stored gift if present, otherwise load it from its URL
                var cw= ContextWrapper(context)
                // getDir creates the private directory if it is missing, so only the gift file
                // itself can be absent.
                val file = cw.getDir("gifts", Context.MODE_PRIVATE)
                val f = File(file, socketGift!!.giftPathName)
                if (!f.exists())
                    showGift()
                else
                {
                    showGiftFromLocal(f)

                }
        }
        catch (e:Exception)
        {
            // Posting waits until onCreateView has returned, so the commitNow in finishFragment
            // does not run in the middle of view creation.
            view.post { finishFragment() }
        }

        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no reference to the activity after it detaches.
        giftScreenListener = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = LottiePlayerFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }
}
