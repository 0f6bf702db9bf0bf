/*
 * Prints a non-null throwable's message to standard output and skips null.
 */
package com.norvalia.tracknext.dataSource.source.api

object FetchFromNetworkErrorLogger : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable != null) {
            println(throwable.message)
        }
    }
}
