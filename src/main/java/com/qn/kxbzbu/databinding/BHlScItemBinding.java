/*
 * Inflates b_hl_sc_item, a ConstraintLayout root holding an item_image ImageView, an item_title
 * TextView and an item_layout LinearLayout, each found once in the constructor. inflate adds the
 * root to parent only when attachToParent is true, and parent must then be non-null.
 */
package com.qn.kxbzbu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qn.kxbzbu.R;

/**
 * Binds b_hl_sc_item.
 */
public final class BHlScItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout itemLayout;

  private BHlScItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.itemImage = rootView.findViewById(R.id.item_image);
    this.itemTitle = rootView.findViewById(R.id.item_title);
    // item_layout must be a LinearLayout below the ConstraintLayout root, since the root itself
    // would not pass the cast.
    this.itemLayout = rootView.findViewById(R.id.item_layout);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BHlScItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.b_hl_sc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new BHlScItemBinding((ConstraintLayout) root);
  }
}
