/*
 * Holds direct references to 38 child views of the topic-detail layout, one nested binding and the
 * layout's root, so callers read fields instead of searching the view tree. Control enters through
 * inflate, which builds the layout and passes its root to bind, or straight through bind for a
 * tree that already exists. bind looks up every view in a fixed order and calls the private
 * constructor only after all of them are found, so an instance never holds a missing view. Every
 * field is final and set once, so the object stays valid for as long as the wrapped tree is kept.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;
import com.nortator.app.base.custom_views.LockableScrollView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot, whose ConstraintLayout return type narrows the interface's View.
 */
public final class FragmentTopicDetailBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the incoming root to that type; a
   * layout whose root is any other class fails that cast with a ClassCastException, and only after
   * all child lookups have already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSepparationLine;

  @NonNull
  public final ConstraintLayout commentsContainer;

  @NonNull
  public final RecyclerView commentsFilterList;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final ConstraintLayout conversationContainer;

  @NonNull
  public final TextView conversationDescription;

  @NonNull
  public final ImageView conversationExpertImage;

  @NonNull
  public final CardView conversationExpertImageContainer;

  @NonNull
  public final TextView conversationExpertLabel;

  @NonNull
  public final TextView conversationExpertName;

  @NonNull
  public final TextView conversationExpertText;

  @NonNull
  public final View conversationSeparatorLine;

  @NonNull
  public final TextView converstionTitle;

  @NonNull
  public final TextView detailDescription;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final ConstraintLayout detailMainContainer;

  @NonNull
  public final LinearLayout detailOptionsContainer;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final View disableBackground;

  @NonNull
  public final ConstraintLayout expertAdviceContainer;

  @NonNull
  public final TextView expertAdviceText;

  @NonNull
  public final ImageView expertImage;

  @NonNull
  public final CardView expertImageContainer;

  @NonNull
  public final TextView expertJobLabel;

  @NonNull
  public final TextView expertLabel;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView moderatorImage;

  @NonNull
  public final CardView moderatorImageContainer;

  @NonNull
  public final TextView moderatorLabel;

  @NonNull
  public final TextView moderatorName;

  @NonNull
  public final TextView moderatorText;

  @NonNull
  public final TextView readingTime;

  @NonNull
  public final TextView responseLabel;

  /**
   * Typed as the app's LockableScrollView, so the view carrying the scrollView id must be of that
   * class; the assignment in bind would otherwise throw ClassCastException rather than report a
   * missing view.
   */
  @NonNull
  public final LockableScrollView scrollView;

  @NonNull
  public final LinearLayout seeAdvice;

  @NonNull
  public final TextView titleExpertAdvice;

  @NonNull
  public final View upperSepparationLine;

  /**
   * Holds a binding rather than a view: bind finds the writeComment view and wraps it with
   * WriteCommentBinding.bind, so the views inside that include are reached through this object and
   * not through fields of this class.
   */
  @NonNull
  public final WriteCommentBinding writeComment;

  /**
   * Private, so bind, called directly or through inflate, is the only way to get an instance; it
   * passes the found views positionally in the same order the fields are declared.
   */
  private FragmentTopicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSepparationLine, @NonNull ConstraintLayout commentsContainer,
      @NonNull RecyclerView commentsFilterList, @NonNull RecyclerView commentsList,
      @NonNull ConstraintLayout conversationContainer, @NonNull TextView conversationDescription,
      @NonNull ImageView conversationExpertImage,
      @NonNull CardView conversationExpertImageContainer,
      @NonNull TextView conversationExpertLabel, @NonNull TextView conversationExpertName,
      @NonNull TextView conversationExpertText, @NonNull View conversationSeparatorLine,
      @NonNull TextView converstionTitle, @NonNull TextView detailDescription,
      @NonNull ImageView detailImage, @NonNull ConstraintLayout detailMainContainer,
      @NonNull LinearLayout detailOptionsContainer, @NonNull TextView detailTitle,
      @NonNull View disableBackground, @NonNull ConstraintLayout expertAdviceContainer,
      @NonNull TextView expertAdviceText, @NonNull ImageView expertImage,
      @NonNull CardView expertImageContainer, @NonNull TextView expertJobLabel,
      @NonNull TextView expertLabel, @NonNull TextView expertName, @NonNull ImageView lock,
      @NonNull ImageView moderatorImage, @NonNull CardView moderatorImageContainer,
      @NonNull TextView moderatorLabel, @NonNull TextView moderatorName,
      @NonNull TextView moderatorText, @NonNull TextView readingTime,
      @NonNull TextView responseLabel, @NonNull LockableScrollView scrollView,
      @NonNull LinearLayout seeAdvice, @NonNull TextView titleExpertAdvice,
      @NonNull View upperSepparationLine, @NonNull WriteCommentBinding writeComment) {
    // Values are stored without checks; they are non-null only because bind leaves its block
    // before reaching the constructor whenever a lookup returns null.
    this.rootView = rootView;
    this.bottomSepparationLine = bottomSepparationLine;
    this.commentsContainer = commentsContainer;
    this.commentsFilterList = commentsFilterList;
    this.commentsList = commentsList;
    this.conversationContainer = conversationContainer;
    this.conversationDescription = conversationDescription;
    this.conversationExpertImage = conversationExpertImage;
    this.conversationExpertImageContainer = conversationExpertImageContainer;
    this.conversationExpertLabel = conversationExpertLabel;
    this.conversationExpertName = conversationExpertName;
    this.conversationExpertText = conversationExpertText;
    this.conversationSeparatorLine = conversationSeparatorLine;
    this.converstionTitle = converstionTitle;
    this.detailDescription = detailDescription;
    this.detailImage = detailImage;
    this.detailMainContainer = detailMainContainer;
    this.detailOptionsContainer = detailOptionsContainer;
    this.detailTitle = detailTitle;
    this.disableBackground = disableBackground;
    this.expertAdviceContainer = expertAdviceContainer;
    this.expertAdviceText = expertAdviceText;
    this.expertImage = expertImage;
    this.expertImageContainer = expertImageContainer;
    this.expertJobLabel = expertJobLabel;
    this.expertLabel = expertLabel;
    this.expertName = expertName;
    this.lock = lock;
    this.moderatorImage = moderatorImage;
    this.moderatorImageContainer = moderatorImageContainer;
    this.moderatorLabel = moderatorLabel;
    this.moderatorName = moderatorName;
    this.moderatorText = moderatorText;
    this.readingTime = readingTime;
    this.responseLabel = responseLabel;
    this.scrollView = scrollView;
    this.seeAdvice = seeAdvice;
    this.titleExpertAdvice = titleExpertAdvice;
    this.upperSepparationLine = upperSepparationLine;
    this.writeComment = writeComment;
  }

  /**
   * Returns the same root object that was passed to bind, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root have no container to produce
    // LayoutParams, and the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's LayoutParams from the XML, but
    // attaching is always refused here; asking the inflater to attach would make it return parent
    // instead of the layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_topic_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any existing tree, for example one inflated elsewhere; each lookup searches the views
   * below rootView, so the root's own id is never matched, and every lookup must succeed before an
   * object is built.
   */
  @NonNull
  public static FragmentTopicDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Using a labelled block means a failed lookup skips every later one and falls through to the
    // error code with id still holding the id that failed. For example, if comments_container is
    // absent, the block exits with id equal to R.id.comments_container even when later views are
    // also missing, and only that one is reported.
    missingId: {
      // The id is assigned before each lookup rather than after it; reversing that order would
      // make a failure report the previously found view.
      id = R.id.bottom_sepparation_line;
      // Declared as plain View, so any class is accepted here and only the view's presence is
      // checked.
      View bottomSepparationLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSepparationLine == null) {
        break missingId;
      }

      id = R.id.comments_container;
      // The result of findChildViewById is cast to the declared type on assignment, so a view with
      // this id but of another class throws ClassCastException instead of breaking out of the
      // block.
      ConstraintLayout commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.comments_filter_list;
      RecyclerView commentsFilterList = ViewBindings.findChildViewById(rootView, id);
      if (commentsFilterList == null) {
        break missingId;
      }

      id = R.id.comments_list;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.conversation_container;
      ConstraintLayout conversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationContainer == null) {
        break missingId;
      }

      id = R.id.conversation_description;
      TextView conversationDescription = ViewBindings.findChildViewById(rootView, id);
      if (conversationDescription == null) {
        break missingId;
      }

      id = R.id.conversation_expert_image;
      ImageView conversationExpertImage = ViewBindings.findChildViewById(rootView, id);
      if (conversationExpertImage == null) {
        break missingId;
      }

      id = R.id.conversation_expert_image_container;
      CardView conversationExpertImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationExpertImageContainer == null) {
        break missingId;
      }

      id = R.id.conversation_expert_label;
      TextView conversationExpertLabel = ViewBindings.findChildViewById(rootView, id);
      if (conversationExpertLabel == null) {
        break missingId;
      }

      id = R.id.conversation_expert_name;
      TextView conversationExpertName = ViewBindings.findChildViewById(rootView, id);
      if (conversationExpertName == null) {
        break missingId;
      }

      id = R.id.conversation_expert_text;
      TextView conversationExpertText = ViewBindings.findChildViewById(rootView, id);
      if (conversationExpertText == null) {
        break missingId;
      }

      id = R.id.conversation_separator_line;
      View conversationSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (conversationSeparatorLine == null) {
        break missingId;
      }

      id = R.id.converstion_title;
      TextView converstionTitle = ViewBindings.findChildViewById(rootView, id);
      if (converstionTitle == null) {
        break missingId;
      }

      // The R.id names must match the ids in the layout exactly, whatever their casing; renaming
      // an id on one side only leaves this lookup unable to compile or find its view.
      id = R.id.detailDescription;
      TextView detailDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailDescription == null) {
        break missingId;
      }

      id = R.id.detailImage;
      ImageView detailImage = ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.detailMainContainer;
      ConstraintLayout detailMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailMainContainer == null) {
        break missingId;
      }

      id = R.id.detailOptionsContainer;
      LinearLayout detailOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailOptionsContainer == null) {
        break missingId;
      }

      id = R.id.detailTitle;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.disable_background;
      View disableBackground = ViewBindings.findChildViewById(rootView, id);
      if (disableBackground == null) {
        break missingId;
      }

      id = R.id.expert_advice_container;
      ConstraintLayout expertAdviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (expertAdviceContainer == null) {
        break missingId;
      }

      id = R.id.expert_advice_text;
      TextView expertAdviceText = ViewBindings.findChildViewById(rootView, id);
      if (expertAdviceText == null) {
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

      id = R.id.expert_name;
      TextView expertName = ViewBindings.findChildViewById(rootView, id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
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

      id = R.id.moderator_label;
      TextView moderatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (moderatorLabel == null) {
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

      id = R.id.reading_time;
      TextView readingTime = ViewBindings.findChildViewById(rootView, id);
      if (readingTime == null) {
        break missingId;
      }

      id = R.id.response_label;
      TextView responseLabel = ViewBindings.findChildViewById(rootView, id);
      if (responseLabel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LockableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.see_advice;
      LinearLayout seeAdvice = ViewBindings.findChildViewById(rootView, id);
      if (seeAdvice == null) {
        break missingId;
      }

      id = R.id.title_expert_advice;
      TextView titleExpertAdvice = ViewBindings.findChildViewById(rootView, id);
      if (titleExpertAdvice == null) {
        break missingId;
      }

      id = R.id.upper_sepparation_line;
      View upperSepparationLine = ViewBindings.findChildViewById(rootView, id);
      if (upperSepparationLine == null) {
        break missingId;
      }

      id = R.id.writeComment;
      // Looked up as a plain View because only its subtree is used; the view found here is not
      // stored itself.
      View writeComment = ViewBindings.findChildViewById(rootView, id);
      if (writeComment == null) {
        break missingId;
      }
      // Runs after all 38 other lookups have succeeded, so anything thrown by the nested bind
      // happens only once this layout's own views are known to be present.
      WriteCommentBinding binding_writeComment = WriteCommentBinding.bind(writeComment);

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order, which is alphabetical by field name; many neighbours share a type, such as the
      // TextViews, so two swapped arguments still compile and silently bind the wrong views.
      return new FragmentTopicDetailBinding((ConstraintLayout) rootView, bottomSepparationLine,
          commentsContainer, commentsFilterList, commentsList, conversationContainer,
          conversationDescription, conversationExpertImage, conversationExpertImageContainer,
          conversationExpertLabel, conversationExpertName, conversationExpertText,
          conversationSeparatorLine, converstionTitle, detailDescription, detailImage,
          detailMainContainer, detailOptionsContainer, detailTitle, disableBackground,
          expertAdviceContainer, expertAdviceText, expertImage, expertImageContainer,
          expertJobLabel, expertLabel, expertName, lock, moderatorImage, moderatorImageContainer,
          moderatorLabel, moderatorName, moderatorText, readingTime, responseLabel, scrollView,
          seeAdvice, titleExpertAdvice, upperSepparationLine, binding_writeComment);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, for
    // example com.nortator.app:id/lock when the lock view is missing, so the message names the
    // view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a single absent view makes the whole bind fail, and
    // callers get this exception instead of an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
