/*
 * Holds typed references to the children of the view_subscription_price layout, so callers read
 * them as fields instead of looking each one up. Both inflate overloads create the layout,
 * optionally add it to a parent, and hand the root to bind. bind resolves all nine child IDs and
 * then builds the instance. bind can also be called on its own for a root inflated elsewhere. It
 * throws as soon as one required child is absent, so a returned binding has every field set.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;

public final class ViewSubscriptionPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView periodFree;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceBefore;

  @NonNull
  public final TextView priceMonth;

  @NonNull
  public final CardView promoContainer;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded; the
   * arguments are stored unchanged.
   */
  private ViewSubscriptionPriceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull ConstraintLayout container, @NonNull TextView period,
      @NonNull TextView periodFree, @NonNull TextView price, @NonNull TextView priceBefore,
      @NonNull TextView priceMonth, @NonNull CardView promoContainer, @NonNull TextView text) {
    this.rootView = rootView;
    this.check = check;
    this.container = container;
    this.period = period;
    this.periodFree = periodFree;
    this.price = price;
    this.priceBefore = priceBefore;
    this.priceMonth = priceMonth;
    this.promoContainer = promoContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because attaching inside inflate would return the parent
    // instead of the layout root that bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_subscription_price, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionPriceBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // naming the child that was not found. For example, if period is absent, id holds R.id.period
    // and period_free is never looked up.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.period_free;
      TextView periodFree = ViewBindings.findChildViewById(rootView, id);
      if (periodFree == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_before;
      TextView priceBefore = ViewBindings.findChildViewById(rootView, id);
      if (priceBefore == null) {
        break missingId;
      }

      id = R.id.price_month;
      TextView priceMonth = ViewBindings.findChildViewById(rootView, id);
      if (priceMonth == null) {
        break missingId;
      }

      id = R.id.promo_container;
      CardView promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewSubscriptionPriceBinding((ConstraintLayout) rootView, check, container,
          period, periodFree, price, priceBefore, priceMonth, promoContainer, text);
    }
    // getResourceName turns the integer ID into its full name, such as package:id/price, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
