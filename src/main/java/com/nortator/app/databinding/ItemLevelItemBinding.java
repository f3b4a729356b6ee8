/*
 * Binds the item_level_item layout, a ConstraintLayout root holding ten required child views, two
 * of them typed only as plain View. The inflate methods create the tree and hand it to bind, which
 * fetches the children by id one after another. The binding is built only when all ten are found.
 * One absent child aborts the whole bind with an exception naming that child's id, so any tree
 * passed in must contain all ten ids.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;

public final class ItemLevelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrow;

  @NonNull
  public final LinearLayout dataContainer;

  /**
   * A child ConstraintLayout found by its own id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout enableContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so callers get only the View API for it. The generic lookup accepts a
   * view of any type with this id.
   */
  @NonNull
  public final View verticalBottomLine;

  @NonNull
  public final View verticalTopLine;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ItemLevelItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton arrow,
      @NonNull LinearLayout dataContainer, @NonNull ConstraintLayout enableContainer,
      @NonNull ImageView icon, @NonNull ImageView image, @NonNull CardView imageContainer,
      @NonNull TextView itemType, @NonNull TextView title, @NonNull View verticalBottomLine,
      @NonNull View verticalTopLine) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.dataContainer = dataContainer;
    this.enableContainer = enableContainer;
    this.icon = icon;
    this.image = image;
    this.imageContainer = imageContainer;
    this.itemType = itemType;
    this.title = title;
    this.verticalBottomLine = verticalBottomLine;
    this.verticalTopLine = verticalTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, which leaves the root detached and without parent-derived layout parameters.
   */
  @NonNull
  public static ItemLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because inflating with attach set returns the parent. Attaching
    // through addView below makes sure bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.item_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first failed lookup wins: if both the arrow and the title are missing, id still holds
      // the arrow's id when the block is left.
      id = R.id.arrow;
      ImageButton arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.dataContainer;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.enableContainer;
      ConstraintLayout enableContainer = ViewBindings.findChildViewById(rootView, id);
      if (enableContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.itemType;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verticalBottomLine;
      View verticalBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalBottomLine == null) {
        break missingId;
      }

      id = R.id.verticalTopLine;
      View verticalTopLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalTopLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemLevelItemBinding((ConstraintLayout) rootView, arrow, dataContainer,
          enableContainer, icon, image, imageContainer, itemType, title, verticalBottomLine,
          verticalTopLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
