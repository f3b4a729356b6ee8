/*
 * Gives typed access to the ten views of the dialog_menu_options layout: five Buttons, two
 * ConstraintLayout containers and three TextViews. inflate builds the layout and passes its root
 * to bind. bind looks each id up under that root in a fixed order and either returns a fully
 * populated binding or throws NullPointerException naming the first missing id. optionsContainer
 * and reviewContainer are separate sections, and nothing here decides which is visible, so callers
 * toggle them.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;

public final class DialogMenuOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * blockUser, reportMessage and reportUser use camelCase ids in the layout, unlike the snake_case
   * ids of the other views. The field names come out the same either way, and renaming one of
   * these ids means updating its R.id reference in bind.
   */
  @NonNull
  public final Button blockUser;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ConstraintLayout optionsContainer;

  @NonNull
  public final Button reportMessage;

  @NonNull
  public final Button reportUser;

  /**
   * reviewContainer, reviewMessage and reviewTitle are looked up independently, so each must exist
   * under the root even though the message and title may sit inside the container.
   */
  @NonNull
  public final ConstraintLayout reviewContainer;

  @NonNull
  public final TextView reviewMessage;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, positional constructor with five Button parameters among the first six. bind must
   * pass them in field order, or each field would silently hold the wrong button, because every
   * pairing of Buttons type-checks.
   */
  private DialogMenuOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button blockUser,
      @NonNull Button cancel, @NonNull Button okButton, @NonNull ConstraintLayout optionsContainer,
      @NonNull Button reportMessage, @NonNull Button reportUser,
      @NonNull ConstraintLayout reviewContainer, @NonNull TextView reviewMessage,
      @NonNull TextView reviewTitle, @NonNull TextView title) {
    // Plain stores with no checks; every field's non-null guarantee comes from the lookups in
    // bind.
    this.rootView = rootView;
    this.blockUser = blockUser;
    this.cancel = cancel;
    this.okButton = okButton;
    this.optionsContainer = optionsContainer;
    this.reportMessage = reportMessage;
    this.reportUser = reportUser;
    this.reviewContainer = reviewContainer;
    this.reviewMessage = reviewMessage;
    this.reviewTitle = reviewTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the dialog's root cannot become layout
    // parameters; pass a parent to the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the dialog root, not parent. A null parent
    // is allowed only while attachToParent is false, since the next step dereferences it.
    View root = inflater.inflate(R.layout.dialog_menu_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the first null lookup control leaves the block with id still holding that lookup's id, so
    // the code after the block can name the missing view. Full success returns from inside the
    // block.
    missingId: {
      // Lookups run in the written order, blockUser first, so if blockUser and title were both
      // missing only blockUser would be reported.
      id = R.id.blockUser;
      Button blockUser = ViewBindings.findChildViewById(rootView, id);
      if (blockUser == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.options_container;
      ConstraintLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.reportMessage;
      Button reportMessage = ViewBindings.findChildViewById(rootView, id);
      if (reportMessage == null) {
        break missingId;
      }

      id = R.id.reportUser;
      Button reportUser = ViewBindings.findChildViewById(rootView, id);
      if (reportUser == null) {
        break missingId;
      }

      id = R.id.review_container;
      ConstraintLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.review_message;
      TextView reviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (reviewMessage == null) {
        break missingId;
      }

      id = R.id.review_title;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout; any other root type throws
      // ClassCastException even after all ten lookups succeeded.
      return new DialogMenuOptionsBinding((ConstraintLayout) rootView, blockUser, cancel, okButton,
          optionsContainer, reportMessage, reportUser, reviewContainer, reviewMessage, reviewTitle,
          title);
    }
    // getResourceName yields the full package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
