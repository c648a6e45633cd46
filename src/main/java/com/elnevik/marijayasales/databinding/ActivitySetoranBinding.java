/*
 * Gives typed access to four views of the activity_setoran layout: two image views, an upload
 * button and a progress bar, all under a LinearLayout root. inflate loads the layout, optionally
 * attaches it, then defers to bind. bind resolves each view by id and stops at the first one that
 * is absent. The returned holder keeps final references that are found once and never looked up
 * again.
 */
package com.elnevik.marijayasales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.marijayasales.R;

public final class ActivitySetoranBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ProgressBar progressBar;

  private ActivitySetoranBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView selectImage, @NonNull Button btnUpload, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.selectImage = selectImage;
    this.btnUpload = btnUpload;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetoranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetoranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by addView below, so the binding always
    // wraps the inflated root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setoran, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws, the root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetoranBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id;
    // Lookups run in field order: img_back, select_image, btn_upload, progressBar. The break skips
    // the rest, so only the first missing one is reported.
    missingId: {
      id = R.id.img_back;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. It
      // returns null when no descendant carries the id.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivitySetoranBinding((LinearLayout) rootView, imgBack, selectImage, btnUpload,
          progressBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
