/*
 * Binds fragment_code_identification to its AssignmentCodeVinViewModel: the typed VIN goes to the model's vin,
 * the continue and later buttons call the model (read at click time, so a click without a model does nothing).
 */
package com.ixtatia.mbappfamily.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVinViewModel;

/**
 * No dirty flags are kept, because nothing flows from the model to the views; data moves only from
 * the views to the model, through the listeners below.
 */
public class FragmentCodeIdentificationBindingImpl extends FragmentCodeIdentificationBinding {

    public FragmentCodeIdentificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 watched fields, which matches an onFieldChange that always refuses and an empty
        // executeBindings.
        super(bindingComponent, root, 0, (EditText) root.findViewById(R.id.edit_vin_et));
        root.setTag(null);
        setRootTag(root);
        // The watcher is added once and reads mModel on every edit, so it follows whichever model
        // is set; edits made before setModel are dropped.
        editVinEt.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                // The whole current text is sent on each change. Typing "A" then "B" sets vin to
                // "A" and then to "AB".
                if (mModel != null) mModel.getVin().setValue(s.toString());
            }
        });
        root.findViewById(R.id.btn_continue).setOnClickListener(v -> { if (mModel != null) mModel.onContinueClicked(); });
        root.findViewById(R.id.btn_later).setOnClickListener(v -> { if (mModel != null) mModel.onLaterClicked(); });
    }

    @Override
    public void setModel(@Nullable AssignmentCodeVinViewModel model) {
        // Only stores the model; no rebind is scheduled because nothing is bound toward the views.
        mModel = model;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model != variableId) return false;
        setModel((AssignmentCodeVinViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
