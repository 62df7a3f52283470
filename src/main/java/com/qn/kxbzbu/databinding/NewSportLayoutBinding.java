/*
 * Inflates new_sport_layout, a LinearLayout root holding three tab TextViews and a ViewPager2,
 * each found once in the constructor. The tabs and the pager are separate views, and this binding
 * wires no listener between them. inflate adds the root to parent only when attachToParent is
 * true.
 */
package com.qn.kxbzbu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.qn.kxbzbu.R;

/**
 * Binds new_sport_layout.
 */
public final class NewSportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstTab;

  @NonNull
  public final TextView secondTab;

  @NonNull
  public final TextView thirdTab;

  @NonNull
  public final ViewPager2 viewPager;

  private NewSportLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.firstTab = rootView.findViewById(R.id.first_tab);
    this.secondTab = rootView.findViewById(R.id.second_tab);
    this.thirdTab = rootView.findViewById(R.id.third_tab);
    // A ViewPager2 shows nothing until an adapter is set on it; none is set here.
    this.viewPager = rootView.findViewById(R.id.view_pager);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_sport_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws ClassCastException unless the layout's root is a LinearLayout.
    return new NewSportLayoutBinding((LinearLayout) root);
  }
}
