/*
 * Binds an InvitationCompleteViewModel to the invitation-complete screen: a header text built from
 * the model's contact, and a finish button whose click goes to the model. Nothing in the model is
 * observed, so the header changes only when setModel or invalidateAll runs again. setModel sets
 * dirty bit 0 and invalidateAll sets bit 1, and executeBindings applies whichever is pending. The
 * click listener is created once in the constructor and attached only on the bit-1 pass.
 */
package com.ixtatia.mbappfamily.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Implements OnClickListener.Listener so that mCallback70 can route finish-button clicks back here
 * with id 1.
 */
public class FragmentInvitationCompleteBindingImpl extends FragmentInvitationCompleteBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and description have no expressions; they are mapped to indices 3 and 4 only
        // to reach the superclass as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.complete_description, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback70;

    public FragmentInvitationCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five binding slots: 0 is the root, 1 and 2 come from binding tags, and 3 and 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInvitationCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[4]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView) bindings[3]
            );
        // Clears the tags used to locate the bound views during mapping.
        this.btnFinish.setTag(null);
        this.headerDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which attaches the click listener and writes the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 also matches the 0x3 mask, so a full rebind recomputes the header as well
                // as attaching the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.fragments.InvitationCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.fragments.InvitationCompleteViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 matches the 0x3 mask but not 0x2, so a new model refreshes the header without
            // re-attaching the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered by this binding, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so a setModel call during the pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContact = null;
        com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.fragments.InvitationCompleteViewModel model = mModel;
        java.lang.String headerDescriptionResourcesGetStringInvitationCompleteSendToModelContact = null;

        // Contact is read through a plain getter, so a change to it after setModel is not shown
        // until setModel or invalidateAll runs again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelContact stays null and is still passed as the format
                // argument to the string resource.
                if (model != null) {
                    // read model.contact
                    modelContact = model.getContact();
                }


                // read headerDescription.getResources().getString(R.string.user_management_invite_complete_send_to, model.contact)
                headerDescriptionResourcesGetStringInvitationCompleteSendToModelContact = headerDescription.getResources().getString(R.string.user_management_invite_complete_send_to, modelContact);
        }
        // Attached only on the full-rebind pass; the listener reads mModel at click time, so a
        // later setModel needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnFinish.setOnClickListener(mCallback70);
        }
        // Shares the 0x3 mask with the computation above, so the text is only written after it has
        // been computed in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerDescription, headerDescriptionResourcesGetStringInvitationCompleteSendToModelContact);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // model
        com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.fragments.InvitationCompleteViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is captured once, so the null check and the call use the same instance. A click
        // with no model is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // Neither the listener id nor the clicked View is passed on; onCloseClicked takes no
            // arguments.
            model.onCloseClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
