/*
 * Holds typed references to the two RecyclerViews and the CardView of the fragment_home layout, so
 * callers need no repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_home and hands its root to bind. bind resolves the three ids in a fixed order
 * under that root and builds an instance only when all are found; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;

/**
 * A view binding for the fragment_home layout file.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filterListview;

  @NonNull
  public final CardView filterListviewContainer;

  @NonNull
  public final RecyclerView topicsListview;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filterListview, @NonNull CardView filterListviewContainer,
      @NonNull RecyclerView topicsListview) {
    this.rootView = rootView;
    this.filterListview = filterListview;
    this.filterListviewContainer = filterListviewContainer;
    this.topicsListview = topicsListview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater.inflate would then
    // return parent instead of the new root, and bind would search the wrong view. Passing parent
    // still lets the root's layout_* attributes become proper LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.filter_listview;
      RecyclerView filterListview = ViewBindings.findChildViewById(rootView, id);
      if (filterListview == null) {
        break missingId;
      }

      id = R.id.filter_listview_container;
      CardView filterListviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterListviewContainer == null) {
        break missingId;
      }

      id = R.id.topics_listview;
      RecyclerView topicsListview = ViewBindings.findChildViewById(rootView, id);
      if (topicsListview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, filterListview,
          filterListviewContainer, topicsListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
