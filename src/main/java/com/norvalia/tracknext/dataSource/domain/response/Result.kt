/*
 * Sealed result type whose NetworkException case carries an error message.
 */
package com.norvalia.tracknext.dataSource.domain.response

sealed class Result<out T> {
    data class NetworkException(val error: String) : Result<Nothing>()
}
