/*
 * Binding of the activity_qr_invitation layout: the image that shows the invitation's QR code.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQrInvitationBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageQrCode;

  protected ActivityQrInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageQrCode = imageQrCode;
  }
}
