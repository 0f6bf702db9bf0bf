/*
 * Reads and writes CashTransferRequestsListResponse as a JSON object with Moshi. fromJson stores
 * each known key in a local. For the four properties with constructor defaults, it also clears a
 * bit in a mask. After the loop, that mask picks between the plain constructor and a reflectively
 * found one that fills in defaults for keys that never appeared. The data list goes through a list
 * adapter for CashTransferDetailsDTO, so its items are parsed by that element's adapter.
 */
package com.norvalia.tracknext.dataSource.domain.response.cash_transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName")
internal class CashTransferRequestsListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CashTransferRequestsListResponse>() {
  /**
   * selectName returns a name's index in this list, so the when branches in fromJson depend on
   * this order: data 0, hasError 1, message 2, moreResultsExists 3, status 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError",
      "message", "moreResultsExists", "status")

  private val nullableListOfCashTransferDetailsDTOAdapter: JsonAdapter<List<CashTransferRequestsListResponse.CashTransferDetailsDTO>?>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CashTransferRequestsListResponse.CashTransferDetailsDTO::class.java),
      emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<CashTransferRequestsListResponse>? = null

  public override fun fromJson(reader: JsonReader): CashTransferRequestsListResponse {
    // These starting values only matter on the reflective path, where a set mask bit makes the
    // constructor use the property's default instead of the argument passed.
    var hasError: Boolean? = false
    var status: Int? = 0
    reader.beginObject()
    // All bits start set. Reading hasError, message, moreResultsExists or status clears bit 1, 2,
    // 3 or 4, while bit 0 for data is never cleared.
    var mask0 = -1
    var data: List<CashTransferRequestsListResponse.CashTransferDetailsDTO>? = null
    var message: String? = null
    var moreResultsExists: Boolean? = hasError
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> data = this.nullableListOfCashTransferDetailsDTOAdapter.fromJson(reader)
        1 -> {
          hasError = this.booleanAdapter.fromJson(reader)
          // An explicit JSON null fails here instead of falling back to the default; message,
          // moreResultsExists and status behave the same, and only data accepts null.
          if (hasError == null) {
            throw Util.unexpectedNull("hasError", "hasError", reader)
          }

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = this.stringAdapter.fromJson(reader)
          if (message == null) {
            throw Util.unexpectedNull("message", "message", reader)
          }

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          moreResultsExists = this.booleanAdapter.fromJson(reader)
          if (moreResultsExists == null) {
            throw Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
          }

          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          status = this.intAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }

          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 is -1 with bits 1 to 4 cleared, so it matches only when all four defaulted keys
    // were read. Example: a body without message leaves bit 2 set, giving 0xffffffe5, so the else
    // branch runs and message takes its default.
    if (mask0 == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CashTransferRequestsListResponse(
          data = data,
          hasError = hasError as Boolean,
          message = message as String,
          moreResultsExists = moreResultsExists as Boolean,
          status = status as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?:
          CashTransferRequestsListResponse::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lookup matches the five property types, an int for the mask and the marker class;
      // mask0 fills that int slot and the marker argument is null.
      return constructor.newInstance(
          data,
          hasError,
          message,
          moreResultsExists,
          status,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CashTransferRequestsListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All five keys are written in options order, and data is handed to the list adapter even when
    // it is null.
    writer.beginObject()
    writer.name("data")
    this.nullableListOfCashTransferDetailsDTOAdapter.toJson(writer, value_.data)
    writer.name("hasError")
    this.booleanAdapter.toJson(writer, value_.hasError)
    writer.name("message")
    this.stringAdapter.toJson(writer, value_.message)
    writer.name("moreResultsExists")
    this.booleanAdapter.toJson(writer, value_.moreResultsExists)
    writer.name("status")
    this.intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CashTransferRequestsListResponse").append(')')
  }
}
