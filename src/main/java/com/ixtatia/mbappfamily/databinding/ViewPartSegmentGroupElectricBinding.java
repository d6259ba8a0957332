/*
 * Binding of the view_part_segment_group_electric layout: the views the screen reads.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment;
import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup;

public abstract class ViewPartSegmentGroupElectricBinding extends ViewDataBinding {
  @NonNull
  public final MBSegmentGroup groupElectric;

  @NonNull
  public final MBSegment segmentKmKwh;

  @NonNull
  public final MBSegment segmentKwh100Km;

  @NonNull
  public final MBSegment segmentKwh100Miles;

  @NonNull
  public final MBSegment segmentMilesKwh;

  @NonNull
  public final MBSegment segmentMpge;

  /**
   * Every view comes from the concrete binding's id map and is assigned once. The parameter order
   * must match the casts in ViewPartSegmentGroupElectricBindingImpl.
   */
  protected ViewPartSegmentGroupElectricBinding(Object _bindingComponent, View _root, int _localFieldCount, MBSegmentGroup groupElectric, MBSegment segmentKmKwh, MBSegment segmentKwh100Km, MBSegment segmentKwh100Miles, MBSegment segmentMilesKwh, MBSegment segmentMpge) {
    // The subclass passes 0 local fields, so the base class watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupElectric = groupElectric;
    this.segmentKmKwh = segmentKmKwh;
    this.segmentKwh100Km = segmentKwh100Km;
    this.segmentKwh100Miles = segmentKwh100Miles;
    this.segmentMilesKwh = segmentMilesKwh;
    this.segmentMpge = segmentMpge;
  }
}
