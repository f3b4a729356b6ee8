/*
 * Binds the item_topic layout, a ConstraintLayout root holding twenty-nine required child views of
 * text, image, card and layout types. inflate builds the tree and delegates to bind, which
 * resolves the children in a fixed sequence. The private constructor then receives them all at
 * once and stores each in a final field. Every lookup is mandatory, so any tree passed to bind
 * must contain all twenty-nine ids, and the first one missing stops the bind with an exception
 * naming it. A successful bind gives callers direct references to every view with no further
 * lookups.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemTopicBinding implements ViewBinding {
  /**
   * The root view itself. None of the container fields below is the root, since each of them is
   * found by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camelCase while the ids looked up in bind are snake_case; for example, this
   * field comes from R.id.comments_counter.
   */
  @NonNull
  public final TextView commentsCounter;

  @NonNull
  public final ImageView commentsIcon;

  @NonNull
  public final TextView commentsNumber;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout exerciseContainer;

  @NonNull
  public final TextView exerciseDescription;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likesCounter;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final CardView mainImageContainer;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final ImageView pollIcon;

  @NonNull
  public final LinearLayout seeAllCommentsContainer;

  @NonNull
  public final TextView seeCommentsText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topCommentContainer;

  @NonNull
  public final ImageView topCommentImage;

  @NonNull
  public final TextView topCommentText;

  @NonNull
  public final ImageView topicDayCommentsIcon;

  @NonNull
  public final CardView topicDayImageContainer;

  @NonNull
  public final TextView topicDayPollText;

  @NonNull
  public final TextView topicDayTitle;

  @NonNull
  public final TextView topicLabel;

  @NonNull
  public final ConstraintLayout topicOfDayContainer;

  @NonNull
  public final ConstraintLayout topicsContainer;

  @NonNull
  public final TextView type;

  /**
   * Takes the root plus all twenty-nine children in the same order as the fields. Several
   * parameters share a type, so bind must pass them in exactly this order, and a swapped pair of
   * the same type would still compile.
   */
  private ItemTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentsCounter, @NonNull ImageView commentsIcon,
      @NonNull TextView commentsNumber, @NonNull TextView description,
      @NonNull ConstraintLayout exerciseContainer, @NonNull TextView exerciseDescription,
      @NonNull ImageView image, @NonNull CardView imageContainer, @NonNull ImageView likeIcon,
      @NonNull TextView likesCounter, @NonNull ConstraintLayout mainContainer,
      @NonNull ImageView mainImage, @NonNull CardView mainImageContainer,
      @NonNull LinearLayout optionsContainer, @NonNull ImageView pollIcon,
      @NonNull LinearLayout seeAllCommentsContainer, @NonNull TextView seeCommentsText,
      @NonNull TextView title, @NonNull ConstraintLayout topCommentContainer,
      @NonNull ImageView topCommentImage, @NonNull TextView topCommentText,
      @NonNull ImageView topicDayCommentsIcon, @NonNull CardView topicDayImageContainer,
      @NonNull TextView topicDayPollText, @NonNull TextView topicDayTitle,
      @NonNull TextView topicLabel, @NonNull ConstraintLayout topicOfDayContainer,
      @NonNull ConstraintLayout topicsContainer, @NonNull TextView type) {
    // Only assignments happen here; no view is checked again because bind has already rejected
    // nulls.
    this.rootView = rootView;
    this.commentsCounter = commentsCounter;
    this.commentsIcon = commentsIcon;
    this.commentsNumber = commentsNumber;
    this.description = description;
    this.exerciseContainer = exerciseContainer;
    this.exerciseDescription = exerciseDescription;
    this.image = image;
    this.imageContainer = imageContainer;
    this.likeIcon = likeIcon;
    this.likesCounter = likesCounter;
    this.mainContainer = mainContainer;
    this.mainImage = mainImage;
    this.mainImageContainer = mainImageContainer;
    this.optionsContainer = optionsContainer;
    this.pollIcon = pollIcon;
    this.seeAllCommentsContainer = seeAllCommentsContainer;
    this.seeCommentsText = seeCommentsText;
    this.title = title;
    this.topCommentContainer = topCommentContainer;
    this.topCommentImage = topCommentImage;
    this.topCommentText = topCommentText;
    this.topicDayCommentsIcon = topicDayCommentsIcon;
    this.topicDayImageContainer = topicDayImageContainer;
    this.topicDayPollText = topicDayPollText;
    this.topicDayTitle = topicDayTitle;
    this.topicLabel = topicLabel;
    this.topicOfDayContainer = topicOfDayContainer;
    this.topicsContainer = topicsContainer;
    this.type = type;
  }

  /**
   * Returns the ConstraintLayout root, narrowing the View type declared by ViewBinding, so callers
   * can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root stays detached and its layout parameters have no parent to
   * be resolved against.
   */
  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is handled separately so that
    // bind receives the inflated root, which it later casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is a single failure exit: every null lookup breaks to the code after it
    // with id still set.
    missingId: {
      // The lookup order decides which id is named when several are absent. For example, if
      // comments_icon and type are both missing, the message names comments_icon, the earlier one.
      id = R.id.comments_counter;
      TextView commentsCounter = ViewBindings.findChildViewById(rootView, id);
      if (commentsCounter == null) {
        break missingId;
      }

      id = R.id.comments_icon;
      ImageView commentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentsIcon == null) {
        break missingId;
      }

      id = R.id.comments_number;
      TextView commentsNumber = ViewBindings.findChildViewById(rootView, id);
      if (commentsNumber == null) {
        break missingId;
      }

      // Common id names such as description, image and title are searched only within this root,
      // so other item layouts using the same names do not interfere here.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.exercise_container;
      ConstraintLayout exerciseContainer = ViewBindings.findChildViewById(rootView, id);
      if (exerciseContainer == null) {
        break missingId;
      }

      id = R.id.exercise_description;
      TextView exerciseDescription = ViewBindings.findChildViewById(rootView, id);
      if (exerciseDescription == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.likes_counter;
      TextView likesCounter = ViewBindings.findChildViewById(rootView, id);
      if (likesCounter == null) {
        break missingId;
      }

      // main_container is a separate child ConstraintLayout, not the root, so it must exist inside
      // the layout as its own view.
      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_image_container;
      CardView mainImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainImageContainer == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type, so if the view with this id is not a
      // LinearLayout the assignment throws ClassCastException instead of reporting a missing view.
      id = R.id.options_container;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.poll_icon;
      ImageView pollIcon = ViewBindings.findChildViewById(rootView, id);
      if (pollIcon == null) {
        break missingId;
      }

      id = R.id.see_all_comments_container;
      LinearLayout seeAllCommentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (seeAllCommentsContainer == null) {
        break missingId;
      }

      id = R.id.see_comments_text;
      TextView seeCommentsText = ViewBindings.findChildViewById(rootView, id);
      if (seeCommentsText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_comment_container;
      ConstraintLayout topCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (topCommentContainer == null) {
        break missingId;
      }

      id = R.id.top_comment_image;
      ImageView topCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (topCommentImage == null) {
        break missingId;
      }

      id = R.id.top_comment_text;
      TextView topCommentText = ViewBindings.findChildViewById(rootView, id);
      if (topCommentText == null) {
        break missingId;
      }

      id = R.id.topic_day_comments_icon;
      ImageView topicDayCommentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (topicDayCommentsIcon == null) {
        break missingId;
      }

      id = R.id.topic_day_image_container;
      CardView topicDayImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicDayImageContainer == null) {
        break missingId;
      }

      id = R.id.topic_day_poll_text;
      TextView topicDayPollText = ViewBindings.findChildViewById(rootView, id);
      if (topicDayPollText == null) {
        break missingId;
      }

      id = R.id.topic_day_title;
      TextView topicDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicDayTitle == null) {
        break missingId;
      }

      id = R.id.topic_label;
      TextView topicLabel = ViewBindings.findChildViewById(rootView, id);
      if (topicLabel == null) {
        break missingId;
      }

      // topic_of_day_container and topics_container are two distinct required children, each a
      // ConstraintLayout like the root but never the root itself.
      id = R.id.topic_of_day_container;
      ConstraintLayout topicOfDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicOfDayContainer == null) {
        break missingId;
      }

      id = R.id.topics_container;
      ConstraintLayout topicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicsContainer == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, all twenty-nine children are known to be non-null.
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Built only after every lookup has passed, which is what makes the @NonNull annotations on
      // the fields hold. The root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ItemTopicBinding((ConstraintLayout) rootView, commentsCounter, commentsIcon,
          commentsNumber, description, exerciseContainer, exerciseDescription, image, imageContainer,
          likeIcon, likesCounter, mainContainer, mainImage, mainImageContainer, optionsContainer,
          pollIcon, seeAllCommentsContainer, seeCommentsText, title, topCommentContainer,
          topCommentImage, topCommentText, topicDayCommentsIcon, topicDayImageContainer,
          topicDayPollText, topicDayTitle, topicLabel, topicOfDayContainer, topicsContainer, type);
    }
    // The numeric id is turned into a full resource name for the message. getResourceName itself
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get either a complete
    // binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
