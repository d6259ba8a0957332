/*
 * Runs a booking screen where the user picks a day from a horizontal snapping strip, then a
 * timeslot from a vertical list, and submits it. Every user action goes through
 * stateStore.runUseCase with a use case, and most pass render as the callback. render receives the
 * new and previous TimeslotsState and redraws both lists, the date label and the Next button.
 * Snapping the strip or retrying loads a range starting at the snapped or first visible day, and
 * onStart reloads the initial data each time. A shared Handler cycles loading messages while data
 * loads and is stopped when a result arrives or the fragment pauses.
 */
package io.mercedesbenz.da.screen.timeslot.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView

import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.handler.repeat
import io.mercedesbenz.da.common.handler.stop
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator
import io.mercedesbenz.da.common.time.AppDateTimeFormatter
import io.mercedesbenz.da.common.view.LceDataView
import io.mercedesbenz.da.common.widget.StickyHeaderContainer
import io.mercedesbenz.da.common.widget.StickyHeaderItemDecoration
import io.mercedesbenz.da.domain.timeslot.Day
import io.mercedesbenz.da.domain.timeslot.Timeslot
import io.mercedesbenz.da.domain.timeslot.TimeslotDateRange
import io.mercedesbenz.da.domain.timeslot.generateInitialDayStripItems
import io.mercedesbenz.da.domain.timeslot.toDayStripItems
import io.mercedesbenz.da.screen.timeslot.R
import io.mercedesbenz.da.screen.timeslot.di.setupDependencyInjection
import io.mercedesbenz.da.screen.timeslot.state.TimeslotsState
import io.mercedesbenz.da.screen.timeslot.usecase.LoadInitialTimeslotUseCase
import io.mercedesbenz.da.screen.timeslot.usecase.LoadTimeslotUseCase
import io.mercedesbenz.da.screen.timeslot.usecase.SelectDayUseCase
import io.mercedesbenz.da.screen.timeslot.usecase.SelectTimeslotUseCase
import io.mercedesbenz.da.screen.timeslot.usecase.SubmitTimeslotUseCase

import java.util.Locale

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.format.TextStyle

internal class TimeslotsFragment : DigitalAssistantFragment() {
    /**
     * Filled by setupDependencyInjection in onAttach, so every injected field is ready before
     * onViewCreated or onStart use them.
     */
    @Inject lateinit var coordinator: BookingFlowCoordinator
    @Inject lateinit var dateTimeFormatter: AppDateTimeFormatter
    @Inject lateinit var loadInitialTimeslotUseCase: LoadInitialTimeslotUseCase
    @Inject lateinit var loadTimeslotUseCase: LoadTimeslotUseCase
    @Inject lateinit var selectDayUseCase: SelectDayUseCase
    @Inject lateinit var selectTimeslotUseCase: SelectTimeslotUseCase
    @Inject lateinit var stateStore: StateStore<TimeslotsState>
    @Inject lateinit var submitTimeslotUseCase: SubmitTimeslotUseCase

    private lateinit var btnNext: View
    private lateinit var dayStripAdapter: DayStripAdapter
    private lateinit var dayStripLayoutManager: LinearLayoutManager
    private lateinit var timeslotsAdapter: TimeslotsAdapter

