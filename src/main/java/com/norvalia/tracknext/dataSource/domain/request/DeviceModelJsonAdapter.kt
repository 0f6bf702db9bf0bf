/*
 * Converts DeviceModel to and from a JSON object with eleven string members, using one String
 * adapter and one fixed name table for both directions. fromJson reads each member into a nullable
 * local, fails at once on an explicit null and skips unknown names. Only after the object closes
 * does it check that every member appeared. toJson writes all eleven members in declaration order
 * and rejects a null model.
 */
package com.norvalia.tracknext.dataSource.domain.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceModel>() {
  /**
   * selectName returns a name's position in this list, so product is 0 and createdOnDt is 10,
   * matching the when branches in fromJson; reordering one without the other would put values into
   * the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product", "manufacturer",
      "model", "device", "osVersion", "sdkVersion", "network", "latitude", "longitude", "androidId",
      "createdOnDt")

  /**
   * Every property is a non-null String, so this single adapter, requested with no qualifier
   * annotations, serves all eleven members.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "product")

  /**
   * The capacity of 33 fits the result exactly: GeneratedJsonAdapter(DeviceModel) is 33
   * characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DeviceModel").append(')')
       }

  /**
   * If a name appears twice, the later value wins, because each branch overwrites its local.
   */
  override fun fromJson(reader: JsonReader): DeviceModel {
    // A null local means the member has not been seen yet; members can arrive in any order, so
    // nothing is checked until the loop ends.
    var product: String? = null
    var manufacturer: String? = null
    var model: String? = null
    var device: String? = null
    var osVersion: String? = null
    var sdkVersion: String? = null
    var network: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var androidId: String? = null
    var createdOnDt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name outside the eleven, such as serial, yields -1 and is left unread for the skip
      // branch.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null, as in "product": null, fails here with the reader's path rather than
          // being treated as a missing member.
          product = stringAdapter.fromJson(reader) 
              ?: throw Util.unexpectedNull("product", "product", reader)
        }
        1 -> {
          manufacturer = stringAdapter.fromJson(reader) 
              ?: throw Util.unexpectedNull("manufacturer", "manufacturer", reader)
        }
        2 -> {
          model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
              reader)
        }
        3 -> {
          device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
              reader)
        }
        4 -> {
          osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion",
              "osVersion", reader)
        }
        5 -> {
          sdkVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdkVersion",
              "sdkVersion", reader)
        }
        6 -> {
          network = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("network",
              "network", reader)
        }
        7 -> {
          latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
              "latitude", reader)
        }
        8 -> {
          longitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
              "longitude", reader)
        }
        9 -> {
          androidId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidId",
              "androidId", reader)
        }
        10 -> {
          createdOnDt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdOnDt",
              "createdOnDt", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value pending; skipValue discards it whole, including a
          // nested object or array, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before the model is built, so a caller reading an enclosing array
    // or object continues from the right position.
    reader.endObject()
    // Any member never seen is still null here and raises a missing-property error; an object
    // lacking only androidId fails even with the other ten present.
    return DeviceModel(
        product = product ?: throw Util.missingProperty("product", "product", reader),
        manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer",
            reader),
        model = model ?: throw Util.missingProperty("model", "model", reader),
        device = device ?: throw Util.missingProperty("device", "device", reader),
        osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
        sdkVersion = sdkVersion ?: throw Util.missingProperty("sdkVersion", "sdkVersion", reader),
        network = network ?: throw Util.missingProperty("network", "network", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        androidId = androidId ?: throw Util.missingProperty("androidId", "androidId", reader),
        createdOnDt = createdOnDt ?: throw Util.missingProperty("createdOnDt", "createdOnDt",
            reader),
        )
  }

  override fun toJson(writer: JsonWriter, value: DeviceModel?) {
    // JsonAdapter's signature allows null, but this adapter refuses it instead of writing JSON
    // null; wrapping it with nullSafe() handles null before this method is reached.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    stringAdapter.toJson(writer, value.product)
    writer.name("manufacturer")
    stringAdapter.toJson(writer, value.manufacturer)
    writer.name("model")
    stringAdapter.toJson(writer, value.model)
    writer.name("device")
    stringAdapter.toJson(writer, value.device)
    writer.name("osVersion")
    stringAdapter.toJson(writer, value.osVersion)
    writer.name("sdkVersion")
    stringAdapter.toJson(writer, value.sdkVersion)
    writer.name("network")
    stringAdapter.toJson(writer, value.network)
    writer.name("latitude")
    stringAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    stringAdapter.toJson(writer, value.longitude)
    writer.name("androidId")
    stringAdapter.toJson(writer, value.androidId)
    writer.name("createdOnDt")
    stringAdapter.toJson(writer, value.createdOnDt)
    writer.endObject()
  }
}
