/*
 * Binds the fragment_reply layout's views to typed fields, one of which is a nested
 * WriteCommentBinding rather than a view. inflate inflates the layout and passes its root to bind.
 * bind looks up each required child by id and throws on the first one that is missing. It then
 * wraps the view with id writeComment in its own binding before constructing the result.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;

public final class FragmentReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View disableBackground;

  @NonNull
  public final TextView header;

  @NonNull
  public final CardView headerContainer;

  @NonNull
  public final RecyclerView list;

  /**
   * Holds a binding, not a view. Its root is the view found under the writeComment id, and the
   * views inside that area are reached through it.
   */
  @NonNull
  public final WriteCommentBinding writeComment;

  private FragmentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View disableBackground, @NonNull TextView header,
      @NonNull CardView headerContainer, @NonNull RecyclerView list,
      @NonNull WriteCommentBinding writeComment) {
    this.rootView = rootView;
    this.disableBackground = disableBackground;
    this.header = header;
    this.headerContainer = headerContainer;
    this.list = list;
    this.writeComment = writeComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the view is inflated with attachToRoot false so that root is the
    // layout's own top view. It is added to the parent by hand only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.disable_background;
      // Typed as a plain View, so any view type with this id satisfies the check.
      View disableBackground = ViewBindings.findChildViewById(rootView, id);
      if (disableBackground == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      CardView headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.writeComment;
      View writeComment = ViewBindings.findChildViewById(rootView, id);
      if (writeComment == null) {
        break missingId;
      }
      // Runs WriteCommentBinding's own checks on the found view. If a view inside it is missing,
      // that call can throw before this binding is built.
      WriteCommentBinding binding_writeComment = WriteCommentBinding.bind(writeComment);

      // The cast requires the layout's root to be a ConstraintLayout, and it runs only after every
      // lookup and the nested bind have succeeded.
      return new FragmentReplyBinding((ConstraintLayout) rootView, disableBackground, header,
          headerContainer, list, binding_writeComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
