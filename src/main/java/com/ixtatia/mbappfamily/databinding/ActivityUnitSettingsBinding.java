/*
 * Binding of the activity_unit_settings layout: the views the screen reads and its model variable.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.ixtatia.mbappfamily.units.UnitSettingsViewModel;

public abstract class ActivityUnitSettingsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once by the constructor from the concrete binding's
   * lookup by id.
   */
  @NonNull
  public final RadioButton radio12Hours;

  @NonNull
  public final RadioButton radio24Hour;

  @NonNull
  public final RadioButton radioBar;

  @NonNull
  public final RadioButton radioCelcius;

  @NonNull
  public final RadioButton radioFahrenheit;

  @NonNull
  public final RadioGroup radioGroupSpeedDistance;

  @NonNull
  public final RadioGroup radioGroupTemperature;

  @NonNull
  public final RadioGroup radioGroupTime;

  @NonNull
  public final RadioGroup radioGroupTirePressure;

  @NonNull
  public final RadioButton radioKm;

  @NonNull
  public final RadioButton radioKpa;

  @NonNull
  public final RadioButton radioMi;

  @NonNull
  public final RadioButton radioPsi;

  /**
   * The three segment fields are nested bindings of included layouts, not plain views, so their
   * own views are reached through them.
   */
  @NonNull
  public final ViewPartSegmentGroupElectricBinding segmentElectric;

  @NonNull
  public final ViewPartSegmentGroupGasBinding segmentGas;

  @NonNull
  public final ViewPartSegmentGroupPetrolBinding segmentPetrol;

  /**
   * Stored by the concrete setModel and returned by getModel, it is null until set; the concrete
   * executeBindings reads none of it, so this binding fills no view from it.
   */
  @Bindable
  protected UnitSettingsViewModel mModel;

  /**
   * Takes sixteen views by position: nine RadioButtons, four RadioGroups and three segment
   * bindings. Two same-typed arguments such as radioKm and radioMi can be swapped without a
   * compile error, which would leave each field holding the other button.
   */
  protected ActivityUnitSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radio12Hours, RadioButton radio24Hour, RadioButton radioBar, RadioButton radioCelcius, RadioButton radioFahrenheit, RadioGroup radioGroupSpeedDistance, RadioGroup radioGroupTemperature, RadioGroup radioGroupTime, RadioGroup radioGroupTirePressure, RadioButton radioKm, RadioButton radioKpa, RadioButton radioMi, RadioButton radioPsi, ViewPartSegmentGroupElectricBinding segmentElectric, ViewPartSegmentGroupGasBinding segmentGas, ViewPartSegmentGroupPetrolBinding segmentPetrol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio12Hours = radio12Hours;
    this.radio24Hour = radio24Hour;
    this.radioBar = radioBar;
    this.radioCelcius = radioCelcius;
    this.radioFahrenheit = radioFahrenheit;
    this.radioGroupSpeedDistance = radioGroupSpeedDistance;
    this.radioGroupTemperature = radioGroupTemperature;
    this.radioGroupTime = radioGroupTime;
    this.radioGroupTirePressure = radioGroupTirePressure;
    this.radioKm = radioKm;
    this.radioKpa = radioKpa;
    this.radioMi = radioMi;
    this.radioPsi = radioPsi;
    this.segmentElectric = segmentElectric;
    this.segmentGas = segmentGas;
    this.segmentPetrol = segmentPetrol;
  }

  /**
   * The concrete version stores the model, notifies BR.model listeners and requests a rebind.
   */
  public abstract void setModel(@Nullable UnitSettingsViewModel model);

  /**
   * Returns null until setModel has been called.
   */
  @Nullable
  public UnitSettingsViewModel getModel() {
    return mModel;
  }
}
