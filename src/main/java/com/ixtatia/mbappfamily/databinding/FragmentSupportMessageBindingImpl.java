/*
 * Binds a support-message screen layout to a SupportMessageViewModel with the androidx data
 * binding library. Sixteen LiveData properties of the model drive texts, one enabled state, many
 * visibilities, a background color and two image lists, while eleven view events call back into
 * the model. A change arrives either through setModel or through a LiveData observer routed by
 * onFieldChange. Each of these sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later swaps those bits out under the lock, re-reads only the flagged properties, re-registers
 * their observers and writes the values into the views. Events flow back through the two
 * _internalCallback methods, and the selected-time text is also written into model.dateTime by an
 * inverse listener.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Implements both callback listener interfaces so each wrapper built in the constructor can hand
 * its event back here with a small integer source id. Those ids select the case in
 * _internalCallbackOnClick; the single text-change source goes to _internalCallbackOnTextChanged.
 */
public class FragmentSupportMessageBindingImpl extends FragmentSupportMessageBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener, com.ixtatia.mbappfamily.generated.callback.OnTextChanged.Listener {

    /**
     * Stays null because the layout pulls in no included layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 0 to 33 are left for views that mapBindings finds by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views start at slot 34, directly after the last tag-located slot, and
        // continue without gaps.
        sViewsWithIds.put(R.id.mbcl_need_support_container_top_shadow, 34);
        sViewsWithIds.put(R.id.mbtv_message_headline, 35);
        sViewsWithIds.put(R.id.mbtv_message_description, 36);
        sViewsWithIds.put(R.id.til_question, 37);
        sViewsWithIds.put(R.id.mbtv_required_hint, 38);
        sViewsWithIds.put(R.id.mbtv_optional_title, 39);
        sViewsWithIds.put(R.id.mb_divider_car_selection, 40);
        sViewsWithIds.put(R.id.mb_divider_time_selection, 41);
        sViewsWithIds.put(R.id.mbiv_icon_calendar, 42);
        sViewsWithIds.put(R.id.mbtv_selected_time_question, 43);
        sViewsWithIds.put(R.id.mbiv_icon_car, 44);
        sViewsWithIds.put(R.id.mbtv_selected_car_question, 45);
        sViewsWithIds.put(R.id.mbcl_image_selection_layout, 46);
        sViewsWithIds.put(R.id.mbiv_icon_image, 47);
        sViewsWithIds.put(R.id.mbtv_add_images, 48);
        sViewsWithIds.put(R.id.mbtv_title_overview, 49);
        sViewsWithIds.put(R.id.mb_divider_title_overview, 50);
        sViewsWithIds.put(R.id.mbcl_bot_answer_container, 51);
        sViewsWithIds.put(R.id.mbtv_title_possible_solution, 52);
        sViewsWithIds.put(R.id.mb_divider_title_possible_solution, 53);
        sViewsWithIds.put(R.id.mb_divider_share_button, 54);
        sViewsWithIds.put(R.id.mbcl_bot_button_container, 55);
        sViewsWithIds.put(R.id.mbtv_title_bot_success, 56);
        sViewsWithIds.put(R.id.mbcl_success_box, 57);
        sViewsWithIds.put(R.id.mbcl_success_header_box, 58);
        sViewsWithIds.put(R.id.mbiv_success_header_image, 59);
        sViewsWithIds.put(R.id.mbtv_success_header_text, 60);
        sViewsWithIds.put(R.id.mb_divider_success_header, 61);
        sViewsWithIds.put(R.id.mbtv_cac_success_message, 62);
        sViewsWithIds.put(R.id.mbcl_success_button_container, 63);
        sViewsWithIds.put(R.id.mbcl_cac_error_message_header, 64);
        sViewsWithIds.put(R.id.mbiv_cac_error_header_image, 65);
        sViewsWithIds.put(R.id.mbtv_cac_error_header_text, 66);
        sViewsWithIds.put(R.id.mb_divider_cac_error_header, 67);
        // Slot 68 is the highest index, which is why the public constructor asks mapBindings for
        // an array of 69 entries.
        sViewsWithIds.put(R.id.mb_support_btn_error_50_guideline, 68);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept so executeBindings can resolve colors through this view and set its background from
     * messageEnterVisible.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Click wrapper with source id 2, set on the time-selection row; it ends in
     * model.onDateTimeClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Click wrapper with source id 7, set on the error cancel button; it ends in model.resetAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    /**
     * Click wrapper with source id 3, set on mdsupportShareBot; it ends in model.onShareClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    /**
     * Click wrapper with source id 4, set on the bot positive button; it ends in model.resetAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    /**
     * Text-change wrapper with source id 1, set on the question edit field; it ends in
     * model.onQuestionChanged.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback107;
    /**
     * Click wrapper with source id 5, set on the bot negative button; it ends in
     * model.retryCacMail.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    /**
     * Click wrapper with source id 10, set on the ask-question button; it ends in
     * model.onAskButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Click wrapper with source id 11, set on mbbtnWhatDataMessage; it ends in
     * model.onDataDialogClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    /**
     * Click wrapper with source id 8, set on the error retry button; it ends in
     * model.retryCacMail.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    /**
     * Click wrapper with source id 9, set on the error back button; it ends in model.backToInput.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mbtvSelectedTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the selected-time view's text changes. It is attached to mbtvSelectedTime
        // only during the initial binding and does the reverse of the flag-7 path in
        // executeBindings, copying view text into the model.
        @Override
        public void onChange() {
            // Writes the view text back into model.dateTime
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mbtvSelectedTime);
            // localize variables for thread safety
            // model.dateTime
            androidx.lifecycle.MutableLiveData<java.lang.String> modelDateTime = null;
            // model
            com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.dateTime != null
            boolean modelSetDateTimeCallbackArg_0JavaLangStringCallbackArg_0 = false;



            // With no model bound, the typed text is simply dropped and nothing is written.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // Fetches the LiveData from the model on every change instead of caching it, so
                // after setModel swaps the model the write goes to the new one.
                modelDateTime = model.getDateTime();

                // A model whose getDateTime returns null also drops the write instead of failing.
                modelSetDateTimeCallbackArg_0JavaLangStringCallbackArg_0 = (modelDateTime) != (null);
                if (modelSetDateTimeCallbackArg_0JavaLangStringCallbackArg_0) {




                    // Setting the value notifies the observer registered under local field 7. That
                    // marks bit 0x80 dirty and schedules a pass that writes the same string back
                    // into mbtvSelectedTime, closing the round trip.
                    modelDateTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // holder for flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 69-slot array, with views found either by
     * binding tags or through sViewsWithIds. The private constructor then consumes that array.
     */
    public FragmentSupportMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Hands every resolved view to the superclass fields, clears binding tags, builds the listener
     * wrappers and schedules the first full binding, in that order.
     */
    private FragmentSupportMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local observable fields, matching the localFieldId values 0 to
        // 15 used by onFieldChange and updateLiveDataRegistration; raising or lowering it without
        // the others breaks the observer slots.
        super(bindingComponent, root, 16
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[53]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[68]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[30]
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[28]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[32]
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[23]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[22]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[25]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[5]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBEditText) bindings[3]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[31]
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryTextButton) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            );
        // Clears the tag that mapBindings used to locate each bound view, so later lookups do not
        // mistake these views for unbound ones and the tag is free again.
        this.mbDividerOptionalTitle.setTag(null);
        this.mbProgressBar.setTag(null);
        this.mbSupportBtnErrorBack.setTag(null);
        this.mbSupportBtnErrorCancel.setTag(null);
        this.mbSupportBtnErrorRetry.setTag(null);
        this.mbSupportErrorMessage.setTag(null);
        this.mbbtnAskQuestion.setTag(null);
        this.mbbtnBotNegative.setTag(null);
        this.mbbtnBotPositive.setTag(null);
        this.mbbtnFinishedMore.setTag(null);
        this.mbbtnWhatDataMessage.setTag(null);
        this.mbclCacWasErrorContainer.setTag(null);
        this.mbclCacWasSentContainer.setTag(null);
        this.mbclChatOverviewContainer.setTag(null);
        this.mbclChatanswerContainer.setTag(null);
        this.mbclNeedSupportContainer.setTag(null);
        this.mbclNeedSupportContainerBottomShadow.setTag(null);
        this.mbclSupportCarSelect.setTag(null);
        this.mbclSupportTimeSelect.setTag(null);
        this.mbcvOptionalDetailsContainer.setTag(null);
        this.mbcvOptionalDetailsContainerBottomShadow.setTag(null);
        this.mbcvOptionalDetailsContainerTopShadow.setTag(null);
        this.mbetSupportEditQuestion.setTag(null);
        this.mbgvOverviewDivider.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is held in a private field of this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ScrollView in slot 1 is the target of the messageEnterVisible background color.
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mbrvImageSelection.setTag(null);
        this.mbrvOverviewImages.setTag(null);
        this.mbtvDisplayAnswer.setTag(null);
        this.mbtvOverviewMessage.setTag(null);
        this.mbtvSelectedCar.setTag(null);
        this.mbtvSelectedTime.setTag(null);
        this.mbvBottomSheetDivider.setTag(null);
        this.mdsupportShareBot.setTag(null);
        // Links the root view back to this binding so the library can later find the binding from
        // the view.
        setRootTag(root);
        // listeners
        mCallback112 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 6);
        // Each wrapper stores this binding plus a source id, and the switch statements below
        // dispatch on that id. The numbers in the field names run 106 above the ids, so
        // mCallback108 carries id 2.
        mCallback108 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        mCallback113 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 7);
        mCallback109 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 3);
        mCallback110 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 4);
        // The only text-change wrapper; _internalCallbackOnTextChanged does not look at the id
        // because no other text source exists.
        mCallback107 = new com.ixtatia.mbappfamily.generated.callback.OnTextChanged(this, 1);
        mCallback111 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 5);
        mCallback116 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 10);
        mCallback117 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 11);
        mCallback114 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 8);
        mCallback115 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 9);
        // Marks the initial-binding bit and requests a rebind, so listeners and all values are
        // applied on the next scheduled pass or an explicit executePendingBindings.
        invalidateAll();
    }

    /**
     * Marks only bit 17, the initial-binding bit. Every mask in executeBindings includes 0x20000,
     * so that single bit forces every property to be re-read and every view, listeners included,
     * to be set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which loses no work because bit 17 already covers
                // what every other bit would trigger.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set. mDirtyFlags starts at -1, so a binding counts
        // as pending even before the constructor reaches invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know a variable id. Only BR.model is recognised; any
     * other id leaves state untouched and returns false, and a value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModel Model) {
        // Stores the model before raising the flag, so a pass that picks up the flag always reads
        // the new mModel.
        this.mModel = Model;
        synchronized(this) {
            // Bit 16 is part of every mask in executeBindings, so a new model re-reads all sixteen
            // properties and re-points every observer at the new model's LiveData objects. A null
            // model yields null texts and false booleans in every view.
            mDirtyFlags |= 0x10000L;
        }
        // Tells callbacks registered on this binding itself, such as an enclosing layout, that its
        // model property changed.
        notifyPropertyChanged(BR.model);
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // in a row are handled by one pass.
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration emits. localFieldId is
     * the slot index given at registration, so case N must stay in step with the Nth registration
     * in executeBindings and with dirty bit 1 << N. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBotAnswer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMessageDetailsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelSendMessageEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelCacErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelImageGridVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelVehicleSelectionVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelDateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelImageList((com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.support.models.ImageItem>) object, fieldId);
            case 9 :
                return onChangeModelCacSuccessVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelBotAnswerVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeModelCacReturnVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeModelProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeModelMessageEnterVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeModelSelectedCar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelCacErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    /**
     * Every per-property handler has this shape: LiveData notifications arrive with fieldId
     * BR._all, which sets that property's bit and returns true; any other fieldId is ignored.
     */
    private boolean onChangeModelBotAnswer(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBotAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 leads to the text of mbtvDisplayAnswer.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessageDetailsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelMessageDetailsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 leads to the visibility of the chat overview container.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSendMessageEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSendMessageEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 leads to the enabled state of the ask-question button.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 leads to the text of both the question field and the overview message.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCacErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCacErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 leads to the visibility of the error container.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImageGridVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelImageGridVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5 leads to the visibility of the overview divider and the overview image
                    // list.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVehicleSelectionVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVehicleSelectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 6 leads to the visibility of the optional-title divider and the
                    // car-selection row.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 7 leads to the selected-time text; it is also raised by the inverse
                    // listener's own write-back.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImageList(com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.support.models.ImageItem> ModelImageList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 8 leads to the items of both image RecyclerViews and is raised whenever
                    // the list's LiveData notifies.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCacSuccessVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCacSuccessVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 9 leads to the visibility of the success container.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBotAnswerVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelBotAnswerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 10 leads to the visibility of the bot answer container.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCacReturnVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCacReturnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 11 leads to the visibility of the error back button.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 12 leads to the visibility of the progress bar.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessageEnterVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelMessageEnterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 13 leads to the most updates: seven visibilities, the bottom-sheet
                    // divider and the ScrollView background.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedCar(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSelectedCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 14 leads to the selected-car text.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCacErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCacErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 15 leads to the error message text.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases. First, each property whose own bit, the model bit 16 or
     * the initial bit 17 is set is re-read from the model, re-registered and cached in a local.
     * Second, a matching set of checks writes the cached values into views. Locals start as null
     * or false, which is what views receive when the model or a LiveData is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a change arriving during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBotAnswerGet = null;
        boolean modelMessageDetailsVisibleGet = false;
        java.lang.String modelMessageGet = null;
        boolean modelCacErrorVisibleBooleanTrueViewVISIBLEViewGONE = false;
        boolean modelSendMessageEnabledGet = false;
        boolean modelImageGridVisibleBooleanTrueViewVISIBLEViewGONE = false;
        java.lang.String modelCacErrorMessageGet = null;
        boolean modelCacSuccessVisibleBooleanTrueViewVISIBLEViewGONE = false;
        java.lang.String modelDateTimeGet = null;
        com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModel model = mModel;
        boolean modelVehicleSelectionVisibleBooleanTrueViewVISIBLEViewGONE = false;
        boolean modelBotAnswerVisibleBooleanTrueViewVISIBLEViewGONE = false;
        boolean modelProgressVisibleBooleanTrueViewVISIBLEViewGONE = false;
        boolean modelCacReturnVisibleBooleanTrueViewVISIBLEViewGONE = false;
        boolean modelMessageEnterVisibleGet = false;
        java.lang.String modelSelectedCarGet = null;
        int modelMessageEnterVisibleBooleanTrueRisGrey4RisWhiteValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelBotAnswerVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelMessageEnterVisible = null;
        com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.support.models.ImageItem> modelImageList = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCacErrorMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSendMessageEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCacReturnVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelBotAnswer = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCacSuccessVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCacErrorVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelImageGridVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelVehicleSelectionVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelProgressVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelDateTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSelectedCar = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelMessageDetailsVisible = null;

        // 0x3ffff covers bits 0 to 17; when none is set no property is read at all.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each read mask is 0x30000 plus one property bit. Example: only botAnswer changed, so
            // dirtyFlags is 0x1; 0x1 & 0x30001 is non-zero and this block runs, while 0x1 &
            // 0x30002 is zero and the next block is skipped.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (model != null) {
                        // read model.botAnswer
                        modelBotAnswer = model.getBotAnswer();
                    }
                    // Registration runs even when the LiveData is null, so moving to a null model
                    // unhooks the observer from the old model's object; the index 0 here is the
                    // localFieldId that onFieldChange later receives.
                    updateLiveDataRegistration(0, modelBotAnswer);


                    if (modelBotAnswer != null) {
                        // read model.botAnswer.getValue()
                        modelBotAnswerGet = modelBotAnswer.getValue();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (model != null) {
                        // read model.messageDetailsVisible
                        modelMessageDetailsVisible = model.getMessageDetailsVisible();
                    }
                    updateLiveDataRegistration(1, modelMessageDetailsVisible);


                    // safeUnbox turns a null Boolean into false, so an unset LiveData behaves like
                    // false.
                    if (modelMessageDetailsVisible != null) {
                        // read model.messageDetailsVisible.getValue()
                        modelMessageDetailsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMessageDetailsVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (model != null) {
                        // read model.sendMessageEnabled
                        modelSendMessageEnabled = model.getSendMessageEnabled();
                    }
                    updateLiveDataRegistration(2, modelSendMessageEnabled);


                    if (modelSendMessageEnabled != null) {
                        // read model.sendMessageEnabled.getValue()
                        modelSendMessageEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(modelSendMessageEnabled.getValue());
                    }
            }
            // One message value feeds both the editable question field and the read-only overview
            // text, keeping the two in step.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.getMessage();
                    }
                    updateLiveDataRegistration(3, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessageGet = modelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (model != null) {
                        // read model.cacErrorVisible
                        modelCacErrorVisible = model.getCacErrorVisible();
                    }
                    updateLiveDataRegistration(4, modelCacErrorVisible);


                    if (modelCacErrorVisible != null) {
                        // read model.cacErrorVisible.getValue()
                        modelCacErrorVisibleBooleanTrueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelCacErrorVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (model != null) {
                        // read model.imageGridVisible
                        modelImageGridVisible = model.getImageGridVisible();
                    }
                    updateLiveDataRegistration(5, modelImageGridVisible);


                    if (modelImageGridVisible != null) {
                        // read model.imageGridVisible.getValue()
                        modelImageGridVisibleBooleanTrueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelImageGridVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (model != null) {
                        // read model.vehicleSelectionVisible
                        modelVehicleSelectionVisible = model.getVehicleSelectionVisible();
                    }
                    updateLiveDataRegistration(6, modelVehicleSelectionVisible);


                    if (modelVehicleSelectionVisible != null) {
                        // read model.vehicleSelectionVisible.getValue()
                        modelVehicleSelectionVisibleBooleanTrueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelVehicleSelectionVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (model != null) {
                        // read model.dateTime
                        modelDateTime = model.getDateTime();
                    }
                    updateLiveDataRegistration(7, modelDateTime);


                    if (modelDateTime != null) {
                        // read model.dateTime.getValue()
                        modelDateTimeGet = modelDateTime.getValue();
                    }
            }
            // imageList is registered like the others, but the views later receive the
            // MutableLiveArrayList object itself rather than its current value.
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (model != null) {
                        // read model.imageList
                        modelImageList = model.getImageList();
                    }
                    updateLiveDataRegistration(8, modelImageList);


                    if (modelImageList != null) {
                        // read model.imageList.getValue()
                        modelImageList.getValue();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (model != null) {
                        // read model.cacSuccessVisible
                        modelCacSuccessVisible = model.getCacSuccessVisible();
                    }
                    updateLiveDataRegistration(9, modelCacSuccessVisible);


                    if (modelCacSuccessVisible != null) {
                        // read model.cacSuccessVisible.getValue()
                        modelCacSuccessVisibleBooleanTrueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelCacSuccessVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (model != null) {
                        // read model.botAnswerVisible
                        modelBotAnswerVisible = model.getBotAnswerVisible();
                    }
                    updateLiveDataRegistration(10, modelBotAnswerVisible);


                    if (modelBotAnswerVisible != null) {
                        // read model.botAnswerVisible.getValue()
                        modelBotAnswerVisibleBooleanTrueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelBotAnswerVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (model != null) {
                        // read model.cacReturnVisible
                        modelCacReturnVisible = model.getCacReturnVisible();
                    }
                    updateLiveDataRegistration(11, modelCacReturnVisible);


                    if (modelCacReturnVisible != null) {
                        // read model.cacReturnVisible.getValue()
                        modelCacReturnVisibleBooleanTrueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelCacReturnVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (model != null) {
                        // read model.progressVisible
                        modelProgressVisible = model.getProgressVisible();
                    }
                    updateLiveDataRegistration(12, modelProgressVisible);


                    if (modelProgressVisible != null) {
                        // read model.progressVisible.getValue()
                        modelProgressVisibleBooleanTrueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressVisible.getValue());
                    }
            }
            // Besides the visibility boolean, this value picks the ScrollView background:
            // R.color.ris_grey4 when true, R.color.ris_white when false or unset, both resolved
            // through mboundView1.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (model != null) {
                        // read model.messageEnterVisible
                        modelMessageEnterVisible = model.getMessageEnterVisible();
                    }
                    updateLiveDataRegistration(13, modelMessageEnterVisible);


                    if (modelMessageEnterVisible != null) {
                        // read model.messageEnterVisible.getValue()
                        modelMessageEnterVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMessageEnterVisible.getValue());
                    }
                if((dirtyFlags & 0x32000L) != 0) {
                    if(modelMessageEnterVisibleGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read model.messageEnterVisible.getValue() ? R.color.ris_grey4 : R.color.ris_white
                    modelMessageEnterVisibleBooleanTrueRisGrey4RisWhiteValue = ((modelMessageEnterVisibleGet) ? (getColorFromResource(this.mboundView1, R.color.ris_grey4)) : (getColorFromResource(this.mboundView1, R.color.ris_white)));
            }
            // One-way only: no inverse listener is attached to mbtvSelectedCar, so edits there
            // never reach the model.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (model != null) {
                        // read model.selectedCar
                        modelSelectedCar = model.getSelectedCar();
                    }
                    updateLiveDataRegistration(14, modelSelectedCar);


                    if (modelSelectedCar != null) {
                        // read model.selectedCar.getValue()
                        modelSelectedCarGet = modelSelectedCar.getValue();
                    }
            }
            // With a null model or LiveData the error text is set to null.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (model != null) {
                        // read model.cacErrorMessage
                        modelCacErrorMessage = model.getCacErrorMessage();
                    }
                    updateLiveDataRegistration(15, modelCacErrorMessage);


                    if (modelCacErrorMessage != null) {
                        // read model.cacErrorMessage.getValue()
                        modelCacErrorMessageGet = modelCacErrorMessage.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31000L) != 0) {

            // Each view write is guarded by the same mask as the read that produced its value, so
            // a view is touched only when its value may have changed.
            this.mbProgressBar.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelProgressVisibleBooleanTrueViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // vehicleSelectionVisible shows or hides two views together from one boolean.
            this.mbDividerOptionalTitle.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelVehicleSelectionVisibleBooleanTrueViewVISIBLEViewGONE));
            this.mbclSupportCarSelect.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelVehicleSelectionVisibleBooleanTrueViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // cacReturnVisible controls only this back button, separately from the error
            // container's own visibility.
            this.mbSupportBtnErrorBack.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelCacReturnVisibleBooleanTrueViewVISIBLEViewGONE));
        }
        // Listeners are fixed objects, so they are attached only under bit 17; setModel does not
        // reattach them, and every callback reads mModel at the moment of the event instead.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.mbSupportBtnErrorBack.setOnClickListener(mCallback115);
            this.mbSupportBtnErrorCancel.setOnClickListener(mCallback113);
            this.mbSupportBtnErrorRetry.setOnClickListener(mCallback114);
            this.mbbtnAskQuestion.setOnClickListener(mCallback116);
            this.mbbtnBotNegative.setOnClickListener(mCallback111);
            this.mbbtnBotPositive.setOnClickListener(mCallback110);
            this.mbbtnFinishedMore.setOnClickListener(mCallback112);
            this.mbbtnWhatDataMessage.setOnClickListener(mCallback117);
            this.mbclSupportTimeSelect.setOnClickListener(mCallback108);
            // The question field gets only the on-change watcher for callback 1 and no inverse
            // listener, so typing never writes model.message directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mbetSupportEditQuestion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback107, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // The selected-time view gets only the inverse listener, which writes back into
            // model.dateTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mbtvSelectedTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mbtvSelectedTimeandroidTextAttrChanged);
            this.mdsupportShareBot.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mbSupportErrorMessage, modelCacErrorMessageGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // The ask button's enabled state comes from sendMessageEnabled, while its visibility
            // comes from messageEnterVisible further down; both must be true for it to be usable.
            this.mbbtnAskQuestion.setEnabled(modelSendMessageEnabledGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            this.mbclCacWasErrorContainer.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelCacErrorVisibleBooleanTrueViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            this.mbclCacWasSentContainer.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelCacSuccessVisibleBooleanTrueViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // messageDetailsVisible controls only the chat overview container.
            this.mbclChatOverviewContainer.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelMessageDetailsVisibleGet));
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            this.mbclChatanswerContainer.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelBotAnswerVisibleBooleanTrueViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // All these views share one visibility source, so a single change of
            // messageEnterVisible from true to false toggles the whole input section and turns the
            // background from grey4 to white in the same pass.
            this.mbbtnAskQuestion.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelMessageEnterVisibleGet));
            this.mbbtnWhatDataMessage.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelMessageEnterVisibleGet));
            this.mbclNeedSupportContainer.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelMessageEnterVisibleGet));
            this.mbclNeedSupportContainerBottomShadow.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelMessageEnterVisibleGet));
            this.mbcvOptionalDetailsContainer.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelMessageEnterVisibleGet));
            this.mbcvOptionalDetailsContainerBottomShadow.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelMessageEnterVisibleGet));
            this.mbcvOptionalDetailsContainerTopShadow.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelMessageEnterVisibleGet));
            // The color int from the read phase is wrapped as a drawable for the ScrollView
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(modelMessageEnterVisibleBooleanTrueRisGrey4RisWhiteValue));
            this.mbvBottomSheetDivider.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelMessageEnterVisibleGet));
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // When the new text differs from the field's current text, the change fires the
            // field's TextWatcher, so a model.message update also reaches onQuestionChanged
            // through callback 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mbetSupportEditQuestion, modelMessageGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mbtvOverviewMessage, modelMessageGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // Both RecyclerViews receive the same list object, so selection and overview always
            // show the same images.
            com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.mbrvImageSelection, modelImageList);
            com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.mbrvOverviewImages, modelImageList);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            this.mbgvOverviewDivider.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelImageGridVisibleBooleanTrueViewVISIBLEViewGONE));
            this.mbrvOverviewImages.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelImageGridVisibleBooleanTrueViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // A null answer leaves the TextView showing empty text.
            this.mbtvDisplayAnswer.setText(modelBotAnswerGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mbtvSelectedCar, modelSelectedCarGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // This write can follow straight after the inverse listener's setValue; the round trip
            // returns the same string to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mbtvSelectedTime, modelDateTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the wrapper that received the click; the View argument is not used.
        // Ids 4, 6 and 7 all call resetAll, ids 5 and 8 both call retryCacMail, and every case
        // does nothing while no model is bound.
        switch(sourceId) {
            // Id 2 comes from the time-selection row.
            case 2: {
                // localize variables for thread safety
                // model
                com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onDateTimeClick();
                }
                break;
            }
            // Id 7 comes from the error cancel button.
            case 7: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.resetAll();
                }
                break;
            }
            // Id 3 comes from mdsupportShareBot.
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onShareClick();
                }
                break;
            }
            // Id 6 comes from the finished-more button.
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.resetAll();
                }
                break;
            }
            // Id 4 comes from the bot positive button.
            case 4: {
                // localize variables for thread safety
                // model
                com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.resetAll();
                }
                break;
            }
            // Id 5 comes from the bot negative button.
            case 5: {
                // localize variables for thread safety
                // model
                com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.retryCacMail();
                }
                break;
            }
            // Id 10 comes from the ask-question button, which executeBindings only enables when
            // sendMessageEnabled is true.
            case 10: {
                // localize variables for thread safety
                // model
                com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onAskButtonClick();
                }
                break;
            }
            // Id 11 comes from mbbtnWhatDataMessage.
            case 11: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onDataDialogClick();
                }
                break;
            }
            // Id 8 comes from the error retry button.
            case 8: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.retryCacMail();
                }
                break;
            }
            // Id 9 comes from the error back button, which is visible only while cacReturnVisible
            // is true.
            case 9: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.backToInput();
                }
                break;
            }
        }
    }
    /**
     * Handles the question field's text changes. Only the new text is passed on; the source id and
     * the start, before and count arguments are dropped. Nothing happens while no model is bound.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // Each keystroke reaches the model here. This class never writes model.message from
            // the field, so any echo of the text back into the field comes from the model changing
            // that LiveData.
            model.onQuestionChanged(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.botAnswer
        flag 1 (0x2L): model.messageDetailsVisible
        flag 2 (0x4L): model.sendMessageEnabled
        flag 3 (0x8L): model.message
        flag 4 (0x10L): model.cacErrorVisible
        flag 5 (0x20L): model.imageGridVisible
        flag 6 (0x40L): model.vehicleSelectionVisible
        flag 7 (0x80L): model.dateTime
        flag 8 (0x100L): model.imageList
        flag 9 (0x200L): model.cacSuccessVisible
        flag 10 (0x400L): model.botAnswerVisible
        flag 11 (0x800L): model.cacReturnVisible
        flag 12 (0x1000L): model.progressVisible
        flag 13 (0x2000L): model.messageEnterVisible
        flag 14 (0x4000L): model.selectedCar
        flag 15 (0x8000L): model.cacErrorMessage
        flag 16 (0x10000L): model
        flag 17 (0x20000L): initial binding
        flag 18 (0x40000L): model.messageEnterVisible ? R.color.ris_grey4 : R.color.ris_white == false
        flag 19 (0x80000L): model.messageEnterVisible ? R.color.ris_grey4 : R.color.ris_white == true
    flag mapping end*/
}
