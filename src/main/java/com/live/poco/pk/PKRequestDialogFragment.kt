package com.live.poco.pk

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.live.poco.R

/**
 * Asks the host who started a manual PK how many minutes it lasts, and hands the choice to the
 * hosting screen's PkListener.
 */
class PKRequestDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val minutes = resources.getIntArray(R.array.pk_time_minutes)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.pk_time_title)
            .setItems(minutes.map { getString(R.string.pk_time_minutes, it) }.toTypedArray()) { _, which ->
                (activity as? PkListener)?.onPkTimeSend(minutes[which].toLong())
            }
            .create()
    }

    companion object {
        fun newInstance(): PKRequestDialogFragment = PKRequestDialogFragment()
    }
}
