/*
 * Shows incoming PK requests passed in at creation and lets the user accept one. newInstance
 * stores the list on the instance, and onCreateView gives it to a PkRequestAdapter that reports
 * accept taps back to this fragment as its ActionListener. An accept asks the server for the
 * requester's PK status and removes the row at once. The response then decides between a toast and
 * passing the request to the host activity through PkListener. The API service and disposable
 * container are created in onCreate, so they outlive a recreated view.
 */
package com.live.poco.pk

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.poco.App
import com.live.poco.R
import com.live.poco.adapter.PkRequestAdapter
import com.live.poco.api.apiClient.RetrofitClient
import com.live.poco.api.apiService.ServiceInterface
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI
import com.live.poco.data.models.pk.PKModel
import com.live.poco.databinding.FragmentPKRequestBinding
import com.live.poco.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PKRequestFragment : Fragment(), PkRequestAdapter.ActionListener {
    private var pkModelList: List<PKModel>? = null
    private lateinit var binding: FragmentPKRequestBinding
    private var pkListener: PkListener? = null
    private var pkStatusModel: PkStatusModel? = null
    private var pkRequestAdapter: PkRequestAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private val globalUser = PKModel()
    private var apiService: ServiceInterfaceAPI? = null
    private var compositeDisposable: CompositeDisposable? = null
    private var service: ServiceInterface? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only hosts that implement PkListener receive accept callbacks; pkListener is cleared
        // again in onDetach.
        if (context is PkListener) pkListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        service = RetrofitClient.getRetrofitInstance().create(
            ServiceInterface::class.java
        )
        apiService = RetrofitRxAPIClient.getClient(context).create(ServiceInterfaceAPI::class.java)
        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_p_k_request, container, false)

        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The stored list is cast to ArrayList for the adapter, and a null list stays null through
        // the cast; this fragment is passed as both the adapter's owner and its ActionListener.
        pkRequestAdapter = PkRequestAdapter(this, pkModelList as java.util.ArrayList<PKModel>?, this)
        binding.pkRequestFragmentRecyclerView.layoutManager = linearLayoutManager
        binding.pkRequestFragmentRecyclerView.isNestedScrollingEnabled = false
        binding.pkRequestFragmentRecyclerView.setHasFixedSize(true)
        binding.pkRequestFragmentRecyclerView.adapter = pkRequestAdapter
        return binding.root
    }

    override fun onDestroy() {
        // Cleared in onDestroyView so it stays usable for a recreated view; disposed here for
        // good.
        compositeDisposable?.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable?.clear()
    }

    override fun onDetach() {
        super.onDetach()
        pkListener = null
    }

    /**
     * Checks with the server, using the current user's id and the requester's id, whether the
     * request can still be accepted. Only a successful response with isOnPk set shows the
     * statusMessage toast and skips the accept. A response with status false, an exception while
     * reading the response, or a failed request all still call onPkAccept, but only when
     * user.userId is non-null.
     */
    private fun getPkStatusMessage(user: PKModel, position: Int) {
        compositeDisposable!!.add(
            apiService!!.getPkStatus(App.preference().userId, user.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ pkStatusModel: PkStatusModel ->
                    try {
                        // Example: status true with isOnPk false accepts even when userId is null,
                        // unlike the other branches, which check userId first.
                        if (pkStatusModel.status) {
                            if (pkStatusModel.isOnPk) {
                                Utils.showToast(pkStatusModel.statusMessage)
                            } else {
                                pkListener!!.onPkAccept(user)
                            }
                        } else {
                            if (user.userId != null) {
                                pkListener!!.onPkAccept(user)
                                "isSuccessful false" + user.userId
                            }
                        }
                    } catch (ex: java.lang.Exception) {
                        if (user.userId != null) {
                            pkListener!!.onPkAccept(user)
                            "Exception" + user.userId
                        }
                    }
                }) { throwable ->
                    if (user.userId != null) {
                        pkListener!!.onPkAccept(user)
                        "onFailure" + user.userId
                    }
                })
        // The row is removed as soon as the request is queued, before any response arrives, so the
        // toast outcome also leaves it gone. position must still be a valid index in the adapter
        // at this point.
        pkRequestAdapter!!.removeAt(position)
        pkRequestAdapter!!.notifyDataSetChanged()
        // Logs the accepted request's broadcast id, user id, PK time and position at error level
        // under the "pkLog" tag.
        Timber.tag("pkLog").e(
            """
                BroadcastID = ${user.broadcastId}
                userId = ${user.userId}
                pkTime = ${user.pkTime}
                adapterPosition = $position
                """.trimIndent()
        )
    }

    /**
     * Adapter callback for an accept tap; the vararg extras are ignored.
     */
    override fun onAcceptClicked(user: PKModel, position: Int, vararg extras: Any) {
        getPkStatusMessage(user, position)
    }

    companion object {
        const val TITLE = "PK Request"

        @JvmStatic
        fun newInstance(pkModelList: List<PKModel>?): PKRequestFragment {
            val fragment = PKRequestFragment()
            fragment.pkModelList = pkModelList
            return fragment
        }
    }
}
