/*
 * Builds the changed order fields for a shipment location update and provides two small UI
 * helpers. mapOrderFields copies each {key, value} entry onto this JSONObject only when its value
 * string differs from what getValueById reports for the shipment. Along the way it removes the
 * space after commas in deliveryType and converts packageWeight to metric. showAddCrateErrorDialog
 * shows a crates-count alert, and showCrateHeader sets a crate title.
 */
@file:JvmName("UpdateOrderViewKt")

package com.norvalia.tracknext.ui.custom.updateOrder

import android.annotation.SuppressLint
import android.content.Context

import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.interfaces.DialogOkClickListener
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.utils.AlertDialogs
import com.norvalia.tracknext.utils.CommonUtility

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Gives the current value of a form key as text. preparationTime, crateStructure, hubScanStatus,
 * unlisted keys and null keys give an empty string.
 */
fun ShipmentLocationDTOsBean.getValueById(fieldID: String?): String {
    var value = ""

    when (fieldID) {
        "originAddress" -> {
            // The origin and destination keys both read the same address field.
            value = address ?: ""
        }

        "destinationAddress" -> {
            value = address ?: ""
        }
        "priority" -> {
            value = priority ?: ""
        }
        "deliveryType" -> {
            value = deliveryType ?: ""

        }
        "startTimeWindow" -> {
            value = startTimeWindow.toString()
        }
        "endTimeWindow" -> {
            value = endTimeWindow.toString()
        }
        "preparationTime" -> {
        }
        "packageWeight" -> {
            // The Double conversion makes a weight of 12 print as "12.0".
            value = packageWeight.toDouble().toString()
        }
        "packageVolume" -> {
            value = packageVolume.toDouble().toString()
        }
        "crateStructure" -> {

        }
        "hubScanStatus" -> {

        }
        else -> ""
    }

    return value

}

@Throws(JSONException::class)
fun JSONObject.mapOrderFields(arr: JSONArray, shipment: ShipmentLocationDTOsBean, metricConversionRepository: MetricConversionRepository) {
    for (i in 0 until arr.length()) {
        val ob = arr.get(i)
        if (ob is JSONObject) {
            val jsonObject = arr.getJSONObject(i)
            // There is no new-record branch here: every key is sent only when its printed value
            // differs from the shipment's.
            if (shipment.getValueById(jsonObject.getString("key")) != jsonObject["value"].toString()) {
                if (jsonObject.getString("key") == "deliveryType") {
                    // Removes the space after commas, so "Express, Fragile" is stored as
                    // "Express,Fragile". The comparison above uses the value before this change.
                    put(
                        jsonObject.getString("key"),
                        jsonObject["value"].toString().replace(", ", ",")
                    )
                }
                else if (jsonObject.getString("key") == "packageWeight") {
                    put(
                        jsonObject.getString("key"), CommonUtility.convertImperialToMetric(
                            "weight",
                            jsonObject["value"].toString(),
                            metricConversionRepository
                        )
                    )
                }
                else {
                    put(jsonObject.getString("key"), jsonObject["value"])
                }
            }
        }
    }
}

fun showAddCrateErrorDialog(labelsRepository: LabelsRepository, context: Context) {
    // The title is empty. The message and both button texts each come from CommonUtility.getLabel,
    // given a label key and the matching string resource.
    AlertDialogs.showAlertDialog(
        context,
        "",
        CommonUtility.getLabel(
            "crates_count_title",
            context.getString(R.string.crates_count_title),
            labelsRepository
        ),
        -1,
        CommonUtility.getLabel(
            "Cancel",
            context.getString(R.string.Cancel),
            labelsRepository
        ),
        CommonUtility.getLabel("OK", context.getString(R.string.OK), labelsRepository),
        object : DialogOkClickListener {
            // Both callbacks are empty, so neither button triggers any further action here.
            override fun onOKClick() {
            }

            override fun onCancelled() {
            }

        })
}

@SuppressLint("SetTextI18n")
fun UpdateCrateView.showCrateHeader(crateName: String) {
    tvCrateName.text = "$crateName"
}
