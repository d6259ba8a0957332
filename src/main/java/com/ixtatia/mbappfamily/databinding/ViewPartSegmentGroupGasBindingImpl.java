/*
 * Concrete binding of view_part_segment_group_gas: finds the views by id; it has no variables.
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
import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment;
import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup;

public class ViewPartSegmentGroupGasBindingImpl extends ViewPartSegmentGroupGasBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its index in the mapBindings array. Index 0 is the root, so the four
        // views take 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_gas, 1);
        sViewsWithIds.put(R.id.segment_kg_100_km, 2);
        sViewsWithIds.put(R.id.segment_km_kg, 3);
        sViewsWithIds.put(R.id.segment_miles_kg, 4);
    }

    /**
     * Every bit is set until invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewPartSegmentGroupGasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A 5-slot array holds the root plus the four ids from sViewsWithIds. The size must be at
        // least one more than the highest index used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewPartSegmentGroupGasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot numbered in sViewsWithIds; renumbering there without changing
        // these casts puts the wrong view into a field.
        super(bindingComponent, root, 0
            , (MBSegmentGroup) bindings[1]
            , (MBSegment) bindings[2]
            , (MBSegment) bindings[3]
            , (MBSegment) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x2 is the only bit this binding ever sets.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the bits is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
