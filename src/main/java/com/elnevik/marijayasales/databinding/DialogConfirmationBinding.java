/*
 * Binds the image, message text and two buttons of the dialog_confirmation layout to final fields
 * under a LinearLayout root. Either inflate overload loads the layout and passes its root to bind.
 * bind finds each view by id and builds the holder, or throws a NullPointerException naming the
 * first missing id. Nothing is looked up again after construction, so the fields point at the
 * views found at bind time.
 */
package com.elnevik.marijayasales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.marijayasales.R;

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOkay;

  /**
   * Private, so bind is the only way in; every argument here has already passed its null check.
   */
  private DialogConfirmationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgConfirm,
      @NonNull TextView tvMessage, @NonNull Button btnCancel, @NonNull Button btnOkay) {
    this.rootView = rootView;
    this.imgConfirm = imgConfirm;
    this.tvMessage = tvMessage;
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by addView below, so the binding always
    // wraps the inflated root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    // When the flag is false, the caller must add getRoot() to a container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id;
    // Order matters only for the error message. If both tv_message and btn_okay are absent, id
    // still holds tv_message at the break, so that is the name reported.
    missingId: {
      id = R.id.img_confirm;
      ImageView imgConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogConfirmationBinding((LinearLayout) rootView, imgConfirm, tvMessage,
          btnCancel, btnOkay);
    }
    // The failing id's resource name is appended to the message, so a broken layout points
    // straight at the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
