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
import com.nortator.app.base.custom_views.CustomizationAnswer;

/**
 * A view binding for the fragment_third_question.xml layout file.
 * This class provides direct access to the views in the layout file, allowing for easier and more efficient
 * interaction with the UI elements.
 *
 */
public final class FragmentThirdQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view corresponding to the first_question.
   */
  @NonNull
  public final TextView firstQuestion;

  /**
   * The view corresponding to the first_response.
   */
  @NonNull
  public final CustomizationAnswer firstResponse;

  /**
   * The view corresponding to the next_button.
   */
  @NonNull
  public final Button nextButton;

  /**
   * The view corresponding to the onboarding_skip.
   */
  @NonNull
  public final TextView onboardingSkip;

  /**
   * The view corresponding to the second_response.
   */
  @NonNull
  public final CustomizationAnswer secondResponse;

  /**
   * The view corresponding to the third_response.
   */
  @NonNull
  public final CustomizationAnswer thirdResponse;

  private FragmentThirdQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstQuestion, @NonNull CustomizationAnswer firstResponse,
      @NonNull Button nextButton, @NonNull TextView onboardingSkip,
      @NonNull CustomizationAnswer secondResponse, @NonNull CustomizationAnswer thirdResponse) {
    this.rootView = rootView;
    this.firstQuestion = firstQuestion;
    this.firstResponse = firstResponse;
    this.nextButton = nextButton;
    this.onboardingSkip = onboardingSkip;
    this.secondResponse = secondResponse;
    this.thirdResponse = thirdResponse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static FragmentThirdQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, because inflate would then return the parent and bind would
    // search the wrong tree. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_third_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Uses the same ids as FragmentSecondQuestionBinding but searches only under this rootView, so
    // the two layouts never resolve each other's views.
    missingId: {
      id = R.id.first_question;
      TextView firstQuestion = ViewBindings.findChildViewById(rootView, id);
      if (firstQuestion == null) {
        break missingId;
      }

      id = R.id.first_response;
      // The assignment casts to CustomizationAnswer. A view with this id but another type throws
      // ClassCastException here instead of breaking to the error below.
      CustomizationAnswer firstResponse = ViewBindings.findChildViewById(rootView, id);
      if (firstResponse == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.onboarding_skip;
      TextView onboardingSkip = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSkip == null) {
        break missingId;
      }

      id = R.id.second_response;
      CustomizationAnswer secondResponse = ViewBindings.findChildViewById(rootView, id);
      if (secondResponse == null) {
        break missingId;
      }

      id = R.id.third_response;
      CustomizationAnswer thirdResponse = ViewBindings.findChildViewById(rootView, id);
      if (thirdResponse == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException even
      // though all six children were found.
      return new FragmentThirdQuestionBinding((ConstraintLayout) rootView, firstQuestion,
          firstResponse, nextButton, onboardingSkip, secondResponse, thirdResponse);
    }
    // Reached only when a lookup returned null. The message names the first missing id in the
    // order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
