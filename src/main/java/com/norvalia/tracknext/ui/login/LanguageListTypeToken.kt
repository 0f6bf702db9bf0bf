package com.norvalia.tracknext.ui.login

import com.google.gson.reflect.TypeToken
import com.norvalia.tracknext.dataSource.domain.response.LanguageResponse

/**
 * Gson type token for a list of languages.
 */
class LanguageListTypeToken : TypeToken<List<LanguageResponse>>()
