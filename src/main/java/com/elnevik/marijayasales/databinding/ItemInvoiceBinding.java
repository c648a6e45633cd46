/*
 * Holds typed references to the views of the item_invoice layout and builds them either by
 * inflating that layout or by looking the children up under an existing root. Both inflate
 * overloads end in bind, which checks each required child in turn and fails on the first one
 * absent, so an instance exists only when all five children and the LinearLayout root were found.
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

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself into this field, so the row's outer
   * LinearLayout is reachable under both names.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvNoInvoice;

  @NonNull
  public final TextView tvTanggalTempo;

  @NonNull
  public final TextView tvTagihan;

  private ItemInvoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView imgStatus, @NonNull TextView tvNama, @NonNull TextView tvNoInvoice,
      @NonNull TextView tvTanggalTempo, @NonNull TextView tvTagihan) {
    this.rootView = rootView;
    this.container = container;
    this.imgStatus = imgStatus;
    this.tvNama = tvNama;
    this.tvNoInvoice = tvNoInvoice;
    this.tvTanggalTempo = tvTanggalTempo;
    this.tvTagihan = tvTagihan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML get no LayoutParams until the
    // caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by addView below, so the binding always
    // wraps the inflated root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id;
    // Each lookup sets id before searching, so after a break id names the view that was absent;
    // for example, a row without tv_nama leaves id at R.id.tv_nama, and the message ends in that
    // view's resource name.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_nama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      id = R.id.tv_no_invoice;
      TextView tvNoInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInvoice == null) {
        break missingId;
      }

      id = R.id.tv_tanggal_tempo;
      TextView tvTanggalTempo = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalTempo == null) {
        break missingId;
      }

      id = R.id.tv_tagihan;
      TextView tvTagihan = ViewBindings.findChildViewById(rootView, id);
      if (tvTagihan == null) {
        break missingId;
      }

      return new ItemInvoiceBinding((LinearLayout) rootView, container, imgStatus, tvNama,
          tvNoInvoice, tvTanggalTempo, tvTagihan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
