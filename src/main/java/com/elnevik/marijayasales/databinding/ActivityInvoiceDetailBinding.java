/*
 * View binding for activity_invoice_detail. inflate expands the layout and passes its root to
 * bind. bind finds 15 required views by id, in the same order as the fields, and returns them with
 * the LinearLayout root. If any lookup returns null, bind throws NullPointerException naming the
 * first missing id. Callers read the views through the public final fields and reach the root only
 * through getRoot. The binding only locates views and changes none of their state.
 */
package com.elnevik.marijayasales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.marijayasales.R;
import com.google.android.material.chip.Chip;

public final class ActivityInvoiceDetailBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout, so the root is reachable only through getRoot, and bind must
   * receive a LinearLayout or the cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvNoInvoice;

  @NonNull
  public final TextView tvNoHp;

  @NonNull
  public final Chip chip;

  @NonNull
  public final TextView tvSisaBayar;

  @NonNull
  public final TextView tvTagihan;

  @NonNull
  public final ImageView invoiceImage;

  @NonNull
  public final LinearLayout invoiceFile;

  @NonNull
  public final LinearLayout llAttachedFile;

  @NonNull
  public final TextView tvInvoiceFilename;

  @NonNull
  public final ImageView btnAddFaktur;

  @NonNull
  public final RecyclerView rvFaktur;

  @NonNull
  public final Button btnUpload;

  /**
   * Private, so instances come only from bind, which has already checked all 15 views for null
   * before calling this.
   */
  private ActivityInvoiceDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgStatus, @NonNull TextView tvInvoiceName, @NonNull TextView tvNoInvoice,
      @NonNull TextView tvNoHp, @NonNull Chip chip, @NonNull TextView tvSisaBayar,
      @NonNull TextView tvTagihan, @NonNull ImageView invoiceImage,
      @NonNull LinearLayout invoiceFile, @NonNull LinearLayout llAttachedFile,
      @NonNull TextView tvInvoiceFilename, @NonNull ImageView btnAddFaktur,
      @NonNull RecyclerView rvFaktur, @NonNull Button btnUpload) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgStatus = imgStatus;
    this.tvInvoiceName = tvInvoiceName;
    this.tvNoInvoice = tvNoInvoice;
    this.tvNoHp = tvNoHp;
    this.chip = chip;
    this.tvSisaBayar = tvSisaBayar;
    this.tvTagihan = tvTagihan;
    this.invoiceImage = invoiceImage;
    this.invoiceFile = invoiceFile;
    this.llAttachedFile = llAttachedFile;
    this.tvInvoiceFilename = tvInvoiceFilename;
    this.btnAddFaktur = btnAddFaktur;
    this.rvFaktur = rvFaktur;
    this.btnUpload = btnUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which callers hand to setContentView or attach to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching, the form used when the root becomes the whole
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by addView below, so the binding always
    // wraps the inflated root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id;
    // All 15 lookups share this labeled block. A null result breaks to the code after it, and id
    // then still names the view that was not found.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_invoice_name;
      TextView tvInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      id = R.id.tv_no_invoice;
      TextView tvNoInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInvoice == null) {
        break missingId;
      }

      id = R.id.tv_no_hp;
      TextView tvNoHp = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHp == null) {
        break missingId;
      }

      id = R.id.chip;
      // The generic result is cast to Chip on assignment, so a view with this id but another class
      // throws ClassCastException rather than the missing-view message.
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.tv_sisa_bayar;
      TextView tvSisaBayar = ViewBindings.findChildViewById(rootView, id);
      if (tvSisaBayar == null) {
        break missingId;
      }

      id = R.id.tv_tagihan;
      TextView tvTagihan = ViewBindings.findChildViewById(rootView, id);
      if (tvTagihan == null) {
        break missingId;
      }

      id = R.id.invoice_image;
      ImageView invoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (invoiceImage == null) {
        break missingId;
      }

      id = R.id.invoice_file;
      // invoice_file and ll_attached_file are both LinearLayouts, so swapping their ids in the
      // layout would still bind without error.
      LinearLayout invoiceFile = ViewBindings.findChildViewById(rootView, id);
      if (invoiceFile == null) {
        break missingId;
      }

      id = R.id.ll_attached_file;
      LinearLayout llAttachedFile = ViewBindings.findChildViewById(rootView, id);
      if (llAttachedFile == null) {
        break missingId;
      }

      id = R.id.tv_invoice_filename;
      TextView tvInvoiceFilename = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceFilename == null) {
        break missingId;
      }

      id = R.id.btn_add_faktur;
      ImageView btnAddFaktur = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFaktur == null) {
        break missingId;
      }

      id = R.id.rv_faktur;
      // Only the RecyclerView is looked up. No adapter or layout manager is set here.
      RecyclerView rvFaktur = ViewBindings.findChildViewById(rootView, id);
      if (rvFaktur == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many share the types TextView
      // or ImageView, so a swapped pair would still compile and bind the wrong views.
      return new ActivityInvoiceDetailBinding((LinearLayout) rootView, imgBack, imgStatus,
          tvInvoiceName, tvNoInvoice, tvNoHp, chip, tvSisaBayar, tvTagihan, invoiceImage,
          invoiceFile, llAttachedFile, tvInvoiceFilename, btnAddFaktur, rvFaktur, btnUpload);
    }
    // If both tv_tagihan and btn_upload are absent, the message names tv_tagihan, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
