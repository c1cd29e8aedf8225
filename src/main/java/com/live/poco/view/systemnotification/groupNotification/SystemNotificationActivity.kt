/*
 * Shows the system notification screen only when a user id is stored. With an id, it inflates the
 * layout and places a NotificationFragment in the bottom container through HomeActivity's helper.
 * Without one, it opens the login screen instead.
 */
package com.live.poco.view.systemnotification.groupNotification

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.live.poco.App
import com.live.poco.R
import com.live.poco.activity.HomeActivity
import com.live.poco.activity.LoginMainActivity
import com.live.poco.basecomponents.BaseNavigableActivity
import com.live.poco.databinding.ActivitySystemNotificationBinding

class SystemNotificationActivity : BaseNavigableActivity() {

    private lateinit var binding: ActivitySystemNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (App.preference().userId.isNotEmpty()) {
            // The binding is assigned only in this branch, so it stays uninitialized when the user
            // is sent to login.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_system_notification)
            HomeActivity.replaceToBottomContainer(
                supportFragmentManager,
                NotificationFragment(),
                false
            )
        } else {
            val loginIntent = Intent(this, LoginMainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK clears the current task before login starts, so
            // Back does not return to this screen.
            loginIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(loginIntent)
        }
    }

}
