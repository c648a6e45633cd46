/*
 * Wraps the dialog_image_picker_bottom_sheet layout: a nominal input (a TextInputLayout and its
 * TextInputEditText) plus camera and gallery buttons, under a LinearLayout root. inflate loads the
 * layout and passes its root to bind. bind resolves the four views by id in order, then builds the
 * holder. If any view is absent, bind throws a NullPointerException naming that id. The fields are
 * final, so a holder always reflects one inflated hierarchy.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogImagePickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout ilNominal;

  @NonNull
  public final TextInputEditText etNominal;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnGallery;

  /**
   * Only bind calls this, after checking each view for null, so none of the fields can be null.
   */
  private DialogImagePickerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout ilNominal, @NonNull TextInputEditText etNominal,
      @NonNull Button btnCamera, @NonNull Button btnGallery) {
    this.rootView = rootView;
    this.ilNominal = ilNominal;
    this.etNominal = etNominal;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent, not attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by addView below, so the binding always
    // wraps the inflated root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_image_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      // A non-null parent is required here, otherwise addView throws NullPointerException before
      // any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePickerBottomSheetBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id;
    // id is assigned before each search so the code after the block can name the missing view. For
    // example, a missing btn_camera leaves id at btn_camera, and btn_gallery is never searched.
    missingId: {
      id = R.id.il_nominal;
      TextInputLayout ilNominal = ViewBindings.findChildViewById(rootView, id);
      if (ilNominal == null) {
        break missingId;
      }

      id = R.id.et_nominal;
      TextInputEditText etNominal = ViewBindings.findChildViewById(rootView, id);
      if (etNominal == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      Button btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogImagePickerBottomSheetBinding((LinearLayout) rootView, ilNominal, etNominal,
          btnCamera, btnGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
