/*
 * Runs the reset-link request on the IO dispatcher and suspends until its Response is stored in
 * the holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun APIDataSourceImpl.sendResetLinkOnConfirmationIo(
    response: Ref.ObjectRef<Response<*>>, url: String
) = withContext(Dispatchers.IO) { sendResetLinkOnConfirmationRequest(response, url) }
