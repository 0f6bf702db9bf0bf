/*
 * Shows a paged list of completed orders in a RecyclerView, with pull-to-refresh, scroll-triggered
 * paging and a search field in the dashboard menu. The presenter's LiveData drive the screen. The
 * list observer hands each list to the adapter and then to prepareDynamicData, which reads a form
 * structure from the presenter, parses it with Jackson into field models sorted by sequence, and
 * passes them to the adapter. Result events show errors, stop loading at the last page, reset the
 * view or move to the disabled-app screen. The flags isLoading, isLastPage and currentPage are
 * shared by the observers, onRefresh and the scroll listener, and every onResume calls onRefresh.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.DynamicFormStructureModel
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse
import com.norvalia.tracknext.databinding.FragmentCompletedOrderBinding
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.ui.completeIncompleteForm.CompleteIncompleteFormActivity
import com.norvalia.tracknext.ui.dashboard.DashboardActivity
import com.norvalia.tracknext.ui.disableApp.DisableAppActivity
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import com.norvalia.tracknext.utils.fastScoll.PaginationScrollListener

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Collections

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the refresh listener, the search text listener and the adapter's selection callback, so
 * taps, swipes and query events all arrive here.
 */
@AndroidEntryPoint
class CompletedOrderFragment : Hilt_CompletedOrderFragment(), SwipeRefreshLayout.OnRefreshListener,
    SearchView.OnQueryTextListener, CompletedOrderSelectionListener {

    companion object {
        private const val TAG = "Completed Orders List"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * window, so delayed callbacks go through _binding instead.
     */
    private var _binding: FragmentCompletedOrderBinding? = null
    val binding: FragmentCompletedOrderBinding get() = _binding!!
    private val _tag = CompletedOrderFragment::class.java.simpleName
    /**
     * Scoped to this fragment through viewModels(), so the presenter and its LiveData outlive view
     * recreation.
     */
    val mPresenter: CompletedOrderPresenter by viewModels()
    /**
     * Built with this fragment as listener, so a tapped row calls
     * onCompletedOrderSelectionForForm.
     */
    private var completedOrderAdapter: CompletedOrderListAdapter = CompletedOrderListAdapter(this)
    private var requestNumber = 0
    private val pageStart = 0
    /**
     * Set true in loadMoreItems and false when the next list arrives; while true, the scroll
     * listener asks for no more pages.
     */
    var isLoading = false
    /**
     * Set by the IsLastItem event and cleared in onRefresh, so a refresh re-enables paging.
     */
    var isLastPage = false

    /**
     * Raised by one before each loadNextPage call, so the first scroll load requests page 1 and a
     * refresh puts it back to 0.
     */
    var currentPage = pageStart
    private var isApiCall = true
    private var currentDATA = 0

    private var formStructure: FormBuilderResponse.DataBean? = null
    private lateinit var structureJSON: JSONArray
    private var completedCount = 0

    private var totalPages = 1

    private var isFragmentHidden = true

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var menuAccessRepository: MenuAccessRepository

    @Inject
    lateinit var labelsRepository: LabelsRepository

    @Inject
    lateinit var formStatusRepository: FormStatusRepository

    /**
     * Needed so the host calls onPrepareOptionsMenu, where the search item is set up.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
    }


    /**
     * Copies the selected order's identifiers into extras and starts the form screen from the host
     * activity with request code 9996.
     */
    override fun onCompletedOrderSelectionForForm(completedOrder: CompletedOrderUIModel) {
        val intent = Intent(context, CompleteIncompleteFormActivity::class.java)
        intent.putExtra("requestType", completedOrder.requestType)
        intent.putExtra("shipmentDetailsId", completedOrder.shipmentDetailsId)
        intent.putExtra("shipmentLocationId", completedOrder.shipmentLocationId)
        intent.putExtra("shipmentName", completedOrder.clientName)
        intent.putExtra("isFormFilled", completedOrder.isFormFilled)
        intent.putExtra("attemptCount", completedOrder.attemptCount)
        CommonUtility.startActivityForResultUpFromActivity(
            requireActivity(),
            intent,
            9996
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToParent is false because the fragment returns the root and the container attaches
        // it.
        _binding = FragmentCompletedOrderBinding.inflate(inflater, container, false)

        LoggerUtility.i(_tag, "Open_" + _tag)

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Makes the search item visible in the dashboard's shared menu, relabels it, recolours its
     * text and hides the submit button.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        DashboardActivity.DASHBOARD_MENU.findItem(R.id.action_search)
            .isVisible = true

        val searchItem = menu.findItem(R.id.action_search)

        searchItem.setTitle(
            CommonUtility.getLabel(
                "Search", getString(R.string.Search), labelsRepository
            )
        )

        val searchView = searchItem.actionView as SearchView

        val searchAutoComplete = searchView.findViewById<View>(R.id.search_src_text) as SearchView.SearchAutoComplete
        // The text colours are applied only while a context is attached.
        context?.let {
            searchAutoComplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.textSecondary))
            searchAutoComplete.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.textSecondary))
        }

        val searchCloseIcon = searchView.findViewById<View>(R.id.search_close_btn) as ImageView
        searchCloseIcon.setImageResource(R.drawable.ic_cancel_gray)


        searchView.queryHint = CommonUtility.getLabel(
            "Search", getString(R.string.Search), labelsRepository
        )


        searchView.setOnQueryTextListener(this)

        // Zero width plus GONE removes the go button from the layout, so only the keyboard action
        // submits a query.
        val searchButton = searchView.findViewById<ImageView>(R.id.search_go_btn)!!
        val params = searchButton.layoutParams
        params.width = 0
        searchButton.layoutParams = params
        searchButton.invalidate()
        searchButton.visibility = View.GONE


    }

    /**
     * Only logs; returning false leaves the SearchView's default handling in place, and the list
     * is not filtered here.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        LoggerUtility.i(TAG, "onQuery" + query)
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        return false
    }

    /**
     * Runs only while the fragment is attached and visible; the page and last-page flags are reset
     * before asking the presenter to reload.
     */
    override fun onRefresh() {
        if (activity != null && isVisible){
            (activity as DashboardActivity).updateBanner()
            currentPage = pageStart
            isLastPage = false
            mPresenter.handleUserAction(CompleteOrderActions.PullToRefresh)
        }
    }

    override fun onResume() {
        super.onResume()
        if(activity != null){
            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(
                    TAG, activity
                )
            )

            // Reloading on every resume means the list is fresh after returning from the form
            // screen.
            onRefresh()

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.rlNoOrder.visibility = View.INVISIBLE

        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvCompletedOrder.layoutManager = mLayoutManager
        binding.rvCompletedOrder.adapter = completedOrderAdapter

        binding.swipeRefreshLayout.setOnRefreshListener(this)

        // Tab count comes from the stored "completed_count" after either branch; for an empty list
        // showEmptyState first sets the tab to 0, and with a stored 5 the tab then shows 5.
        mPresenter.completedOrderList.observe(viewLifecycleOwner) {
            if (it == null || it.isEmpty()) {
                showEmptyState()
            } else {
                binding.rlNoOrder.visibility = View.GONE
                binding.rvCompletedOrder.visibility = View.VISIBLE
                completedOrderAdapter.submitList(it)
                currentDATA = it.size
                isApiCall = true
                // Clearing isLoading here lets the scroll listener request the next page.
                isLoading = false
                binding.pbCompletedOrder.visibility = View.GONE
                // Submits the same list again once the field structure is known, so rows redraw
                // with the dynamic fields.
                prepareDynamicData(it)
            }
            val completedCount = preferencesManager.readInt("completed_count")
            updateTabCount(completedCount)
        }

        // An error shows a snackbar and stops the refresh spinner; each success type maps to one
        // UI action.
        mPresenter.completedOrderResult.observe(viewLifecycleOwner, {
            it.error?.let { error ->
                showMessage(error)
                stopPullToRefresh()
            }
            it.success?.let { success ->
                when (success) {
                    is CompletedOrderSuccess.BubbleVisibility -> {
                        updateBubbleVisibility(success.bubbleVisibility)
                    }

                    is CompletedOrderSuccess.IsLastItem -> {
                        // Hides the footer progress bar and stops further page requests until a
                        // refresh.
                        binding.pbCompletedOrder.visibility = View.GONE
                        isLastPage = true
                    }

                    CompletedOrderSuccess.ResetUI -> uiResetHandling()
                    CompletedOrderSuccess.NavigateToDisabledScreen -> gotoDisableAppActivity()
                    CompletedOrderSuccess.StopPullToRefresh -> stopPullToRefresh()
                    else -> {}
                }
            }
        })

        mPresenter.updateTabCount.observe(viewLifecycleOwner) {
            // Stores the presenter's count as an Int and shows it on the Completed tab.
            completedCount = it.toInt()
            updateTabCount(completedCount)
        }

        // add scroll view listener to Paginate list
        binding.rvCompletedOrder.addOnScrollListener(object :
            PaginationScrollListener(binding.rvCompletedOrder.layoutManager as LinearLayoutManager) {
            override fun isLastPage(): Boolean {
                return this@CompletedOrderFragment.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@CompletedOrderFragment.isLoading
            }

            // isLoading is set before the 500 ms delay, so further scrolling in that window cannot
            // queue a second request for the same page.
            override fun loadMoreItems() {
                    binding.pbCompletedOrder.visibility = View.VISIBLE
                    this@CompletedOrderFragment.isLoading = true
                    currentPage += 1
                    Handler(Looper.myLooper()!!).postDelayed({
                        mPresenter.loadNextPage(currentPage)
                    }, 500)
            }
        })
    }

    /**
     * Any exception from the presenter, JSON parsing or the adapter is caught and printed, and
     * then the adapter keeps its previous structure.
     */
    fun prepareDynamicData(completedOrderList: PagedList<CompletedOrderUIModel>) {
        try {
            formStructure =
                mPresenter.getStructure(NorvaLiaConstants.SECTION_NAME_MOBILE_COMPLETE_ORDER_LIST)

            if (formStructure != null) {
                if (formStructure!!.structure != null) {
                    var fields: JSONObject? = null
                    var addressField: JSONObject? = null
                    // Re-parses the structure's string form into a JSONArray of section items.
                    structureJSON = JSONArray(formStructure!!.structure.toString())
                    LoggerUtility.e(TAG, "FormStructure: structureJSON 111 ==> $structureJSON")

                    var i = 0
                    val j = structureJSON.length()
                    // After the loop, fields holds the last item's fields and addressField holds
                    // childNodes from the last item with non-null addressFields; with three items
                    // and addressFields only in the first, addressField comes from item 0 and
                    // fields from item 2.
                    while (i < j) {
                        val item = structureJSON.getJSONObject(i)
                        fields = item.getJSONObject("fields")
                        if (!fields.isNull("addressFields")) {
                            addressField = item.getJSONObject("fields").getJSONObject("addressFields")
                                .getJSONObject("childNodes")
                        }

                        LoggerUtility.e(TAG, "FormStructure: fields 111 ==> $fields")
                        i++
                    }
                    val newDynamicStructureList: List<DynamicStructureModel> =
                        dynamicStructureResponse(fields)
                    completedOrderAdapter.setCompleteOrderData(newDynamicStructureList, addressField)
                    completedOrderAdapter.submitList(completedOrderList)
                    completedOrderAdapter.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the fields JSON onto DynamicFormStructureModel, ignoring unknown properties, copies
     * every dynamicProperties value into a list and sorts it.
     */
    fun dynamicStructureResponse(fields: JSONObject?): List<DynamicStructureModel> {
        val tempFormStructureList: MutableList<DynamicStructureModel> = ArrayList()
        val objectMapper =
            ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        //convert JSON string to the form structure model
        try {
            val formModel =
                objectMapper.readValue(fields.toString(), DynamicFormStructureModel::class.java)
            val dynamicPropertiesMap = formModel.dynamicProperties
            // A missing dynamicProperties map throws NullPointerException, which this catch does
            // not handle, so it reaches the caller's catch.
            for (entry in dynamicPropertiesMap!!.entries) {
                val tempModel =
                    formModel.dynamicProperties[entry.key]!!
                tempFormStructureList.add(tempModel)
            }
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
        }

        // order fields by their sequence
        Collections.sort(
            tempFormStructureList
        ) { d1, d2 ->
            if (d1.fieldSequence.toDouble() > d2.fieldSequence.toDouble()) 1 else if (d1.fieldSequence == d2.fieldSequence) 0 else -1
        }
        return tempFormStructureList
    }



    /**
     * Uses the "no_orders_to_show" label with the string resource as fallback, and zeroes the tab
     * count.
     */
    fun showEmptyState() {
        binding.rvCompletedOrder.visibility = View.GONE
        binding.rlNoOrder.visibility = View.VISIBLE
        binding.tvNoNewOrder.visibility = View.VISIBLE
        binding.tvNoNewOrder.text = CommonUtility.getLabel(
            "no_orders_to_show",
            getString(R.string.no_order_try_again),
            labelsRepository
        )
        updateTabCount(0)
    }

    fun showMessage(message: String?) {
        // Shown only while the fragment is added and visible, so no snackbar appears from a hidden
        // tab.
        if (isAdded && isVisible) {
            Snackbar.make(binding.parentLayout, message!!, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Turns the spinner off after 300 ms; the callback uses _binding because the view may be
     * destroyed by then.
     */
    fun stopPullToRefresh() {
        if (binding.swipeRefreshLayout.isRefreshing) {
            try {
                Handler().postDelayed({
                    _binding?.swipeRefreshLayout?.isRefreshing = false
                }, 300)
            } catch (e: Exception) {
                LoggerUtility.e(TAG, e.message)
            }
        }
    }

    /**
     * Writes the count to the host's "COMPLETED" tab, and only while attached, since the host is
     * cast to DashboardActivity.
     */
    fun updateTabCount(totalCount: Int) {
        if (isAdded && activity != null) {
            (activity as DashboardActivity).setTabViewCount("COMPLETED", totalCount)
        }
    }

    /**
     * Finishes the host after starting the disabled screen, so back navigation cannot return to
     * the dashboard.
     */
    fun gotoDisableAppActivity() {
        val enableAppIntent = Intent(
            activity, DisableAppActivity::class.java
        )
        CommonUtility.startActivity(activity, enableAppIntent)
        requireActivity().finish()
    }

    /**
     * A reset event shows the empty state; any exception is logged.
     */
    fun uiResetHandling() {
        try {
            showEmptyState()
        } catch (e: Exception) {
            LoggerUtility.e(TAG, "onErrorResponse: $e")
        }
    }

    /**
     * Shows or hides the Completed bubble on the host dashboard, and only while attached.
     */
    fun updateBubbleVisibility(bubbleVisibility: Boolean) {
    if (isAdded && activity != null){
        (activity as DashboardActivity).showBubble(
            NorvaLiaConstants.Bubble.COMPLETED,
            bubbleVisibility
        )
        }
    }
}
