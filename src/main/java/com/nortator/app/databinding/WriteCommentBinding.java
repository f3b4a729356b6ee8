/*
 * Gives typed access to the sixteen children of the write_comment layout, which include a message
 * EditText, a CheckBox, send controls, an avatar and separator views. The inflate overloads create
 * the layout from R.layout.write_comment and attach it to a parent if asked. They then call bind,
 * which finds each child by ID in a fixed order. bind fails on the first missing child, so a
 * constructed binding never holds a null field. getRoot returns the layout's top-level
 * ConstraintLayout.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;

public final class WriteCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askExpertInfo;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final CardView avatarIconContainer;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout expertAskingContainer;

  /**
   * Typed as CheckBox, so callers can read and change its checked state without casting.
   */
  @NonNull
  public final CheckBox expertAttention;

  @NonNull
  public final EditText messageET;

  @NonNull
  public final ImageView send;

  @NonNull
  public final ConstraintLayout sendCommentContainer;

  @NonNull
  public final ImageButton sendMessage;

  /**
   * Declared as plain View, so only View methods are available on it; the lookup accepts any view
   * with this ID.
   */
  @NonNull
  public final View separatorLineSend;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout writeCommentContainer;

  @NonNull
  public final View writeSeparationView;

  @NonNull
  public final TextView writeText;

  /**
   * Private, so the only way to obtain an instance is through bind, after all sixteen lookups have
   * returned non-null views.
   */
  private WriteCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView askExpertInfo,
      @NonNull ImageView avatarIcon, @NonNull CardView avatarIconContainer,
      @NonNull TextView backButton, @NonNull TextView description,
      @NonNull ConstraintLayout expertAskingContainer, @NonNull CheckBox expertAttention,
      @NonNull EditText messageET, @NonNull ImageView send,
      @NonNull ConstraintLayout sendCommentContainer, @NonNull ImageButton sendMessage,
      @NonNull View separatorLineSend, @NonNull TextView title,
      @NonNull ConstraintLayout writeCommentContainer, @NonNull View writeSeparationView,
      @NonNull TextView writeText) {
    this.rootView = rootView;
    this.askExpertInfo = askExpertInfo;
    this.avatarIcon = avatarIcon;
    this.avatarIconContainer = avatarIconContainer;
    this.backButton = backButton;
    this.description = description;
    this.expertAskingContainer = expertAskingContainer;
    this.expertAttention = expertAttention;
    this.messageET = messageET;
    this.send = send;
    this.sendCommentContainer = sendCommentContainer;
    this.sendMessage = sendMessage;
    this.separatorLineSend = separatorLineSend;
    this.title = title;
    this.writeCommentContainer = writeCommentContainer;
    this.writeSeparationView = writeSeparationView;
    this.writeText = writeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller owns adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, not the parent;
    // attaching is handled by the next step.
    View root = inflater.inflate(R.layout.write_comment, parent, false);
    // With true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteCommentBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the ID
    // that failed. For example, if messageET is missing, the exception names messageET and the
    // later lookups for send through write_text are skipped.
    missingId: {
      id = R.id.ask_expert_info;
      TextView askExpertInfo = ViewBindings.findChildViewById(rootView, id);
      if (askExpertInfo == null) {
        break missingId;
      }

      id = R.id.avatar_icon;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.avatar_icon_container;
      CardView avatarIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarIconContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expert_asking_container;
      ConstraintLayout expertAskingContainer = ViewBindings.findChildViewById(rootView, id);
      if (expertAskingContainer == null) {
        break missingId;
      }

      id = R.id.expertAttention;
      CheckBox expertAttention = ViewBindings.findChildViewById(rootView, id);
      if (expertAttention == null) {
        break missingId;
      }

      id = R.id.messageET;
      EditText messageET = ViewBindings.findChildViewById(rootView, id);
      if (messageET == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_comment_container;
      ConstraintLayout sendCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentContainer == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      ImageButton sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.separator_line_send;
      // findChildViewById is generic, so here it is asked only for a View; any view type carrying
      // this ID is accepted.
      View separatorLineSend = ViewBindings.findChildViewById(rootView, id);
      if (separatorLineSend == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.write_comment_container;
      ConstraintLayout writeCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (writeCommentContainer == null) {
        break missingId;
      }

      id = R.id.write_separation_view;
      View writeSeparationView = ViewBindings.findChildViewById(rootView, id);
      if (writeSeparationView == null) {
        break missingId;
      }

      id = R.id.write_text;
      TextView writeText = ViewBindings.findChildViewById(rootView, id);
      if (writeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new WriteCommentBinding((ConstraintLayout) rootView, askExpertInfo, avatarIcon,
          avatarIconContainer, backButton, description, expertAskingContainer, expertAttention,
          messageET, send, sendCommentContainer, sendMessage, separatorLineSend, title,
          writeCommentContainer, writeSeparationView, writeText);
    }
    // Converts the failing integer ID into its resource name, so the exception reports which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
