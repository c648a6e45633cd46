/*
 * Exposes the filter button and two date inputs of the dialog_filter_invoices_bottom_sheet layout,
 * which is rooted in a LinearLayout. Each date input is a TextInputLayout plus a
 * TextInputEditText. inflate loads the layout and delegates to bind. bind finds all five views by
 * id in a set order and returns a holder of final references, or throws on the first absent id.
 * Callers that need the whole hierarchy, for example to show it, use getRoot.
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

public final class DialogFilterInvoicesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The il and et fields are looked up independently; bind does not check that an edit text sits
   * inside its layout.
   */
  @NonNull
  public final TextInputLayout ilStartDate;

  @NonNull
  public final TextInputEditText etStartDate;

  @NonNull
  public final TextInputLayout ilEndDate;

  @NonNull
  public final TextInputEditText etEndDate;

  @NonNull
  public final Button btnFilter;

  private DialogFilterInvoicesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout ilStartDate, @NonNull TextInputEditText etStartDate,
      @NonNull TextInputLayout ilEndDate, @NonNull TextInputEditText etEndDate,
      @NonNull Button btnFilter) {
    this.rootView = rootView;
    this.ilStartDate = ilStartDate;
    this.etStartDate = etStartDate;
    this.ilEndDate = ilEndDate;
    this.etEndDate = etEndDate;
    this.btnFilter = btnFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterInvoicesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterInvoicesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by addView below, so the binding always
    // wraps the inflated root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_filter_invoices_bottom_sheet, parent, false);
    if (attachToParent) {
      // This runs before bind, so a bind failure leaves the root already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterInvoicesBottomSheetBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id;
    // There are five lookups. If et_end_date is absent, the first three are found, id becomes
    // et_end_date, and the break skips btn_filter. The message then names et_end_date.
    missingId: {
      id = R.id.il_start_date;
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // feeds the break below.
      TextInputLayout ilStartDate = ViewBindings.findChildViewById(rootView, id);
      if (ilStartDate == null) {
        break missingId;
      }

      id = R.id.et_start_date;
      TextInputEditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.il_end_date;
      TextInputLayout ilEndDate = ViewBindings.findChildViewById(rootView, id);
      if (ilEndDate == null) {
        break missingId;
      }

      id = R.id.et_end_date;
      TextInputEditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogFilterInvoicesBottomSheetBinding((LinearLayout) rootView, ilStartDate,
          etStartDate, ilEndDate, etEndDate, btnFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
