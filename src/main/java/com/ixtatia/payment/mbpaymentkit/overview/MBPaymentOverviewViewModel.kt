/*
 * Drives the payment overview: one updateData call makes sure a payment customer exists, then
 * loads the payment methods, and publishes results through two LiveData streams. The work runs on
 * the IO dispatcher inside viewModelScope, so it is cancelled with the ViewModel and every update
 * is posted rather than set. Failures in either network step become status and message pairs on
 * responseErrors. paymentInfoItems receives either the loaded list or an empty MethodList.
 */
package com.ixtatia.payment.mbpaymentkit.overview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtatia.payment.mbpaymentkit.base.MBPaymentProvider
import com.ixtatia.payment.mbpaymentkit.extensions.default
import com.ixtatia.payment.mbpaymentkit.network.model.MethodList
import com.ixtatia.payment.mbpaymentkit.network.model.Status
import com.ixtatia.payment.mbpaymentkit.network.service.MBBaseService.ClientException
import com.ixtatia.payment.mbpaymentkit.network.service.MBBaseService.ServerException
import com.ixtatia.payment.mbpaymentkit.network.service.MBBaseService.UnauthorizedException
import com.ixtatia.payment.mbpaymentkit.network.service.MBPaymentService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Payment overview view model to handle methods list api and customer creation api
 *
 * @constructor create an payment overview viewmodel instance
 * @param serviceProvider To create a payment service instance
 */
internal class MBPaymentOverviewViewModel(serviceProvider: MBPaymentProvider) : ViewModel() {

    /**
     * Built once per ViewModel from the provider and shared by both network steps.
     */
    private val mbPaymentService: MBPaymentService = MBPaymentService(serviceProvider)
    /**
     * Receives the loaded methods, or an empty MethodList whenever the customer step or the
     * methods request fails, so observers get a value on both success and failure paths.
     */
    val paymentInfoItems = MutableLiveData<MethodList>()
    /**
     * Each failure posts a whole new list, replacing earlier errors rather than adding to them.
     */
    val responseErrors = MutableLiveData<List<Pair<Status?, String?>>>().default(null)

    /**
     * create customer and if successful, get payment methods
     */
    fun updateData(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val customerExists = createCustomer()
            // The methods request is made only after customer creation reports success.
            if (customerExists) {
                fetchPaymentMethods()
            } else {
                // Keeps paymentInfoItems emitting after a failed customer step, alongside the
                // errors createCustomer has already posted.
                paymentInfoItems.postValue(MethodList())
            }
        }

    /**
     * create customer
     *
     * @return status of customer creation request
     */
    private suspend fun createCustomer(): Boolean {
        return try {
            val customerInfo = mbPaymentService.createCustomer()
            // Only the first result's status is checked, and an existing customer counts as
            // success just like a new one: CUSTOMER_ALREADY_EXISTS returns true and posts no
            // error.
            if (customerInfo?.firstOrNull()?.status == Status.CUSTOMER_ALREADY_EXISTS || customerInfo?.firstOrNull()?.status == Status.CREATION_SUCCESSFUL) {
                true
            } else {
                // Otherwise every returned result becomes a status and description pair.
                responseErrors.postValue(customerInfo?.map { Pair(it.status, it.description) })
                false
            }
        } catch (serverException: ServerException) {
            // Each exception becomes a single pair whose text joins the exception code and message
            // with a space.
            responseErrors.postValue(listOf(Pair(Status.INVALID_REQUEST, "${serverException.code} ${serverException.message}")))
            false
        } catch (ioException: IOException) {
            responseErrors.postValue(listOf(Pair(Status.INVALID_REQUEST, ioException.message.toString())))
            false
        } catch (unauthorizedException: UnauthorizedException) {
            // Unauthorized failures get their own status, so observers can tell them apart from
            // the INVALID_REQUEST cases.
            responseErrors.postValue(listOf(Pair(Status.CUSTOMER_NOT_AUTHORIZED, "${unauthorizedException.code} ${unauthorizedException.message}")))
            false
        } catch (clientException: ClientException) {
            responseErrors.postValue(listOf(Pair(Status.INVALID_REQUEST, "${clientException.code} ${clientException.message}")))
            false
        }
    }

    /**
     * get available methods list in the payment overview
     */
    private suspend fun fetchPaymentMethods() {
        try {
            val responseMethodList = mbPaymentService.getPaymentMethods()
            // A null response or null results skips to the elvis branch, which posts an empty list
            // and no error.
            responseMethodList?.results?.let {
                // Success depends on the first result only; any other status reports every result
                // as an error.
                when (it.firstOrNull()?.status) {
                    Status.PROCESS_SUCCESSFUL -> paymentInfoItems.postValue(responseMethodList)
                    else -> {
                        responseErrors.postValue(it.map { methodResult ->
                            Pair(
                                methodResult.status,
                                methodResult.description
                            )
                        })
                        paymentInfoItems.postValue(MethodList())
                    }
                }
            } ?: paymentInfoItems.postValue(MethodList())
        } catch (serverException: ServerException) {
            // These handlers mirror createCustomer's, but each one also posts an empty MethodList.
            responseErrors.postValue(listOf(Pair(Status.INVALID_REQUEST, "${serverException.code} ${serverException.message}")))
            paymentInfoItems.postValue(MethodList())
        } catch (ioException: IOException) {
            responseErrors.postValue(listOf(Pair(Status.INVALID_REQUEST, ioException.message.toString())))
            paymentInfoItems.postValue(MethodList())
        } catch (unauthorizedException: UnauthorizedException) {
            responseErrors.postValue(listOf(Pair(Status.CUSTOMER_NOT_AUTHORIZED, "${unauthorizedException.code} ${unauthorizedException.message}")))
            paymentInfoItems.postValue(MethodList())
        } catch (clientException: ClientException) {
            responseErrors.postValue(listOf(Pair(Status.INVALID_REQUEST, "${clientException.code} ${clientException.message}")))
            paymentInfoItems.postValue(MethodList())
        }
    }
}
