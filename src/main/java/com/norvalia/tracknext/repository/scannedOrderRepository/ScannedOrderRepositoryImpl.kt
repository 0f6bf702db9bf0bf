/*
 * Stores scanned barcode orders locally and reads them back, converting between
 * BarcodeScanModel.DataBean and ScannedOrderEntity. Every public method wraps its DAO call in
 * runBlocking on Dispatchers.IO, so the caller's thread waits and gets a plain return value. When
 * writing, the nested response is turned into a JSON string with Gson. When reading, that string
 * is parsed back with org.json, keeping only code and message.
 */
package com.norvalia.tracknext.repository.scannedOrderRepository

import android.content.Context
import com.google.gson.Gson
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.ScannedOrderDao
import com.norvalia.tracknext.dataSource.domain.BarcodeScanModel
import com.norvalia.tracknext.dataSource.domain.entity.ScannedOrderEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.utils.DatabaseTypeConverters
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

class ScannedOrderRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase
) : ScannedOrderRepository {

    // The data source
    private val scannedOrderDao: ScannedOrderDao = appDatabase.scannedOrderDao()
    private val databaseTypeConverters = DatabaseTypeConverters();

    /**
     * Inserts the scanned orders into the local data source
     */
    override fun addScannedOrders(orderScanList: ArrayList<BarcodeScanModel.DataBean>): Boolean {
        var returnvalue = false;
        // Blocks the calling thread until the insert finishes; returnvalue is assigned inside the
        // coroutine and read only after runBlocking returns.
        runBlocking(Dispatchers.IO) {
            // Convert to entity
            var scannedOrderList = ArrayList<ScannedOrderEntity>()
            if (!orderScanList.isEmpty()) {
                for (entity in orderScanList) {
                    // Null elements in the input list are skipped rather than mapped.
                    entity?.let {
                        scannedOrderList.add(mapNToE(it))
                    }
                }
            }
            // Save to local data source
            var scannedOrderIDList = scannedOrderDao.insertAll(scannedOrderList)
            // An empty input still reaches insertAll; the result is true only when at least one
            // row ID comes back.
            returnvalue = scannedOrderIDList.size > 0
        }
        return returnvalue
    }

    override fun deleteall() {
        runBlocking(Dispatchers.IO) {
            // Clear the local data source
            scannedOrderDao.deleteAll()
        }
    }

    override fun getScannedOrderCount(): Int {
        var returnvalue = 0;
        runBlocking(Dispatchers.IO) {
            // Waits for the DAO count so a plain Int can be returned.
            returnvalue = scannedOrderDao.getScannedOrderCount()
        }
        return returnvalue

    }

    override fun getallScannedOrderId(): List<BarcodeScanModel.DataBean> {
        var returnvalue = ArrayList<BarcodeScanModel.DataBean>()
        // An empty table leaves returnvalue as an empty list.
        runBlocking(Dispatchers.IO) {
            var responseList = scannedOrderDao.getAllScannedOrder()
            if (!responseList.isEmpty()) {
                for (entity in responseList) {
                    returnvalue.add(mapEToN(entity))
                }
            }
        }
        return returnvalue
    }


    /**
     * A null entity yields a DataBean with all default field values.
     */
    fun mapEToN(input: ScannedOrderEntity?): BarcodeScanModel.DataBean {
        val scannedOrderEntity = BarcodeScanModel.DataBean()

        input?.let { entity ->
            scannedOrderEntity.shipmentId = entity.shipmentId
            scannedOrderEntity.orderNo = entity.orderNo
            scannedOrderEntity.destClientNodeName = entity.destClientNodeName
            scannedOrderEntity.destinationAddr = entity.destinationAddr
            scannedOrderEntity.isChecked = entity.isChecked
            // Gson writes a null response as the text "null", so both that text and a real null
            // leave response unset instead of reaching the JSON parser.
            if (entity.response != null && entity.response != "null") {
                scannedOrderEntity.response = mapresponseEToN(entity.response)
            }
            scannedOrderEntity.isManifest = entity.isManifest
            scannedOrderEntity.manifestId = entity.manifestId

        }

        return scannedOrderEntity;
    }

    /**
     * Null strings become "", while shipmentId, isChecked and isManifest are copied as they are.
     */
    fun mapNToE(nAPI: BarcodeScanModel.DataBean): ScannedOrderEntity {
        val gson = Gson()
        return ScannedOrderEntity(
            nAPI.shipmentId,
            nAPI.orderNo ?: "",
            nAPI.destClientNodeName ?: "",
            nAPI.destinationAddr ?: "",
            nAPI.isChecked,
            gson.toJson(nAPI.response),
            nAPI.isManifest,
            nAPI.manifestId ?: ""
        );
    }


    fun mapresponseEToN(input: String): BarcodeScanModel.DataBean.ResponseBean {
        val responseBean = BarcodeScanModel.DataBean.ResponseBean()
        // Throws JSONException if the stored text is not a JSON object; a missing "code" or
        // "message" leaves that field at its default. Nothing here catches it.
        var responseJson = JSONObject(input)
        // isNull is true both for a missing key and for a JSON null, so either case leaves the
        // default in place.
        if (!responseJson.isNull("code")) responseBean.code = responseJson.getInt("code")
        if (!responseJson.isNull("message")) responseBean.message = responseJson.getString("message")

        return responseBean
    }


}
