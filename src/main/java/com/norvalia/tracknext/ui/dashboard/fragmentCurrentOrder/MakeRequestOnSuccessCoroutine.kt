package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

internal suspend fun CurrentOrderPresenter.makeRequestOnSuccessCoroutine(manifestMap: Map<String, Double>) {
        // Persist the manifest-wise map only when scanning by manifest is allowed
        if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {
            // Stored as the Map's toString text, e.g. {M1=2.0, M2=5.0}, not as JSON.
            preferencesManager.writeString(
                "manifestWiseOrderAcount",
                manifestMap.toString()
            )
        }
        val shipmentListFromAPI = shipmentLocationsListFromAPI
        val crateListFromAPI = crateListFromAPI
        val lineitemListFromAPI = lineitemListFromAPI
        saveOrderToDB(shipmentListFromAPI, crateListFromAPI, lineitemListFromAPI)
}
