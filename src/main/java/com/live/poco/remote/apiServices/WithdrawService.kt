/*
 * Wraps the withdrawal calls: request a withdrawal, confirm an order by its id, read withdrawal
 * info and status history, and save bank details. Both withdrawal POST calls parse into
 * RequestWithdrawResponse. The two history calls return bare models and so throw on an HTTP error,
 * while the other calls return Response for the caller to check.
 */
package com.live.poco.remote.apiServices

import com.live.poco.remote.data.withdrawPayment.BankDetailsModel
import com.live.poco.remote.data.withdrawPayment.BankDetailsResponse
import com.live.poco.remote.data.withdrawPayment.RequestWithdrawResponse
import com.live.poco.remote.data.withdrawPayment.WithdrawAllHistoryResponse
import com.live.poco.remote.data.withdrawPayment.WithdrawHistoryResponse
import com.live.poco.remote.data.withdrawPayment.WithdrawInfoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WithdrawService {

    /**
     * The amount is sent as a String form field, exactly as the caller passes it; nothing here
     * converts or checks it.
     */
    @FormUrlEncoded
    @POST("api/withdraw/request_withdraw")
    suspend fun postRequestWithdraw(
        @Field("user_id") userId: String,
        @Field("amount") amount: String,
    ): Response<RequestWithdrawResponse>

    @FormUrlEncoded
    @POST("api/withdraw/confirm")
    suspend fun postWithdrawConfirmation(
        @Field("user_id") userId: String,
        @Field("order_id") orderId: String,
    ): Response<RequestWithdrawResponse>

    @GET("api/withdraw/all_request_statuses")
    suspend fun getWithdrawAllHistoryStatus(
        @Query("user_id") userId: String,
        @Query("page_no") pageNo: Int,
    ): WithdrawAllHistoryResponse


    /**
     * Pages like getWithdrawAllHistoryStatus but filters by the status query value.
     */
    @GET("api/withdraw/request_statuses")
    suspend fun getWithdrawHistoryStatus(
        @Query("user_id") userId: String,
        @Query("status") status: String,
        @Query("page_no") pageNo: Int,
    ): WithdrawHistoryResponse

    @GET("api/withdraw/withdrawl_info")
    suspend fun getWithdrawInfo(
        @Query("user_id") userId: String,
    ): Response<WithdrawInfoResponse>



    @POST("api/withdraw/save_bank_info")
    suspend fun postBankInfo(
        @Body bankDetailsModel: BankDetailsModel,
    ): Response<BankDetailsResponse>

}
