/*
 * Inflates b_dance_list_item and keeps its title TextView, its image_view ImageView and a separate
 * icon ImageView. title, titleView and itemTitle are one object, and imageView, coverImage, cover
 * and itemImage are another, so any alias reaches the same widget. container and itemRoot are the
 * root layout itself.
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
 * Binds b_dance_list_item. Callers name a view differently, so each name that they use is a field on the same view.
 */
public final class BDanceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout itemRoot;

  private BDanceListItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.title = rootView.findViewById(R.id.title);
    this.titleView = title;
    this.itemTitle = title;
    this.imageView = rootView.findViewById(R.id.image_view);
    this.coverImage = imageView;
    this.cover = imageView;
    this.itemImage = imageView;
    // icon comes from its own id and is a different view from imageView and its aliases.
    this.icon = rootView.findViewById(R.id.icon);
    // No lookup here: container is the rootView field, the same object getRoot returns.
    this.container = rootView;
    this.itemRoot = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BDanceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.b_dance_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws ClassCastException when the layout's root is not a ConstraintLayout.
    return new BDanceListItemBinding((ConstraintLayout) root);
  }
}
