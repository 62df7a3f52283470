/*
 * Inflates b_food_detail_layout and keeps its back ImageView, its title TextView and its
 * image_view ImageView, each looked up once in the constructor. As with the other bindings,
 * inflate attaches the root to parent itself only when attachToParent is true, which then needs a
 * non-null parent.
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
import androidx.viewbinding.ViewBinding;
import com.qn.kxbzbu.R;

/**
 * Binds b_food_detail_layout.
 */
public final class BFoodDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  private BFoodDetailLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // The back id is found anywhere in the root's subtree, not only among its direct children.
    this.backButton = rootView.findViewById(R.id.back);
    this.titleView = rootView.findViewById(R.id.title);
    this.imageView = rootView.findViewById(R.id.image_view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BFoodDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.b_food_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new BFoodDetailLayoutBinding((ConstraintLayout) root);
  }
}
