/*
 * Holds typed references to the toolbar, button and bottom navigation view of the activity_main
 * layout, whose root is a LinearLayout. Callers either inflate the layout through inflate, which
 * hands the new root to bind, or call bind on a root they already have. bind looks up each child
 * by id in a fixed order and either builds the immutable holder or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.elnevik.marijayasales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.marijayasales.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The constructor is private and only bind calls it, so every field is set once and has passed a
 * null check.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button btnSetoran;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull Button btnSetoran, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnSetoran = btnSetoran;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by addView below, so the binding always
    // wraps the inflated root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that failed.
    // For example, a missing btn_setoran skips the navView lookup and the return, and the message
    // names btn_setoran.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btn_setoran;
      Button btnSetoran = ViewBindings.findChildViewById(rootView, id);
      if (btnSetoran == null) {
        break missingId;
      }

      id = R.id.navView;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even after all three
      // lookups succeed.
      return new ActivityMainBinding((LinearLayout) rootView, toolbar, btnSetoran, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
