/*
 * View binding for activity_image_detail. inflate expands the layout and hands the root to bind,
 * which looks up image_view and img_back by id and returns an object holding them and the
 * FrameLayout root. A missing view makes bind throw NullPointerException that names the resource,
 * and a root of another class fails the cast with ClassCastException.
 */
package com.elnevik.marijayasales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.marijayasales.R;

public final class ActivityImageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBack;

  private ActivityImageDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgBack) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the XML root give no layout params to the
    // inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by addView below, so the binding always
    // wraps the inflated root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below, and id
    // still holds the id that was not found. Lookups run in field order, so the first missing view
    // is the one reported.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_back;
      // findChildViewById searches only the root's own subtree, so a view with this id placed
      // elsewhere in the window is not found.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      return new ActivityImageDetailBinding((FrameLayout) rootView, imageView, imgBack);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
