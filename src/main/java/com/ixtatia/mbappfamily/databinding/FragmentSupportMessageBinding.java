/*
 * Abstract binding for the fragment_support_message layout: typed references to its views and the bound
 * SupportMessageViewModel; FragmentSupportMessageBindingImpl fills them in.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryTextButton;
import com.ixtatia.mbuikit.widgets.edittexts.MBEditText;

/**
 * Holds final references to the layout's views and the bound model; inflate and bind create
 * instances through the data binding library, and setModel is left to the subclass.
 */
public abstract class FragmentSupportMessageBinding extends ViewDataBinding {
  @NonNull
  public final View mbDividerCacErrorHeader;

  @NonNull
  public final View mbDividerCarSelection;

  @NonNull
  public final View mbDividerOptionalTitle;

  @NonNull
  public final View mbDividerShareButton;

  @NonNull
  public final View mbDividerSuccessHeader;

  @NonNull
  public final View mbDividerTimeSelection;

  @NonNull
  public final View mbDividerTitleOverview;

  @NonNull
  public final View mbDividerTitlePossibleSolution;

  /**
   * A plain ProgressBar; this class neither shows nor hides it, which is left to the code holding
   * the binding.
   */
  @NonNull
  public final ProgressBar mbProgressBar;

  /**
   * A ConstraintLayout Guideline has no size and is not drawn; it only serves as a line that other
   * views in the layout can be constrained to.
   */
  @NonNull
  public final Guideline mbSupportBtnError50Guideline;

  /**
   * The field type fixes which widget class the layout must hold at this id; the subclass performs
   * the cast when passing it in.
   */
  @NonNull
  public final MBPrimaryButton mbSupportBtnErrorBack;

  @NonNull
  public final MBSecondaryButton mbSupportBtnErrorCancel;

  @NonNull
  public final MBPrimaryButton mbSupportBtnErrorRetry;

  /**
   * A TextView; this class writes no text to it or to the other TextView fields, so their content
   * is set by the code holding the binding.
   */
  @NonNull
  public final TextView mbSupportErrorMessage;

  @NonNull
  public final MBPrimaryButton mbbtnAskQuestion;

  @NonNull
  public final MBSecondaryButton mbbtnBotNegative;

  @NonNull
  public final MBPrimaryButton mbbtnBotPositive;

  @NonNull
  public final MBPrimaryButton mbbtnFinishedMore;

  @NonNull
  public final MBPrimaryTextButton mbbtnWhatDataMessage;

  /**
   * The ConstraintLayout fields are containers; changing the visibility of one affects all of its
   * children at once.
   */
  @NonNull
  public final ConstraintLayout mbclBotAnswerContainer;

  @NonNull
  public final ConstraintLayout mbclBotButtonContainer;

  @NonNull
  public final ConstraintLayout mbclCacErrorMessageHeader;

  @NonNull
  public final ConstraintLayout mbclCacWasErrorContainer;

  @NonNull
  public final ConstraintLayout mbclCacWasSentContainer;

  @NonNull
  public final ConstraintLayout mbclChatOverviewContainer;

  @NonNull
  public final ConstraintLayout mbclChatanswerContainer;

  @NonNull
  public final ConstraintLayout mbclImageSelectionLayout;

  @NonNull
  public final ConstraintLayout mbclNeedSupportContainer;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mbclNeedSupportContainerBottomShadow;

  @NonNull
  public final View mbclNeedSupportContainerTopShadow;

  @NonNull
  public final ConstraintLayout mbclSuccessBox;

  @NonNull
  public final ConstraintLayout mbclSuccessButtonContainer;

  @NonNull
  public final ConstraintLayout mbclSuccessHeaderBox;

  @NonNull
  public final ConstraintLayout mbclSupportCarSelect;

  @NonNull
  public final ConstraintLayout mbclSupportTimeSelect;

  @NonNull
  public final ConstraintLayout mbcvOptionalDetailsContainer;

  @NonNull
  public final View mbcvOptionalDetailsContainerBottomShadow;

  @NonNull
  public final View mbcvOptionalDetailsContainerTopShadow;

