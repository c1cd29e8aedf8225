package com.live.poco.view.chatView.singleChat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.live.poco.App
import com.live.poco.R
import com.live.poco.databinding.ActivitySingleChatBinding

/**
 * One-to-one chat as a screen of its own. It is started with the extras SingleChatFragment takes
 * as arguments ("id" of the other user, "photo", "groupId", "from") and hosts that fragment; the
 * screen closes when the fragment is popped by its back button.
 */
class SingleChatActivity : AppCompatActivity() {
    lateinit var binding: ActivitySingleChatBinding
    lateinit var viewModel: ChatDetailsViewModel
    var notify = false
    var hisId: String? = null
    var myId: String? = null

    val requestQueue: RequestQueue by lazy {
        Volley.newRequestQueue(applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_chat)
        viewModel = ViewModelProvider(this).get(ChatDetailsViewModel::class.java)
        binding.singleChatActivity = this
        binding.chatListViewModel = viewModel
        binding.lifecycleOwner = this
        hisId = intent.getStringExtra("id")
        myId = App.preference().userId
        binding.back.setOnClickListener { finish() }

        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) finish()
        }
        if (savedInstanceState == null) {
            val fragment = SingleChatFragment()
            fragment.arguments = intent.extras ?: Bundle()
            supportFragmentManager.beginTransaction()
                .replace(R.id.singleChatContainer, fragment)
                .addToBackStack("SingleChatFragment")
                .commit()
        }
    }
}
