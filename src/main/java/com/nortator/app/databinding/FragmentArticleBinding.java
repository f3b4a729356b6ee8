/*
 * Binds the fragment_article layout to typed fields so that callers reach its two text views and
 * headerImage without repeated lookups. Callers either call inflate, which builds the view tree
 * and passes it to bind, or call bind directly on a tree inflated elsewhere. Both paths end in the
 * private constructor, so every instance holds all three views and the root. bind throws rather
 * than return an instance with a view left out.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;

public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView title;

  private FragmentArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleText, @NonNull ImageView headerImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.articleText = articleText;
    this.headerImage = headerImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, so parent only supplies layout parameters to the
    // root, and attaching, when asked for, is done by addView here instead. With attachToParent
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out therefore leaves id naming the
    // first missing view, e.g. "com.nortator.app:id/headerImage".
    missingId: {
      id = R.id.articleText;
      TextView articleText = ViewBindings.findChildViewById(rootView, id);
      if (articleText == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root fails here
      // with ClassCastException, even when all three children were found.
      return new FragmentArticleBinding((ConstraintLayout) rootView, articleText, headerImage,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
