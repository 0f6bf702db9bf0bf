/*
 * Converts Data values, which hold two lists, between JSON and Kotlin with Moshi, using the same
 * found-bit mask and cached defaults-constructor scheme as the item adapter. Each list is decoded
 * by a List adapter that Moshi builds from the element type, and toJson writes both lists back
 * under the same keys.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendedAndOtherDeliveryBoysResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedAndOtherDeliveryBoysResponse.Data>() {

  /**
   * The first JSON key is spelled "reccomendedDA" while the property is recommendedDA; both
   * reading and writing use this spelling, so changing only one side stops the value from
   * round-tripping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reccomendedDA", "allOtherDA")

  /**
   * The name strings differ between these two fields' errors and keys, so check both when
   * renaming.
   */
  private val listOfRecommendedDAItemAdapter: JsonAdapter<List<RecommendedAndOtherDeliveryBoysResponse.RecommendedDAItem>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      RecommendedAndOtherDeliveryBoysResponse.RecommendedDAItem::class.java), emptySet(),
      "recommendedDA")

  private val listOfAllOtherDAItemAdapter: JsonAdapter<List<RecommendedAndOtherDeliveryBoysResponse.AllOtherDAItem>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      RecommendedAndOtherDeliveryBoysResponse.AllOtherDAItem::class.java), emptySet(),
      "allOtherDA")

  @Volatile
  private var constructorRef: Constructor<RecommendedAndOtherDeliveryBoysResponse.Data>? = null

  override fun fromJson(reader: JsonReader): RecommendedAndOtherDeliveryBoysResponse.Data? {
    var recommendedDA: List<RecommendedAndOtherDeliveryBoysResponse.RecommendedDAItem>? = null
    var allOtherDA: List<RecommendedAndOtherDeliveryBoysResponse.AllOtherDAItem>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The error message gets the property name first and the JSON key second, which differ
          // here.
          recommendedDA = listOfRecommendedDAItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommendedDA",
            "reccomendedDA", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          allOtherDA = listOfAllOtherDAItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allOtherDA",
            "allOtherDA", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xfffffffc means bits 0 and 1 are both cleared, so both lists were present; if "allOtherDA"
    // is absent, mask0 stays 0xfffffffd and the defaults constructor supplies that list.
    return if (mask0 == 0xfffffffc.toInt()) {
      RecommendedAndOtherDeliveryBoysResponse.Data(
          recommendedDA!!,
          allOtherDA!!
      )
    } else {
      // Both list parameters are looked up as plain List, since generic element types are erased
      // at runtime.
      val localConstructor: Constructor<RecommendedAndOtherDeliveryBoysResponse.Data> =
          this.constructorRef ?: RecommendedAndOtherDeliveryBoysResponse.Data::class.java.getDeclaredConstructor(List::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // A null passed for an absent list is replaced by its default because its bit in mask0 is
      // still set.
      localConstructor.newInstance(
          recommendedDA,
          allOtherDA,
          mask0,
          null
      )
    }
  }

  /**
   * Throws instead of writing JSON null, so a nullable Data must go through a nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: RecommendedAndOtherDeliveryBoysResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reccomendedDA")
    listOfRecommendedDAItemAdapter.toJson(writer, value_.recommendedDA)
    writer.name("allOtherDA")
    listOfAllOtherDAItemAdapter.toJson(writer, value_.allOtherDA)
    writer.endObject()
  }

  /**
   * Capacity 66 is the exact result length: 21 for the prefix, 44 for the class name, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(66) {
    append("GeneratedJsonAdapter(").append("RecommendedAndOtherDeliveryBoysResponse.Data").append(')')
  }
}
