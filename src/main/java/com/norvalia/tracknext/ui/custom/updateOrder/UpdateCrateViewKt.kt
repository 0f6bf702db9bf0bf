/*
 * Turns an array of {key, value} form entries into fields on this JSONObject for a crate update,
 * reading the crate's current values through getValueById. For a new crate (addNewCrate == 1),
 * every entry is copied. For an existing crate, only entries whose value string differs from the
 * current one are copied. In both cases crateWeight goes through the imperial-to-metric weight
 * conversion before it is stored. showItemHeader formats an item title.
 */
@file:JvmName("UpdateCrateViewKt")

package com.norvalia.tracknext.ui.custom.updateOrder

import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.utils.CommonUtility

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Gives the crate's current value for a form key as text. Unknown or null keys yield an empty
 * string, and so do the length, height, breadth, volume and lineItemStructure keys.
 */
fun ShipmentCrateMobileDTOsBean.getValueById(fieldID: String?): String {
    var value = ""

    when (fieldID) {
        "crateLength" -> {

        }

        "crateHeight" -> {

        }

        "crateBreadth" -> {

        }

        "crateType" -> {
            value = crateType ?: ""
        }

        "crateAmount" -> {
            // The amount is widened to Double before printing, so an amount of 5 reads "5.0", and
            // a form value of "5" would count as changed.
            value = crateAmount.toDouble().toString()
        }

        "noOfUnits" -> {
            value = noOfUnits.toString()
        }

        "crateCd" -> {
            value = crateCd ?: ""
        }

        "crateWeight" -> {
            value = crateWeight?.toString() ?: ""
        }

        "crateVolume" -> {

        }
        "lineItemStructure" -> {

        }
        else -> ""
    }

    return value

}


@Throws(JSONException::class)
fun JSONObject.mapCrateFields(
    arr: JSONArray,
    crate: ShipmentCrateMobileDTOsBean,
    metricConversionRepository: MetricConversionRepository
) {
    for (i in 0 until arr.length()) {
        val ob = arr.get(i)
        // Entries that are not objects are skipped. An object that lacks "key" or "value" throws
        // JSONException.
        if (ob is JSONObject) {
            val jsonObject = arr.getJSONObject(i)
            if (crate.addNewCrate == 1) {
                if (jsonObject.getString("key") == "crateWeight") {
                    put(
                        jsonObject.getString("key"), CommonUtility.convertImperialToMetric(
                            "weight",
                            jsonObject["value"].toString(),
                            metricConversionRepository
                        )
                    )
                } else {
                    put(jsonObject.getString("key"), jsonObject["value"])
                }

            } else {
                // The comparison is between strings. Keys that getValueById does not map compare
                // against "", so they are written whenever their value prints as non-empty.
                if (crate.getValueById(jsonObject.getString("key")) != jsonObject["value"].toString()) {
                    if (jsonObject.getString("key") == "crateWeight") {
                        put(
                            jsonObject.getString("key"), CommonUtility.convertImperialToMetric(
                                "weight",
                                jsonObject["value"].toString(),
                                metricConversionRepository
                            )
                        )
                    } else {
                        put(jsonObject.getString("key"), jsonObject["value"])
                    }
                }
            }

        }
    }
}

fun UpdateItemView.showItemHeader(itemCount: Long, itemName: String) {
    val itemNumberStr = StringBuilder()
    // A count of zero shows only the name; a count of 3 with "Box" gives "3 - Box".
    if (itemCount.toInt() == 0) itemNumberStr.append(itemName)
    else itemNumberStr.append(itemCount.toString()).append(" - ").append(itemName)
    tvItemName.text = itemNumberStr.toString()
}
