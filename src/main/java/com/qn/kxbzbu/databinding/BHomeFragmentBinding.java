/*
 * Inflates b_home_fragment, whose root is a NestedScrollView, and keeps a Banner from the
 * com.youth.banner library, two RecyclerViews, image_list and dance_list, and three button
 * TextViews. Each field is found once in the constructor; inflate adds the root to parent only
 * when attachToParent is true.
 */
package com.qn.kxbzbu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.qn.kxbzbu.R;
import com.youth.banner.Banner;

/**
 * Binds b_home_fragment.
 */
public final class BHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView beginnerButton;

  @NonNull
  public final TextView exerciseButton;

  @NonNull
  public final TextView weekPlanButton;

  @NonNull
  public final RecyclerView danceList;

  private BHomeFragmentBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
    // banner is the library's Banner view type, so the layout must declare that class under this
    // id.
    this.banner = rootView.findViewById(R.id.banner);
    this.imageList = rootView.findViewById(R.id.image_list);
    this.beginnerButton = rootView.findViewById(R.id.beginner_button);
    this.exerciseButton = rootView.findViewById(R.id.exercise_button);
    this.weekPlanButton = rootView.findViewById(R.id.week_plan_button);
    this.danceList = rootView.findViewById(R.id.dance_list);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for the root's layout params; a null
    // parent with attachToParent true would throw when adding.
    View root = inflater.inflate(R.layout.b_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new BHomeFragmentBinding((NestedScrollView) root);
  }
}
