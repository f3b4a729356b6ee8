/*
 * Connects the fragment_capsule_detail layout to twelve typed view fields plus its
 * ConstraintLayout root. These include title and description texts, two images, a CardView
 * container, a RecyclerView, a plain View and an unlock button. Control always ends in bind: the
 * one-argument inflate forwards to the three-argument one, which inflates the layout and then
 * binds it. bind fills the fields only if all twelve ids resolve, so a returned binding never
 * carries a null view.
 */
package com.nortator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortator.app.R;

public final class FragmentCapsuleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailCreator;

  @NonNull
  public final TextView detailDescription;

  @NonNull
  public final ImageView detailExpertImage;

  @NonNull
  public final CardView detailExpertImageContainer;

  @NonNull
  public final TextView detailExpertLabel;

  @NonNull
  public final TextView detailExpertName;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView expertJob;

  /**
   * Holds the RecyclerView itself. Nothing here sets an adapter or a layout manager on it, so
   * callers must supply both.
   */
  @NonNull
  public final RecyclerView levelsListView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separatorLine;

  @NonNull
  public final Button unlockButton;

  private FragmentCapsuleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailCreator, @NonNull TextView detailDescription,
      @NonNull ImageView detailExpertImage, @NonNull CardView detailExpertImageContainer,
      @NonNull TextView detailExpertLabel, @NonNull TextView detailExpertName,
      @NonNull ImageView detailImage, @NonNull TextView detailTitle, @NonNull TextView expertJob,
      @NonNull RecyclerView levelsListView, @NonNull View separatorLine,
      @NonNull Button unlockButton) {
    this.rootView = rootView;
    this.detailCreator = detailCreator;
    this.detailDescription = detailDescription;
    this.detailExpertImage = detailExpertImage;
    this.detailExpertImageContainer = detailExpertImageContainer;
    this.detailExpertLabel = detailExpertLabel;
    this.detailExpertName = detailExpertName;
    this.detailImage = detailImage;
    this.detailTitle = detailTitle;
    this.expertJob = expertJob;
    this.levelsListView = levelsListView;
    this.separatorLine = separatorLine;
    this.unlockButton = unlockButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCapsuleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapsuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view afterwards lets parent shape the root's
    // layout parameters whether or not the root is attached. attachToParent true with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_capsule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapsuleDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The labeled block below leaves it at the first id
    // that found nothing, and the code after the block turns that id into a resource name.
    int id;
    missingId: {
      // Lookups run alphabetically by id name, which also fixes which view is reported when
      // several are absent. If detailExpertImage and unlockButton are both missing, the message
      // names detailExpertImage.
      id = R.id.detailCreator;
      TextView detailCreator = ViewBindings.findChildViewById(rootView, id);
      if (detailCreator == null) {
        break missingId;
      }

      id = R.id.detailDescription;
      TextView detailDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailDescription == null) {
        break missingId;
      }

      id = R.id.detailExpertImage;
      ImageView detailExpertImage = ViewBindings.findChildViewById(rootView, id);
      if (detailExpertImage == null) {
        break missingId;
      }

      id = R.id.detailExpertImageContainer;
      CardView detailExpertImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailExpertImageContainer == null) {
        break missingId;
      }

      id = R.id.detailExpertLabel;
      TextView detailExpertLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailExpertLabel == null) {
        break missingId;
      }

      id = R.id.detailExpertName;
      TextView detailExpertName = ViewBindings.findChildViewById(rootView, id);
      if (detailExpertName == null) {
        break missingId;
      }

      id = R.id.detailImage;
      ImageView detailImage = ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.detailTitle;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.expertJob;
      TextView expertJob = ViewBindings.findChildViewById(rootView, id);
      if (expertJob == null) {
        break missingId;
      }

      id = R.id.levelsListView;
      RecyclerView levelsListView = ViewBindings.findChildViewById(rootView, id);
      if (levelsListView == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      // The result only has to be a View here, so this lookup accepts any widget that carries the
      // separatorLine id.
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.unlockButton;
      Button unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      // All twelve views are non-null at this point. The root is cast to ConstraintLayout, so a
      // layout whose root is another type throws ClassCastException instead of binding.
      return new FragmentCapsuleDetailBinding((ConstraintLayout) rootView, detailCreator,
          detailDescription, detailExpertImage, detailExpertImageContainer, detailExpertLabel,
          detailExpertName, detailImage, detailTitle, expertJob, levelsListView, separatorLine,
          unlockButton);
    }
    // The thrown NullPointerException carries the resource name of the first absent view. For
    // example, when only the list is missing the name ends in id/levelsListView, and views after
    // the failing one are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
