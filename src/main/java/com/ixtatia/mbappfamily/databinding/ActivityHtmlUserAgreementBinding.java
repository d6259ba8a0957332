/*
 * Binding of the activity_html_user_agreement layout: the views the screen reads and its model variable.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.tou.HtmlUserAgreementViewModel;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;

/**
 * Exposes the text view for the agreement content and the model variable that the subclass stores.
 */
public abstract class ActivityHtmlUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final MBBody1TextView htmlContent;

  @Bindable
  protected HtmlUserAgreementViewModel mModel;

  /**
   * The text view is final and is assigned once from the view the subclass maps.
   */
  protected ActivityHtmlUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, MBBody1TextView htmlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlContent = htmlContent;
  }

  public abstract void setModel(@Nullable HtmlUserAgreementViewModel model);

  /**
   * Returns the last model passed to setModel, or null before the first call.
   */
  @Nullable
  public HtmlUserAgreementViewModel getModel() {
    return mModel;
  }
}
