/*
 * Loads an agreements list: a 2xx answer with a body succeeds with it, one without a body gives
 * a custom error with its status code; other answers fail through the base handling.
 */
package com.ixtatia.mbingresskit.implementation.network.tasks.agreements

import com.ixtatia.mbingresskit.implementation.network.model.agreement.ApiAgreementsResponse
import com.ixtatia.mbnetworkkit.networking.BaseRetrofitTask
import com.ixtatia.mbnetworkkit.networking.HttpError
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

internal class AgreementsRetrofitTask : BaseRetrofitTask<ApiAgreementsResponse, AgreementsRetrofitTask.Result>() {

    override fun onHandleResponseBody(body: ApiAgreementsResponse?, responseCode: Int) {
        complete(body?.let { Result.Success(it) }
            ?: Result.CustomError(ResponseError.requestError(HttpError.fromCode(responseCode, HttpError.Description(null, null)))))
    }

    sealed class Result {
        class Success(val response: ApiAgreementsResponse) : Result()
        class CustomError(val error: ResponseError<out RequestError>) : Result()
    }
}
