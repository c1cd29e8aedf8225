/*
 * Shows a bottom sheet listing languages in a two-column grid and reports the tapped one to a
 * listener. The caller passes the list and current code with setLanguageList and a listener with
 * setListener before the view exists. onViewCreated hands both to the adapter. A tap calls
 * onItemSelect, which forwards the name and code and then dismisses the sheet.
 */
package com.live.poco.view.help_center

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.live.poco.R
import com.live.poco.databinding.FragmentLanguageSelectBinding
import com.live.poco.view.help_center.adapter.LanguageSelectAdapter
import com.live.poco.view.help_center.model.LanguageModel
import kotlinx.coroutines.launch

class LanguageSelectFragment : BottomSheetDialogFragment(R.layout.fragment_language_select), LanguageSelectAdapter.ItemSelect {

    private lateinit var binding: FragmentLanguageSelectBinding
    private var list: ArrayList<LanguageModel> = ArrayList()
    /**
     * Passed to the adapter as is when setLanguageList has not run before onViewCreated.
     */
    private var lanCode: String = "1"
    private lateinit var languageSelectedI: LanguageSelectedI

    private lateinit var adapter: LanguageSelectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so the dialog is built with it.
        setStyle(STYLE_NORMAL, R.style.WithdrawBottomSheetDialog)
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun newInstance() = LanguageSelectFragment()
    }

    override fun onItemSelect(lanName: String, position: Int, lanCode: String) {
        // setListener must have run before any tap, since reading an unset lateinit field throws.
        languageSelectedI.let {
            lifecycleScope.launch {
                languageSelectedI.onLanguageSelect(lanName, lanCode)
                // The sheet closes only after the listener has received the choice.
                requireDialog().dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentLanguageSelectBinding.bind(view)

        // The adapter gets this same list instance and the code value as it stands at this moment.
        adapter = LanguageSelectAdapter(requireContext(), this, list, lanCode)

        binding.languageRV.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.languageRV.adapter = adapter
    }

    fun setLanguageList(list: List<LanguageModel>, lanCode: String) {
        // Entries are appended, so calling this twice lists every language twice.
        this.list.addAll(list)
        this.lanCode = lanCode
    }

    fun setListener(listener: LanguageSelectedI){
        this.languageSelectedI = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
