/*
 * Loads the crate list for the load/unload screen and hands it to the adapter. The arguments are
 * stored on the presenter first. Then currentMode picks the status filter, and isOrderClubbed,
 * isManifest and manifestId pick which repository query runs. Load mode passes PACKED, LOADED and
 * UNLOADED, while unload mode passes only LOADED and UNLOADED. Whichever query runs, its result
 * replaces shipmentLocationList as a mutable list.
 */
package com.norvalia.tracknext.ui.dlc.loadUnload

fun LoadUnloadPresenter.loadShipmentLocations(
    isFromLoadUnload: Boolean,
    isSelectALL: Boolean,
    manifestID: String,
) {
    val startTimeToSetInitializeAdapter = System.currentTimeMillis();
    // These are stored first because the branches below read the manifestId property rather than
    // the manifestID parameter.
    this.fromLoadUnloadList = isFromLoadUnload
    this.fromSelectAll = isSelectALL
    this.manifestId = manifestID
    // The match ignores case, so "mode_load" also counts as load mode; every other currentMode
    // value falls through to the unload branch.
    if ("MODE_LOAD".equals(
            currentMode,
            true
        )
    ) {
        // Clubbed manifest flows query with the whole shipmentIdArray, and the !! throws
        // NullPointerException if it is null. For example, clubbed with isManifest true and
        // manifestID "" takes the group-by-manifest query, while a non-empty manifestID takes the
        // by-manifest query.
        if (isOrderClubbed && isManifest) {
            if (isManifest && manifestId.isEmpty()) {
                shipmentLocationList = shipmentLocationRepository.getAllCratesByStatusShipmentIDListGroupByManifest(
                    shipmentIdArray!!,
                    "('PACKED','LOADED','UNLOADED')",
                    isOrderClubbed,
                    false,
                    shipmentType
                )
                    .toMutableList()
            } else if (manifestId.isNotEmpty()) {
                // Same status filter, narrowed to the stored manifestId passed as the last
                // argument.
                shipmentLocationList = shipmentLocationRepository.getAllCratesByStatusShipmentListByManifest(
                    shipmentIdArray!!,
                    "('PACKED','LOADED','UNLOADED')",
                    isOrderClubbed,
                    false,
                    shipmentType,
                    this.manifestId
                )
                    .toMutableList()
            } else {
                shipmentLocationList = shipmentLocationRepository.getAllCratesByStatusShipmentIDListWithoutManifest(
                    shipmentIdArray!!,
                    "('PACKED','LOADED','UNLOADED')",
                    isOrderClubbed,
                    false,
                    shipmentType
                )
                    .toMutableList()
            }
        }else {
            // Clubbed orders without a manifest query by the ID array; otherwise the single
            // shipmentDetailsId is used, and a null result from that query throws at !!.
            shipmentLocationList = if (isOrderClubbed) shipmentLocationRepository.getAllCratesByStatusShipmentIDList(
                shipmentIdArray!!,
                "('PACKED','LOADED','UNLOADED')",
                isOrderClubbed,
                false,
                shipmentType
            ).toMutableList() else shipmentLocationRepository.getAllCratesByStatusShipmentID(
                shipmentDetailsId,
                "('PACKED','LOADED','UNLOADED')",
                isOrderClubbed,
                shipmentType
            )!!.toMutableList()
        }
    } else {
        //for unload crate List
        if (isOrderClubbed && isManifest) {
            // Unload mirrors the load branches, but the status filter it passes leaves out PACKED.
            if (isManifest && manifestId.isEmpty()) {
                shipmentLocationList = shipmentLocationRepository.getAllCratesByStatusShipmentIDListGroupByManifest(
                    shipmentIdArray!!,
                    "('LOADED','UNLOADED')",
                    isOrderClubbed,
                    false,
                    shipmentType
                )
                    .toMutableList()
            } else if (manifestId.isNotEmpty()) {
                shipmentLocationList = shipmentLocationRepository.getAllCratesByStatusShipmentListByManifest(
                    shipmentIdArray!!,
                    "('LOADED','UNLOADED')",
                    isOrderClubbed,
                    false,
                    shipmentType,
                    this.manifestId
                )
                    .toMutableList()
            } else {
                shipmentLocationList = shipmentLocationRepository.getAllCratesByStatusShipmentIDListWithoutManifest(
                    shipmentIdArray!!,
                    "('LOADED','UNLOADED')",
                    isOrderClubbed,
                    false,
                    shipmentType
                )
                    .toMutableList()
            }
        } else {
            shipmentLocationList = if (isOrderClubbed) shipmentLocationRepository.getAllCratesByStatusShipmentIDList(
                shipmentIdArray!!,
                "('LOADED','UNLOADED')",
                isOrderClubbed,
                false,
                shipmentType
            ).toMutableList()
            else shipmentLocationRepository.getAllCratesByStatusShipmentID(
                shipmentDetailsId,
                "('LOADED','UNLOADED')",
                isOrderClubbed,
                shipmentType
            )!!.toMutableList()
        }
    }
    // Hands the new list to the adapter setup; when reached through fetchDataInBackground, this
    // call runs on the IO dispatcher.
    setInitializeAdapterData(shipmentLocationList)
}
