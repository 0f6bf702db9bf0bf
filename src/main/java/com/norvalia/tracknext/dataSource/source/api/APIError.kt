/*
 * Models the failures an API call can report as a closed set of error types, each carrying a
 * message. Most are data classes whose equality and printing follow the message.
 * NoConnectionError, PaymentError and NetworkError instead hold a lateinit message and define
 * equality, hashing and printing by hand, so that an unset message acts as null.
 */
package com.norvalia.tracknext.dataSource.source.api

/**
 * Because the class is sealed, every subclass is listed here, so a when over APIError can be
 * exhaustive without an else branch.
 */
sealed class APIError {
    abstract val message: String

    class NoConnectionError protected constructor() : APIError() {
        /**
         * Reading message before it is assigned throws UninitializedPropertyAccessException, so
         * the helpers below check isInitialized first.
         */
        override lateinit var message: String

        // message may be unset; equality and printing then treat it as null
        private fun messageOrNull(): String? = if (this::message.isInitialized) message else null

        override fun equals(other: Any?): Boolean =
            this === other || (other is NoConnectionError && messageOrNull() == other.messageOrNull())

        /**
         * An unset message hashes to 0, which agrees with equals treating two unset instances as
         * equal.
         */
        override fun hashCode(): Int = messageOrNull()?.hashCode() ?: 0

        override fun toString(): String = "NoConnectionError(message=${messageOrNull()})"
    }

    data class UnknownHostException(override val message: String) : APIError()

    /**
     * Handles an unset message the same way NoConnectionError does.
     */
    class PaymentError protected constructor() : APIError() {
        override lateinit var message: String

        // message may be unset; equality and printing then treat it as null
        private fun messageOrNull(): String? = if (this::message.isInitialized) message else null

        override fun equals(other: Any?): Boolean =
            this === other || (other is PaymentError && messageOrNull() == other.messageOrNull())

        override fun hashCode(): Int = messageOrNull()?.hashCode() ?: 0

        override fun toString(): String = "PaymentError(message=${messageOrNull()})"
    }

    data class AuthFailureError(override val message: String) : APIError()

    data class ServerError(override val message: String) : APIError()

    data class ResourceForbidden(override val message: String) : APIError()

    data class InternalServerError(override val message: String) : APIError()

    data class ResourceRemoved(override val message: String) : APIError()

    /**
     * Handles an unset message the same way NoConnectionError does.
     */
    class NetworkError protected constructor() : APIError() {
        override lateinit var message: String

        // message may be unset; equality and printing then treat it as null
        private fun messageOrNull(): String? = if (this::message.isInitialized) message else null

        override fun equals(other: Any?): Boolean =
            this === other || (other is NetworkError && messageOrNull() == other.messageOrNull())

        override fun hashCode(): Int = messageOrNull()?.hashCode() ?: 0

        override fun toString(): String = "NetworkError(message=${messageOrNull()})"
    }

    data class ParseError(override val message: String) : APIError()

    data class TimeoutError(override val message: String) : APIError()
}
