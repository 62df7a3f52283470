/*
 * Inflates the zlsg_sport_layout layout and holds its root scroll view and the eight views found
 * inside it. Callers then reach the sport page's progress rings, figures, banner pager, list and
 * two buttons by field instead of by id. The static inflate builds the view tree and hands the
 * root to the private constructor, which looks up each view once.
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
import androidx.viewpager2.widget.ViewPager2;
import com.qn.kxbzbu.R;
import com.qn.kxbzbu.ui.diy.CircleProgressBar;

/**
 * Binds zlsg_sport_layout.
 */
public final class ZlsgSportLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleProgressBar progressSportTime;

  @NonNull
  public final CircleProgressBar progressSportConsume;

  @NonNull
  public final TextView textSportTime;

  @NonNull
  public final TextView textSportConsume;

  @NonNull
  public final ViewPager2 bannerView;

  @NonNull
  public final RecyclerView recyclerJx;

  @NonNull
  public final TextView tagButton;

  @NonNull
  public final TextView recordButton;

  /**
   * Each field is looked up under the root by its id here, once, so the fields keep the views that
   * existed when the layout was inflated.
   */
  private ZlsgSportLayoutBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
    this.progressSportTime = rootView.findViewById(R.id.progress_sport_time);
    this.progressSportConsume = rootView.findViewById(R.id.progress_sport_consume);
    this.textSportTime = rootView.findViewById(R.id.text_sport_time);
    this.textSportConsume = rootView.findViewById(R.id.text_sport_consume);
    this.bannerView = rootView.findViewById(R.id.banner_view);
    this.recyclerJx = rootView.findViewById(R.id.recycler_jx);
    this.tagButton = rootView.findViewById(R.id.tag_button);
    this.recordButton = rootView.findViewById(R.id.record_button);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlsgSportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching is asked for, so the
    // parent only supplies layout parameters; the root is added to it by hand below when
    // requested.
    View root = inflater.inflate(R.layout.zlsg_sport_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast holds only while the layout's root element is a NestedScrollView.
    return new ZlsgSportLayoutBinding((NestedScrollView) root);
  }
}
