/*
 * Hosts a web game inside a WebView, lets the page's JavaScript call back into the app, and sizes
 * the game area from the game's height and the screen density. The game arrives as JSON in the
 * fragment arguments and is parsed in onCreate. Loading is gated twice. It waits for the first
 * global layout, which sets the area's size. It then waits for the view model to report a network
 * connection. WebViewClient callbacks switch the progress bar and the no-net and no-data overlays.
 * The "Android" bridge forwards wins, top-up requests and close requests to the hosting activity.
 */
package com.live.poco.agora.game

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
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
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.live.poco.R
import com.live.poco.databinding.FragmentLiveGameViewBinding
import com.live.poco.fragments.TopUpDialogFragment
import com.live.poco.interfaces.FragmentToFragmentGameViewTrigger
import com.live.poco.remote.data.game.Game
import com.live.poco.utils.Utils

import timber.log.Timber

class LiveGameViewFragment : Fragment(R.layout.fragment_live_game_view) {
    private lateinit var viewModel: GameViewModel
    private lateinit var liveGame: Game
    private lateinit var binding: FragmentLiveGameViewBinding
    /**
     * Holds the latest value from the network observer; the try-again button reads it to decide
     * whether to reload.
     */
    private var hasNet: Boolean = false
    /**
     * Set only when a page finishes, so later network-up emissions do not reload a game that is
     * already showing.
     */
    private var isGameLoaded = false
    private var gameWinnerListener: GameWinnerListener? = null
    /**
     * Tracks whether the last main-frame load finished (true) or failed (false).
     */
    private var isLoaded = false

