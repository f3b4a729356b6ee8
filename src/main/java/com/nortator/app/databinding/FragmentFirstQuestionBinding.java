/*
 * Binds the fragment_first_question layout: three CustomizationAnswer views, a question text, a
 * description text, a skip text, a next button and a plain View, all kept as public final fields
 * beside the ConstraintLayout root. inflate always finishes by calling bind on the newly inflated
 * root. bind resolves the eight ids one after another and constructs the binding only after the
 * last one succeeds. Any absent id ends the search with a NullPointerException that names it.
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
import com.nortator.app.base.custom_views.CustomizationAnswer;

public final class FragmentFirstQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customDescription;

  @NonNull
  public final TextView firstQuestion;

  /**
   * The element with id first_response must be a CustomizationAnswer or a subclass of it, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomizationAnswer firstResponse;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView onboardingSkip;

  @NonNull
  public final CustomizationAnswer secondResponse;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final CustomizationAnswer thirdResponse;

  private FragmentFirstQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customDescription, @NonNull TextView firstQuestion,
      @NonNull CustomizationAnswer firstResponse, @NonNull Button nextButton,
      @NonNull TextView onboardingSkip, @NonNull CustomizationAnswer secondResponse,
      @NonNull View separatorLine, @NonNull CustomizationAnswer thirdResponse) {
    this.rootView = rootView;
    this.customDescription = customDescription;
    this.firstQuestion = firstQuestion;
    this.firstResponse = firstResponse;
    this.nextButton = nextButton;
    this.onboardingSkip = onboardingSkip;
    this.secondResponse = secondResponse;
    this.separatorLine = separatorLine;
    this.thirdResponse = thirdResponse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding from this overload has a root with no parent and no layout parameters from one. It
    // is not attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that bind always receives the layout's own root, since with
    // true the inflater would return parent instead. When attachToParent is true the root is added
    // to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_first_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstQuestionBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it identifies the failing lookup. The search
    // order is custom_description, first_question, first_response, next_button, onboarding_skip,
    // second_response, separator_line, third_response.
    int id;
    missingId: {
      id = R.id.custom_description;
      TextView customDescription = ViewBindings.findChildViewById(rootView, id);
      if (customDescription == null) {
        break missingId;
      }

      id = R.id.first_question;
      TextView firstQuestion = ViewBindings.findChildViewById(rootView, id);
      if (firstQuestion == null) {
        break missingId;
      }

      id = R.id.first_response;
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

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.third_response;
      CustomizationAnswer thirdResponse = ViewBindings.findChildViewById(rootView, id);
      if (thirdResponse == null) {
        break missingId;
      }

      // Getting here requires eight non-null views and a ConstraintLayout root. A root of any
      // other class throws ClassCastException at the cast.
      return new FragmentFirstQuestionBinding((ConstraintLayout) rootView, customDescription,
          firstQuestion, firstResponse, nextButton, onboardingSkip, secondResponse, separatorLine,
          thirdResponse);
    }
    // If first_response and third_response are both missing, the name obtained here is the one for
    // first_response, because the search stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
