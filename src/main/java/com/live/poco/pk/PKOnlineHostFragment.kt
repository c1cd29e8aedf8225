/*
 * Bottom sheet that lists hosts available for a PK match, fetched when its view is created and
 * filtered from a search field. onCreateView sets up the list and adapter over the shared
 * pkListLists buffer and makes this fragment the search listener. It then creates the disposable
 * container and the API service before calling pKList, which needs both. The response is appended
 * to pkListLists and the adapter is notified. Text changes either run the adapter's filter or give
 * it the full buffer back, and a row tap sends the member id to the host activity through
 * PkListener.
 */
package com.live.poco.pk

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.PKListFilterAdapter
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.apiV2.models.pk.pklist.PkList
import com.live.poco.databinding.FragmentPKOnlineHostBinding
import com.live.poco.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PKOnlineHostFragment : BottomSheetDialogFragment(), SearchView.OnQueryTextListener {

    private val searchList = ArrayList<PkList>()
    private lateinit var binding: FragmentPKOnlineHostBinding
    private var pkListener: PkListener? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var pkListFilterAdapter: PKListFilterAdapter? = null
    /**
     * Holds the unfiltered results from pKList; it is given to the adapter at creation and again
     * whenever the query is shorter than two characters.
     */
    private val pkListLists: MutableList<PkList> = ArrayList()
    private var apiService: ServiceInterfaceAPI? = null
    private var compositeDisposable: CompositeDisposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host activity implements PkListener; otherwise it
        // stays null until onDetach clears it anyway.
        if (context is PkListener) {
            this.pkListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_p_k_online_host,
            container,
            false
        )
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.pkListFragmentRecyclerView.isNestedScrollingEnabled = false
        binding.pkListFragmentRecyclerView.layoutManager = linearLayoutManager
        binding.pkListFragmentRecyclerView.setHasFixedSize(true)
        // Row taps ignore the position and extra arguments and pass the row's memberId, converted
        // with toInt(), to the listener.
        pkListFilterAdapter =
            PKListFilterAdapter(activity, pkListLists) { data: PkList, i: Int?, o: Any? ->
                pkListener!!.onPkRequestSend(
                    data.memberId.toInt()
                )
            }
        binding.pkListFragmentRecyclerView.adapter = pkListFilterAdapter

        // Reaches the SearchView's inner text field by its AppCompat id so the typed text is
        // left-aligned like the view itself.
        val searchPlate =
            binding.searchView.findViewById<EditText>(R.id.search_src_text)
        binding.searchView.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        searchPlate.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        searchPlate.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        binding.searchView.setOnQueryTextListener(this@PKOnlineHostFragment)
        // Both must exist before pKList runs, since it dereferences them with !!.
        compositeDisposable = CompositeDisposable()
        apiService = RetrofitRxAPIClient.getClient(context).create(ServiceInterfaceAPI::class.java)
        pKList()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing cancels an in-flight list request so its callbacks do not touch the destroyed
        // binding; the next onCreateView creates a new container.
        compositeDisposable?.dispose()
    }

    override fun onDetach() {
        super.onDetach()
        pkListener = null
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Queries of two or more characters go through the adapter's Filter. For example, "a" or
        // an empty string restores the full pkListLists, while "ab" filters it.
        if (newText.length > 1) {
            "onQueryTextChange: $newText"
            pkListFilterAdapter!!.getFilter().filter(newText);
        } else {
            pkListFilterAdapter!!.setOnlinePkListData(pkListLists)
        }
        // Returning true tells the SearchView that this listener handled the change.
        return true
    }

    /**
     * Requests hosts for the current user's id from preferences. The call runs on the io scheduler
     * and delivers on the main thread. The progress layout is shown on subscribe and hidden after
     * both success and error.
     */
    fun pKList() {
        compositeDisposable!!
            .add(
                apiService!!.getPkList(App.preference().userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { Utils.showView(binding.progressLay) }
                    .subscribe({ pkResponse ->
                        try {
                            // An empty result leaves pkListLists and the adapter untouched, and
                            // any exception while reading the response is printed before the
                            // progress view is hidden.
                            if (pkResponse.pkList.size > 0) {
                                pkListLists.addAll(pkResponse.pkList)
                                pkListFilterAdapter!!.notifyDataSetChanged()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Utils.hideView(binding.progressLay)
                    }
                    ) { throwable ->
                        Utils.hideView(binding.progressLay)
                    }
            )
    }

    companion object {
        const val TITLE = "Available Hosts"

        @JvmStatic
        fun newInstance(): PKOnlineHostFragment = PKOnlineHostFragment()
    }
}
