/*
 * Binds the record_list_item layout and keeps its data, time and title text views for a list row.
 * inflate builds the tree and delegates to bind, which checks four ids in order and throws a
 * NullPointerException naming the first absent one. A returned binding therefore has non-null view
 * fields and a ConstraintLayout root.
 */
package com.qn.kxbzbu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qn.kxbzbu.R;

public final class RecordListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dataView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  /**
   * bind requires contentLayout but the constructor does not store it. A row must still contain
   * content_layout, even though callers cannot reach it through this binding.
   */
  private RecordListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView dataView, @NonNull TextView timeView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.data;
      TextView dataView = rootView.findViewById(id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type makes bind throw
      // ClassCastException after all lookups succeed.
      return new RecordListItemBinding((ConstraintLayout) rootView, contentLayout, dataView,
          timeView, titleView);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry, such as one
    // ending in id/time, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
