/*
 * Holds typed references to the views of the fragment_premium_advice layout, so callers can reach
 * them without their own ID lookups. Each inflate overload inflates that layout and hands the
 * result to bind. bind looks up every required child ID under the root in a fixed order and builds
 * the binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing ID. The root itself must be a ConstraintLayout, because bind casts it.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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

public final class FragmentPremiumAdviceBinding implements ViewBinding {
  /**
   * The view that bind received, already cast to ConstraintLayout. getRoot returns this same
   * object, so adding it to a container means adding the whole inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adviceText;

  @NonNull
  public final TextView exclusiveContentLabel;

  @NonNull
  public final ImageView expertImage;

  @NonNull
  public final CardView expertImageContainer;

  @NonNull
  public final TextView expertJob;

  @NonNull
  public final TextView expertLabel;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final Button goBackButton;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TextView knowMore;

  @NonNull
  public final RecyclerView moreTopics;

  @NonNull
  public final TextView responseText;

  @NonNull
  public final TextView responseTitle;

  /**
   * The WebView holding the video. It sits alongside videoContainer, which is looked up by its own
   * ID in bind.
   */
  @NonNull
  public final WebView video;

  @NonNull
  public final LinearLayout videoContainer;

  /**
   * Private, so bind is the only caller, and bind calls it only after each lookup returned
   * non-null. Each public field is therefore non-null and fixed for the binding's whole life.
   */
  private FragmentPremiumAdviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adviceText, @NonNull TextView exclusiveContentLabel,
      @NonNull ImageView expertImage, @NonNull CardView expertImageContainer,
      @NonNull TextView expertJob, @NonNull TextView expertLabel, @NonNull TextView expertName,
      @NonNull Button goBackButton, @NonNull ConstraintLayout headerContainer,
      @NonNull ImageView image, @NonNull CardView imageContainer, @NonNull TextView knowMore,
      @NonNull RecyclerView moreTopics, @NonNull TextView responseText,
      @NonNull TextView responseTitle, @NonNull WebView video,
      @NonNull LinearLayout videoContainer) {
    this.rootView = rootView;
    this.adviceText = adviceText;
    this.exclusiveContentLabel = exclusiveContentLabel;
    this.expertImage = expertImage;
    this.expertImageContainer = expertImageContainer;
    this.expertJob = expertJob;
    this.expertLabel = expertLabel;
    this.expertName = expertName;
    this.goBackButton = goBackButton;
    this.headerContainer = headerContainer;
    this.image = image;
    this.imageContainer = imageContainer;
    this.knowMore = knowMore;
    this.moreTopics = moreTopics;
    this.responseText = responseText;
    this.responseTitle = responseTitle;
    this.video = video;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means LayoutInflater has no parent to build layout params from, so the
    // root element's layout_* attributes are not applied until some container attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false. With true it would return the parent instead of
    // the inflated root, and bind would then search and cast the wrong view. The parent is still
    // passed so that layout params matching the parent type are generated.
    View root = inflater.inflate(R.layout.fragment_premium_advice, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    // Whether or not the root was attached, bind runs on the inflated root itself, so lookups and
    // the cast see the same view in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumAdviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The checks run in a fixed order, and that order decides which ID is reported. For example,
      // if both expertJob and video are absent, the error names expertJob, because it is checked
      // first.
      id = R.id.adviceText;
      TextView adviceText = ViewBindings.findChildViewById(rootView, id);
      if (adviceText == null) {
        break missingId;
      }

      id = R.id.exclusiveContentLabel;
      TextView exclusiveContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveContentLabel == null) {
        break missingId;
      }

      id = R.id.expertImage;
      ImageView expertImage = ViewBindings.findChildViewById(rootView, id);
      if (expertImage == null) {
        break missingId;
      }

      id = R.id.expertImageContainer;
      CardView expertImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (expertImageContainer == null) {
        break missingId;
      }

      id = R.id.expertJob;
      TextView expertJob = ViewBindings.findChildViewById(rootView, id);
      if (expertJob == null) {
        break missingId;
      }

      id = R.id.expertLabel;
      TextView expertLabel = ViewBindings.findChildViewById(rootView, id);
      if (expertLabel == null) {
        break missingId;
      }

      id = R.id.expertName;
      TextView expertName = ViewBindings.findChildViewById(rootView, id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      Button goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.knowMore;
      TextView knowMore = ViewBindings.findChildViewById(rootView, id);
      if (knowMore == null) {
        break missingId;
      }

      id = R.id.moreTopics;
      RecyclerView moreTopics = ViewBindings.findChildViewById(rootView, id);
      if (moreTopics == null) {
        break missingId;
      }

      id = R.id.responseText;
      TextView responseText = ViewBindings.findChildViewById(rootView, id);
      if (responseText == null) {
        break missingId;
      }

      id = R.id.responseTitle;
      TextView responseTitle = ViewBindings.findChildViewById(rootView, id);
      if (responseTitle == null) {
        break missingId;
      }

      id = R.id.video;
      WebView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // This ID is written in snake case, unlike the camel-case IDs above; the binding field is
      // still named videoContainer.
      id = R.id.video_container;
      LinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded. A root missing a required child therefore
      // raises the NullPointerException below, while a complete root of another type raises a
      // ClassCastException here.
      return new FragmentPremiumAdviceBinding((ConstraintLayout) rootView, adviceText,
          exclusiveContentLabel, expertImage, expertImageContainer, expertJob, expertLabel,
          expertName, goBackButton, headerContainer, image, imageContainer, knowMore, moreTopics,
          responseText, responseTitle, video, videoContainer);
    }
    // getResourceName gives package:type/entry form, e.g. "Missing required view with ID:
    // com.nortator.app:id/adviceText".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a resource exception, is what callers see for a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
