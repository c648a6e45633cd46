/*
 * View binding for activity_login. inflate expands the layout and hands its root to bind. bind
 * resolves six required views by id, in field order: the two input layouts, their edit texts, the
 * login button and the progress bar. It returns them with the LinearLayout root, or throws
 * NullPointerException naming the first id it cannot find. A root of another class fails the cast
 * with ClassCastException.
 */
package com.elnevik.marijayasales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.marijayasales.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout ilUsername;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final TextInputLayout ilPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout ilUsername,
      @NonNull TextInputEditText etUsername, @NonNull TextInputLayout ilPassword,
      @NonNull TextInputEditText etPassword, @NonNull Button btnLogin,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ilUsername = ilUsername;
    this.etUsername = etUsername;
    this.ilPassword = ilPassword;
    this.etPassword = etPassword;
    this.btnLogin = btnLogin;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by addView below, so the binding always
    // wraps the inflated root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id;
    // Every null lookup jumps out of this labeled block, leaving id set to the id that was
    // missing.
    missingId: {
      id = R.id.il_username;
      TextInputLayout ilUsername = ViewBindings.findChildViewById(rootView, id);
      if (ilUsername == null) {
        break missingId;
      }

      id = R.id.et_username;
      // Lookups search the root's whole subtree, so et_username binds wherever it sits, even
      // outside il_username.
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.il_password;
      TextInputLayout ilPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The argument order must match the constructor. The two TextInputLayouts and the two
      // TextInputEditTexts share types, so swapping either pair still compiles.
      return new ActivityLoginBinding((LinearLayout) rootView, ilUsername, etUsername, ilPassword,
          etPassword, btnLogin, progressBar);
    }
    // With both et_password and progressBar absent, the message names et_password, because it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
