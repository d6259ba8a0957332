/*
 * Abstract binding for the activity_profile_picture_editor layout: typed references to its views and the bound
 * ProfilePictureEditorViewModel; ActivityProfilePictureEditorBindingImpl fills them in.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.profile.picture.ProfilePictureEditorViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class ActivityProfilePictureEditorBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once from the subclass constructor, so it refers to the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final MBPrimaryTextButton cancelEditor;

  /**
   * The crop view from the image-cropper library that the editor's image is shown in.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final MBPrimaryTextButton doneEditor;

  /**
   * An image button, unlike the two text buttons beside it, so it is typed separately.
   */
  @NonNull
  public final ImageButton pictureRotateButton;

  @NonNull
  public final MBLoadingSpinner uploadProgress;

  @Bindable
  protected ProfilePictureEditorViewModel mModel;

  protected ActivityProfilePictureEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBPrimaryTextButton cancelEditor,
      CropImageView cropImageView,
      MBPrimaryTextButton doneEditor,
      ImageButton pictureRotateButton,
      MBLoadingSpinner uploadProgress) {
    // The local field count is the number of observable fields the subclass may register with the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelEditor = cancelEditor;
    this.cropImageView = cropImageView;
    this.doneEditor = doneEditor;
    this.pictureRotateButton = pictureRotateButton;
    this.uploadProgress = uploadProgress;
  }

  /**
   * Each concrete binding supplies its own way of storing the model and scheduling a rebind.
   */
  public abstract void setModel(@Nullable ProfilePictureEditorViewModel model);

  @Nullable
  public ProfilePictureEditorViewModel getModel() {
    // Returns the last model set, which is null before any call or after setModel(null).
    return mModel;
  }

  @NonNull
  public static ActivityProfilePictureEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_profile_picture_editor and builds its binding with the default
    // DataBindingComponent; with attachToRoot false the parent only lends its layout parameters.
    return ViewDataBinding.<ActivityProfilePictureEditorBinding>inflateInternal(inflater, R.layout.activity_profile_picture_editor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfilePictureEditorBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated activity_profile_picture_editor; the cast
    // narrows the base class's ViewDataBinding result.
    return (ActivityProfilePictureEditorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profile_picture_editor);
  }
}
