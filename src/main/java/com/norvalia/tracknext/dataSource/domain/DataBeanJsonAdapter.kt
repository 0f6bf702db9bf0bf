/*
 * Converts DataBean to and from a JSON object with shipmentLocationDTOs and totalCount, using a
 * list adapter for AttendedShipmentLocationDTOsBean elements and an Int adapter. Reading records
 * each key seen by clearing a mask bit. With both keys present, the constructor is called
 * directly. Otherwise the Kotlin default-argument constructor is reflected once, cached and passed
 * the mask, so missing keys take DataBean's defaults. Writing emits both keys every time.
 */
package com.norvalia.tracknext.dataSource.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataBeanJsonAdapter(moshi: Moshi) : JsonAdapter<DataBean>() {

  /**
   * The order here fixes the selectName indexes used by the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shipmentLocationDTOs",
      "totalCount")

  private val shipmentLocationDTOsAdapter: JsonAdapter<List<AttendedShipmentLocationDTOsBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AttendedShipmentLocationDTOsBean::class.java), emptySet(), "shipmentLocationDTOs")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalCount")

  @Volatile
  private var constructorRef: Constructor<DataBean>? = null

  override fun fromJson(reader: JsonReader): DataBean {
    var shipmentLocationDTOs: List<AttendedShipmentLocationDTOsBean>? = null
    var totalCount: Int? = 0

    // Each bit cleared marks a property that was present in the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          shipmentLocationDTOs = shipmentLocationDTOsAdapter.fromJson(reader)

          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // totalCount must be a number, so a JSON null throws, whereas a null
          // shipmentLocationDTOs list is accepted.
          totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
              "totalCount", reader)

          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both keys present gives 0xfffffffc; if totalCount is missing, mask is 0xfffffffe and the
    // reflective constructor sets totalCount to its default 0.
    return if (mask==0xfffffffc.toInt()){
      DataBean(
          shipmentLocationDTOs = shipmentLocationDTOs,
          totalCount = totalCount as Int
      )
    }else{
      val localConstructor: Constructor<DataBean> = this.constructorRef ?:
          DataBean::class.java.getDeclaredConstructor(
              kotlin.collections.List::class.java,
              kotlin.Int::class.java,
              Int::class.java,
              com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The arguments are the two values, then the mask, then null for the marker parameter.
      localConstructor.newInstance(
          shipmentLocationDTOs,
          totalCount,
          mask,
          null
      )
    }

  }

  override fun toJson(writer: JsonWriter, value_: DataBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("shipmentLocationDTOs")
    shipmentLocationDTOsAdapter.toJson(writer, value_.shipmentLocationDTOs)

    writer.name("totalCount")
    intAdapter.toJson(writer, value_.totalCount)

    writer.endObject()
  }

  override fun toString(): String {
    return buildString(30) {
      append("GeneratedJsonAdapter(").append("DataBean").append(')')
    }
  }
}
