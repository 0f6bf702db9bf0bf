/*
 * Loads shipment locations from the repository on an IO coroutine and publishes them through
 * LiveData for a bulk-delivery screen. A caller sends a Load action to handleAction, which passes
 * its location and flag to loadShipmentList. The flag picks either in-transit locations or all
 * locations. The fetched list is cached in shipmentLocationsList, and a Success state carrying the
 * list, location and flag is posted on the main thread.
 */
package com.norvalia.tracknext.ui.bulkDeliver

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository

class BulkOrderPresenter @Inject
constructor(private val mContext: Context, private val shipmentLocationRepository: ShipmentLocationRepository) : ViewModel() {
    // Written only from a Main-dispatcher coroutine, because LiveData.value must be set on the
    // main thread.
    private val _result = MutableLiveData<BulkOrderResult>()

    private val TAG = BulkOrderPresenter::class.java.simpleName
    private var shipmentLocationsList: List<ShipmentLocationDTOsBean> = ArrayList()

    val bulkOrderResults : LiveData<BulkOrderResult>
        get() {
            return _result
        }

    fun handleAction(bulkOrderActions: BulkOrderActions) {
        when (bulkOrderActions) {
            is BulkOrderActions.Load -> {
                loadShipmentList(bulkOrderActions.location, bulkOrderActions.flag)
            }
        }
    }

    fun loadShipmentList(location: String, flag: Boolean) {
        // The repository read runs here on IO so it does not block the UI thread.
        viewModelScope.launch(Dispatchers.IO) {
            if (flag) {
                val list = shipmentLocationRepository.allIntransitShipmentLocations.also { shipmentLocationsList = it }
                // Switches back to Main only for the LiveData update; the fetch itself already
                // finished on IO.
                viewModelScope.launch(Dispatchers.Main) {
                    _result.value = BulkOrderResult(BulkOrderState.Success(list, location, flag))
                }
            } else {
                val list = shipmentLocationRepository.allShipmentLocation.also { shipmentLocationsList = it }
                viewModelScope.launch(Dispatchers.Main) {
                    _result.value = BulkOrderResult(BulkOrderState.Success(list, location, flag))
                }
            }
        }
    }

}
