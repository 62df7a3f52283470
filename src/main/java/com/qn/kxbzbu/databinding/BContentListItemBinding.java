/*
 * Inflates b_content_list_item and keeps its ConstraintLayout root and the TextView with id title.
 * inflate passes attachToParent false to the inflater and adds the root itself afterwards, so
 * parent is required only when attachToParent is true.
 */
package com.qn.kxbzbu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qn.kxbzbu.R;

/**
 * Binds b_content_list_item.
 */
public final class BContentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private BContentListItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.title = rootView.findViewById(R.id.title);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BContentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.b_content_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new BContentListItemBinding((ConstraintLayout) root);
  }
}
