/*
 * Shows a bottom sheet dialog with two tabs, "PK Request" and "Available Hosts", whose pages come
 * from a PKViewPagerAdapter fed with the PKModel list given to newInstance. onCreateView inflates
 * the binding, fills titleList and then calls init, which attaches the adapter, links the
 * TabLayout to the ViewPager and gives every tab a custom title view. A tab listener then swaps
 * the title font between medium for the selected tab and regular for the others. The dialog window
 * is made non-focusable while its view is built and focusable again in onResume.
 */
package com.live.poco.pk

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.live.poco.R
import com.live.poco.data.models.pk.PKModel
import com.live.poco.databinding.HostlistPkBinding
import com.live.poco.utils.Utils

class FragBottomHostPKList : BottomSheetDialogFragment() {
    private lateinit var binding: HostlistPkBinding
    private lateinit var mViewPagerAdapter: PKViewPagerAdapter
    /**
     * Tab titles by position; createCustomTab reads titleList[index] for every tab, so it needs at
     * least as many entries as the adapter has pages.
     */
    private val titleList = ArrayList<String>()
    private var pkModelList: List<PKModel>? = null
    private var fragmentActivity: FragmentActivity? = null
    /**
     * Must run after setupWithViewPager, which creates the tabs it loops over. Every tab gets a
     * title in black at 15sp; only the font shows selection, medium for the selected tab and
     * regular for the rest.
     */
    private fun createCustomTab() {
        val tabCount = binding.pkTap.tabCount
        for (index in 0 until tabCount) {
            val tabAtIndex = binding.pkTap.getTabAt(index)
            tabAtIndex?.setCustomView(R.layout.appbar_tab_single_layout)
            val tabCustom = tabAtIndex?.customView
            if (tabAtIndex != null && tabCustom != null) {
                if (tabAtIndex.isSelected) {
                    val tabTitle = tabCustom.findViewById<TextView>(R.id.tabTitle)
                    tabTitle.setTextColor(Color.parseColor("#000000"))
                    tabTitle.text = titleList[index]
                    tabTitle.setTypeface(
                        ResourcesCompat.getFont(requireContext(), R.font.roboto_medium),
                        Typeface.NORMAL
                    )
                    tabTitle.textSize = 15f
                } else {
                    val tabTitle = tabCustom.findViewById<TextView>(R.id.tabTitle)
                    tabTitle.setTextColor(Color.parseColor("#000000"))
                    tabTitle.setTypeface(
                        ResourcesCompat.getFont(requireContext(), R.font.roboto_font),
                        Typeface.NORMAL
                    )
                    tabTitle.text = titleList[index]
                    tabTitle.textSize = 15f
                }
            }
            // Passing null removes the long-press tooltip for the tab.
            tabAtIndex?.view?.let { TooltipCompat.setTooltipText(it, null) }
        }
    }

    /**
     * The adapter uses childFragmentManager, so the page fragments belong to this dialog rather
     * than to the activity.
     */
    fun init() {
        mViewPagerAdapter =PKViewPagerAdapter(childFragmentManager,pkModelList,1)
        binding.pkViewPager.adapter = mViewPagerAdapter
        binding.pkTap.setupWithViewPager(binding.pkViewPager)
        createCustomTab()
        // The listener keeps fonts in step with selection after the first layout. It assumes every
        // tab already has the custom view from createCustomTab; a tab without one throws at
        // customView!!.
        binding.pkTap.addOnTabSelectedListener(object  : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                Utils.hideKeyboardWithFocus(binding.pkViewPager)
                val tabCustom = tab.customView
                val tabTitle =
                    tabCustom!!.findViewById<TextView>(R.id.tabTitle)
                tabTitle.setTextColor(Color.parseColor("#000000"))
                tabTitle.setTypeface(
                    ResourcesCompat.getFont(requireContext(), R.font.roboto_medium),
                    Typeface.NORMAL
                )
                tabTitle.textSize = 15f
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabCustom = tab.customView
                val tabTitle =
                    tabCustom!!.findViewById<TextView>(R.id.tabTitle)
                tabTitle.setTextColor(Color.parseColor("#000000"))
                tabTitle.setTypeface(
                    ResourcesCompat.getFont(requireContext(), R.font.roboto_font),
                    Typeface.NORMAL
                )
                tabTitle.textSize = 15f
            }

            // Reselecting keeps the medium font, matching the selected style.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val tabCustom = tab.customView
                val tabTitle =
                    tabCustom!!.findViewById<TextView>(R.id.tabTitle)
                tabTitle.setTextColor(Color.parseColor("#000000"))
                tabTitle.setTypeface(
                    ResourcesCompat.getFont(requireContext(), R.font.roboto_medium),
                    Typeface.NORMAL
                )
                tabTitle.textSize = 15f
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WithdrawBottomSheetDialog)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireDialog or a null window throws here, and the exception is only printed, so
        // inflation still goes ahead.
        try {
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Until onResume clears this flag, the dialog window cannot take input focus.
            requireDialog().window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            requireDialog().window!!.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.hostlist_pk, container, false)
        // Titles are added before init so createCustomTab can find them by index.
        titleList.add("PK Request")
        titleList.add("Available Hosts")
        init()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    override fun onResume() {
        try {
            // The keyboard is hidden first, and then the window becomes focusable again. If the
            // dialog or window is missing, both steps are skipped together.
            Utils.hideKeyboard(binding.layoutRoot)
            requireDialog().window!!.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onResume()
    }
    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)
        (contentView.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        fragmentActivity = requireActivity()
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        try {
            // 0.5f dims the screen behind the sheet to half strength.
            dialog.window!!.setDimAmount(0.5f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "FragBottomHostPKList"

        /**
         * The list is kept in a plain field, not in fragment arguments, and is handed to the
         * adapter in init. Null is accepted and passed through unchanged.
         */
        fun newInstance(pkModelList: List<PKModel>?): FragBottomHostPKList {
            return FragBottomHostPKList().apply {
                this.pkModelList = pkModelList
            }
        }

    }
}
