/*
 * Concrete binding for fragment_reachme_messagedetails. The root (slot 0) holds the included
 * error view (slot 3); the scrolled content column (tag binding_1) holds the included header
 * (slot 2). setViewModel stores the view model, and executeBindings hands it on to the error view
 * before running both included bindings.
 */
package com.ixtatia.mbreachmekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbreachmekit.BR;
import com.ixtatia.mbreachmekit.R;

/**
 * Keeps two dirty bits of its own: 0x1 after setViewModel and 0x2 after invalidateAll. The
 * included header and error bindings keep their own flags, and this binding checks and runs them
 * alongside its own.
 */
public class FragmentReachmeMessagedetailsBindingImpl extends FragmentReachmeMessagedetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the root, 1 the content column, 2 and 3 the included bindings,
        // and 4 to 7 the views found by id. mapBindings fills an array of this size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 0's include list puts the error_message_load binding into slot 3, so the error view
        // sits directly under the root layout.
        sIncludes.setIncludes(0,
            new String[] {"error_message_load"},
            new int[] {3},
            new int[] {R.layout.error_message_load});
        // Slot 1's include list puts the view_detail_header binding into slot 2, inside the
        // content column.
        sIncludes.setIncludes(1,
            new String[] {"view_detail_header"},
            new int[] {2},
            new int[] {R.layout.view_detail_header});
        // These views have ids but no expressions. Each id maps to the slot its view is stored in,
        // and the constructor casts those slots to the progress bar, list, toolbar and web view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.wv_content, 5);
        sViewsWithIds.put(R.id.rv_attachments, 6);
        sViewsWithIds.put(R.id.pb_loading, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentReachmeMessagedetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled slot array, and the
        // private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReachmeMessagedetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count given to the base class. onFieldChange refuses every
        // field, so no observed field ever marks this binding dirty.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ixtatia.mbreachmekit.presentation.widget.ReachMeToolbar) bindings[4]
            , (com.ixtatia.mbreachmekit.databinding.ErrorMessageLoadBinding) bindings[3]
            , (com.ixtatia.mbreachmekit.databinding.ViewDetailHeaderBinding) bindings[2]
            , (com.ixtatia.mbreachmekit.presentation.widget.ReachMeWebView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind or lookup on that view
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings hands the view model to the
        // error binding, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits. The 0x2 alone is enough
                // because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // The included bindings are invalidated too, so a full rebind reaches every bound view of
        // the screen.
        vHeader.invalidateAll();
        vError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs both
        // of them.
        return vHeader.hasPendingBindings() || vError.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is known. Any other id returns false, so the caller can tell
        // that nothing was stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixtatia.mbreachmekit.presentation.messagedetail.MessageDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ixtatia.mbreachmekit.presentation.messagedetail.MessageDetailsViewModel ViewModel) {
        // The view model is not registered as an observable here. Only a new setViewModel call
        // marks this binding dirty; changes inside the view model do not.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included bindings observe with the same lifecycle owner as this
        // one.
        vHeader.setLifecycleOwner(lifecycleOwner);
        vError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset in one locked step. A setViewModel that runs during the
            // pass therefore sets a fresh bit, which schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbreachmekit.presentation.messagedetail.MessageDetailsViewModel viewModel = mViewModel;
        // The mask 0x3 covers both setViewModel (0x1) and a full invalidation (0x2). For example,
        // after invalidateAll the flags are 0x2, 0x2 & 0x3 = 2, so the error binding receives the
        // current view model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.vError.setViewModel(viewModel);
        }
        // The included bindings run after their variable is set, so the error view reflects the
        // new view model in this same pass.
        executeBindingsOn(vHeader);
        executeBindingsOn(vError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
