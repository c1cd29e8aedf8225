/*
 * Shows a lucky-gift winner message for about one second and then slides itself out. setLuckyModel
 * must supply the LuckyWinnerModel before onCreateView runs. onCreateView renders the model's msg
 * and starts a one-second timer on the main thread. When the timer fires, finishFragment passes
 * the same model to the host's LuckyWinnerListener, which onAttach captures, and removes the
 * fragment with a slide-out-down animation. If the model is null, the fragment removes itself
 * without showing anything or calling the listener.
 */
package com.live.poco.showGiftFragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.live.poco.R
import com.live.poco.agora.LuckyWinnerListener
import com.live.poco.agora.models.LuckyWinnerModel
import com.live.poco.databinding.FragmentLuckyGiftWinnerBinding

class LuckyGiftWinnerFragment : Fragment() {

    private lateinit var binding: FragmentLuckyGiftWinnerBinding

    private var luckyWinnerListener: LuckyWinnerListener?=null

    private var luckyWinnerData: LuckyWinnerModel? =null

    private fun finishFragment() {

        try {
            luckyWinnerListener!!.onLuckyWinnerScreenDestroyed(luckyWinnerData)
            val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
            // commitNowAllowingStateLoss lets the removal run even after the activity has saved
            // its state, so a timer that fires then does not throw there. Any other error is
            // printed and ignored.
            fragmentTransaction.setCustomAnimations(R.anim.slid_out_down,0).remove(this).commitNowAllowingStateLoss()
        }catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LuckyWinnerListener) {
            luckyWinnerListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lucky_gift_winner,container,false)
        if (luckyWinnerData == null) {
            // Uses an asynchronous commit because a synchronous removal cannot run during view
            // creation; the listener is never called on this path.
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
            return binding.root
        }
        // setLuckyModel must run before the view is created. msg is parsed as HTML in the legacy
        // mode.
        binding.userName.text= HtmlCompat.fromHtml(luckyWinnerData!!.msg,HtmlCompat.FROM_HTML_MODE_LEGACY)
        // A selected TextView can scroll as a marquee if its layout sets ellipsize to marquee.
        binding.userName.isSelected=true
        finishTime()

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        luckyWinnerListener = null
    }

    private fun finishTime() {
        val handler=Handler(Looper.getMainLooper())
        // Runs once, 1000 ms after the view is created, on the main thread.
        handler.postDelayed({
            finishFragment()
        }, 1000)
    }


    fun setLuckyModel(data: LuckyWinnerModel?){
        this.luckyWinnerData=data
    }
    companion object {
        fun newInstance() = LuckyGiftWinnerFragment()
    }
}
