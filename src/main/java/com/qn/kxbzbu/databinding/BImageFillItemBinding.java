/*
 * Inflates b_image_fill_item, a FrameLayout root with one ImageView of id image_view. imageView
 * and itemImage are the same object, so either name reaches that one view. inflate adds the root
 * to parent only when attachToParent is true.
 */
package com.qn.kxbzbu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.qn.kxbzbu.R;

/**
 * Binds b_image_fill_item. Callers name a view differently, so each name that they use is a field on the same view.
 */
public final class BImageFillItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView itemImage;

  private BImageFillItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.imageView = rootView.findViewById(R.id.image_view);
    // Copies the reference instead of looking the id up again.
    this.itemImage = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BImageFillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.b_image_fill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws ClassCastException unless the layout's root is a FrameLayout.
    return new BImageFillItemBinding((FrameLayout) root);
  }
}
