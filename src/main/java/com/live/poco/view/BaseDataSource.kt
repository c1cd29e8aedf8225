/*
 * Turns a suspending Retrofit call into a BaseResource. A success needs both a 2xx response and a
 * non-null body; anything else becomes an error whose message is the code and the status message,
 * for example "204 No Content" for an empty body.
 */
package com.live.poco.view

import retrofit2.Response
import java.io.IOException
import java.util.concurrent.CancellationException

abstract class BaseDataSource {

    protected suspend fun <T> getResult(call: suspend () -> Response<T>): BaseResource<T> {
        return try {
            val response = call()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                BaseResource.success(body)
            } else {
                BaseResource.error("${response.code()} ${response.message()}")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops, instead of the cancellation
            // becoming an error result.
            throw e
        } catch (e: Exception) {
            // isNetworkError is true only for an IOException, such as a timeout; other exceptions
            // give false.
            BaseResource.error(e.message ?: e.toString(), isNetworkError = e is IOException)
        }
    }
}
