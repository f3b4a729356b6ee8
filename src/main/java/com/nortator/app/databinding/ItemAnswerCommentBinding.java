/*
 * Binds the comment-item layout R.layout.item_answer_comment to typed fields. The inflate methods
 * build the view tree and hand its root to bind, which finds 50 descendant views by id, one after
 * another. It then passes them, with the root, to the private constructor. Every field is final
 * and set once, so a binding holds a fixed set of references into exactly one view tree, and
 * getRoot returns that tree's top ConstraintLayout. The ids fall into groups by prefix: an
 * unprefixed comment block, expert and moderator blocks with their own text, date, image, likes
 * and list views, and see-all and more controls.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;

/**
 * Instances come only from bind or inflate, since the constructor is private. A binding holds
 * strong references to 51 views, so keeping the binding keeps its whole view tree from being
 * collected.
 */
public final class ItemAnswerCommentBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, stored after a cast to ConstraintLayout; it is kept
   * private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once a binding exists, because bind throws before
   * construction if any lookup returns null. The fields run in alphabetical order of their ids,
   * which is also the order of the constructor parameters and of the lookups in bind.
   */
  @NonNull
  public final TextView answer;

  /**
   * Only the RecyclerView itself is held. Nothing here sets a layout manager or adapter on it, or
   * on expertAnswersList and moderatorAnswersList, so the caller must do so before any of these
   * lists can show rows.
   */
  @NonNull
  public final RecyclerView answersList;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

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
   * Typed as ImageButton, while likeButton and moderatorLikeButton are plain ImageView. Bind
   * assigns the lookup result to this type, so the view with id expert_like_button must be an
   * ImageButton or a subclass, or bind fails with a ClassCastException.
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

  /**
   * Typed as AppCompatTextView rather than TextView, as textFather is too, and userImage is held
   * as AppCompatImageView. The same cast rule applies, so at runtime those views must really be of
   * the AppCompat types.
   */
  @NonNull
  public final AppCompatTextView messageText;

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

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final LinearLayout seeAllAnswersContainer;

  @NonNull
  public final TextView seeAllAnswersText;

  @NonNull
  public final Button seeExpertResponse;

  @NonNull
  public final AppCompatTextView textFather;

  @NonNull
  public final ConstraintLayout userCommentContainer;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final CardView userImageContainer;

  @NonNull
  public final ConstraintLayout viewFather;

  /**
   * Held as a plain View, so only its presence under view_separator is checked; any view class
   * satisfies the lookup.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Many parameters share a type, TextView most of all. Two swapped arguments in the call from
   * bind would still compile yet wire a field to the wrong view, so that call must follow this
   * parameter order exactly.
   */
  private ItemAnswerCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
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
      @NonNull ImageView likesIcon, @NonNull TextView likesNumber,
      @NonNull AppCompatTextView messageText, @NonNull TextView moderatorAnswer,
      @NonNull LinearLayout moderatorAnswerDataContainer,
      @NonNull RecyclerView moderatorAnswersList, @NonNull TextView moderatorDate,
      @NonNull ImageView moderatorImage, @NonNull CardView moderatorImageContainer,
      @NonNull TextView moderatorJobLabel, @NonNull TextView moderatorLabel,
      @NonNull ImageView moderatorLikeButton, @NonNull ImageView moderatorLikesIcon,
      @NonNull TextView moderatorLikesNumber, @NonNull TextView moderatorMoreButton,
      @NonNull TextView moderatorName, @NonNull TextView moderatorText,
      @NonNull ConstraintLayout moderatorUserContainer, @NonNull TextView moreButton,
      @NonNull LinearLayout seeAllAnswersContainer, @NonNull TextView seeAllAnswersText,
      @NonNull Button seeExpertResponse, @NonNull AppCompatTextView textFather,
      @NonNull ConstraintLayout userCommentContainer, @NonNull AppCompatImageView userImage,
      @NonNull CardView userImageContainer, @NonNull ConstraintLayout viewFather,
      @NonNull View viewSeparator) {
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
    this.textFather = textFather;
    this.userCommentContainer = userCommentContainer;
    this.userImage = userImage;
    this.userImageContainer = userImageContainer;
    this.viewFather = viewFather;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build LayoutParams from and the root's
   * layout_ attributes are not turned into params; whoever adds the root later supplies them.
   */
  @NonNull
  public static ItemAnswerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it directly. With attachToParent false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static ItemAnswerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than
    // parent. A non-null parent still lets it create LayoutParams of the parent's type from the
    // root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_answer_comment, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the value handed to bind; had the inflater
      // attached, it would have returned parent instead.
      parent.addView(root);
    }
    // When attachToParent was true, the root is already in parent at this point, even if bind then
    // throws.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, or the cast at the return fails with
   * ClassCastException after all lookups succeed. Lookups run in the fixed order below and stop at
   * the first null.
   */
  @NonNull
  public static ItemAnswerCommentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break. Each step writes the
    // id it is about to look up, so after a break it holds the id that failed.
    int id;
    // A labeled block used as a jump target: any break missingId skips every later lookup and the
    // return, landing at the code that builds the exception.
    missingId: {
      id = R.id.answer;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // has it. Its generic result takes its type from the variable it is assigned to.
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        // Leaves the block with id still set to R.id.answer.
        break missingId;
      }

      id = R.id.answers_list;
      RecyclerView answersList = ViewBindings.findChildViewById(rootView, id);
      if (answersList == null) {
        break missingId;
      }

      // Worked case: answer and answers_list are found, but no view has id container. Then id
      // equals R.id.container when the break runs, so the exception message names container and
      // the 47 later lookups never run.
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
      // The cast to ImageButton happens on this assignment. A different view class under this id
      // throws ClassCastException, not the missing-view exception.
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
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.text_father;
      AppCompatTextView textFather = ViewBindings.findChildViewById(rootView, id);
      if (textFather == null) {
        break missingId;
      }

      id = R.id.user_comment_container;
      ConstraintLayout userCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (userCommentContainer == null) {
        break missingId;
      }

      id = R.id.user_image;
      AppCompatImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_image_container;
      CardView userImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (userImageContainer == null) {
        break missingId;
      }

      id = R.id.view_father;
      ConstraintLayout viewFather = ViewBindings.findChildViewById(rootView, id);
      if (viewFather == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // Last of the 50 lookups; a null here still reports view_separator, since id was set just
      // before it.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all 50 lookups returned non-null; the cast of rootView is the last step
      // that can fail.
      return new ItemAnswerCommentBinding((ConstraintLayout) rootView, answer, answersList,
          container, date, expertAnswer, expertAnswerDataContainer, expertAnswersList, expertDate,
          expertImage, expertImageContainer, expertJobLabel, expertLabel, expertLikeButton,
          expertLikesIcon, expertLikesNumber, expertMainContainer, expertMoreButton, expertName,
          expertText, expertUserContainer, likeButton, likesIcon, likesNumber, messageText,
          moderatorAnswer, moderatorAnswerDataContainer, moderatorAnswersList, moderatorDate,
          moderatorImage, moderatorImageContainer, moderatorJobLabel, moderatorLabel,
          moderatorLikeButton, moderatorLikesIcon, moderatorLikesNumber, moderatorMoreButton,
          moderatorName, moderatorText, moderatorUserContainer, moreButton,
          seeAllAnswersContainer, seeAllAnswersText, seeExpertResponse, textFather,
          userCommentContainer, userImage, userImageContainer, viewFather, viewSeparator);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry such as
    // com.nortator.app:id/expert_date, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException naming the missing view instead of returning null, so a layout
    // without one of these ids fails at bind time rather than at a later field access. concat
    // joins the fixed prefix with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
