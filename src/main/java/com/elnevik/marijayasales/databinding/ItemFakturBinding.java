/*
 * Binds the item_faktur layout, whose root is a CardView holding a thumbnail image, a nominal text
 * view and a delete image. inflate loads the layout and calls bind. bind takes the root itself as
 * cardView, then finds the other three views by id. It builds the holder, or throws a
 * NullPointerException naming the first missing id.
 */
package com.elnevik.marijayasales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.marijayasales.R;

public final class ItemFakturBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as CardView, not LinearLayout as in the other bindings.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root rather than searching for
   * it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final ImageView btnDelete;

  private ItemFakturBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgThumbnail, @NonNull TextView tvNominal, @NonNull ImageView btnDelete) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgThumbnail = imgThumbnail;
    this.tvNominal = tvNominal;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFakturBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFakturBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by addView below, so the binding always
    // wraps the inflated root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_faktur, parent, false);
    if (attachToParent) {
      // Occurs before bind, so a thrown bind still leaves the root inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFakturBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id;
    missingId: {
      // The root is cast, not looked up, because findChildViewById searches only descendants and
      // would never return the root. A root that is not a CardView throws ClassCastException here,
      // before any lookup.
      CardView cardView = (CardView) rootView;

      // If img_thumbnail is absent, the break skips tv_nominal and btn_delete, and the message
      // names img_thumbnail.
      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_nominal;
      TextView tvNominal = ViewBindings.findChildViewById(rootView, id);
      if (tvNominal == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      return new ItemFakturBinding((CardView) rootView, cardView, imgThumbnail, tvNominal,
          btnDelete);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
