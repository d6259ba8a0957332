/*
 * Keeps the merchant search screen in step with its SearchMerchantViewModel. Setting the model, or
 * a change in one of four observed LiveData values, sets a bit in mDirtyFlags. The next
 * executeBindings pass reads only the model properties behind the set bits and updates the
 * matching views. The search box and the legal button send user input back into the model through
 * two listener objects created once in the constructor. The flags are read and cleared under the
 * instance lock, so a change that arrives during a pass schedules another pass instead of being
 * lost.
 */
package com.ixtatia.mbappfamily.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.generated.callback.AfterTextChanged;
import com.ixtatia.mbappfamily.generated.callback.OnClickListener;
import com.ixtatia.mbappfamily.vehicleassignment.merchant.SearchMerchantViewModel;
import com.ixtatia.mbappfamily.vehicleassignment.merchant.item.MerchantChooserItem;
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList;
import com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt;
import com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView;

public class FragmentSearchMerchantBindingImpl extends FragmentSearchMerchantBinding implements AfterTextChanged.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that no expression touches are looked up by id and stored at slots 8 to 16 of the
        // bindings array. Slots 0 to 7 hold the root and the views that expressions update.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_frame, 8);
        sViewsWithIds.put(R.id.sticky_top_shadow, 9);
        sViewsWithIds.put(R.id.root_help, 10);
        sViewsWithIds.put(R.id.iv_no_listings, 11);
        sViewsWithIds.put(R.id.tv_no_listings_headline, 12);
        sViewsWithIds.put(R.id.tv_no_listings_description, 13);
        sViewsWithIds.put(R.id.iv_search, 14);
        sViewsWithIds.put(R.id.tv_search_headline, 15);
        sViewsWithIds.put(R.id.tv_search_description, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * A group whose visibility follows model.isRegistration(). It has no public field, so only
     * this class changes it.
     */
    @NonNull
    private final Group mboundView4;
    // variables
    @NonNull
    private final View.OnClickListener mCallback137;
    /**
     * mCallback136 (source id 1) sends text edits to _internalCallbackAfterTextChanged, and
     * mCallback137 (source id 2) sends legal button clicks to _internalCallbackOnClick. Both are
     * made once and reused on every bind.
     */
    @NonNull
    private final TextViewBindingAdapter.AfterTextChanged mCallback136;

    public FragmentSearchMerchantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count: indexes 0 to 16 cover both the tagged views and the views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSearchMerchantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, matching registration ids 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (MBPrimaryTextButton) bindings[5]
            , (EditText) bindings[1]
            , (Group) bindings[6]
            , (Group) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (MBLoadingSpinner) bindings[2]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[10]
            , (FrameLayout) bindings[8]
            , (View) bindings[9]
            , (MBBody1TextView) bindings[13]
            , (MBHeadline4SerifTextView) bindings[12]
            , (MBBody1TextView) bindings[16]
            , (MBHeadline4SerifTextView) bindings[15]
            );
        // Clears the marker tags that were used to find these views, now that the views are held
        // in fields.
        this.btnLegal.setTag(null);
        this.editMerchantSearch.setTag(null);
        this.groupNoListings.setTag(null);
        this.groupSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (Group) bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        this.recyclerMerchants.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new AfterTextChanged(this, 1);
        mCallback137 = new OnClickListener(this, 2);
        // Requests the first full bind. This replaces the all-ones starting value of mDirtyFlags
        // with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings, so this one bit makes the next
                // pass update every view and attach both listeners.
                mDirtyFlags = 0x20L;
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
        // Only the model variable is known here. Any other id returns false so the caller can tell
        // it was not applied.
        if (BR.model == variableId) {
            setModel((SearchMerchantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SearchMerchantViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is in every mask that depends on the model. Replacing the model therefore
            // rereads all its properties and moves each LiveData registration to the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration: 0 is
        // resultsVisible, 1 is noResultsHintVisible, 2 is showProgress and 3 is items. An unknown
        // id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelResultsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelNoResultsHintVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelShowProgress((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelItems((MutableLiveArrayList<MerchantChooserItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelResultsVisible(MutableLiveData<Boolean> ModelResultsVisible, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoResultsHintVisible(MutableLiveData<Boolean> ModelNoResultsHintVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowProgress(MutableLiveData<Boolean> ModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(MutableLiveArrayList<MerchantChooserItem> ModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. Bits that another
            // thread sets after this point stay in mDirtyFlags and cause a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchMerchantViewModel model = mModel;
        MutableLiveData<Boolean> modelResultsVisible = null;
        Boolean modelResultsVisibleGetValue = null;
        boolean modelResultsVisibleGetValueBoolean = false;
        MutableLiveData<Boolean> modelNoResultsHintVisible = null;
        Boolean modelNoResultsHintVisibleGetValue = null;
        boolean modelNoResultsHintVisibleGetValueBoolean = false;
        boolean modelNoResultsHintVisibleNot = false;
        MutableLiveData<Boolean> modelShowProgress = null;
        boolean modelShowProgressGetValueBoolean = false;
        MutableLiveArrayList<MerchantChooserItem> modelItems = null;
        boolean modelIsRegistration = false;
        boolean modelResultsVisibleNot = false;
        boolean groupSearchVisible = false;

        // 0x3f covers the six source bits: 0x1 resultsVisible, 0x2 noResultsHintVisible, 0x4
        // showProgress, 0x8 items, 0x10 model replaced and 0x20 full refresh. Each inner mask is
        // that property's own bit plus 0x30.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read model.resultsVisible
                modelResultsVisible = (((model) != null) ? model.getResultsVisible() : null);
                // Registers the current LiveData under id 0 in place of any earlier one, so later
                // value changes reach onChangeModelResultsVisible.
                updateLiveDataRegistration(0, modelResultsVisible);

                // read model.resultsVisible.getValue()
                modelResultsVisibleGetValue = (((modelResultsVisible) != null) ? modelResultsVisible.getValue() : null);
                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // leaves the recycler flag false.
                modelResultsVisibleGetValueBoolean = ViewDataBinding.safeUnbox(modelResultsVisibleGetValue);
            }
            // The mask 0x33 includes the resultsVisible bit because groupSearch depends on both
            // values, so a change to either one reruns this branch.
            if ((dirtyFlags & 0x33L) != 0) {
                // read model.noResultsHintVisible
                modelNoResultsHintVisible = (((model) != null) ? model.getNoResultsHintVisible() : null);
                updateLiveDataRegistration(1, modelNoResultsHintVisible);

                // read model.noResultsHintVisible.getValue()
                modelNoResultsHintVisibleGetValue = (((modelNoResultsHintVisible) != null) ? modelNoResultsHintVisible.getValue() : null);

                // read !model.noResultsHintVisible.getValue()
                modelNoResultsHintVisibleNot = !ViewDataBinding.safeUnbox(modelNoResultsHintVisibleGetValue);
                // the search group additionally needs !model.resultsVisible when no hint is shown
                if (modelNoResultsHintVisibleNot) {
                        // 0x80 and 0x40 exist only in the local copy and record which branch
                        // applies; 0x80 asks for resultsVisible to be read below. Example: a hint
                        // value of false makes modelNoResultsHintVisibleNot true, which sets 0x80.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // The no-listings group needs only the plain hint value. It is read on the hint's
                // own bit or on a model or full refresh.
                if ((dirtyFlags & 0x32L) != 0) {
                    modelNoResultsHintVisibleGetValueBoolean = ViewDataBinding.safeUnbox(modelNoResultsHintVisibleGetValue);
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read model.showProgress
                modelShowProgress = (((model) != null) ? model.getShowProgress() : null);
                updateLiveDataRegistration(2, modelShowProgress);

                // read model.showProgress.getValue()
                modelShowProgressGetValueBoolean = ViewDataBinding.safeUnbox(((modelShowProgress) != null) ? modelShowProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read model.items
                modelItems = (((model) != null) ? model.getItems() : null);
                // Registers the list under id 3 so that changes to its value reach
                // onChangeModelItems.
                updateLiveDataRegistration(3, modelItems);
                if ((modelItems) != null) {
                    modelItems.getValue();
                }
            }
            // isRegistration is a plain getter, not LiveData, so it is reread only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                // read model.isRegistration
                modelIsRegistration = ((model) != null) ? model.isRegistration() : false;
            }
        }
        // Reads resultsVisible here even when the 0x31 branch was skipped, for example when only
        // the hint changed, because groupSearch needs its current value.
        if ((dirtyFlags & 0x80L) != 0) {
            // read model.resultsVisible
            if ((model) != null) {
                modelResultsVisible = model.getResultsVisible();
            }
            updateLiveDataRegistration(0, modelResultsVisible);

            // read !model.resultsVisible.getValue()
            if ((modelResultsVisible) != null) {
                modelResultsVisibleGetValue = modelResultsVisible.getValue();
            }
            modelResultsVisibleNot = !ViewDataBinding.safeUnbox(modelResultsVisibleGetValue);
        }
        // groupSearch is visible only when neither the hint nor the results are visible. Example:
        // hint false and results false set 0x80 and make modelResultsVisibleNot true, so
        // groupSearchVisible is true. A hint of true leaves it false.
        if ((dirtyFlags & 0x33L) != 0 && modelNoResultsHintVisibleNot) {
            groupSearchVisible = modelResultsVisibleNot;
        }
        // batch finished

        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full refresh, because the listener objects never
            // change after construction.
            this.btnLegal.setOnClickListener(mCallback137);
            TextViewBindingAdapter.setTextWatcher(this.editMerchantSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback136, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.groupNoListings.setVisibility(BindingConversionsKt.convertBooleanToVisibility(modelNoResultsHintVisibleGetValueBoolean));
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.groupSearch.setVisibility(BindingConversionsKt.convertBooleanToVisibility(groupSearchVisible));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView4.setVisibility(BindingConversionsKt.convertBooleanToVisibility(modelIsRegistration));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.progress.setVisibility(BindingConversionsKt.convertBooleanToVisibility(modelShowProgressGetValueBoolean));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.recyclerMerchants.setVisibility(BindingConversionsKt.convertBooleanToVisibility(modelResultsVisibleGetValueBoolean));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Passes the list object itself to the recycler, or null when there is no model.
            RecyclerViewBindingsKt.setItems(this.recyclerMerchants, modelItems);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        // model
        SearchMerchantViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        // Edits that arrive while no model is set, or with a null Editable, are dropped. Otherwise
        // the text is passed on as a String.
        if (modelJavaLangObjectNull) {
            // callbackArg_0 != null
            boolean callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
            if (callbackArg_0JavaLangObjectNull) {
                model.onMerchantTextChanged(callbackArg_0.toString());
            }
        }
    }
    /**
     * sourceId is not checked because the legal button is the only click source in this binding.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        SearchMerchantViewModel model = mModel;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onLegalClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