    /**
     * Detaches the WebView from its parent before destroying it. Any exception is swallowed,
     * including the one from the lateinit binding when no view was ever created.
     */
    private fun destroyWebView() {
        try {
            (binding.gameWebView.getParent() as ViewGroup).removeView(binding.gameWebView)
            binding.gameWebView.destroy()
        } catch (e: Exception) {
            e.message
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadGame() {
        // JavaScript and DOM storage must be on for the page to run and call the "Android" bridge;
        // overview mode plus wide viewport fit the page's width to the view.
        binding.gameWebView.settings.javaScriptEnabled = true
        binding.gameWebView.settings.domStorageEnabled = true
        binding.gameWebView.settings.loadWithOverviewMode = true
        binding.gameWebView.settings.useWideViewPort = true
        binding.gameWebView.settings.setSupportZoom(true)
        binding.gameWebView.addJavascriptInterface(JavaScriptInterface(requireContext()), "Android")
        binding.gameWebView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // Reaching here clears both error overlays, so a retry that succeeds hides a
                // previously shown no-net or no-data screen.
                isLoaded = true
                isGameLoaded = true

                setProgressDialogVisibility(false)
                binding.noNetLay.visibility = View.GONE
                binding.noDataLay.visibility = View.GONE
                binding.gameWebView.visibility = View.VISIBLE
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                setProgressDialogVisibility(true)
                super.onPageStarted(view, url, favicon)
            }

            // The WebResourceRequest and WebResourceError form of this callback exists from API 23
            // only.
            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Failed images, scripts and other subresources are ignored; only a failed main
                // document shows the no-data overlay.
                if (!request.isForMainFrame) {
                    super.onReceivedError(view, request, error)
                    return
                }
                isLoaded = false
                binding.noDataLay.visibility = View.VISIBLE
                "Got Error! $error".apply {

                }
                setProgressDialogVisibility(false)
                super.onReceivedError(view, request, error)
            }

            // Keeps navigation on the game's own host. Any other host, or a null request whose
            // host compares as null, is handed to an external ACTION_VIEW app and consumed by
            // returning true. Launch failures are swallowed. For a game at game.example, a link to
            // game.example/level2 loads in place, while a link to other.example opens outside.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url.toString()
                if (request?.url?.host != Uri.parse(liveGame.url!!).host) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, request?.url))
                    } catch (e: Exception) {
                    }
                    return true
                }
                view?.loadUrl(url)
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        binding.gameWebView.loadUrl(liveGame.url!!)


    }
    private fun setProgressDialogVisibility(status: Boolean) {
        if (!status) {
            binding.activityWebViewProgresbar.visibility = View.GONE
        } else {
            binding.activityWebViewProgresbar.visibility = View.VISIBLE
        }
    }
    /**
     * Maps a WebViewClient error code to a readable message and shows it as a long toast; a code
     * not listed leaves desc null and shows nothing.
     */
    fun handleError(errorCode: Int, view: WebView?) {
        var desc: String? = null
        when (errorCode) {
            ERROR_AUTHENTICATION -> desc = "User authentication failed on server"
            ERROR_BAD_URL -> desc = "Check entered URL.."
            ERROR_CONNECT -> desc = "Failed to connect to the server"
            ERROR_FAILED_SSL_HANDSHAKE -> desc = "Failed to perform SSL handshake"
            ERROR_FILE -> desc = "Generic file error"
            ERROR_FILE_NOT_FOUND -> desc = "File not found"
            ERROR_HOST_LOOKUP -> desc = "Server or proxy hostname lookup failed"
            ERROR_IO -> desc = "The server failed to communicate. Try again later."
            ERROR_PROXY_AUTHENTICATION -> desc = "User authentication failed on proxy"
            ERROR_REDIRECT_LOOP -> desc = "Too many redirects"
            ERROR_TIMEOUT -> desc = "The server is taking too much time to communicate. Try again later."
            ERROR_TOO_MANY_REQUESTS -> desc = "Too many requests during this load"
            ERROR_UNKNOWN -> desc = "Generic error"
            ERROR_UNSUPPORTED_AUTH_SCHEME -> desc = "Unsupported authentication scheme (not basic or digest)"
            ERROR_UNSUPPORTED_SCHEME -> desc = "unsupported scheme"
        }
        if(desc != null) {
            Toast.makeText(activity, "" + desc, Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Pops the activity's fragment back stack, which removes this screen when it was added with
     * addToBackStack; exceptions, such as requireActivity on a detached fragment, are swallowed.
     */
    fun finishFragment() {
        try {
            requireActivity().supportFragmentManager.popBackStack()
        } catch (e: Exception) {
            e.message
        }
    }

    inner class JavaScriptInterface(private val mContext: Context) {

        @JavascriptInterface
        fun playerWin(uid: String, userName: String, gameName: String, coin: String) {
            requireActivity().runOnUiThread {
                if (coin.toInt() > 0) {
                    val msg = GameWinnerMsg(uid, userName, gameName, coin)
                    gameWinnerListener!!.onGameWinnerData(msg)
                }
            }
        }

        @JavascriptInterface
        fun updateUserCoinInfo() {
        }

        @JavascriptInterface
        fun GameCoinRecharge() {
            requireActivity().runOnUiThread {
                TopUpDialogFragment.newInstance()
                    .show(requireActivity().supportFragmentManager, "topUpFragment")
            }
        }

        @JavascriptInterface
        fun GameExit() {
            requireActivity().runOnUiThread {
                Timber.tag("LiveGame").i("Game Exit")
            }
        }

        @JavascriptInterface
        fun CloseGame() {
            requireActivity().runOnUiThread {
                Timber.tag("LiveGame").i("Close Game")
                Utils.showCommonDialogFragment(
                    getString(R.string.warning),
                    "Do you want to close the game?",
                    "Yes", "No", requireActivity() as AppCompatActivity

                ) { dialog, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            dialog.dismiss()
                            finishFragment()
                            FragmentToFragmentGameViewTrigger.getInstance()
                                .sendDataToMainActivity()
                        }
                        DialogInterface.BUTTON_NEGATIVE -> {
                            dialog.dismiss()

                        }
                    }
                }
            }
        }
    }

    /**
     * The listener is taken from the hosting activity only when it implements GameWinnerListener,
     * and onDetach clears it again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GameWinnerListener) {
            gameWinnerListener = context as GameWinnerListener
        }
    }

    /**
     * The WebView is torn down here, in onDestroy, rather than in onDestroyView.
     */
    override fun onDestroy() {
        destroyWebView()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        gameWinnerListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment the system recreates gets its game back from the arguments.
        liveGame = Gson().fromJson(requireArguments().getString("liveGame"), Game::class.java)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentLiveGameViewBinding.bind(view)
        viewModel = ViewModelProvider(this).get(GameViewModel::class.java)
        viewModel.networkObserverHelper(requireActivity(), this)
        // Read before the first layout pass, so it holds whatever measurement the view had then;
        // it is only logged.
        val originalMainHeight = binding.mainLayout.measuredHeight


        binding.viewRoot.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener at once makes this block run a single time, after the root
                // has been measured.
                binding.viewRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val width = binding.viewRoot.measuredWidth
                val height = binding.viewRoot.height

                val  MALLANS_AXIS_POSITION = 0

                // Scale the game's height by screen density, padding it by a density-dependent fraction
                val density = resources.displayMetrics.density
                // Converts the game's height into pixels by density, then adds a fraction of the
                // result. For height 300 at density 1.75: 300*1.75+1.5 = 526, plus 526/5 = 105,
                // gives 631. At density 3.0: 300*3+1 = 901, plus 901/8 = 112, gives 1013. At
                // density exactly 2.0 neither range matches, so the else branch gives 300*2 = 600.
                val generatedHeight = when {
                    density < 2.0f -> {
                        // Any density below 1.5 falls into the first case. For height 300 at
                        // density 1.0: 300+1 = 301, plus 301/3 = 100, gives 401.
                        val addedHeightStep: Int =
                            if (density < 1.5 || (density < 1.0)) {
                                (liveGame.height!!.toInt() * density + 1.0f).toInt()
                            } else if (density < 1.6) {
                                (liveGame.height!!.toInt() * density + 1.8f).toInt()
                            } else if (density < 1.7) {
                                (liveGame.height!!.toInt() * density + 1.5f).toInt()
                            } else {
                                (liveGame.height!!.toInt() * density + 1.5f).toInt()
                            }

                        val minusHeightStep: Int =
                            if (density < 1.5 || (density < 1.0)) {
                                addedHeightStep / 3
                            } else
                                if (density < 1.6) {
                                    addedHeightStep / 3
                                } else
                                    if (density < 1.7) {
                                        addedHeightStep / 4
                                    } else {
                                        addedHeightStep / 5
                                    }
                        addedHeightStep + minusHeightStep
                    }

                    density > 2 -> {
                        // The first condition holds for every density above 2, so this branch
                        // always adds 1.0 and then one eighth.
                        val addedHeightStep: Int =
                            if (density > 2.5 || density > 2.0) {
                                (liveGame.height!!.toInt() * density + 1.0f).toInt()
                            } else if (density > 2.6) {
                                (liveGame.height!!.toInt() * density + 0.8f).toInt()
                            } else if (density > 2.7) {
                                (liveGame.height!!.toInt() * density + 0.6f).toInt()
                            } else {
                                (liveGame.height!!.toInt() * density + 0.4f).toInt()
                            }


                        val minusHeightStep: Int =
                            if (density > 2.5 || density > 2.0) {
                                addedHeightStep / 8
                            } else
                                if (density > 2.6) {
                                    addedHeightStep / 7
                                } else
                                    if (density > 2.7) {
                                        addedHeightStep / 6
                                    } else {
                                        addedHeightStep / 6
                                    }

                        addedHeightStep + minusHeightStep
                    }

                    else -> {
                        // density.toInt() truncates, and only exactly 2.0 reaches here, so this is
                        // height*2.
                        liveGame.height!!.toInt() * density.toInt() + MALLANS_AXIS_POSITION

                    }
                }.toInt()

                // The same full-width, bottom-gravity params go to the game root and both error
                // overlays, so the overlays cover exactly the game area.
                val layoutParams1 = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    generatedHeight
                )
                layoutParams1.gravity = Gravity.BOTTOM

                Timber.tag("LiveGame")
                    .d(" density = $density width= ${liveGame.width}, height= ${liveGame.height}")

                binding.viewRoot.apply {
                    layoutParams = layoutParams1
                }
                binding.noDataLay.apply {
                    layoutParams = layoutParams1
                }

                binding.noNetLay.apply {
                    layoutParams = layoutParams1
                }

                // Network observation starts only now, so loadGame never runs before the game area
                // has its computed height.
                observeGameNetState()
                noNetLayoutAction()
                somethingWrongAction()


            }
        })
        Timber.tag("LiveGame").i("Main View Height = $originalMainHeight")
    }

    private fun noNetLayoutAction() {
        // Retry reloads only when the last network state was connected; otherwise it shows a
        // toast.
        binding.tryAgain.setOnClickListener {
            when {
                hasNet -> {
                    loadGame()
                }
                else -> {
                    Utils.showToast(R.string.check_your_net_connection)
                }
            }
        }
    }

    private fun observeGameNetState() {
        // Tied to the view lifecycle. Every connected emission loads the game until a page has
        // finished; every disconnected emission shows the no-net overlay.
        viewModel.networkState.observe(viewLifecycleOwner) {
            hasNet = it
            when {
                hasNet -> {
                    if (!isGameLoaded) {
                        loadGame()
                    }
                }
                else -> {
                    binding.noNetLay.visibility = View.VISIBLE

                }
            }
        }
    }

    private fun somethingWrongAction() {
        // Back on the no-data overlay leaves the game screen.
        val fragment = this
        binding.back.setOnClickListener {
            fragment.finishFragment()
        }
    }
    companion object {
        /**
         * Sets liveGame directly and also stores it as JSON in the arguments. onCreate reparses it
         * from there, so the arguments copy is the one the fragment uses.
         */
        fun newInstance(liveGame: Game) =
            LiveGameViewFragment().apply {
                this.liveGame = liveGame
                arguments = bundleOf("liveGame" to Gson().toJson(liveGame))
            }
    }
}
