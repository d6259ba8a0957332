/*
 * The support message of a signed-in user: the question (with the time of the problem and the
 * selected vehicle) goes to the support bot first; when its answer does not help, the message is
 * sent to the customer assistance centre (CAC) by mail. Each step shows its own part of the screen.
 */
package com.ixtatia.mbappfamily.support.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.support.models.ImageItem
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbsupportkit.MBSupportKit
import com.ixtatia.mbsupportkit.common.MessageAnswer
import com.ixtatia.mbsupportkit.common.MessageAnswerType
import com.ixtatia.mbsupportkit.common.MessageQuestion
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class SupportMessageViewModel(app: Application) : AndroidViewModel(app) {

    val message = MutableLiveData("")
    val sendMessageEnabled = MutableLiveData(false)
    val messageEnterVisible = MutableLiveData(true)
    val messageDetailsVisible = MutableLiveData(false)
    val dateTime = MutableLiveData("")
    val selectedCar = MutableLiveData(MBCarKit.selectedFinOrVin()?.let { MBCarKit.loadVehicleByVin(it) }?.let { "${it.model} ${it.licensePlate}" })
    val vehicleSelectionVisible = MutableLiveData(selectedCar.value != null)
    val imageList = MutableLiveArrayList<ImageItem>()
    val imageGridVisible = MutableLiveData(false)
    val progressVisible = MutableLiveData(false)
    val botAnswer = MutableLiveData<String>()
    val botAnswerVisible = MutableLiveData(false)
    val cacSuccessVisible = MutableLiveData(false)
    val cacErrorVisible = MutableLiveData(false)
    val cacErrorMessage = MutableLiveData<String>()
    val cacReturnVisible = MutableLiveData(false)

    val shareEvent = MutableLiveEvent<String>()
    val dateTimeEvent = MutableLiveUnitEvent()
    val dataDialogEvent = MutableLiveUnitEvent()

    fun onQuestionChanged(text: CharSequence?) {
        if (message.value != text?.toString()) message.value = text?.toString()
        sendMessageEnabled.value = !text.isNullOrBlank()
    }

    fun onDateTimeClick() = dateTimeEvent.sendEvent()

    fun onDataDialogClick() = dataDialogEvent.sendEvent()

    fun onShareClick() = botAnswer.value?.let { shareEvent.sendEvent(it) }

    /** The question goes to the bot; the screen then shows the message and the bot's answer. */
    fun onAskButtonClick() {
        messageEnterVisible.value = false
        messageDetailsVisible.value = true
        imageGridVisible.value = imageList.value.isNotEmpty()
        send { token, question -> MBSupportKit.cacMessageService().sendBotMessage(token, question) }
    }

    /** The message goes to the support centre by mail (after an unhelpful answer or a failed try). */
    fun retryCacMail() = send { token, question -> MBSupportKit.cacMessageService().sendSupportMail(token, question) }

    fun backToInput() {
        hideAnswers()
        messageDetailsVisible.value = false
        messageEnterVisible.value = true
    }

    fun resetAll() {
        backToInput()
        message.value = ""
        dateTime.value = ""
        imageList.clearAndDispatch()
    }

    private fun send(request: (String, MessageQuestion) -> FutureTask<MessageAnswer, ResponseError<out RequestError>>) {
        hideAnswers()
        progressVisible.value = true
        MBIngressKit.refreshTokenIfRequired()
            .onComplete { token -> request(token.jwtToken.plainToken, question()).onComplete { progressVisible.postValue(false); show(it) } }
            .onFailure { progressVisible.value = false; showError(MessageAnswerType.ERROR) }
    }

    /** The question with the time of the problem and the vehicle, where given. */
    private fun question(): MessageQuestion {
        val app = getApplication<Application>()
        val details = listOfNotNull(
            dateTime.value?.takeIf { it.isNotBlank() }?.let { app.getString(R.string.rssm_message_time, it) },
            selectedCar.value?.let { app.getString(R.string.rssm_message_vehicle, it) }
        )
        return MessageQuestion((listOf(message.value.orEmpty()) + details).joinToString("\n"), format(MBAppFamily.userLocaleSettings()))
    }

    private fun show(answer: MessageAnswer) = when (answer.type) {
        MessageAnswerType.BOT_ANSWER -> {
            botAnswer.postValue(answer.text)
            botAnswerVisible.postValue(true)
        }
        MessageAnswerType.CAC_MAIL_SEND -> cacSuccessVisible.postValue(true)
        else -> showError(answer.type)
    }

    /** Refused content can be changed: those errors offer the way back to the input. */
    private fun showError(type: MessageAnswerType) {
        val app = getApplication<Application>()
        cacErrorMessage.postValue(app.getString(when (type) {
            MessageAnswerType.ERROR_MALWARE -> R.string.rssm_error_malware
            MessageAnswerType.ERROR_REQUEST -> R.string.rssm_error_request
            MessageAnswerType.ERROR_NETWORK -> R.string.rssm_error_network
            else -> R.string.rssm_error_general
        }))
        cacReturnVisible.postValue(type == MessageAnswerType.ERROR_MALWARE || type == MessageAnswerType.ERROR_REQUEST)
        cacErrorVisible.postValue(true)
    }

    private fun hideAnswers() {
        botAnswerVisible.value = false
        cacSuccessVisible.value = false
        cacErrorVisible.value = false
    }
}
