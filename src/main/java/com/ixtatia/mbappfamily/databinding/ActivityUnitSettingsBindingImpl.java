/*
 * Concrete binding of activity_unit_settings: finds the views by id and keeps the model variable; the screen itself observes the model and fills the views.
 */
package com.ixtatia.mbappfamily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.ixtatia.mbappfamily.units.UnitSettingsViewModel;

public class ActivityUnitSettingsBindingImpl extends ActivityUnitSettingsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view here is found by id rather than by binding tag, in slots 1 to 16 in the order
        // the base constructor expects, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_12_hours, 1);
        sViewsWithIds.put(R.id.radio_24_hour, 2);
        sViewsWithIds.put(R.id.radio_bar, 3);
        sViewsWithIds.put(R.id.radio_celcius, 4);
        sViewsWithIds.put(R.id.radio_fahrenheit, 5);
        sViewsWithIds.put(R.id.radio_group_speed_distance, 6);
        sViewsWithIds.put(R.id.radio_group_temperature, 7);
        sViewsWithIds.put(R.id.radio_group_time, 8);
        sViewsWithIds.put(R.id.radio_group_tire_pressure, 9);
        sViewsWithIds.put(R.id.radio_km, 10);
        sViewsWithIds.put(R.id.radio_kpa, 11);
        sViewsWithIds.put(R.id.radio_mi, 12);
        sViewsWithIds.put(R.id.radio_psi, 13);
        sViewsWithIds.put(R.id.segment_electric, 14);
        sViewsWithIds.put(R.id.segment_gas, 15);
        sViewsWithIds.put(R.id.segment_petrol, 16);
    }

    /**
     * Starts with all bits set; invalidateAll replaces the value with 0x2, and setModel adds 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUnitSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 17 slots, the root plus the sixteen ids above; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityUnitSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 14 to 16 hold the root views of the included segment layouts, each wrapped in a
        // new nested binding built here; this binding's executeBindings doesn't run them, and
        // hasPendingBindings doesn't consult them.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[6]
            , (RadioGroup) bindings[7]
            , (RadioGroup) bindings[8]
            , (RadioGroup) bindings[9]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[13]
            , new ViewPartSegmentGroupElectricBindingImpl(bindingComponent, (View) bindings[14])
            , new ViewPartSegmentGroupGasBindingImpl(bindingComponent, (View) bindings[15])
            , new ViewPartSegmentGroupPetrolBindingImpl(bindingComponent, (View) bindings[16]));
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests a rebind that only clears the flags, since no expression is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for rebinding everything, but it is never tested, because
            // executeBindings ignores the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            // Only BR.model is accepted; an object of another type makes the cast throw
            // ClassCastException.
            setModel((UnitSettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable UnitSettingsViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // ORs in bit 0x1, so a pending 0x2 is kept; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new model, but the rebind that follows writes
        // nothing to the views.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields (the count is 0), so no change is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
