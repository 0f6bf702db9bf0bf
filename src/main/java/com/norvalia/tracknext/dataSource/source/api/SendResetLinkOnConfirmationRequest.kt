/*
 * Sends the reset-link call with only the URL, no body and no headers, and stores the Response in
 * the holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import retrofit2.Response

internal suspend fun APIDataSourceImpl.sendResetLinkOnConfirmationRequest(
    response: Ref.ObjectRef<Response<*>>, url: String
) { response.element = apiService.postResetLinkOnConfirmation(url) }
