/*
 * Converts completed-order records between the CompletedOrderEntity rows handled by
 * CompletedOrderDao and the AttendedShipmentLocationDTOsBean objects the rest of the app works
 * with, and offers read and insert operations over them. Reads pass each row through mapEToN and
 * writes pass each bean through mapNToE. The two mappers share one DatabaseTypeConverters
 * instance, which turns the node mobile-number list into a single string on read and splits it
 * back on write. The save, bulk-insert and list-all calls block the calling thread inside
 * runBlocking on Dispatchers.IO until the DAO returns, while getCompletedOrders maps the DAO
 * result without switching dispatchers.
 */
package com.norvalia.tracknext.repository.completedOrderRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.CompletedOrderDao
import com.norvalia.tracknext.dataSource.domain.AttendedShipmentLocationDTOsBean
import com.norvalia.tracknext.dataSource.domain.entity.CompletedOrderEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.utils.DatabaseTypeConverters
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class CompletedOrderRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase,
) : CompletedOrderRepository {
    /**
     * Taken from the database once at construction, and every operation below reuses this same
     * DAO.
     */
    private val completedOrderDao: CompletedOrderDao = appDatabase.completedOrderDao()
    private val databaseTypeConverters = DatabaseTypeConverters()


    /**
     * Applies mapEToN to each element through the map of whatever getShipmentLocationList returns,
     * so the result has the same container shape but holds beans instead of entities.
     */
    override fun getCompletedOrders()=
        completedOrderDao.getShipmentLocationList().map {
             mapEToN(it)
    }

    /**
     * Blocks the caller until the insert finishes, and yields true only when the DAO's returned
     * value is greater than zero; a result of 0 or below gives false.
     */
    override fun saveAttendedOrderData(dataBean: AttendedShipmentLocationDTOsBean) =runBlocking(Dispatchers.IO){
        completedOrderDao.insert(mapNToE(dataBean))>0
    }

    /**
     * A null entity yields a bean that keeps its default field values. Nullable numeric columns
     * fall back to 0 or 0.0, so a missing latitude reads as 0.0 rather than null.
     */
    fun mapEToN(inputObject: CompletedOrderEntity?): AttendedShipmentLocationDTOsBean {
        val completedOrder = AttendedShipmentLocationDTOsBean()
        inputObject?.let {
            completedOrder.shipmentLocationId=it.shipmentLocationId
            completedOrder.shipmentDetailsId=it.shipmentDetailsId
            completedOrder.deliveryOrder=it.deliveryOrder
            completedOrder.locationStatusCd=it.locationStatusCd
            completedOrder.serviceTimeInMins=it.serviceTimeInMins?:0
            completedOrder.startTimeWindow=it.startTimeWindow?:0
            completedOrder.endTimeWindow=it.endTimeWindow?:0
            completedOrder.packageValue=it.packageValue?:0.0
            completedOrder.shipmentOrderTypeCd=it.shipmentOrderTypeCd
            // startDt is stored as text, so it is parsed here: "42" becomes 42L, and a null or
            // non-numeric value such as "abc" becomes 0L.
            completedOrder.startDt=it.startDt?.toLongOrNull()?:0L
            completedOrder.endDt=it.endDt
            completedOrder.deliveryTypeCd=it.deliveryTypeCd
            completedOrder.paymentType=it.paymentType
            completedOrder.originClientNodeId=it.originClientNodeId?:0
            completedOrder.destClientNodeId=it.destClientNodeId?:0
            completedOrder.clientNodeName=it.clientNodeName
            completedOrder.clientShipmentId=it.clientShipmentId
            completedOrder.clientNodeId=it.clientNodeId?:0
            completedOrder.address=it.address
            completedOrder.latitude=it.latitude?:0.0
            completedOrder.longitude=it.longitude?:0.0
            completedOrder.clientNodePhone=it.clientNodePhone
            completedOrder.orderType=it.orderType
            completedOrder.packageStatusCd=it.packageStatusCd
            completedOrder.isPartialDeliveryAllowedFl=it.isPartialDeliveryAllowedFl
            completedOrder.calculatedEndDate = it.calculatedEndDate
            // The same stored string is kept as calculatedEndDate and also parsed into
            // calculatedEndDt, so "42" gives 42 and an unparsable value gives 0.
            completedOrder.calculatedEndDt = it.calculatedEndDate?.toLongOrNull()?:0
            // The entity keeps mobile numbers as a list, while the bean holds them as one string
            // produced by the shared converter; mapNToE splits that string back.
            completedOrder.nodeMobileNumbers = databaseTypeConverters.fromListOfStringToString(it.nodeMobileNumbers)
            completedOrder.noOfAttempts=it.noOfAttempts?:0

            completedOrder.locationCustomFormCount=it.locationCustomFormCount?:0
            completedOrder.noOfAttemptsForCustomForm=it.noOfAttemptsForCustomForm?:0

            completedOrder.clientName=it.clientName
            completedOrder.deliveryLocationType=it.deliveryLocationType

            completedOrder.branchName=it.branchName


            completedOrder.noOfItems = it.noOfItems
            completedOrder.packageVolume = it.packageVolume
            completedOrder.addressLine1 = it.addressLine1
            completedOrder.addressLine2 = it.addressLine2
            completedOrder.apartment = it.apartment
            completedOrder.streetName = it.streetName
            completedOrder.landmark = it.landmark
            completedOrder.locality = it.locality
            completedOrder.city = it.city
            completedOrder.state = it.state
            completedOrder.country = it.country
            completedOrder.packageWeight= it.packageWeight
            completedOrder.cashAmount= it.cashAmount
            completedOrder.estimatedDeliveryFee= it.estimatedDeliveryFee
            completedOrder.deliveryType= it.deliveryType

        }
        return completedOrder
    }

    /**
     * Builds the entity purely by argument position, so the order of these arguments must match
     * the CompletedOrderEntity constructor exactly. Inserting or reordering a constructor
     * parameter would silently shift values into the wrong columns.
     */
    fun mapNToE(inputObject: AttendedShipmentLocationDTOsBean): CompletedOrderEntity {
        val completedOrder = AttendedShipmentLocationDTOsBean()
        completedOrder.shipmentLocationId=inputObject.shipmentLocationId
        // A null mobile-number string is passed on as "" so that the converter always receives a
        // non-null value.
        val mobilenumber =  databaseTypeConverters.fromStringToListOfString(inputObject.nodeMobileNumbers?:"")

        // Null bean strings are stored as "", and numeric dates are written as their decimal
        // strings, which mapEToN parses back with toLongOrNull. Several slots receive fixed
        // literals (0, 0.0, "") rather than values taken from the bean, so those columns do not
        // survive a round trip.
        val completedOrderEntity = CompletedOrderEntity(
            inputObject.shipmentLocationId,
            inputObject.shipmentDetailsId,
            inputObject.deliveryOrder?:"",
            inputObject.locationStatusCd?:"",
            0,
            0.0,
            0.0,
            inputObject.serviceTimeInMins,
            inputObject.startTimeWindow,
            inputObject.endTimeWindow,
            inputObject.packageValue,
            inputObject.shipmentOrderTypeCd?:"",
            inputObject.startDt.toString(),
            inputObject.shipemntEndDt?:"",
            inputObject.deliveryTypeCd?:"",
            inputObject.paymentType?:"",
            inputObject.originClientNodeId,
            inputObject.destClientNodeId,
            inputObject.clientNodeName?:"",
            inputObject.clientShipmentId?:"",
            0,
            inputObject.clientNodeId,
            inputObject.address?:"",
            inputObject.latitude,
            inputObject.longitude,
            inputObject.clientNodePhone?:"",
            inputObject.orderType?:"",
            "",
            "",
            "",
            0,
            inputObject.isPartialDeliveryAllowedFl?:"",
            inputObject.calculatedEndDt.toString(),
            mobilenumber as List<String>,
            inputObject.packageStatusCd?:"",
            inputObject.noOfAttempts,
            inputObject.locationCustomFormCount,
            inputObject.noOfAttemptsForCustomForm,
            inputObject.clientName?:"",
            inputObject.deliveryLocationType?:"",
            inputObject.branchName ?:"",
            inputObject.noOfItems ,
            inputObject.packageVolume,
            inputObject.addressLine1 ?:"",
            inputObject.addressLine2 ?:"",
            inputObject.apartment ?:"",
            inputObject.streetName ?:"",
            inputObject.landmark ?:"",
            inputObject.locality ?:"",
            inputObject.city ?:"",
            inputObject.state ?:"",
            inputObject.country ?:"",
            inputObject.packageWeight,
            inputObject.cashAmount,
            inputObject.estimatedDeliveryFee,
            inputObject.deliveryType)
        return completedOrderEntity
    }

    /**
     * Null elements are skipped, so a list such as [bean, null] inserts a single entity. Empty or
     * all-null input still calls the DAO, but with an empty list.
     */
    override fun addCompletedShipmentLocationDetails(shipmentLocationDTOsBeanListOuter: List<AttendedShipmentLocationDTOsBean?>) =  runBlocking(Dispatchers.IO) {
        val shipmentLocationDTOsBeanList = ArrayList<CompletedOrderEntity>()
        shipmentLocationDTOsBeanListOuter.forEach {
            if (it!=null){
            shipmentLocationDTOsBeanList.add(mapNToE(it))}
        }
        // Reports success when the DAO returns a non-empty collection for the batch, so an empty
        // batch reports false.
        completedOrderDao.insertAllCompletedOrders(shipmentLocationDTOsBeanList).isNotEmpty()
    }

    /**
     * Blocks until every stored row is loaded, then maps each one in the order the DAO returned
     * it.
     */
    override fun getAllCompletedOrders(): List<AttendedShipmentLocationDTOsBean> = runBlocking(Dispatchers.IO) {
        val mutableList = ArrayList<AttendedShipmentLocationDTOsBean>()
        completedOrderDao.getAllCompletedOrders().forEach {
            mutableList.add(mapEToN(it))
        }
        mutableList
    }
}
