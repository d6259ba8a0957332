/*
 * Binds fragment_summary_screen to its SummaryScreenViewModel: the group titles, one checklist row per item
 * (observed fields 0 to 9), the rows and groups the toggles show (fields 10 to 13), the legal and done
 * buttons. The service activation row is expandable; its sub-items are opened by the fragment.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.utils.extensions.EnumerationKt;
import com.ixtatia.mbappfamily.vehicleassignment.SummaryItem;
import com.ixtatia.mbappfamily.vehicleassignment.SummaryScreenViewModel;
import com.ixtatia.mbappfamily.views.MBDetailedLinkoutListItemView;

/**
 * Looks up every row by id on each rebind and writes into it: ten checklist rows take their
 * SummaryItem from ten LiveData, four LiveData booleans show or hide a row or group, and plain
 * getters give the group titles and the visibility of the vehicle group and legal button. The two
 * button listeners are set once in the constructor and call into whichever model is current when
 * clicked. Setting a model or any of the fourteen watched values changing marks the single dirty
 * bit and schedules a rebind that redoes all of this.
 */
public class FragmentSummaryScreenBindingImpl extends FragmentSummaryScreenBinding {

    /**
     * Row view ids in the same order as the items array in executeBindings: ROWS[i] shows
     * items[i], and items[i] is watched in slot i, so the terms row at index 3 uses slot 3.
     */
    private static final int[] ROWS = {R.id.list_item_first, R.id.list_item_vehicle_pairing,
        R.id.list_item_service_activation, R.id.list_item_terms_and_conditions, R.id.list_item_identity_check,
        R.id.list_item_contact_channel, R.id.list_item_mercedes_me_pin, R.id.list_item_internet_in_the_car,
        R.id.list_item_online_music, R.id.list_item_additional};

    /** The toggles, in field order 10 to 13, and the view each shows. */
    private static final int[] SHOWN = {R.id.list_item_internet_in_the_car, R.id.list_item_online_music,
        R.id.summary_additional_group, R.id.list_item_additional};

    private long mDirtyFlags = -1L;

    public FragmentSummaryScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: ten row items plus four toggles.
        super(bindingComponent, root, 14);
        root.setTag(null);
        setRootTag(root);
        ((MBDetailedLinkoutListItemView) root.findViewById(R.id.list_item_service_activation)).setExpandable(true);
        // The listeners read mModel at click time, so a model set later is used and a click with
        // no model does nothing.
        root.findViewById(R.id.btn_summary_legal).setOnClickListener(v -> { if (mModel != null) mModel.onLegalClicked(); });
        root.findViewById(R.id.btn_summary_complete).setOnClickListener(v -> { if (mModel != null) mModel.onCompleted(); });
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable SummaryScreenViewModel model) {
        mModel = model;
        // Tells property-change listeners on this binding that the model changed before the views
        // are rebound.
        notifyPropertyChanged(BR.model);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        setModel((SummaryScreenViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SummaryScreenViewModel model = mModel;
        // With no model nothing is written or re-registered, so the views keep whatever they last
        // showed.
        if (model == null) return;
        View root = getRoot();
        LiveData<?>[] items = {model.getFirstGroupItem(), model.getVehiclePairingItem(), model.getServiceActivationItem(),
            model.getTermsAndConditionsItem(), model.getIdentityCheckItem(), model.getContactChannelItem(),
            model.getMercedesMePinItem(), model.getInternetInTheCarItem(), model.getAccountLinkageItem(),
            model.getPaymentInformationItem()};
        LiveData<?>[] toggles = {model.getShowInternetInTheCar(), model.getShowAccountLinkage(),
            model.getShowGroupAdditional(), model.getShowPaymentInformation()};
        for (int i = 0; i < items.length; i++) {
            updateLiveDataRegistration(i, items[i]);
            ((MBDetailedLinkoutListItemView) root.findViewById(ROWS[i])).setItemData((SummaryItem) items[i].getValue());
        }
        for (int i = 0; i < toggles.length; i++) {
            // Toggle slots follow the ten item slots: toggle i uses slot 10 + i, so the
            // payment-information toggle at i = 3 is slot 13 and shows or hides
            // list_item_additional.
            updateLiveDataRegistration(items.length + i, toggles[i]);
            // A null or false value hides the view with GONE, which also frees its space in the
            // layout.
            root.findViewById(SHOWN[i]).setVisibility(Boolean.TRUE.equals(toggles[i].getValue()) ? View.VISIBLE : View.GONE);
        }
        ((TextView) root.findViewById(R.id.summary_first_group_title)).setText(model.getFirstGroupTitle());
        ((TextView) root.findViewById(R.id.summary_vehicle_group_title)).setText(
            EnumerationKt.asSecondEnumeration(root.getContext().getString(R.string.service_summary_vehicle_pairing_group_title)));
        ((TextView) root.findViewById(R.id.summary_services_group_title)).setText(model.getServicesGroupTitle());
        // Plain getters, not LiveData: these two are not watched and only refresh when some other
        // change or setModel causes a rebind.
        root.findViewById(R.id.summary_vehicle_group).setVisibility(model.getVehicleGroupVisible() ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.btn_summary_legal).setVisibility(model.getLegalVisible() ? View.VISIBLE : View.GONE);
    }
}
