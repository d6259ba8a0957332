/*
 * Binds activity_local_profiles: the profiles-in-use text, and the model's items (observed field 0) in the
 * profile list.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.LocalProfilesViewModel;

public class ActivityLocalProfilesBindingImpl extends ActivityLocalProfilesBinding {

    /**
     * Found directly by id in the constructor, not through a mapBindings array.
     */
    private final TextView profilesInUse;
    private final RecyclerView profilesList;
    /**
     * 0x1 marks a change in the items LiveData (observed field 0) and 0x2 a new model;
     * invalidateAll sets both as 0x3.
     */
    private long mDirtyFlags = -1L;

    public ActivityLocalProfilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field: the items LiveData that executeBindings registers under id 0.
        super(bindingComponent, root, 1);
        profilesInUse = root.findViewById(R.id.profiles_in_use);
        profilesList = root.findViewById(R.id.profiles_list);
        // A RecyclerView lays out no items without a layout manager; this one gives a vertical
        // list.
        profilesList.setLayoutManager(new LinearLayoutManager(root.getContext()));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable LocalProfilesViewModel model) {
        mModel = model;
        synchronized (this) {
            // Only the model bit is added; the items registration is renewed in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model != variableId) return false;
        setModel((LocalProfilesViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only one registered; returning true lets the base class schedule a
        // rebind, which re-reads the items.
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, so a change that arrives while the views are being written
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        LocalProfilesViewModel model = mModel;
        // Re-registering on every pass moves the observer to the current model's items, or drops
        // it when the model is null.
        updateLiveDataRegistration(0, model != null ? model.getItems() : null);
        profilesInUse.setText(model != null ? model.getProfilesInUse() : null);
        // The pass ignores which bits were set and rewrites both views each time; a null model
        // gives null text and null items alike.
        com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(profilesList, model != null ? model.getItems() : null);
    }
}
