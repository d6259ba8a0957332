/*
 * Binding of the view_part_segment_group_petrol layout: the views the screen reads.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment;
import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup;

public abstract class ViewPartSegmentGroupPetrolBinding extends ViewDataBinding {
  @NonNull
  public final MBSegmentGroup groupPetrol;

  @NonNull
  public final MBSegment segmentKmPerL;

  @NonNull
  public final MBSegment segmentL100Km;

  @NonNull
  public final MBSegment segmentMpgUk;

  @NonNull
  public final MBSegment segmentMpgUs;

  /**
   * The concrete binding resolves each view by id and passes it here once; the parameter order
   * must match its casts.
   */
  protected ViewPartSegmentGroupPetrolBinding(Object _bindingComponent, View _root, int _localFieldCount, MBSegmentGroup groupPetrol, MBSegment segmentKmPerL, MBSegment segmentL100Km, MBSegment segmentMpgUk, MBSegment segmentMpgUs) {
    // The subclass passes 0 local fields, so the base class watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPetrol = groupPetrol;
    this.segmentKmPerL = segmentKmPerL;
    this.segmentL100Km = segmentL100Km;
    this.segmentMpgUk = segmentMpgUk;
    this.segmentMpgUs = segmentMpgUs;
  }
}
