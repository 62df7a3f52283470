/*
 * Inflates b_dance_list_common_layout and keeps its title TextView, its RecyclerView with id
 * rv_home and its back ImageView. titleView, titleText and title hold one object, as do
 * backButton, backView and button, so text or listeners set through any alias act on the same
 * widget.
 */
package com.qn.kxbzbu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.qn.kxbzbu.R;

/**
 * Binds b_dance_list_common_layout. Callers name a view differently, so each name that they use is a field on the same view.
 */
public final class BDanceListCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView button;

  private BDanceListCommonLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Each id is looked up once; the aliases below copy these references rather than searching
    // again.
    this.titleView = rootView.findViewById(R.id.title);
    this.titleText = titleView;
    this.title = titleView;
    this.recyclerView = rootView.findViewById(R.id.rv_home);
    this.backButton = rootView.findViewById(R.id.back);
    this.backView = backButton;
    this.button = backButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BDanceListCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.b_dance_list_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new BDanceListCommonLayoutBinding((ConstraintLayout) root);
  }
}
