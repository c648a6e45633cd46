/*
 * Holds the views of the fragment_account layout: two image views and three text views, under a
 * LinearLayout root. inflate loads the layout, optionally adds it to a parent, then hands the root
 * to bind. bind finds the five views by id in declaration order. It either constructs the holder
 * or throws a NullPointerException carrying the resource name of the first view not found.
 */
package com.elnevik.marijayasales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.marijayasales.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNoHp;

  /**
   * Private; bind passes in views it has already checked, so every field is non-null.
   */
  private FragmentAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogout,
      @NonNull ImageView imgProfile, @NonNull TextView tvName, @NonNull TextView tvEmail,
      @NonNull TextView tvNoHp) {
    this.rootView = rootView;
    this.imgLogout = imgLogout;
    this.imgProfile = imgProfile;
    this.tvName = tvName;
    this.tvEmail = tvEmail;
    this.tvNoHp = tvNoHp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and its layout_ attributes get no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by addView below, so the binding always
    // wraps the inflated root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      // Done before bind, so if bind later throws, parent already contains the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id;
    // Lookups go img_logout, img_profile, tv_name, tv_email, tv_no_hp. If tv_email is missing, id
    // is tv_email at the break, and tv_no_hp is never searched.
    missingId: {
      id = R.id.img_logout;
      ImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_no_hp;
      TextView tvNoHp = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHp == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a LinearLayout.
      return new FragmentAccountBinding((LinearLayout) rootView, imgLogout, imgProfile, tvName,
          tvEmail, tvNoHp);
    }
    // Only one missing view is ever reported per call, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