  /**
   * Any text typed here is read by code outside this class; nothing in this binding reads or
   * writes it.
   */
  @NonNull
  public final MBEditText mbetSupportEditQuestion;

  @NonNull
  public final View mbgvOverviewDivider;

  @NonNull
  public final ImageView mbivCacErrorHeaderImage;

  /**
   * The ImageView fields get no image from this class; whatever drawable the layout gives them
   * stays until other code changes it.
   */
  @NonNull
  public final ImageView mbivIconCalendar;

  @NonNull
  public final ImageView mbivIconCar;

  @NonNull
  public final ImageView mbivIconImage;

  @NonNull
  public final ImageView mbivSuccessHeaderImage;

  /**
   * Neither RecyclerView gets an adapter or a layout manager from this class; without a layout
   * manager a RecyclerView lays out no items.
   */
  @NonNull
  public final RecyclerView mbrvImageSelection;

  @NonNull
  public final RecyclerView mbrvOverviewImages;

  @NonNull
  public final TextView mbtvAddImages;

  @NonNull
  public final TextView mbtvCacErrorHeaderText;

  @NonNull
  public final TextView mbtvCacSuccessMessage;

  @NonNull
  public final TextView mbtvDisplayAnswer;

  @NonNull
  public final TextView mbtvMessageDescription;

  @NonNull
  public final TextView mbtvMessageHeadline;

  @NonNull
  public final TextView mbtvOptionalTitle;

  @NonNull
  public final TextView mbtvOverviewMessage;

  @NonNull
  public final TextView mbtvRequiredHint;

  @NonNull
  public final TextView mbtvSelectedCar;

  @NonNull
  public final TextView mbtvSelectedCarQuestion;

  @NonNull
  public final TextView mbtvSelectedTime;

  @NonNull
  public final TextView mbtvSelectedTimeQuestion;

  @NonNull
  public final TextView mbtvSuccessHeaderText;

  @NonNull
  public final TextView mbtvTitleBotSuccess;

  @NonNull
  public final TextView mbtvTitleOverview;

  @NonNull
  public final TextView mbtvTitlePossibleSolution;

  @NonNull
  public final View mbvBottomSheetDivider;

  /**
   * MBSecondaryTextButton is a different type from the MBSecondaryButton fields; each field keeps
   * the exact type the subclass casts to.
   */
  @NonNull
  public final MBSecondaryTextButton mdsupportShareBot;

  /**
   * TextInputLayout is the Material components container for a text field, showing its hint and
   * error text.
   */
  @NonNull
  public final TextInputLayout tilQuestion;

  @Bindable
  protected SupportMessageViewModel mModel;

