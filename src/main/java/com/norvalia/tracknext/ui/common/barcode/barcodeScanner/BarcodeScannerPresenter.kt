/*
 * Looks up a scanned code on the server and passes the parsed result to the view, and also reads
 * and saves locally stored scanned orders. fetchOrderDetailsIfExist checks connectivity and builds
 * a query URL for one of two endpoints, chosen by the SCAN_BY_MANIFEST menu access. It then sends
 * the request. The callback picks a Gson model and a view method from the type of the response's
 * "data" value. All collaborators are field-injected, so every method needs injection to have run
 * first. All responses share one Gson instance.
 */
package com.norvalia.tracknext.ui.common.barcode.barcodeScanner

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.BarcodeScanModel
import com.norvalia.tracknext.dataSource.domain.BarcodeScanModel.DataBean
import com.norvalia.tracknext.dataSource.domain.OrderScanModel
import com.norvalia.tracknext.dataSource.domain.response.ManifestModelResponse
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.scannedOrderRepository.ScannedOrderRepository
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class BarcodeScannerPresenter @Inject constructor() : IBarcodeScannerContract.IBarcodePresenter {

  @Inject
  lateinit var mView: IBarcodeScannerContract.IBarcodeView

  @Inject
  lateinit var labelsRepository: LabelsRepository

  @Inject
  lateinit var preferencesManager: PreferencesManager

  @Inject
  lateinit var scannedOrderRepository: ScannedOrderRepository

  @Inject
  lateinit var apiDataSource: APIDataSource

  @Inject
  lateinit var shipmentLocationRepository: ShipmentLocationRepository

  @Inject
  lateinit var mContext: Context

  @Inject
  lateinit var menuAccessRepository: MenuAccessRepository

  private val TAG: String = "BarcodeScannerPresenter"

  private val gsonBuilder = GsonBuilder()
  /**
   * Built once with default settings and reused for every response this presenter parses.
   */
  private val gson: Gson = gsonBuilder.create()


  override fun fetchOrderDetailsIfExist(orderNumber: String, isGlobalSearch: Boolean, scanIdentifier: Boolean) {

    // When offline, the localized network_error label (or the string resource as fallback) is
    // shown and no URL is built or sent.
    if (!CommonUtility.getConnectivityStatus(mContext)) {
      val label: String? = CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)
      mView.showMessage(label!!, false)
      return
    }
    try {
      val builder: Uri.Builder

      // The same access check is made again when the response arrives, to choose between the
      // manifest model and the order model.
      if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {
        // this flag is used to determine whether to search by awbNo or orderNo
        val scanningPreference: String = if (scanIdentifier) "MANIFEST,AWBNO" else "MANIFEST,ORDERNO"
        // Example: scanIdentifier true with code "X1" sends scanId=X1 and scanningPreference
        // "MANIFEST,AWBNO", and appendQueryParameter encodes each value.
        builder = Uri.parse(APIConstants.SEARCH_ORDER_URL_FOR_MANIFEST).buildUpon()
        builder.appendQueryParameter("scanId", orderNumber)
        builder.appendQueryParameter("scanningPreference", scanningPreference)
        if (isGlobalSearch) {
          builder.appendQueryParameter("isGlobalSearch", "true")
        } else {
          builder.appendQueryParameter("isGlobalSearch", "false")
        }
      } else {
        // Without manifest access the code goes as "orderno". A list response is requested, and
        // the key type is sent as a separate scanIdentifier of AWBNO or ORDERNO.
        builder = Uri.parse(APIConstants.SEARCH_ORDER_URL).buildUpon()
        builder.appendQueryParameter("orderno", orderNumber)
        if (isGlobalSearch) {
          builder.appendQueryParameter("isGlobalSearch", "true")
        } else {
          builder.appendQueryParameter("isGlobalSearch", "false")
        }
        // send this list parameter as true for getting list response
        builder.appendQueryParameter("sendResponseAsList", "true")
        // this flag is used to determine whether to search by awbNo or orderNo
        if (scanIdentifier) {
          builder.appendQueryParameter("scanIdentifier", "AWBNO")
        } else {
          builder.appendQueryParameter("scanIdentifier", "ORDERNO")
        }
      }

      val searchUrl: String = builder.toString()
      LoggerUtility.e(TAG, "fetchOrderDetailsIfExist:- searchUrl $searchUrl")

      // The callback runs after this call returns, so the surrounding try only catches failures in
      // building or sending the request. Exceptions thrown inside onSuccess are not caught by it.
      apiDataSource.jsonObjectRequest(1, true, searchUrl, "", object : JsonCallBack {

        override fun onError(error: APIError) {
          try {
            // If errorHandling throws, dismissLoadingView is skipped and the exception is only
            // logged.
            CommonUtility.errorHandling(TAG, mContext, error, labelsRepository)
            mView.dismissLoadingView()
          } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
          }
        }

        override fun onSuccess(jsonObject: JSONObject) {
          LoggerUtility.e(TAG, "fetchOrderDetailsIfExist:- responseObject : " + jsonObject.toString())

          // Stays null when "data" is missing or fails to parse. Null means neither model branch
          // below runs.
          var json: Any? = null
          try {
            if (jsonObject.has("data")) {
              // getString turns any "data" value into text, and JSONTokener parses it again. A
              // nested object gives a JSONObject, an array gives a JSONArray, and a plain value
              // gives neither.
              val str: String = jsonObject.getString("data")
              json = JSONTokener(str).nextValue()
            } else {

              mView.dismissLoadingView()
              // When "message" is absent the default error is shown instead. json stays null, so
              // nothing else runs.
              if (jsonObject.has("message")) {
                CommonUtility.playSound(mContext, R.raw.invalid_barcode)
                Toast.makeText(mContext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
              } else {
                Toast.makeText(mContext, CommonUtility.getLabel("default_error", mContext.getString(R.string.default_error), labelsRepository), Toast.LENGTH_SHORT).show()
              }
            }
          } catch (e: JSONException) {
            // A parse failure leaves json null, so when "data" exists the last branch below shows
            // the default error.
            e.printStackTrace()
          }

          // A JSONObject or JSONArray in "data" is parsed; any other value shows the default
          // error.
          if (json is JSONObject) {
            if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {

              // The whole response, not just "data", is deserialized, so the model reads the
              // top-level hasError and message next to the data.
              val manifestResponse = gson.fromJson(jsonObject.toString(), ManifestModelResponse::class.java)
              LoggerUtility.e(TAG, "fetchOrderDetailsIfExist:- manifestResponse : $manifestResponse")
              // The manifest branch dismisses the loading view before checking hasError, so the
              // view is cleared on success too.
              mView.dismissLoadingView()
              if (!manifestResponse.hasError) {
                mView.processAPIResponseForManifest(manifestResponse)
              } else {
                mView.dismissLoadingView()
                if (!TextUtils.isEmpty(manifestResponse.message)) {
                  Toast.makeText(mContext, manifestResponse.message, Toast.LENGTH_SHORT).show()
                } else {
                  Toast.makeText(mContext, CommonUtility.getLabel("default_error", mContext.getString(R.string.default_error), labelsRepository), Toast.LENGTH_SHORT).show()
                }
              }

            } else {

              val responseObject: OrderScanModel
              // Here the loading view is dismissed only on error. On success,
              // processAPIResponseWithOldResponse gets the model with the loading view still
              // showing.
              responseObject = gson.fromJson(jsonObject.toString(), OrderScanModel::class.java)
              if (!responseObject.isHasError) {
                mView.processAPIResponseWithOldResponse(responseObject)
              } else {
                mView.dismissLoadingView()
                if (responseObject.message != null) {
                  Toast.makeText(mContext, responseObject.message, Toast.LENGTH_SHORT).show()
                } else {
                  Toast.makeText(mContext, CommonUtility.getLabel("default_error", mContext.getString(R.string.default_error), labelsRepository), Toast.LENGTH_SHORT).show()
                }
              }
            }

          } else if (json is JSONArray) {

            val responseObject: BarcodeScanModel
            // Array data is what sendResponseAsList=true asks for. The full response is mapped to
            // BarcodeScanModel and passed on while loading is still shown.
            responseObject = gson.fromJson(jsonObject.toString(), BarcodeScanModel::class.java)
            if (!responseObject.isHasError) {
              mView.processAPIResponse(responseObject)
            } else {
              mView.dismissLoadingView()
              if (responseObject.message != null) {
                Toast.makeText(mContext, responseObject.message, Toast.LENGTH_SHORT).show()
              } else {
                Toast.makeText(mContext, CommonUtility.getLabel("default_error", mContext.getString(R.string.default_error), labelsRepository), Toast.LENGTH_SHORT).show()
              }
            }
          } else if (jsonObject.has("data")) {
            mView.dismissLoadingView()
            Toast.makeText(mContext, CommonUtility.getLabel("default_error", mContext.getString(R.string.default_error), labelsRepository), Toast.LENGTH_SHORT).show()
          }
        }
      })
    } catch (e: Exception) {
      LoggerUtility.PrintTrace(e)
    }
  }

  /**
   * Copies every stored order number in upper case (default locale), for example "ab12" becomes
   * "AB12". An empty store gives an empty list.
   */
  override fun getBarcodeArrayList(): java.util.ArrayList<String> {

    val orderScanList: List<DataBean> = getScannedOrderList()
    val barcodeList: ArrayList<String> = ArrayList()

    // COnvert List <DataBean> object to Arraylist<String> object
    if (orderScanList.isNotEmpty()) {
      for (dataBean: DataBean in orderScanList) {
        val orderNo = dataBean.orderNo
        val orderNUm = orderNo.toUpperCase()
        barcodeList.add(orderNUm)
      }
    }
    return barcodeList
  }

  /**
   * Returns the repository's list directly, with no copy or filtering.
   */
  override fun getScannedOrderList(): List<DataBean> {
    return scannedOrderRepository.getallScannedOrderId()
  }

  /**
   * True when a shipment location is stored for exactly this order number. No case conversion is
   * applied, unlike getBarcodeArrayList.
   */
  override fun isOrderAlreadyAssigned(barcodeScanned: String): Boolean {

    return shipmentLocationRepository.getShipmentLocationByOrderNo(barcodeScanned) != null

  }

  /**
   * Returns the repository's success flag for saving the whole list.
   */
  override fun isScannedOrdersaved(orderScanList: ArrayList<DataBean>): Boolean {
    return scannedOrderRepository.addScannedOrders(orderScanList)
  }

}
