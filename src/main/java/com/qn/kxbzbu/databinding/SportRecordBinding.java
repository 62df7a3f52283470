/*
 * Binds the sport_record screen layout and keeps the back button, the count, qk and time text
 * views, an empty-state text view and a RecyclerView. bind looks up eleven ids in a fixed order,
 * stops at the first absent one and throws a NullPointerException with its resource name. The
 * description labels, title and tools layout are only checked for presence and then dropped by the
 * constructor, yet the layout must still contain them.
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

public final class SportRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView nullDataView;

  @NonNull
  public final TextView qkView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeView;

  /**
   * Takes all eleven found views plus the root but stores only six of them. countDescView,
   * qkDescView, timeDescView, titleView and toolsLayout are discarded.
   */
  private SportRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView countView, @NonNull TextView countDescView, @NonNull TextView nullDataView,
      @NonNull TextView qkView, @NonNull TextView qkDescView, @NonNull RecyclerView recyclerView,
      @NonNull TextView timeView, @NonNull TextView timeDescView, @NonNull TextView titleView,
      @NonNull ConstraintLayout toolsLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.countView = countView;
    this.nullDataView = nullDataView;
    this.qkView = qkView;
    this.recyclerView = recyclerView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // back is checked first, so a tree without it fails before any text view is searched.
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.count;
      TextView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.count_desc;
      TextView countDescView = rootView.findViewById(id);
      if (countDescView == null) {
        break missingId;
      }

      id = R.id.null_data;
      TextView nullDataView = rootView.findViewById(id);
      if (nullDataView == null) {
        break missingId;
      }

      id = R.id.qk;
      TextView qkView = rootView.findViewById(id);
      if (qkView == null) {
        break missingId;
      }

      id = R.id.qk_desc;
      TextView qkDescView = rootView.findViewById(id);
      if (qkDescView == null) {
        break missingId;
      }

      // rv_home is the same id that SportListPageBinding uses. findViewById searches only this
      // root and its descendants, so the two layouts do not clash.
      id = R.id.rv_home;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.time_desc;
      TextView timeDescView = rootView.findViewById(id);
      if (timeDescView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // tools_layout is the last check. A tree missing both title and tools_layout reports title,
      // because the earlier failure breaks out first.
      id = R.id.tools_layout;
      ConstraintLayout toolsLayout = rootView.findViewById(id);
      if (toolsLayout == null) {
        break missingId;
      }

      return new SportRecordBinding((ConstraintLayout) rootView, backButton, countView,
          countDescView, nullDataView, qkView, qkDescView, recyclerView, timeView, timeDescView,
          titleView, toolsLayout);
    }
    // Resources.getResourceName throws its own NotFoundException if the id has no entry, and that
    // exception would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