  /**
   * Parameters arrive in the same order as the fields are declared; the subclass resolves every
   * view and passes it in, and _localFieldCount tells the base class how many observables it may
   * track.
   */
  protected FragmentSupportMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mbDividerCacErrorHeader,
      View mbDividerCarSelection,
      View mbDividerOptionalTitle,
      View mbDividerShareButton,
      View mbDividerSuccessHeader,
      View mbDividerTimeSelection,
      View mbDividerTitleOverview,
      View mbDividerTitlePossibleSolution,
      ProgressBar mbProgressBar,
      Guideline mbSupportBtnError50Guideline,
      MBPrimaryButton mbSupportBtnErrorBack,
      MBSecondaryButton mbSupportBtnErrorCancel,
      MBPrimaryButton mbSupportBtnErrorRetry,
      TextView mbSupportErrorMessage,
      MBPrimaryButton mbbtnAskQuestion,
      MBSecondaryButton mbbtnBotNegative,
      MBPrimaryButton mbbtnBotPositive,
      MBPrimaryButton mbbtnFinishedMore,
      MBPrimaryTextButton mbbtnWhatDataMessage,
      ConstraintLayout mbclBotAnswerContainer,
      ConstraintLayout mbclBotButtonContainer,
      ConstraintLayout mbclCacErrorMessageHeader,
      ConstraintLayout mbclCacWasErrorContainer,
      ConstraintLayout mbclCacWasSentContainer,
      ConstraintLayout mbclChatOverviewContainer,
      ConstraintLayout mbclChatanswerContainer,
      ConstraintLayout mbclImageSelectionLayout,
      ConstraintLayout mbclNeedSupportContainer,
      View mbclNeedSupportContainerBottomShadow,
      View mbclNeedSupportContainerTopShadow,
      ConstraintLayout mbclSuccessBox,
      ConstraintLayout mbclSuccessButtonContainer,
      ConstraintLayout mbclSuccessHeaderBox,
      ConstraintLayout mbclSupportCarSelect,
      ConstraintLayout mbclSupportTimeSelect,
      ConstraintLayout mbcvOptionalDetailsContainer,
      View mbcvOptionalDetailsContainerBottomShadow,
      View mbcvOptionalDetailsContainerTopShadow,
      MBEditText mbetSupportEditQuestion,
      View mbgvOverviewDivider,
      ImageView mbivCacErrorHeaderImage,
      ImageView mbivIconCalendar,
      ImageView mbivIconCar,
      ImageView mbivIconImage,
      ImageView mbivSuccessHeaderImage,
      RecyclerView mbrvImageSelection,
      RecyclerView mbrvOverviewImages,
      TextView mbtvAddImages,
      TextView mbtvCacErrorHeaderText,
      TextView mbtvCacSuccessMessage,
      TextView mbtvDisplayAnswer,
      TextView mbtvMessageDescription,
      TextView mbtvMessageHeadline,
      TextView mbtvOptionalTitle,
      TextView mbtvOverviewMessage,
      TextView mbtvRequiredHint,
      TextView mbtvSelectedCar,
      TextView mbtvSelectedCarQuestion,
      TextView mbtvSelectedTime,
      TextView mbtvSelectedTimeQuestion,
      TextView mbtvSuccessHeaderText,
      TextView mbtvTitleBotSuccess,
      TextView mbtvTitleOverview,
      TextView mbtvTitlePossibleSolution,
      View mbvBottomSheetDivider,
      MBSecondaryTextButton mdsupportShareBot,
      TextInputLayout tilQuestion) {
    // The base constructor receives the binding component and the root before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final field below must be assigned exactly once in this constructor, or the class does
    // not compile.
    this.mbDividerCacErrorHeader = mbDividerCacErrorHeader;
    this.mbDividerCarSelection = mbDividerCarSelection;
    this.mbDividerOptionalTitle = mbDividerOptionalTitle;
    this.mbDividerShareButton = mbDividerShareButton;
    this.mbDividerSuccessHeader = mbDividerSuccessHeader;
    this.mbDividerTimeSelection = mbDividerTimeSelection;
    this.mbDividerTitleOverview = mbDividerTitleOverview;
    this.mbDividerTitlePossibleSolution = mbDividerTitlePossibleSolution;
    this.mbProgressBar = mbProgressBar;
    this.mbSupportBtnError50Guideline = mbSupportBtnError50Guideline;
    this.mbSupportBtnErrorBack = mbSupportBtnErrorBack;
    this.mbSupportBtnErrorCancel = mbSupportBtnErrorCancel;
    this.mbSupportBtnErrorRetry = mbSupportBtnErrorRetry;
    this.mbSupportErrorMessage = mbSupportErrorMessage;
    this.mbbtnAskQuestion = mbbtnAskQuestion;
    this.mbbtnBotNegative = mbbtnBotNegative;
    this.mbbtnBotPositive = mbbtnBotPositive;
    this.mbbtnFinishedMore = mbbtnFinishedMore;
    this.mbbtnWhatDataMessage = mbbtnWhatDataMessage;
    this.mbclBotAnswerContainer = mbclBotAnswerContainer;
    this.mbclBotButtonContainer = mbclBotButtonContainer;
    this.mbclCacErrorMessageHeader = mbclCacErrorMessageHeader;
    this.mbclCacWasErrorContainer = mbclCacWasErrorContainer;
    this.mbclCacWasSentContainer = mbclCacWasSentContainer;
    this.mbclChatOverviewContainer = mbclChatOverviewContainer;
    this.mbclChatanswerContainer = mbclChatanswerContainer;
    this.mbclImageSelectionLayout = mbclImageSelectionLayout;
    this.mbclNeedSupportContainer = mbclNeedSupportContainer;
    this.mbclNeedSupportContainerBottomShadow = mbclNeedSupportContainerBottomShadow;
    this.mbclNeedSupportContainerTopShadow = mbclNeedSupportContainerTopShadow;
    this.mbclSuccessBox = mbclSuccessBox;
    this.mbclSuccessButtonContainer = mbclSuccessButtonContainer;
    this.mbclSuccessHeaderBox = mbclSuccessHeaderBox;
    this.mbclSupportCarSelect = mbclSupportCarSelect;
    this.mbclSupportTimeSelect = mbclSupportTimeSelect;
    this.mbcvOptionalDetailsContainer = mbcvOptionalDetailsContainer;
    this.mbcvOptionalDetailsContainerBottomShadow = mbcvOptionalDetailsContainerBottomShadow;
    this.mbcvOptionalDetailsContainerTopShadow = mbcvOptionalDetailsContainerTopShadow;
    this.mbetSupportEditQuestion = mbetSupportEditQuestion;
    this.mbgvOverviewDivider = mbgvOverviewDivider;
    this.mbivCacErrorHeaderImage = mbivCacErrorHeaderImage;
    this.mbivIconCalendar = mbivIconCalendar;
    this.mbivIconCar = mbivIconCar;
    this.mbivIconImage = mbivIconImage;
    this.mbivSuccessHeaderImage = mbivSuccessHeaderImage;
    this.mbrvImageSelection = mbrvImageSelection;
    this.mbrvOverviewImages = mbrvOverviewImages;
    this.mbtvAddImages = mbtvAddImages;
    this.mbtvCacErrorHeaderText = mbtvCacErrorHeaderText;
    this.mbtvCacSuccessMessage = mbtvCacSuccessMessage;
    this.mbtvDisplayAnswer = mbtvDisplayAnswer;
    this.mbtvMessageDescription = mbtvMessageDescription;
    this.mbtvMessageHeadline = mbtvMessageHeadline;
    this.mbtvOptionalTitle = mbtvOptionalTitle;
    this.mbtvOverviewMessage = mbtvOverviewMessage;
    this.mbtvRequiredHint = mbtvRequiredHint;
    this.mbtvSelectedCar = mbtvSelectedCar;
    this.mbtvSelectedCarQuestion = mbtvSelectedCarQuestion;
    this.mbtvSelectedTime = mbtvSelectedTime;
    this.mbtvSelectedTimeQuestion = mbtvSelectedTimeQuestion;
    this.mbtvSuccessHeaderText = mbtvSuccessHeaderText;
    this.mbtvTitleBotSuccess = mbtvTitleBotSuccess;
    this.mbtvTitleOverview = mbtvTitleOverview;
    this.mbtvTitlePossibleSolution = mbtvTitlePossibleSolution;
    this.mbvBottomSheetDivider = mbvBottomSheetDivider;
    this.mdsupportShareBot = mdsupportShareBot;
    this.tilQuestion = tilQuestion;
  }

  /**
   * The implementation decides how setting the model marks the binding dirty and notifies
   * observers.
   */
  public abstract void setModel(@Nullable SupportMessageViewModel model);

  /**
   * Returns the stored field directly; null when no model was ever set or null was passed.
   */
  @Nullable
  public SupportMessageViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates fragment_support_message and returns its binding; with attachToRoot true and a
   * non-null root the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentSupportMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal goes through DataBindingUtil, which creates the binding matched to this
    // layout id; the default component from getDefaultComponent is null unless the app set one.
    return ViewDataBinding.<FragmentSupportMessageBinding>inflateInternal(inflater, R.layout.fragment_support_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already-inflated view instead of inflating; the view must be the root of this layout
   * for the binding to be found.
   */
  @NonNull
  public static FragmentSupportMessageBinding bind(@NonNull View view) {
    // The result is cast, so a binding of some other layout type would throw ClassCastException
    // here.
    return (FragmentSupportMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_support_message);
  }
}
