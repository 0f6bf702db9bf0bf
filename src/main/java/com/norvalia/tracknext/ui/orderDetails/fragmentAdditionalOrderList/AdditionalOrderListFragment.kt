package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.interfaces.AdditionalOrderClickListener
import com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails.AdditionalDetailsActivity
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.IAdditionalOrderListContract.IAdditionalOrderListPresenter
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The [AdditionalOrderListFragment] is responsible to display the list of additional orders on the ui.
 */
@AndroidEntryPoint
class AdditionalOrderListFragment : Hilt_AdditionalOrderListFragment(), IAdditionalOrderListContract.IAdditionalOrderListView,
    AdditionalOrderClickListener {

    @Inject
    lateinit var mPresenter: IAdditionalOrderListPresenter

    private var shipmentLocationId = 0L
    private lateinit var shipmentLocationIdArray: LongArray
    private var isOrderClubbed = false

    private var TAG = "Order Additional Details List"


    private lateinit var mShipmentlocationList : List<ShipmentLocationDTOsBean>

    private val _tag = AdditionalOrderListFragment::class.java.simpleName

    /**
     * This method is called fragment is initialized.
     *
     */
    fun initValues() {

        if (arguments != null) {
            // This key must match the one newInstance writes; if it is missing, getBoolean returns
            // false and the single-id path is taken.
            isOrderClubbed = requireArguments().getBoolean("is_order_clubbed")
            // getLong returns 0 when the key is absent.
            shipmentLocationId = requireArguments().getLong(NorvaLiaConstants.shipmentLocationIdkey)
            // The !! throws NullPointerException if the array key is missing, even for unclubbed
            // orders that never read the array.
            shipmentLocationIdArray = arguments?.getLongArray(NorvaLiaConstants.shipmentLocationIdArraykey)!!

            // Clubbed orders load every id in the array; otherwise only the single
            // shipmentLocationId is looked up.
            mShipmentlocationList = if (isOrderClubbed) {
                mPresenter.fetchOrderList(shipmentLocationIdArray)
            }else{
                mPresenter.fetchOrderList(longArrayOf(shipmentLocationId))
            }

            val addictionalOrderListAdapter = AdditionalOrderListAdapter(mShipmentlocationList, this)

            // Apply linear layout and adapter for recyclerview
            requireView().findViewById<RecyclerView>(R.id.rvOrderList).layoutManager = LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.rvOrderList).adapter = addictionalOrderListAdapter

        }
    }

    /**
     * This method is used to create new instance
     *
     * @param shipmentType       type of shipment
     * @param shipmentLocationId shipment location id
     * @param shipmentId         shipment id
     * @param shipmentIdArray    array of shipment id
     */
    fun newInstance(shipmentType: String, shipmentLocationId: Long, shipmentId: Long, shipmentIdArray: LongArray, shipmentLocationIdArray: LongArray, isOrderClubbed: Boolean): AdditionalOrderListFragment {
        // This is an instance method, so callers need an existing fragment to build a new one.
        // Only the clubbed flag and the two location-id arguments are put into the Bundle.
        val additionalOrderListFragment = AdditionalOrderListFragment()
        val arg = Bundle()
        arg.putBoolean("is_order_clubbed", isOrderClubbed)
        arg.putLong(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId)
        arg.putLongArray(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray)
        additionalOrderListFragment.arguments = arg
        return additionalOrderListFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LoggerUtility.i(_tag,"Open_$_tag")
        return inflater.inflate(
            R.layout.fragment_order_list,
            container, false
        )
    }

    /**
     * This method is called when clicked on additional order list.
     *
     * @param shipmentLocation denotes order list items
     */
    override fun onOrderClickListener(shipmentLocation: ShipmentLocationDTOsBean) {
        val intent = Intent(requireContext(), AdditionalDetailsActivity::class.java)
        // Only the location id is passed, under the same key this fragment reads its own id from.
        intent.putExtra(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocation.shipmentLocationId)
        CommonUtility.startActivity(activity, intent)
    }

    /**
     * This method is called after view is created
     *
     * @param view                 view is item layout for fragment
     * @param savedInstanceState  savedInstanceState denotes instance state is stored here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated so that the inflated layout holding rvOrderList is
        // available to initValues.
        initValues()
        // The screen-view event is logged only while the fragment is attached to an activity.
        if (activity != null) FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, activity))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
