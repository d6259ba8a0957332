/*
 * Concrete binding for fragment_reachme_inbox. The root holds the two included layouts
 * (view_swipe_refresh_layout, view_no_messages), whose bindings the mapper builds and this one
 * drives; the toolbar, guidelines and progress bar are found by id. The layout has no variables,
 * so executeBindings only runs the included bindings.
 */
package com.ixtatia.mbreachmekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbreachmekit.R;

public class FragmentReachmeInboxBindingImpl extends FragmentReachmeInboxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 are the includes, 3 to 6 are the views found by id;
        // mapBindings is given the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 0 (the root) holds both includes, which take slots 1 and 2.
        sIncludes.setIncludes(0,
            new String[] {"view_swipe_refresh_layout", "view_no_messages"},
            new int[] {1, 2},
            new int[] {R.layout.view_swipe_refresh_layout, R.layout.view_no_messages});
        // Maps each view id to its slot in the bindings array, e.g. pb_loading to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.g_start, 4);
        sViewsWithIds.put(R.id.g_end, 5);
        sViewsWithIds.put(R.id.pb_loading, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReachmeInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReachmeInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read the slots set above, e.g. bindings[5] is g_end and bindings[1] the swipe
        // refresh binding, in the order of the super constructor's parameters; 2 is the local
        // field count.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (com.ixtatia.mbreachmekit.databinding.ViewSwipeRefreshLayoutBinding) bindings[1]
            , (com.ixtatia.mbreachmekit.presentation.widget.ReachMeToolbar) bindings[3]
            , (com.ixtatia.mbreachmekit.databinding.ViewNoMessagesBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, after the root's own tag has been cleared.
        setRootTag(root);
        // Marks everything dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag, since the layout has no variables; the included
                // bindings are invalidated along with it.
                mDirtyFlags = 0x1L;
        }
        swipeRefresh.invalidateAll();
        vNoMessages.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding's flag is set or either include still has work.
        return swipeRefresh.hasPendingBindings() || vNoMessages.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is refused by returning false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner as this binding.
        swipeRefresh.setLifecycleOwner(lifecycleOwner);
        vNoMessages.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared first; executeBindingsOn then runs each include's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(swipeRefresh);
        executeBindingsOn(vNoMessages);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
