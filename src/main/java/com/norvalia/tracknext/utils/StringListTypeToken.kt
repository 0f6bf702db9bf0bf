/*
 * Gives Gson the generic nullable List<String?> type for deserialisation.
 */
package com.norvalia.tracknext.utils

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String?>?>()
