/*
 * Backs the payment-method screens, validating card input and running backend and Braintree
 * requests on the IO dispatcher. Three per-field validity flags feed the combined isInputValid
 * through a MediatorLiveData. Adding a card first fetches a client token, then builds a
 * BraintreeService with this ViewModel as its listener, so Braintree results come back through the
 * callback overrides into braintreeResponse and braintreeError. Delete, update, create and
 * default-change calls go through requestSafely, which toggles isLoading and turns failures into
 * status/message pairs on paymentErrors. Every update uses postValue because the work runs off the
 * main thread.
 */
package com.ixtatia.payment.mbpaymentkit.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braintreepayments.api.models.Configuration
import com.braintreepayments.api.models.PaymentMethodNonce
import com.ixtatia.payment.mbpaymentkit.extensions.default
import com.ixtatia.payment.mbpaymentkit.network.BraintreeCallbackListener
import com.ixtatia.payment.mbpaymentkit.network.model.AccountHolder
import com.ixtatia.payment.mbpaymentkit.network.model.CreditCardUpdateRequest
import com.ixtatia.payment.mbpaymentkit.network.model.Result
import com.ixtatia.payment.mbpaymentkit.network.model.Status
import com.ixtatia.payment.mbpaymentkit.network.service.BraintreeService
import com.ixtatia.payment.mbpaymentkit.network.service.MBBaseService
import com.ixtatia.payment.mbpaymentkit.network.service.MBPaymentService
import com.ixtatia.payment.mbpaymentkit.utils.InputValidator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException

