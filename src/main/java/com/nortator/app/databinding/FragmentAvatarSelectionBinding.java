/*
 * Binds the fragment_avatar_selection layout and exposes its views as final public fields:
 * avatar_image and its container, firstSelectionAvatarContainer, a GridView, a CardView named
 * loading and a save button. inflate creates the tree from the layout resource and hands it to
 * bind. bind looks each view up by id, in the same order as the constructor's parameters, and
 * constructs the binding only once all six are found.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;

public final class FragmentAvatarSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout avatarImageContainer;

  @NonNull
  public final LinearLayout firstSelectionAvatarContainer;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final CardView loading;

  @NonNull
  public final Button saveButton;

  private FragmentAvatarSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull LinearLayout avatarImageContainer,
      @NonNull LinearLayout firstSelectionAvatarContainer, @NonNull GridView gridView,
      @NonNull CardView loading, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarImageContainer = avatarImageContainer;
    this.firstSelectionAvatarContainer = firstSelectionAvatarContainer;
    this.gridView = gridView;
    this.loading = loading;
    this.saveButton = saveButton;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the type that bind casts the root
   * to, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // the root's layout_ attributes are not applied. The three-argument form with a parent avoids
    // that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_avatar_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarSelectionBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order: avatar_image, avatar_image_container,
    // firstSelectionAvatarContainer, gridView, loading, saveButton. If gridView and saveButton are
    // both missing, the exception names gridView, because the break happens at the first null and
    // later ids are never searched.
    int id;
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatar_image_container;
      LinearLayout avatarImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageContainer == null) {
        break missingId;
      }

      id = R.id.firstSelectionAvatarContainer;
      LinearLayout firstSelectionAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstSelectionAvatarContainer == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.loading;
      CardView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every public field of the new
      // binding is set. The root must be a ConstraintLayout for the cast to succeed.
      return new FragmentAvatarSelectionBinding((ConstraintLayout) rootView, avatarImage,
          avatarImageContainer, firstSelectionAvatarContainer, gridView, loading, saveButton);
    }
    // getResourceName gives the full "package:type/entry" name, e.g.
    // "com.nortator.app:id/saveButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
