/*
 * Keeps the SQL of the form-status and crate statements as compile-time constants, which Kotlin
 * requires of any string used as an annotation argument. Each :name token is a named parameter
 * filled from the DAO method argument of the same name, so renaming a token means renaming that
 * argument too. No statement here joins TABLE_FORM_STATUS with TABLE_CRATES.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao

/**
 * SQL of the FormStatusDao and ShipmentLocWithCratesDao queries, on the tables that AppDatabase_Impl
 * creates (the statements that FormStatusDao_Impl and ShipmentLocWithCratesDao_Impl run).
 */
object Queries {
    const val GET_FORM_STATUS = "SELECT * FROM TABLE_FORM_STATUS WHERE shipmentLocationId = :shipmentLocId AND formName = :formId"
    /**
     * COUNT(formId) skips rows whose formId is NULL and always yields one row, so the answer is 0
     * rather than an empty result when nothing matches.
     */
    const val GET_FORM_COUNT = "SELECT COUNT(formId) FROM TABLE_FORM_STATUS WHERE shipmentLocationId = :shipmentLocId AND formName = :formId AND formDeliveryType = :statusCd"
    const val GET_FORM_COUNT_STATUS = "SELECT COUNT(formId) FROM TABLE_FORM_STATUS WHERE shipmentLocationId = :shipmentLocId AND formName = :formId AND formDeliveryType = :statusCd AND formStatus = :status"
    const val UPDATE_FORM = "UPDATE TABLE_FORM_STATUS SET formStatus = :status WHERE shipmentLocationId = :shipmentLocId AND formName = :formId AND formDeliveryType = :statusCd"
    /**
     * Writes the :status value into formId and compares formDeliveryType with :updatedBy; the
     * three WHERE values pick the rows whose saved structure is replaced.
     */
    const val UPDATE_FORM_DATA = "UPDATE TABLE_FORM_STATUS SET formSavedStructure = :formData, formId = :status WHERE shipmentLocationId = :shipmentLocId AND formName = :formId AND formDeliveryType = :updatedBy"
    /**
     * :orderIds is a collection expanded into one placeholder per element, so the form rows of all
     * listed locations are rewritten in one statement; an empty collection matches nothing.
     */
    const val UPDATE_FORM_DATA_FORM_ID = "UPDATE TABLE_FORM_STATUS SET formSavedStructure = :formData, formId = :status WHERE shipmentLocationId IN (:orderIds) AND formName = :formId AND formDeliveryType = :updatedBy"
    const val GET_SHIPMENT_LOC_ID_FORM_ID = "SELECT * FROM TABLE_FORM_STATUS WHERE shipmentLocationId = :shipmentLocId AND formId = :formId"
    const val GET_FORM_STATUS_SPECIAL_FORM = "SELECT * FROM TABLE_FORM_STATUS WHERE formName = :formId"
    const val GET_FORM_STATUS_SPECIAL_FORM_WITH_TRIP_ID = "SELECT * FROM TABLE_FORM_STATUS WHERE shipmentLocationId = :shipmentLocId AND formName = :trip_id AND formId = :formId"
    /**
     * Same text as UPDATE_TRIP_ID apart from the parameter name: both move every row of the given
     * formName to a new shipmentLocationId.
     */
    const val UPDATE_SHIPMENT_ID = "UPDATE TABLE_FORM_STATUS SET shipmentLocationId = :shipmentId WHERE formName = :statusCd"
    const val UPDATE_TRIP_ID = "UPDATE TABLE_FORM_STATUS SET shipmentLocationId = :tripId WHERE formName = :statusCd"
    const val DELETE_ALL_FROM_FORM_STATUS = "DELETE FROM TABLE_FORM_STATUS"

    const val GET_CRATE_BY_SHIPMENT_ID = "SELECT * FROM TABLE_CRATES WHERE shipmentDetailsIdInCrate = :shipmentId"
    const val GET_CRATE_LINE_ITEM_BY_SHIPMENT_ID = "SELECT * FROM TABLE_CRATES WHERE shipmentDetailsIdInCrate = :shipmentId AND statusCd IN (:statusCds)"
    const val GET_ALL_SHIPMENT_ID_IN_CRATE = "SELECT DISTINCT shipmentDetailsIdInCrate FROM TABLE_CRATES"
    /**
     * DISTINCT gives each shipment id once, even when several of its crates carry a listed status.
     */
    const val GET_PARTIAL_SHIPMENT_ID_FOR_CRATE_SYNC = "SELECT DISTINCT shipmentDetailsIdInCrate FROM TABLE_CRATES WHERE statusCd IN (:statusCds)"
    const val GET_CRATE_BY_CRATE_ID = "SELECT * FROM TABLE_CRATES WHERE crateShipmentMappingId = :crateId"
    const val GET_CRATE_IN_LIST = "SELECT * FROM TABLE_CRATES"
    /**
     * This statement and the next each write statusCd plus one quantity column, leaving the other
     * quantity as stored.
     */
    const val UPDATE_CRATE_STATUS_LOADED_QUANTITY = "UPDATE TABLE_CRATES SET statusCd = :statusCd, loadedUnits = :loadedQuantity WHERE crateShipmentMappingId = :crateId"
    const val UPDATE_CRATE_STATUS_UNLOADED_QUANTITY = "UPDATE TABLE_CRATES SET statusCd = :statusCd, unloadedUnits = :unloadedQuantity WHERE crateShipmentMappingId = :crateId"
    const val DELETE_ALL_FROM_CRATE_LINEITEM = "DELETE FROM TABLE_CRATES"
}
