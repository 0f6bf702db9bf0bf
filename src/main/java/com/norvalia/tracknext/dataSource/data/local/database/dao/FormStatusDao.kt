/*
 * Declares the Room data access interface for FormStatusEntity rows, adding queries to what
 * BaseDao declares. Room generates the implementation and binds each parameter to the query
 * placeholder of the same name.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.norvalia.tracknext.dataSource.domain.entity.FormStatusEntity

@Dao
interface FormStatusDao : BaseDao<FormStatusEntity> {

    @Query(Queries.GET_FORM_STATUS)
    fun getFormStatus(shipmentLocId: Long, formId: String): FormStatusEntity

    @Query(Queries.GET_FORM_COUNT)
    fun getFormCount(shipmentLocId: Long, formId: String, statusCd: String): Int

    @Query(Queries.GET_FORM_COUNT_STATUS)
    fun getFormCountWithStatus(shipmentLocId: Long, formId: String, statusCd: String, status: Int): Int

    /**
     * For an UPDATE query Room returns the number of rows changed, so zero means no row matched.
     */
    @Query(Queries.UPDATE_FORM)
    fun updateForm(shipmentLocId: Long, formId: String, status: Int, statusCd: String): Int

    @Query(Queries.UPDATE_FORM_DATA)
    fun updateFormData(shipmentLocId: Long, formId: String, formData: String, status: String, updatedBy: String): Int

    @Query(Queries.UPDATE_FORM_DATA_FORM_ID)
    fun updateClubbedOrderFormData(orderIds: LongArray, formId: String, formData: String, status: String, updatedBy: String): Int

    @Query(Queries.GET_SHIPMENT_LOC_ID_FORM_ID)
    fun getByShipmentLocationIdFormId(shipmentLocId: Long, formId: String): List<FormStatusEntity>

    @Query(Queries.GET_SHIPMENT_LOC_ID_FORM_ID)
    fun getFormStatusList(shipmentLocId: Long, formId: String): List<FormStatusEntity>

    @Query(Queries.GET_FORM_STATUS_SPECIAL_FORM)
    fun getFormStatus(formId: String): FormStatusEntity

    @Query(Queries.GET_FORM_STATUS_SPECIAL_FORM_WITH_TRIP_ID)
    fun getFormStatusWithFormId(shipmentLocId: Long, trip_id: String, formId: String): FormStatusEntity

    /**
     * Callers that omit statusCd bind TRIPSTART_AFTER; updateTripId below defaults to
     * TRIPEND_AFTER the same way.
     */
    @Query(Queries.UPDATE_SHIPMENT_ID)
    fun updateShipmentId(shipmentId: Long, statusCd: String = "TRIPSTART_AFTER"): Int

    @Query(Queries.UPDATE_TRIP_ID)
    fun updateTripId(tripId: Long, statusCd: String = "TRIPEND_AFTER"): Int

    /**
     * count(*) yields a single row, so the list has one element holding the number of rows with
     * either status code, for example [3] when three rows match.
     */
    @Query("Select count(*) From FORMSTATUS where STATUS_CODE in ('TRIPSTART_AFTER','TRIPEND_AFTER') ")
    fun getAllFormStatusDetailShipmentLocation(): List<Long>

    /**
     * Removes a row only if its id is in ids and its status code is one of the two; returns the
     * number of rows deleted.
     */
    @Query("delete from FORMSTATUS where id in (:ids) and  STATUS_CODE in ('TRIPSTART_AFTER','TRIPEND_AFTER') ")
    fun deleteFormAfterStopTrip(ids: Array<String>): Int

    @Query(Queries.DELETE_ALL_FROM_FORM_STATUS)
    fun deleteAll()
}
