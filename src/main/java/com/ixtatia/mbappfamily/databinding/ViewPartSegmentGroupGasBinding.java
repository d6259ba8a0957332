/*
 * Binding of the view_part_segment_group_gas layout: the views the screen reads.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment;
import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup;

public abstract class ViewPartSegmentGroupGasBinding extends ViewDataBinding {
  @NonNull
  public final MBSegmentGroup groupGas;

  @NonNull
  public final MBSegment segmentKg100Km;

  @NonNull
  public final MBSegment segmentKmKg;

  @NonNull
  public final MBSegment segmentMilesKg;

  /**
   * Fields are assigned once from views the concrete binding resolved by id; the parameter order
   * must match its casts.
   */
  protected ViewPartSegmentGroupGasBinding(Object _bindingComponent, View _root, int _localFieldCount, MBSegmentGroup groupGas, MBSegment segmentKg100Km, MBSegment segmentKmKg, MBSegment segmentMilesKg) {
    // The local field count is passed through; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupGas = groupGas;
    this.segmentKg100Km = segmentKg100Km;
    this.segmentKmKg = segmentKmKg;
    this.segmentMilesKg = segmentMilesKg;
  }
}