    /**
     * Created lazily on first use, either by the loading animation or by a stop call; the same
     * instance is shared by showLoadingMessage, render and onPause.
     */
    private val handler: Handler by lazy { Handler() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setupDependencyInjection()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_timeslots, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(R.string.booking__timeslot_selection__screen_title)

        btnNext = view.findViewById(R.id.nextButton)
        btnNext.setOnClickListener { submitTimeslot() }

        // Tapping a timeslot row hands the Timeslot to triggerSelectedItem, which runs the
        // selection use case and re-renders.
        timeslotsAdapter = TimeslotsAdapter(dateTimeFormatter, ::triggerSelectedItem)
        requireView().findViewById<RecyclerView>(R.id.lstTimeslots).run {
            layoutManager = LinearLayoutManager(context)
            adapter = timeslotsAdapter
            addItemDecoration(TimeslotItemDecoration())
        }

        // Keep the list scrolled to the top when new items are inserted at its start
        timeslotsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only insertions at index 0 force the scroll; inserts further down leave the
                // user's scroll position alone.
                if (positionStart == 0) {
                    requireView().findViewById<RecyclerView>(R.id.lstTimeslots).layoutManager?.scrollToPosition(0)
                }
            }
        })

        dayStripAdapter = DayStripAdapter { triggerDaySelection(it) }
        dayStripLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<MultiSnapRecyclerView>(R.id.dayStrip).run {
            layoutManager = dayStripLayoutManager
            adapter = dayStripAdapter
            // The sticky month header is drawn at positions where isShowMonthNameAtPosition
            // returns true.
            addItemDecoration(StickyHeaderItemDecoration(requireView().findViewById(R.id.monthNameHeaderContainer), ::isShowMonthNameAtPosition))
            // Each snap of the strip loads timeslots for the range starting at the snapped day.
            setOnSnapListener { position -> loadTimeslotsForPosition(position) }
        }

        val monthNameTextView = requireView().findViewById<StickyHeaderContainer>(R.id.monthNameHeaderContainer).findViewById<TextView>(R.id.monthName)
        // Binds the header text to the full month name of the day at the given position, in the
        // device's default locale.
        requireView().findViewById<StickyHeaderContainer>(R.id.monthNameHeaderContainer).setOnBindDataListener { position ->
            val monthName = dayStripAdapter.monthAt(position).getDisplayName(TextStyle.FULL, Locale.getDefault())
            monthNameTextView.text = monthName
        }

        requireView().findViewById<LceDataView>(R.id.lceTimeslotList).onRetryClickListener = {
            // NO_POSITION comes back when the strip shows no item, and then nothing is known to
            // load a range from, so the initial load is retried instead.
            val firstVisibleItemPosition = dayStripLayoutManager.findFirstVisibleItemPosition()
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                loadInitialTimeslots()
            } else {
                loadTimeslotsForPosition(firstVisibleItemPosition)
            }
        }
    }

    /**
     * The first item always gets a header, and so does each first day of a month. For example, a
     * strip starting on the 30th of a 31-day month shows headers at positions 0 and 2.
     */
    private fun isShowMonthNameAtPosition(position: Int) = position == 0 || dayStripAdapter.dayOfMonthAt(position) == 1

    private fun triggerDaySelection(day: Day) {
        stateStore.runUseCase(selectDayUseCase, day.date, ::render)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen reloads the initial timeslots.
        loadInitialTimeslots()
    }

    override fun onPause() {
        super.onPause()
        // Stops any running loading-message animation so it does not keep posting while the
        // fragment is paused.
        handler.stop()
    }

    private fun loadInitialTimeslots() {
        stateStore.runUseCase(loadInitialTimeslotUseCase, ::render)
    }

    private fun loadTimeslotsForPosition(position: Int) {
        // Builds a range from the day at the position to seven days after it. For example, a strip
        // item for day D yields TimeslotDateRange(D, D plus 7 days).
        val range = with(dayStripAdapter.currentList[position].day.date) { TimeslotDateRange(this, plusDays(7)) }
        stateStore.runUseCase(loadTimeslotUseCase, range, ::render)
    }

    private fun submitTimeslot() {
        // No render callback is passed here; once the use case completes control moves on to the
        // coordinator.
        stateStore.runUseCase(submitTimeslotUseCase, Unit, onCompleteBlock = { coordinator.timeslotSubmitted() })
    }

    private fun triggerSelectedItem(item: Timeslot) {
        stateStore.runUseCase(selectTimeslotUseCase, item, ::render)
    }

    /**
     * oldState is used to detect the first time a day becomes selected, which is when the strip is
     * scrolled to that day's page.
     */
    private fun render(state: TimeslotsState, oldState: TimeslotsState) {
        val lceDataView = requireView().findViewById<LceDataView>(R.id.lceTimeslotList)
        // Each branch except loading stops the handler, so the rotating loading messages end as
        // soon as an error, empty result or data arrives.
        lceDataView.setData(
            data = state.items,
            loadingBlock = {
                showLoadingMessage()
            },
            errorBlock = {
                handler.stop()
            },
            emptyBlock = {
                handler.stop()
                dayStripAdapter.submitList(generateInitialDayStripItems())
            },
            contentBlock = {
                handler.stop()
                val items = it.toDayStripItems(state.selectedDay)
                dayStripAdapter.submitList(items)

                val selectedDay = state.selectedDay
                val timeslotsPreferences = state.userPreferences
                if (selectedDay != null && timeslotsPreferences != null) {
                    requireView().findViewById<TextView>(R.id.dateOfTimeslot).text = dateTimeFormatter.formatDate(selectedDay.date)
                    // A selected day with no entry in the loaded map shows an empty list instead
                    // of failing.
                    timeslotsAdapter.submitData(it[selectedDay] ?: listOf(), state.selectedTimeslot, timeslotsPreferences.clockSystem)

                    // On the first selection, scroll the day strip to the page of seven days holding the selected day
                    if (oldState.selectedDay == null) {
                        // If the selected day is not in the items, indexOfFirst gives -1, and
                        // integer division turns that into page 0. For a day at position 10, the
                        // page is 10 / 7 = 1, so the strip scrolls to position 7.
                        val selectedDayPosition = items.indexOfFirst { it.day == selectedDay }
                        val selectedDayOnPage = selectedDayPosition / 7
                        requireView().findViewById<MultiSnapRecyclerView>(R.id.dayStrip).scrollToPosition(selectedDayOnPage * 7)
                    }
                }
            }
        )

        // Set on every render, whatever branch the data view takes, so Next is enabled only while
        // a timeslot is selected.
        btnNext.isEnabled = state.selectedTimeslot != null
    }

    private fun showLoadingMessage() {
        val messages = listOf(
            getString(R.string.booking__timeslot_selection__loading__message_dealership),
            getString(R.string.booking__timeslot_selection__loading__message_personnel),
            getString(R.string.booking__timeslot_selection__loading__message_timeslots)
        )
        // The counters are local, so each call restarts at the first message and the FADE_IN
        // stage.
        val stages = AnimationStage.values()
        var animationIndex = 0
        var stageIndex = 0

        // The message index advances only on FADE_IN. With three stages per cycle, each message
        // stays for three ticks, and the three messages repeat in order.
        val changeMessage = { messages[animationIndex++ % messages.size] }
        val changeStage = { stages[stageIndex++ % stages.size] }

        // The block is handed to handler.repeat together with TEXT_ANIMATION_INTERVAL. Each run
        // moves to the next stage in the order FADE_IN, SHOW_TEXT, FADE_OUT, then back to FADE_IN.
        handler.repeat(TEXT_ANIMATION_INTERVAL, {
            when (changeStage()) {
                AnimationStage.FADE_IN -> {
                    requireView().findViewById<TextView>(R.id.lceLoadingMessage).text = changeMessage()
                    // The transition is set again before every fade-in so that transitionToEnd
                    // always runs from start to end.
                    requireView().findViewById<MotionLayout>(R.id.lceLoading).setTransition(R.id.start, R.id.end)
                    requireView().findViewById<MotionLayout>(R.id.lceLoading).transitionToEnd()
                }
                AnimationStage.FADE_OUT -> {
                    requireView().findViewById<MotionLayout>(R.id.lceLoading).transitionToStart()
                }
                else -> {
                    // Nothing to do while the text is shown
                }
            }
        })
    }

    /**
     * Reads the date of the strip item at the position in the adapter's current list. The month
     * header helpers below build on it.
     */
    private fun DayStripAdapter.dateAt(position: Int): LocalDate {
        return currentList[position].day.date
    }

    private fun DayStripAdapter.dayOfMonthAt(position: Int): Int {
        return dateAt(position).dayOfMonth
    }

    private fun DayStripAdapter.monthAt(position: Int): Month {
        return dateAt(position).month
    }

    private enum class AnimationStage {
        /**
         * The order of the constants is the order changeStage cycles through them.
         */
        FADE_IN, SHOW_TEXT, FADE_OUT
    }
}
