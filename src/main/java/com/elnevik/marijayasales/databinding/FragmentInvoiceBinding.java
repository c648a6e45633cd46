/*
 * Collects the fourteen child views of the fragment_invoice layout, under a LinearLayout root.
 * They are a back image, a title, a search field with its image, a nested LinearLayout, filter and
 * multiselect images, two text views, a progress bar, a SwipeRefreshLayout and three
 * RecyclerViews. inflate loads the layout and passes the root to bind. bind resolves every view by
 * id in declaration order before constructing the holder. If any lookup returns null, the
 * remaining ones are skipped, and a NullPointerException names that id.
 */
package com.elnevik.marijayasales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.marijayasales.R;

public final class FragmentInvoiceBinding implements ViewBinding {
  /**
   * The outermost view; it is distinct from llMultiselectDisabled, which is a LinearLayout found
   * by id below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain EditText, unlike the TextInputEditText fields in the dialog layouts.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llMultiselectDisabled;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgMultiselectTools;

  @NonNull
  public final TextView tvTotalTagihan;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvError;

  /**
   * refresh and the three RecyclerView fields are all found independently under the root; bind
   * does not check which one contains another.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvInvoices;

  @NonNull
  public final RecyclerView rvUnverifiedInvoices;

  @NonNull
  public final RecyclerView rvAbortedInvoices;

  /**
   * Private; bind is the only caller, and all fourteen views reach here only after each passed its
   * null check.
   */
  private FragmentInvoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView tvTitle, @NonNull EditText etSearch, @NonNull ImageView imgSearch,
      @NonNull LinearLayout llMultiselectDisabled, @NonNull ImageView imgFilter,
      @NonNull ImageView imgMultiselectTools, @NonNull TextView tvTotalTagihan,
      @NonNull ProgressBar progressBar, @NonNull TextView tvError,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvInvoices,
      @NonNull RecyclerView rvUnverifiedInvoices, @NonNull RecyclerView rvAbortedInvoices) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.llMultiselectDisabled = llMultiselectDisabled;
    this.imgFilter = imgFilter;
    this.imgMultiselectTools = imgMultiselectTools;
    this.tvTotalTagihan = tvTotalTagihan;
    this.progressBar = progressBar;
    this.tvError = tvError;
    this.refresh = refresh;
    this.rvInvoices = rvInvoices;
    this.rvUnverifiedInvoices = rvUnverifiedInvoices;
    this.rvAbortedInvoices = rvAbortedInvoices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the returned root is detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by addView below, so the binding always
    // wraps the inflated root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      // Runs before bind, so a bind failure still leaves the root inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id;
    // Each lookup first sets id, and a failed one breaks out with id still set. For example, if
    // tv_error is absent, the first nine lookups succeed, id becomes tv_error, and refresh and the
    // three RecyclerViews are never searched.
    missingId: {
      id = R.id.img_back;
      // findChildViewById searches only below the root and returns null for an absent id, so the
      // root's own id never matches here.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_multiselect_disabled;
      LinearLayout llMultiselectDisabled = ViewBindings.findChildViewById(rootView, id);
      if (llMultiselectDisabled == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_multiselect_tools;
      ImageView imgMultiselectTools = ViewBindings.findChildViewById(rootView, id);
      if (imgMultiselectTools == null) {
        break missingId;
      }

      id = R.id.tv_total_tagihan;
      TextView tvTotalTagihan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTagihan == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is looked up by id like any other view, so the RecyclerViews after
      // it are still found from the root even if they sit inside it.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_invoices;
      RecyclerView rvInvoices = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoices == null) {
        break missingId;
      }

      id = R.id.rv_unverified_invoices;
      RecyclerView rvUnverifiedInvoices = ViewBindings.findChildViewById(rootView, id);
      if (rvUnverifiedInvoices == null) {
        break missingId;
      }

      id = R.id.rv_aborted_invoices;
      RecyclerView rvAbortedInvoices = ViewBindings.findChildViewById(rootView, id);
      if (rvAbortedInvoices == null) {
        break missingId;
      }

      // The constructor argument order must match the field order; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentInvoiceBinding((LinearLayout) rootView, imgBack, tvTitle, etSearch,
          imgSearch, llMultiselectDisabled, imgFilter, imgMultiselectTools, tvTotalTagihan,
          progressBar, tvError, refresh, rvInvoices, rvUnverifiedInvoices, rvAbortedInvoices);
    }
    // The name reported is always that of the first missing view in declaration order, never a
    // later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
