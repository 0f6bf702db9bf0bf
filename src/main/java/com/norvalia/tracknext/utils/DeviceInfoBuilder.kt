/*
 * Collects a device snapshot as JSON: build and hardware fields, OS release name and SDK level,
 * carrier name, Android ID, the caller's coordinates and a creation timestamp. getDeviceInfo
 * gathers these into a DeviceModel, drawing on getOSVersion and getNetworkOperator, then copies
 * each field into a JSONObject under fixed keys. getOSVersion finds the release name by reflecting
 * over Build.VERSION_CODES rather than using a hard-coded table.
 */
package com.norvalia.tracknext.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import com.norvalia.tracknext.dataSource.domain.request.DeviceModel

import java.lang.reflect.Field

import org.json.JSONObject

object DeviceInfoBuilder {

    private val TAG = DeviceInfoBuilder::class.java.simpleName

    @JvmStatic
    fun getDeviceInfo(
        mContext: Context,
        latitude: String,
        longitude: String
    ): JSONObject {
        // Arguments must follow the DeviceModel constructor's parameter order, and the coordinates
        // are passed through as strings without parsing.
        val deviceData = DeviceModel(
            Build.PRODUCT,
            Build.MANUFACTURER,
            Build.MODEL,
            Build.DEVICE,
            getOSVersion()!!,
            Build.VERSION.SDK_INT.toString(),
            getNetworkOperator(mContext),
            latitude,
            longitude,
            CommonUtility.getAndroidId(mContext),
            DateUtility.getDateTimeInUTC(
                DateUtility.getMilliToDate(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd'T'HH:mm:ss'Z'"
                ), "yyyy-MM-dd'T'HH:mm:ss'Z'"
            )
        )
        // The JSON keys are fixed strings, so renaming a DeviceModel property leaves the payload
        // unchanged, while editing a key here changes it.
        return JSONObject().apply {
            put("product", deviceData.product)
            put("manufacturer", deviceData.manufacturer)
            put("model", deviceData.model)
            put("device", deviceData.device)
            put("osVersion", deviceData.osVersion)
            put("sdkVersion", deviceData.sdkVersion)
            put("network", deviceData.network)
            put("latitude", deviceData.latitude)
            put("longitude", deviceData.longitude)
            put("androidId", deviceData.androidId)
            put("createdOnDt", deviceData.createdOnDt)
        }
    }

    // Name of the VERSION_CODES entry matching the running SDK plus its level;
    // falls back to the last field name when none matches.
    @JvmStatic
    fun getOSVersion(): String? {
        var osVersion: String? = null
        val fields: Array<Field> = Build.VERSION_CODES::class.java.fields
        var fieldName: String
        for (field in fields) {
            fieldName = field.name
            osVersion = fieldName
            var fieldValue = -1
            try {
                // VERSION_CODES fields are static, so the instance argument is ignored. A field
                // that is not an int throws, leaves fieldValue at -1 and can never match.
                fieldValue = field.getInt(Any())
            } catch (e: IllegalArgumentException) {
                LoggerUtility.PrintTrace(e)
            } catch (e: IllegalAccessException) {
                LoggerUtility.PrintTrace(e)
            } catch (e: NullPointerException) {
                LoggerUtility.PrintTrace(e)
            }
            // On SDK 33 the field TIRAMISU holds 33, which gives "TIRAMISU 33". When several
            // fields match, the first one in reflection order wins.
            if (fieldValue == Build.VERSION.SDK_INT) {
                osVersion += " $fieldValue"
                break
            }
        }
        return osVersion
    }

    fun getNetworkOperator(mContext: Context): String {
        val mTelephonyManager =
            mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // This is the name of the currently registered carrier, and it can be empty when no
        // network is registered.
        return mTelephonyManager.networkOperatorName
    }

    val androidId:String
        get() { return Settings.Secure.ANDROID_ID
        }

}
