/*
 * Turns an array of {key, value} form entries into fields on this JSONObject for a line-item
 * update, reading current values through getValueById. When addNewItem == 1, every entry is
 * copied; otherwise only entries whose value string differs from the item's current value are
 * copied. itemWeight is converted as a weight and itemLength as a dimension through the
 * imperial-to-metric conversion. Other keys are stored as given.
 */
@file:JvmName("UpdateItemViewKt")

package com.norvalia.tracknext.ui.custom.updateOrder

import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.utils.CommonUtility

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Returns the item's current value for a form key as text. A null or unlisted key gives an empty
 * string, as does a null code, price, name or type.
 */
fun ShipmentLineItemMobileDTOsBean.getValueById(fieldID: String?): String {
    var value = ""

    when (fieldID) {
        "itemCd" -> {
            value = itemCd ?: ""
        }

        "itemPrice" -> {
            value = itemPrice?.toString() ?: ""
        }
        "itemName" -> {
            value = itemName ?: ""
        }
        "itemLength" -> {
            value = itemLength.toString()
        }
        "itemWeight" -> {
            value = itemWeight.toString()
        }
        "itemType" -> {
            value = itemType ?: ""
        }
        "itemQuantity" -> {
            value = itemQuantity.toString()
        }
        else -> ""
    }

    return value

}


@Throws(JSONException::class)
fun JSONObject.mapItemFields(
    arr: JSONArray, lineItem: ShipmentLineItemMobileDTOsBean,
    metricConversionRepository: MetricConversionRepository
) {
    for (i in 0 until arr.length()) {
        val ob = arr.get(i)
        // Entries that are not objects are skipped. An object missing "key" or "value" throws
        // JSONException out of the loop, and any puts already made stay in place.
        if (ob is JSONObject) {
            val jsonObject = arr.getJSONObject(i)
            // New items send every field; existing items send only the changed ones.
            if (lineItem.addNewItem == 1) {
                if (jsonObject.getString("key") == "itemWeight") {
                    put(
                        jsonObject.getString("key"), CommonUtility.convertImperialToMetric(
                            "weight",
                            jsonObject["value"].toString(),
                            metricConversionRepository
                        )
                    )
                }
                else if (jsonObject.getString("key") == "itemLength") {
                    put(
                        jsonObject.getString("key"), CommonUtility.convertImperialToMetric(
                            "dimension",
                            jsonObject["value"].toString(),
                            metricConversionRepository
                        )
                    )
                }
                else {
                    put(jsonObject.getString("key"), jsonObject["value"])
                }

            }
            else {
                // The check uses the unconverted entered value, so a changed weight or length is
                // converted only after it passes the comparison. For example, if itemWeight prints
                // as "2.0", an entered "2" counts as changed.
                if (lineItem.getValueById(jsonObject.getString("key")) != jsonObject["value"].toString()) {
                    if (jsonObject.getString("key") == "itemWeight") {
                        put(
                            jsonObject.getString("key"), CommonUtility.convertImperialToMetric(
                                "weight",
                                jsonObject["value"].toString(),
                                metricConversionRepository
                            )
                        )
                    }
                    else if (jsonObject.getString("key") == "itemLength") {
                        put(
                            jsonObject.getString("key"), CommonUtility.convertImperialToMetric(
                                "dimension",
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


}
