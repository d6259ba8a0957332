/*
 * Concrete binding of item_ldsso: finds the views by id and keeps the model variable; the screen itself observes the model and fills the views.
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
import com.ixtatia.mbappfamily.tou.ldsso.BaseLdssoLegalItem;

public class ItemLdssoBindingImpl extends ItemLdssoBinding {

    /**
     * Empty map: mapBindings finds no child views by id, so the bindings array it returns holds
     * only the root, at index 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation; the all-ones start counts as
     * pending until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLdssoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the array that mapBindings fills: one slot, for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ItemLdssoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, which runs whether or
        // not a model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setModel((BaseLdssoLegalItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable BaseLdssoLegalItem model) {
        this.mModel = model;
        synchronized(this) {
            // OR keeps an invalidation bit that is already set, so 0x2 | 0x1 gives 0x3, and both
            // stay set until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing every bit makes hasPendingBindings false until the next setModel or
            // invalidateAll; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
