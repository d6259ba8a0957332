/*
 * Sets the injected fields of TimeslotsFragment; written by hand in the shape of the generated
 * members injectors beside it, with the static setters the Dagger component calls.
 */
package io.mercedesbenz.da.screen.timeslot.ui;

import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator;
import io.mercedesbenz.da.common.time.AppDateTimeFormatter;
import io.mercedesbenz.da.screen.timeslot.state.TimeslotsState;
import io.mercedesbenz.da.screen.timeslot.usecase.LoadInitialTimeslotUseCase;
import io.mercedesbenz.da.screen.timeslot.usecase.LoadTimeslotUseCase;
import io.mercedesbenz.da.screen.timeslot.usecase.SelectDayUseCase;
import io.mercedesbenz.da.screen.timeslot.usecase.SelectTimeslotUseCase;
import io.mercedesbenz.da.screen.timeslot.usecase.SubmitTimeslotUseCase;

/**
 * Static setters for the fields of TimeslotsFragment; the private constructor rules out instances.
 * Each setter assigns one field directly with no null check, and none depends on another being
 * called first.
 */
public final class TimeslotsFragment_MembersInjector {
  private TimeslotsFragment_MembersInjector() {
  }

  /**
   * Booking flow coordinator and, below, the date-time formatter are the only fields here that are
   * not use cases or the store.
   */
  public static void injectCoordinator(TimeslotsFragment instance, BookingFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectDateTimeFormatter(TimeslotsFragment instance, AppDateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  /**
   * Initial and regular timeslot loading arrive as two distinct use cases, each in its own field.
   */
  public static void injectLoadInitialTimeslotUseCase(TimeslotsFragment instance, LoadInitialTimeslotUseCase loadInitialTimeslotUseCase) {
    instance.loadInitialTimeslotUseCase = loadInitialTimeslotUseCase;
  }

  public static void injectLoadTimeslotUseCase(TimeslotsFragment instance, LoadTimeslotUseCase loadTimeslotUseCase) {
    instance.loadTimeslotUseCase = loadTimeslotUseCase;
  }

  /**
   * Day and timeslot selection are separate use cases with separate fields.
   */
  public static void injectSelectDayUseCase(TimeslotsFragment instance, SelectDayUseCase selectDayUseCase) {
    instance.selectDayUseCase = selectDayUseCase;
  }

  public static void injectSelectTimeslotUseCase(TimeslotsFragment instance, SelectTimeslotUseCase selectTimeslotUseCase) {
    instance.selectTimeslotUseCase = selectTimeslotUseCase;
  }

  /**
   * Sets the store typed to TimeslotsState; a store of another state type does not compile here.
   */
  public static void injectStateStore(TimeslotsFragment instance, StateStore<TimeslotsState> stateStore) {
    instance.stateStore = stateStore;
  }

  public static void injectSubmitTimeslotUseCase(TimeslotsFragment instance, SubmitTimeslotUseCase submitTimeslotUseCase) {
    instance.submitTimeslotUseCase = submitTimeslotUseCase;
  }
}