class MBPaymentAdministrationViewModel(serviceProvider: MBPaymentProvider) : ViewModel(),
    BraintreeCallbackListener {

    /**
     * Stays null until initializeBraintree receives a non-null client token; it is replaced with a
     * new instance on every addPaymentMethod call.
     */
    private var braintreeService: BraintreeService? = null
    private val mbPaymentService = MBPaymentService(serviceProvider)

    val isInputValid = MediatorLiveData<Boolean>()
    /**
     * Holds mixed types: a PaymentMethodNonce, a Configuration, or the Int request code on cancel,
     * so observers must tell them apart by type.
     */
    val braintreeResponse: MutableLiveData<Any> = MutableLiveData()
    val braintreeError: MutableLiveData<List<String>> = MutableLiveData<List<String>>().default(null)
    /**
     * Each pair is a Status plus an optional message, whether it comes from backend results or
     * from a caught exception.
     */
    val paymentErrors: MutableLiveData<List<Pair<Status, String?>>> = MutableLiveData<List<Pair<Status, String?>>>().default(null)
    /**
     * Declared as a MediatorLiveData but no sources are added, so it changes only through
     * postValue.
     */
    val isLoading: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().default(false)
    internal val isCreditCardNumberValid: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    internal val isDateValid: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    internal val isCvvValid: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    val defaultAccountHolder = MutableLiveData<AccountHolder>()

    init {
        // The whole input is valid only when card number, date and CVV are all valid
        isInputValid.addSource(isCreditCardNumberValid) {
            // With all three flags at their false default, the combined value only appears after
            // one source emits, and it turns true only once all three flags are true.
            isInputValid.value = isCreditCardNumberValid.value == true && isDateValid.value == true && isCvvValid.value == true
        }
        isInputValid.addSource(isDateValid) {
            isInputValid.value = isCreditCardNumberValid.value == true && isDateValid.value == true && isCvvValid.value == true
        }
        isInputValid.addSource(isCvvValid) {
            isInputValid.value = isCreditCardNumberValid.value == true && isDateValid.value == true && isCvvValid.value == true
        }
        // Fetched once, when the ViewModel is created.
        defaultAccountHolder.postValue(mbPaymentService.defaultAccountHolder)
    }

    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
        braintreeResponse.postValue(paymentMethodNonce)
    }

    override fun onConfigurationFetched(configuration: Configuration?) {
        braintreeResponse.postValue(configuration)
    }

    override fun onCancel(requestCode: Int) {
        braintreeResponse.postValue(requestCode)
    }

    override fun onError(errorFields: List<String>) {
        braintreeError.postValue(errorFields)
    }

    fun addPaymentMethod(appCompatActivity: AppCompatActivity, creditCardNumber: String, date: String, cvv: String) {
        initializeBraintree(appCompatActivity) {
            // The safe call skips adding the card if the service was not created.
            braintreeService?.addCreditCard(creditCardNumber, date, cvv)
        }
    }

    /**
     * Posts isLoading true, then false once the token arrives or a mapped exception is caught.
     */
    private fun initializeBraintree(appCompatActivity: AppCompatActivity, doOnSuccess: () -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {
        isLoading.postValue(true)
        try {
            val token = mbPaymentService.getClientToken()
            token?.let { clientToken ->
                braintreeService = BraintreeService(appCompatActivity, clientToken, this@MBPaymentAdministrationViewModel)
                isLoading.postValue(false)
                // Runs on an IO dispatcher thread, after braintreeService has been assigned.
                doOnSuccess()
            }
            if (token == null) {
                isLoading.postValue(false)
                paymentErrors.postValue(listOf(Pair(Status.INVALID_REQUEST, null)))
            }
        } catch (exception: MBBaseService.ServerException) {
            isLoading.postValue(false)
            paymentErrors.postValue(listOf(Pair(Status.INVALID_REQUEST, "${exception.code} ${exception.message}")))
        } catch (exception: IOException) {
            isLoading.postValue(false)
            paymentErrors.postValue(listOf(Pair(Status.INVALID_REQUEST, exception.message.toString())))
        } catch (exception: MBBaseService.UnauthorizedException) {
            isLoading.postValue(false)
            paymentErrors.postValue(listOf(Pair(Status.CUSTOMER_NOT_AUTHORIZED, "${exception.code} ${exception.message}")))
        } catch (exception: MBBaseService.ClientException) {
            isLoading.postValue(false)
            paymentErrors.postValue(listOf(Pair(Status.INVALID_REQUEST, "${exception.code} ${exception.message}")))
        }
    }

    fun deletePaymentMethod(token: String, onSuccess: () -> Unit) {
        requestSafely({ mbPaymentService.deletePaymentMethod(token) }, onSuccess)
    }

    fun updatePaymentMethod(token: String, cvv: String, date: String, onSuccess: () -> Unit) {
        requestSafely({ mbPaymentService.updateCreditCard(CreditCardUpdateRequest(cvv, date), token) }, onSuccess)
    }

    fun sendPaymentNonce(nonce: String, firstName: String, surName: String, onSuccess: () -> Unit) {
        requestSafely({ mbPaymentService.createPaymentMethod(nonce, AccountHolder(firstName, surName)) }, onSuccess)
    }

    fun changeDefaultMethod(token: String, onSuccess: () -> Unit) {
        requestSafely({ mbPaymentService.changeDefaultMethod(token) }, onSuccess)
    }

    /**
     * Shared runner for backend calls: it launches on the IO dispatcher, shows loading, and
     * decides success from the returned result list.
     */
    private fun requestSafely(requestFunction: suspend () -> List<Result>?, onSuccess: () -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {
        isLoading.postValue(true)
        try {
            val results = requestFunction()
            // Only the first result's status decides the outcome; for example,
            // [PROCESS_SUCCESSFUL, INVALID_REQUEST] counts as success. A null list gives a null
            // status.
            val status = results?.firstOrNull()?.status
            if (status == Status.CREATION_SUCCESSFUL || status == Status.PROCESS_SUCCESSFUL) {
                isLoading.postValue(false)
                // The callback runs on the IO dispatcher thread, not the main thread.
                onSuccess()
            } else {
                isLoading.postValue(false)
                // Every result is reported as a status/description pair; when results is null,
                // null is posted.
                paymentErrors.postValue(results?.map { Pair(it.status, it.description) })
            }
        } catch (exception: MBBaseService.ServerException) {
            isLoading.postValue(false)
            paymentErrors.postValue(listOf(Pair(Status.INVALID_REQUEST, "${exception.code} ${exception.message}")))
        } catch (exception: IOException) {
            isLoading.postValue(false)
            paymentErrors.postValue(listOf(Pair(Status.INVALID_REQUEST, exception.message.toString())))
        } catch (exception: MBBaseService.UnauthorizedException) {
            isLoading.postValue(false)
            paymentErrors.postValue(listOf(Pair(Status.CUSTOMER_NOT_AUTHORIZED, "${exception.code} ${exception.message}")))
        } catch (exception: MBBaseService.ClientException) {
            isLoading.postValue(false)
            paymentErrors.postValue(listOf(Pair(Status.INVALID_REQUEST, "${exception.code} ${exception.message}")))
        }
    }

    fun setCreditCardInputValid() {
        // Sets the number flag to valid without running InputValidator.
        isCreditCardNumberValid.postValue(true)
    }

    fun validateCreditCardNumberInput(creditCardNumber: String) {
        // Spaces are stripped before validation, so "4111 1111 1111 1111" is checked as
        // "4111111111111111".
        isCreditCardNumberValid.postValue(InputValidator.isCreditCardNumberValid(creditCardNumber.replace(WITH_DELIMITER, WITHOUT_DELIMITER)))
    }

    fun validateDateInput(date: String) {
        // Each field validator updates only its own flag, and the mediator recomputes the combined
        // state.
        isDateValid.postValue(InputValidator.isDateValid(date))
    }

    fun validateCvvInput(cvv: String) {
        isCvvValid.postValue(InputValidator.isCvvValid(cvv))
    }

    companion object {
        /**
         * Used as the replace arguments when validating the card number, so a space becomes an
         * empty string.
         */
        private const val WITHOUT_DELIMITER = ""
        private const val WITH_DELIMITER = " "
    }
}
