/*
 * Sets up the monitoring screen by inflating its data-bound layout and getting the view model,
 * then starts five Firebase reads from a background coroutine. Each read only attaches a one-shot
 * listener and returns, so none waits on another, and their results appear as log lines rather
 * than in the layout.
 */
package com.live.poco.activity.appMonitoring

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.live.poco.R
import com.live.poco.basecomponents.BaseNavigableActivity
import com.live.poco.databinding.ActivityAppMonitoringBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppMonitoringActivity : BaseNavigableActivity() {
    private lateinit var binding: ActivityAppMonitoringBinding
    private lateinit var viewModel: AppMonitoringViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_monitoring)
        viewModel = ViewModelProvider(this)[AppMonitoringViewModel::class.java]

        // This scope is built on the spot and is not tied to the activity's lifecycle. Because
        // every call returns as soon as its listener is attached, the order here does not set the
        // order in which results are logged.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.getActiveUsers()
            viewModel.getAPurchase()
            viewModel.getDeActiveUsers()
            viewModel.getTotalChats_2()
            viewModel.getTotalGroups()
        }
    }
}
