/*
 * Pairs a status with optional data and a message. success carries data only; error carries a
 * message with optional data and a network flag; loading carries optional data. isNetworkError
 * stays null unless error is given a value for it.
 */
package com.live.poco.view

data class BaseResource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val isNetworkError: Boolean? = null,
) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T): BaseResource<T> = BaseResource(Status.SUCCESS, data, null)

        fun <T> error(message: String, data: T? = null, isNetworkError: Boolean? = null): BaseResource<T> =
            BaseResource(Status.ERROR, data, message, isNetworkError)

        fun <T> loading(data: T? = null): BaseResource<T> = BaseResource(Status.LOADING, data, null)
    }
}
