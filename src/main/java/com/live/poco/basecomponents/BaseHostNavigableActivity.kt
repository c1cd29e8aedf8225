package com.live.poco.basecomponents

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.live.poco.App
import java.util.Locale
import timber.log.Timber

/**
 * The base of the host screens (through BaseHostRtcActivity). Like BaseNavigableActivity it applies
 * the app language and handles up navigation; the host screens run their own Firebase status
 * listener, system-message call and device logout, so those stay out of this base.
 */
abstract class BaseHostNavigableActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyAppLanguage()
        Timber.tag("getAppLang").d(App.preference().appLang.value)
    }

    override fun onResume() {
        super.onResume()
        // Applied again on resume, so a language changed in another screen takes effect on return.
        applyAppLanguage()
    }

    private fun applyAppLanguage() {
        val locale = Locale(App.preference().appLang.value)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
