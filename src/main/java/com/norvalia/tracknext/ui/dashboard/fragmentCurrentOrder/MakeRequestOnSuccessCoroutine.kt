package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

import kotlin.jvm.internal.Ref

private suspend fun CurrentOrderPresenter.makeRequestOnSuccessCoroutine(manifestMap: Ref.ObjectRef<Map<String, Boolean>>) {
        // Persist the manifest-wise map only when scanning by manifest is allowed
        if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {
            // Stored as the Map's toString text, e.g. {M1=true, M2=false}, not as JSON.
            preferencesManager.writeString(
                "manifestWiseOrderAcount",
                manifestMap.element.toString()
            )
        }
        val shipmentListFromAPI = shipmentLocationsListFromAPI
        val crateListFromAPI = crateListFromAPI
        val lineitemListFromAPI = lineitemListFromAPI
        saveOrderToDB(shipmentListFromAPI, crateListFromAPI, lineitemListFromAPI)
}
