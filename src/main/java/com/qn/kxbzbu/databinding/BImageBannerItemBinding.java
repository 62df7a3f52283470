/*
 * Inflates b_image_banner_item, a FrameLayout root with one ImageView of id image_view found once
 * in the constructor. inflate adds the root to parent only when attachToParent is true, so parent
 * may be null otherwise.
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
 * Binds b_image_banner_item.
 */
public final class BImageBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  private BImageBannerItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.imageView = rootView.findViewById(R.id.image_view);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BImageBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.b_image_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast throws ClassCastException unless the layout's root is a FrameLayout.
    return new BImageBannerItemBinding((FrameLayout) root);
  }
}
