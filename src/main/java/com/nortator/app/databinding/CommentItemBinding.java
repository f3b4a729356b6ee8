/*
 * Holds direct references to every named view in the comment_item layout, so callers can fill a
 * comment row without repeated lookups. inflate builds the view tree from that layout and hands
 * its root to bind. bind finds each required view by id under that root, stops at the first one
 * that is absent, and otherwise passes all of them to the private constructor. The resulting
 * object is read-only: each view field is final and set once, and getRoot returns the inflated
 * root. The views fall into three parallel sets (unprefixed, expert-prefixed and
 * moderator-prefixed), each with its own image, date, text, likes views and answers list.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;

public final class CommentItemBinding implements ViewBinding {
  /**
   * The inflated top-level view, reached only through getRoot. bind casts whatever root it is
   * given to ConstraintLayout, so a root of any other type fails with ClassCastException before
   * this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is non-null once bind returns, because bind throws instead of
   * building the object if any of these ids is missing, so callers need no null checks on them.
   */
  @NonNull
  public final TextView answer;

  /**
   * Nothing in this class sets an adapter or layout manager on this list, or on expertAnswersList
   * and moderatorAnswersList; whoever fills a row must supply them.
   */
  @NonNull
  public final RecyclerView answersList;

  /**
   * A view found by R.id.container under the root and held apart from rootView.
   * CustomizationResponseViewBinding looks up the same id, which does not clash because each
   * lookup is limited to its own root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

  /**
   * The expert-prefixed fields mirror the unprefixed comment views and add expertName, expertLabel
   * and expertJobLabel, TextViews that the unprefixed set has no match for.
   */
  @NonNull
  public final TextView expertAnswer;

  @NonNull
  public final LinearLayout expertAnswerDataContainer;

  @NonNull
  public final RecyclerView expertAnswersList;

  @NonNull
  public final TextView expertDate;

  @NonNull
  public final ImageView expertImage;

  @NonNull
  public final CardView expertImageContainer;

  @NonNull
  public final TextView expertJobLabel;

  @NonNull
  public final TextView expertLabel;

  /**
   * Unlike likeButton and moderatorLikeButton, which are ImageViews, this one is an ImageButton.
   * Code that handles the three like views alike can rely only on members that ImageButton
   * inherits from ImageView.
   */
  @NonNull
  public final ImageButton expertLikeButton;

  @NonNull
  public final ImageView expertLikesIcon;

  @NonNull
  public final TextView expertLikesNumber;

  @NonNull
  public final ConstraintLayout expertMainContainer;

  @NonNull
  public final TextView expertMoreButton;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final TextView expertText;

  @NonNull
  public final ConstraintLayout expertUserContainer;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final ImageView likesIcon;

  @NonNull
  public final TextView likesNumber;

  @NonNull
  public final TextView messageText;

  /**
   * The moderator-prefixed fields repeat the expert set name for name, with the same view types
   * except moderatorLikeButton, which is an ImageView rather than an ImageButton.
   */
  @NonNull
  public final TextView moderatorAnswer;

  @NonNull
  public final LinearLayout moderatorAnswerDataContainer;

  @NonNull
  public final RecyclerView moderatorAnswersList;

  @NonNull
  public final TextView moderatorDate;

  @NonNull
  public final ImageView moderatorImage;

  @NonNull
  public final CardView moderatorImageContainer;

  @NonNull
  public final TextView moderatorJobLabel;

  @NonNull
  public final TextView moderatorLabel;

  @NonNull
  public final ImageView moderatorLikeButton;

  @NonNull
  public final ImageView moderatorLikesIcon;

  @NonNull
  public final TextView moderatorLikesNumber;

  @NonNull
  public final TextView moderatorMoreButton;

  @NonNull
  public final TextView moderatorName;

  @NonNull
  public final TextView moderatorText;

  @NonNull
  public final ConstraintLayout moderatorUserContainer;

  /**
   * moreButton, like expertMoreButton and moderatorMoreButton, is a TextView, not a Button, so
   * only TextView and View members such as setText and setOnClickListener apply to it.
   */
  @NonNull
  public final TextView moreButton;

  @NonNull
  public final LinearLayout seeAllAnswersContainer;

  @NonNull
  public final TextView seeAllAnswersText;

  /**
   * The only Button in this binding. If the layout changed this id to another view type, bind
   * would fail with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final Button seeExpertResponse;

  @NonNull
  public final ConstraintLayout userCommentContainer;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final CardView userImageContainer;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate, which
   * ensures every argument was found and is non-null. The arguments are positional and many share
   * a type, so swapping two TextView arguments in the call from bind would still compile but leave
   * fields holding the wrong views.
   */
  private CommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull RecyclerView answersList, @NonNull ConstraintLayout container,
      @NonNull TextView date, @NonNull TextView expertAnswer,
      @NonNull LinearLayout expertAnswerDataContainer, @NonNull RecyclerView expertAnswersList,
      @NonNull TextView expertDate, @NonNull ImageView expertImage,
      @NonNull CardView expertImageContainer, @NonNull TextView expertJobLabel,
      @NonNull TextView expertLabel, @NonNull ImageButton expertLikeButton,
      @NonNull ImageView expertLikesIcon, @NonNull TextView expertLikesNumber,
      @NonNull ConstraintLayout expertMainContainer, @NonNull TextView expertMoreButton,
      @NonNull TextView expertName, @NonNull TextView expertText,
      @NonNull ConstraintLayout expertUserContainer, @NonNull ImageView likeButton,
      @NonNull ImageView likesIcon, @NonNull TextView likesNumber, @NonNull TextView messageText,
      @NonNull TextView moderatorAnswer, @NonNull LinearLayout moderatorAnswerDataContainer,
      @NonNull RecyclerView moderatorAnswersList, @NonNull TextView moderatorDate,
      @NonNull ImageView moderatorImage, @NonNull CardView moderatorImageContainer,
      @NonNull TextView moderatorJobLabel, @NonNull TextView moderatorLabel,
      @NonNull ImageView moderatorLikeButton, @NonNull ImageView moderatorLikesIcon,
      @NonNull TextView moderatorLikesNumber, @NonNull TextView moderatorMoreButton,
      @NonNull TextView moderatorName, @NonNull TextView moderatorText,
      @NonNull ConstraintLayout moderatorUserContainer, @NonNull TextView moreButton,
      @NonNull LinearLayout seeAllAnswersContainer, @NonNull TextView seeAllAnswersText,
      @NonNull Button seeExpertResponse, @NonNull ConstraintLayout userCommentContainer,
      @NonNull ImageView userImage, @NonNull CardView userImageContainer) {
    // Plain one-to-one stores with no checks of their own; the validity of every field rests on
    // the lookups in bind.
    this.rootView = rootView;
    this.answer = answer;
    this.answersList = answersList;
    this.container = container;
    this.date = date;
    this.expertAnswer = expertAnswer;
    this.expertAnswerDataContainer = expertAnswerDataContainer;
    this.expertAnswersList = expertAnswersList;
    this.expertDate = expertDate;
    this.expertImage = expertImage;
    this.expertImageContainer = expertImageContainer;
    this.expertJobLabel = expertJobLabel;
    this.expertLabel = expertLabel;
    this.expertLikeButton = expertLikeButton;
    this.expertLikesIcon = expertLikesIcon;
    this.expertLikesNumber = expertLikesNumber;
    this.expertMainContainer = expertMainContainer;
    this.expertMoreButton = expertMoreButton;
    this.expertName = expertName;
    this.expertText = expertText;
    this.expertUserContainer = expertUserContainer;
    this.likeButton = likeButton;
    this.likesIcon = likesIcon;
    this.likesNumber = likesNumber;
    this.messageText = messageText;
    this.moderatorAnswer = moderatorAnswer;
    this.moderatorAnswerDataContainer = moderatorAnswerDataContainer;
    this.moderatorAnswersList = moderatorAnswersList;
    this.moderatorDate = moderatorDate;
    this.moderatorImage = moderatorImage;
    this.moderatorImageContainer = moderatorImageContainer;
    this.moderatorJobLabel = moderatorJobLabel;
    this.moderatorLabel = moderatorLabel;
    this.moderatorLikeButton = moderatorLikeButton;
    this.moderatorLikesIcon = moderatorLikesIcon;
    this.moderatorLikesNumber = moderatorLikesNumber;
    this.moderatorMoreButton = moderatorMoreButton;
    this.moderatorName = moderatorName;
    this.moderatorText = moderatorText;
    this.moderatorUserContainer = moderatorUserContainer;
    this.moreButton = moreButton;
    this.seeAllAnswersContainer = seeAllAnswersContainer;
    this.seeAllAnswersText = seeAllAnswersText;
    this.seeExpertResponse = seeExpertResponse;
    this.userCommentContainer = userCommentContainer;
    this.userImage = userImage;
    this.userImageContainer = userImageContainer;
  }

  /**
   * Returns the same root instance on every call, narrowed from View to ConstraintLayout by the
   * covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root cannot be turned into
   * layout parameters. The three-argument form with a real parent is the one that supplies them.
   */
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the return value of inflate equal to the
    // inflated root. With true, LayoutInflater would return parent instead, and bind would search
    // the wrong tree. parent is still passed so that the root's layout parameters are built for
    // that container.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      // A view that already has a parent cannot be added again, so callers whose container
      // attaches views itself, such as a RecyclerView, pass false.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Every one of the 46 lookups must succeed; this binding has no optional view, so any id absent
   * from the layout makes the whole bind fail.
   */
  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block replaces 46 nested ifs. Any null lookup breaks straight to the error path
    // after the block, while full success returns from inside it, so the code after the block runs
    // only on failure.
    missingId: {
      // Lookups run in the order written, and only the first missing id is reported. If both
      // answer and date were absent, the message would name answer alone, and date would surface
      // only on a later run once answer was restored.
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answers_list;
      RecyclerView answersList = ViewBindings.findChildViewById(rootView, id);
      if (answersList == null) {
        break missingId;
      }

      // Same id name as the container lookup in CustomizationResponseViewBinding; each lookup
      // searches only under its own rootView, so the two layouts do not interfere.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.expert_answer;
      TextView expertAnswer = ViewBindings.findChildViewById(rootView, id);
      if (expertAnswer == null) {
        break missingId;
      }

      id = R.id.expert_answer_data_container;
      LinearLayout expertAnswerDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (expertAnswerDataContainer == null) {
        break missingId;
      }

      id = R.id.expert_answers_list;
      RecyclerView expertAnswersList = ViewBindings.findChildViewById(rootView, id);
      if (expertAnswersList == null) {
        break missingId;
      }

      id = R.id.expert_date;
      TextView expertDate = ViewBindings.findChildViewById(rootView, id);
      if (expertDate == null) {
        break missingId;
      }

      id = R.id.expert_image;
      ImageView expertImage = ViewBindings.findChildViewById(rootView, id);
      if (expertImage == null) {
        break missingId;
      }

      id = R.id.expert_image_container;
      CardView expertImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (expertImageContainer == null) {
        break missingId;
      }

      id = R.id.expert_job_label;
      TextView expertJobLabel = ViewBindings.findChildViewById(rootView, id);
      if (expertJobLabel == null) {
        break missingId;
      }

      id = R.id.expert_label;
      TextView expertLabel = ViewBindings.findChildViewById(rootView, id);
      if (expertLabel == null) {
        break missingId;
      }

      id = R.id.expert_like_button;
      // Declared as ImageButton here. The generic findChildViewById result is cast on this
      // assignment, so a view of another type under this id fails with ClassCastException rather
      // than yielding null.
      ImageButton expertLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (expertLikeButton == null) {
        break missingId;
      }

      id = R.id.expert_likes_icon;
      ImageView expertLikesIcon = ViewBindings.findChildViewById(rootView, id);
      if (expertLikesIcon == null) {
        break missingId;
      }

      id = R.id.expert_likes_number;
      TextView expertLikesNumber = ViewBindings.findChildViewById(rootView, id);
      if (expertLikesNumber == null) {
        break missingId;
      }

      id = R.id.expert_main_container;
      ConstraintLayout expertMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (expertMainContainer == null) {
        break missingId;
      }

      id = R.id.expert_more_button;
      TextView expertMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (expertMoreButton == null) {
        break missingId;
      }

      id = R.id.expert_name;
      TextView expertName = ViewBindings.findChildViewById(rootView, id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.expert_text;
      TextView expertText = ViewBindings.findChildViewById(rootView, id);
      if (expertText == null) {
        break missingId;
      }

      id = R.id.expert_user_container;
      ConstraintLayout expertUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (expertUserContainer == null) {
        break missingId;
      }

      // Unlike expertLikeButton, this lookup expects a plain ImageView, so the layout may hold an
      // ImageView or any subclass of it under this id.
      id = R.id.like_button;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.likes_icon;
      ImageView likesIcon = ViewBindings.findChildViewById(rootView, id);
      if (likesIcon == null) {
        break missingId;
      }

      id = R.id.likes_number;
      TextView likesNumber = ViewBindings.findChildViewById(rootView, id);
      if (likesNumber == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.moderator_answer;
      TextView moderatorAnswer = ViewBindings.findChildViewById(rootView, id);
      if (moderatorAnswer == null) {
        break missingId;
      }

      id = R.id.moderator_answer_data_container;
      LinearLayout moderatorAnswerDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (moderatorAnswerDataContainer == null) {
        break missingId;
      }

      id = R.id.moderator_answers_list;
      RecyclerView moderatorAnswersList = ViewBindings.findChildViewById(rootView, id);
      if (moderatorAnswersList == null) {
        break missingId;
      }

      id = R.id.moderator_date;
      TextView moderatorDate = ViewBindings.findChildViewById(rootView, id);
      if (moderatorDate == null) {
        break missingId;
      }

      id = R.id.moderator_image;
      ImageView moderatorImage = ViewBindings.findChildViewById(rootView, id);
      if (moderatorImage == null) {
        break missingId;
      }

      id = R.id.moderator_image_container;
      CardView moderatorImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (moderatorImageContainer == null) {
        break missingId;
      }

      id = R.id.moderator_job_label;
      TextView moderatorJobLabel = ViewBindings.findChildViewById(rootView, id);
      if (moderatorJobLabel == null) {
        break missingId;
      }

      id = R.id.moderator_label;
      TextView moderatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (moderatorLabel == null) {
        break missingId;
      }

      id = R.id.moderator_like_button;
      ImageView moderatorLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (moderatorLikeButton == null) {
        break missingId;
      }

      id = R.id.moderator_likes_icon;
      ImageView moderatorLikesIcon = ViewBindings.findChildViewById(rootView, id);
      if (moderatorLikesIcon == null) {
        break missingId;
      }

      id = R.id.moderator_likes_number;
      TextView moderatorLikesNumber = ViewBindings.findChildViewById(rootView, id);
      if (moderatorLikesNumber == null) {
        break missingId;
      }

      id = R.id.moderator_more_button;
      TextView moderatorMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (moderatorMoreButton == null) {
        break missingId;
      }

      id = R.id.moderator_name;
      TextView moderatorName = ViewBindings.findChildViewById(rootView, id);
      if (moderatorName == null) {
        break missingId;
      }

      id = R.id.moderator_text;
      TextView moderatorText = ViewBindings.findChildViewById(rootView, id);
      if (moderatorText == null) {
        break missingId;
      }

      id = R.id.moderator_user_container;
      ConstraintLayout moderatorUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (moderatorUserContainer == null) {
        break missingId;
      }

      id = R.id.more_button;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.see_all_answers_container;
      LinearLayout seeAllAnswersContainer = ViewBindings.findChildViewById(rootView, id);
      if (seeAllAnswersContainer == null) {
        break missingId;
      }

      id = R.id.see_all_answers_text;
      TextView seeAllAnswersText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllAnswersText == null) {
        break missingId;
      }

      id = R.id.see_expert_response;
      Button seeExpertResponse = ViewBindings.findChildViewById(rootView, id);
      if (seeExpertResponse == null) {
        break missingId;
      }

      id = R.id.user_comment_container;
      ConstraintLayout userCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (userCommentContainer == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_image_container;
      CardView userImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (userImageContainer == null) {
        break missingId;
      }

      // Reached only when all 46 lookups succeeded. The cast requires the root given to bind to be
      // a ConstraintLayout and throws ClassCastException for any other root type.
      return new CommentItemBinding((ConstraintLayout) rootView, answer, answersList, container,
          date, expertAnswer, expertAnswerDataContainer, expertAnswersList, expertDate, expertImage,
          expertImageContainer, expertJobLabel, expertLabel, expertLikeButton, expertLikesIcon,
          expertLikesNumber, expertMainContainer, expertMoreButton, expertName, expertText,
          expertUserContainer, likeButton, likesIcon, likesNumber, messageText, moderatorAnswer,
          moderatorAnswerDataContainer, moderatorAnswersList, moderatorDate, moderatorImage,
          moderatorImageContainer, moderatorJobLabel, moderatorLabel, moderatorLikeButton,
          moderatorLikesIcon, moderatorLikesNumber, moderatorMoreButton, moderatorName,
          moderatorText, moderatorUserContainer, moreButton, seeAllAnswersContainer,
          seeAllAnswersText, seeExpertResponse, userCommentContainer, userImage, userImageContainer);
    }
    // Turns the numeric id left in id by the failing lookup into its full resource name, package,
    // type and entry, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails here rather than returning an object with null fields. The failure is a
    // NullPointerException, so callers catching other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
