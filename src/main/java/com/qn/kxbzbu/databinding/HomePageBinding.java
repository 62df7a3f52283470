/*
 * Binds a ConstraintLayout page with a home_tag image, two tab images, a top_layout container and
 * a ViewPager2. inflate builds the page and calls bind, which checks the five children in that
 * order, stops at the first absent one and throws with its name. The binding keeps the tag, both
 * tabs and the pager; top_layout must be present for bind to succeed.
 */
package com.qn.kxbzbu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qn.kxbzbu.R;

public final class HomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeTag;

  @NonNull
  public final ImageView tab1;

  @NonNull
  public final ImageView tab2;

  @NonNull
  public final ViewPager2 viewPager;

  private HomePageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeTag,
      @NonNull ImageView tab1, @NonNull ImageView tab2, @NonNull ConstraintLayout topLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.homeTag = homeTag;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding afterwards means bind always receives the page's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tab2 is missing while home_tag and tab1 exist, the break leaves id as
    // R.id.tab2, so the exception message ends with the tab2 resource name; top_layout and
    // view_pager are never looked up.
    missingId: {
      id = R.id.home_tag;
      ImageView homeTag = (ImageView) rootView.findViewById(id);
      if (homeTag == null) {
        break missingId;
      }

      id = R.id.tab1;
      ImageView tab1 = (ImageView) rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      ImageView tab2 = (ImageView) rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = (ConstraintLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomePageBinding((ConstraintLayout) rootView, homeTag, tab1, tab2, topLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
