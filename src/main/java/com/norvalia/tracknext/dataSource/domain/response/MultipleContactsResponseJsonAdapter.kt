/*
 * Converts MultipleContactsResponse to and from JSON with Moshi. fromJson reads the five keys in
 * any order and ignores others. Because the class declares no defaults, it rejects both explicit
 * nulls and absent keys and always calls the primary constructor directly, with no bit mask.
 * toJson writes every field in the fixed options order. Conversion of each element of the data
 * list is left to whatever adapter Moshi supplies for MultipleContactsResponse.Data.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MultipleContactsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultipleContactsResponse>() {
  /**
   * Positions here are the indices that selectName returns, so data is 0 and status is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
      "moreResultsExists", "status")

  /**
   * Built from the parameterized type List<Data> so that Moshi chooses a list adapter that knows
   * the element type.
   */
  private val listOfDataAdapter: JsonAdapter<List<MultipleContactsResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MultipleContactsResponse.Data::class.java), emptySet(), "data")

  /**
   * One adapter serves both hasError and moreResultsExists.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): MultipleContactsResponse {
    var data_: List<MultipleContactsResponse.Data>? = null
    // Unlike GetCustomFormResponse, these all start as null and no mask is tracked, because every
    // field must be present.
    var hasError: Boolean? = null
    var message: String? = null
    var moreResultsExists: Boolean? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data_ = listOfDataAdapter.fromJson(reader)
          if (data_ == null) {
            // An explicit null list fails immediately, while an empty array is accepted and gives
            // an empty list.
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        1 -> {
          hasError = booleanAdapter.fromJson(reader)
          if (hasError == null) {
            throw Util.unexpectedNull("hasError", "hasError", reader)
          }
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) {
            throw Util.unexpectedNull("message", "message", reader)
          }
        }
        3 -> {
          moreResultsExists = booleanAdapter.fromJson(reader)
          if (moreResultsExists == null) {
            throw Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
          }
        }
        4 -> {
          status = intAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
      }
    }
    reader.endObject()
    // Missing keys are caught here in argument order, so when both data and status are absent the
    // error names data.
    return MultipleContactsResponse(
        `data` = data_ ?: throw Util.missingProperty("data_", "data", reader),
        hasError = hasError ?: throw Util.missingProperty("hasError", "hasError", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        moreResultsExists = moreResultsExists ?: throw Util.missingProperty("moreResultsExists",
            "moreResultsExists", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * Passing null throws; callers that need null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, response: MultipleContactsResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDataAdapter.toJson(writer, response.`data`)
    writer.name("hasError")
    booleanAdapter.toJson(writer, response.hasError)
    writer.name("message")
    stringAdapter.toJson(writer, response.message)
    writer.name("moreResultsExists")
    booleanAdapter.toJson(writer, response.moreResultsExists)
    writer.name("status")
    intAdapter.toJson(writer, response.status)
    writer.endObject()
  }

  /**
   * 46 is the 21-character prefix plus the 24-character class name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MultipleContactsResponse").append(')')
      }
}
