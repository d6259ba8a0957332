/*
 * The month picked on the transactions screen: it starts on the current month and moves a month back or
 * forward within the range the list reports (from the month of the minimum date to the month of the maximum
 * date, at most the current month). Each pick is sent as a DateSelectedEvent (month counted from 0).
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TransactionsViewModel : ViewModel() {

    data class DateSelectedEvent(val year: Int, val month: Int)

    val dateSelectedEvent = MutableLiveEvent<DateSelectedEvent>()
    val monthTitle = MutableLiveData<String>()
    val previousMonthEnabled = MutableLiveData(false)
    val nextMonthEnabled = MutableLiveData(false)

    private val selected = monthOf(Date())
    private var minimum: Calendar? = null
    private var maximum = monthOf(Date())

    init {
        select()
    }

    fun onPreviousMonthClicked() {
        if (previousMonthEnabled.value != true) return
        selected.add(Calendar.MONTH, -1)
        select()
    }

    fun onNextMonthClicked() {
        if (nextMonthEnabled.value != true) return
        selected.add(Calendar.MONTH, 1)
        select()
    }

    fun updateMinimumDate(date: Date) {
        minimum = monthOf(date)
        updateMonthButtons()
    }

    fun updateMaximumDate(date: Date) {
        maximum = monthOf(date)
        updateMonthButtons()
    }

    private fun select() {
        monthTitle.value = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(selected.time)
        dateSelectedEvent.sendEvent(DateSelectedEvent(selected[Calendar.YEAR], selected[Calendar.MONTH]))
        updateMonthButtons()
    }

    private fun updateMonthButtons() {
        previousMonthEnabled.value = minimum?.before(selected) == true
        nextMonthEnabled.value = selected.before(maximum) && selected.before(monthOf(Date()))
    }

    private fun monthOf(date: Date): Calendar = Calendar.getInstance().apply {
        time = date
        set(get(Calendar.YEAR), get(Calendar.MONTH), 1, 0, 0, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
