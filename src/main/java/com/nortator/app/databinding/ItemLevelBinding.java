/*
 * Binds the item_level layout, whose root is a LinearLayout, to three required child views: a
 * recycler, a title text and a button. Inflation and binding are separate, so the same bind step
 * serves freshly inflated trees and existing ones. bind either returns a complete binding or
 * throws.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;

public final class ItemLevelBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which narrows the View return type declared by the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemLevelRecycler;

  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final Button unlockContentButton;

  private ItemLevelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemLevelRecycler, @NonNull TextView levelTitle,
      @NonNull Button unlockContentButton) {
    this.rootView = rootView;
    this.itemLevelRecycler = itemLevelRecycler;
    this.levelTitle = levelTitle;
    this.unlockContentButton = unlockContentButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and the parent, if given, only shapes its layout parameters.
    // A true attachToParent therefore requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemLevelRecycler;
      RecyclerView itemLevelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelRecycler == null) {
        break missingId;
      }

      id = R.id.levelTitle;
      TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.unlockContentButton;
      Button unlockContentButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockContentButton == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new ItemLevelBinding((LinearLayout) rootView, itemLevelRecycler, levelTitle,
          unlockContentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
