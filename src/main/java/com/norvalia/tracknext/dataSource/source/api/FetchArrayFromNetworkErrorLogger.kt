/*
 * Error callback that prints a throwable's message and ignores a null throwable.
 */
package com.norvalia.tracknext.dataSource.source.api

object FetchArrayFromNetworkErrorLogger : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable != null) {
            println(throwable.message)
        }
    }
}
