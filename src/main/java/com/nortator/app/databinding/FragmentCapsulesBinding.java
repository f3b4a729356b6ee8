/*
 * Binds the fragment_capsules layout to two text views and a RecyclerView held in public final
 * fields, with the ConstraintLayout root returned by getRoot. Both inflate overloads produce a
 * tree from the layout and pass it to bind. bind searches for the three ids in turn and builds the
 * binding only when all of them are present; otherwise it throws.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;

public final class FragmentCapsulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView capsulesTitle;

  @NonNull
  public final TextView capsulesdDescription;

  @NonNull
  public final RecyclerView itineraries;

  private FragmentCapsulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView capsulesTitle, @NonNull TextView capsulesdDescription,
      @NonNull RecyclerView itineraries) {
    this.rootView = rootView;
    this.capsulesTitle = capsulesTitle;
    this.capsulesdDescription = capsulesdDescription;
    this.itineraries = itineraries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCapsulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapsulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. parent, if given, only supplies layout parameters, and
    // addView attaches the root afterwards when attachToParent is set, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_capsules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapsulesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip past the constructor call straight to the
    // exception code with a single break.
    missingId: {
      id = R.id.capsulesTitle;
      TextView capsulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (capsulesTitle == null) {
        break missingId;
      }

      id = R.id.capsulesdDescription;
      TextView capsulesdDescription = ViewBindings.findChildViewById(rootView, id);
      if (capsulesdDescription == null) {
        break missingId;
      }

      id = R.id.itineraries;
      RecyclerView itineraries = ViewBindings.findChildViewById(rootView, id);
      if (itineraries == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast of rootView needs a
      // ConstraintLayout root, matching the type of the private field.
      return new FragmentCapsulesBinding((ConstraintLayout) rootView, capsulesTitle,
          capsulesdDescription, itineraries);
    }
    // Reached only through break, with id still set to the lookup that returned null. The message
    // then names it, e.g. "Missing required view with ID: com.nortator.app:id/itineraries".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
