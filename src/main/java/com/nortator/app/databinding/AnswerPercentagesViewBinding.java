/*
 * Binds the answer_percentages_view layout: a ConstraintLayout holding the TextViews option_text
 * and percent and the ProgressBar progress. inflate may add the inflated tree to a parent before
 * bind resolves the three views by id, in the order option_text, percent, progress. A binding
 * exists only when all three are found; the first missing one is named in the thrown exception.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;

/**
 * A view binding for the answer_percentages_view layout file.
 */
public final class AnswerPercentagesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progress;

  private AnswerPercentagesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optionText, @NonNull TextView percent, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.optionText = optionText;
    this.percent = percent;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerPercentagesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerPercentagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout itself, which bind casts to
    // ConstraintLayout; the addView below then attaches it by hand.
    View root = inflater.inflate(R.layout.answer_percentages_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerPercentagesViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.option_text;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progress;
      // Because the lookup is typed by the variable, a view that is not a ProgressBar under the
      // progress id throws ClassCastException rather than taking the missing-id path.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new AnswerPercentagesViewBinding((ConstraintLayout) rootView, optionText, percent,
          progress);
    }
    // If, for example, only percent is absent, option_text passes, id becomes the percent id, and
    // the message ends with id/percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
