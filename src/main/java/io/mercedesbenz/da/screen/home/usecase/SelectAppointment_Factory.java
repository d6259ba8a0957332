/*
 * Creates SelectAppointment use cases for Dagger by combining a SelectedAppointmentRepository with
 * a HomeTracking instance. Both come from providers stored at construction and resolved only when
 * get is called, and newInstance takes both values directly.
 */
package io.mercedesbenz.da.screen.home.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.appointment.SelectedAppointmentRepository;
import io.mercedesbenz.da.tracking.HomeTracking;

import javax.inject.Provider;

public final class SelectAppointment_Factory implements Factory<SelectAppointment> {
  private final Provider<SelectedAppointmentRepository> repoProvider;

  private final Provider<HomeTracking> trackingProvider;

  public SelectAppointment_Factory(
      Provider<SelectedAppointmentRepository> repoProvider,
      Provider<HomeTracking> trackingProvider) {
    this.repoProvider = repoProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Each call builds a new SelectAppointment; repoProvider is asked before trackingProvider, and a
   * failure in the first stops the second.
   */
  @Override
  public SelectAppointment get() {
    return new SelectAppointment(repoProvider.get(), trackingProvider.get());
  }

  public static SelectAppointment_Factory create(
      Provider<SelectedAppointmentRepository> repoProvider,
      Provider<HomeTracking> trackingProvider) {
    return new SelectAppointment_Factory(repoProvider, trackingProvider);
  }

  /**
   * The parameter order matches SelectAppointment's constructor, with the repository first and the
   * tracking second.
   */
  public static SelectAppointment newInstance(
      SelectedAppointmentRepository selectedAppointmentRepo, HomeTracking tracking) {
    return new SelectAppointment(selectedAppointmentRepo, tracking);
  }
}
