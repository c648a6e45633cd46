/*
 * Wraps the one TextView that makes up the whole dropdown_menu_popup layout. Both inflate
 * overloads end in bind, which rejects null and casts the view, so getRoot returns that TextView.
 */
package com.elnevik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnevik.core.R;

public final class DropdownMenuPopupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DropdownMenuPopupBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so the returned root is the
    // TextView itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dropdown_menu_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownMenuPopupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new DropdownMenuPopupBinding((TextView) rootView);
  }
}
