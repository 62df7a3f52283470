/*
 * Binds the zlsg_dance_layout layout, exposing three tab text views and a ViewPager2 while only
 * verifying the body and tab containers. bind looks up six ids in order and throws a
 * NullPointerException naming the first absent one. inflate creates the tree and passes it to
 * bind, so callers get a binding whose four public views are non-null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.qn.kxbzbu.R;

public final class ZlsgDanceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tab16Text;

  @NonNull
  public final TextView tab32Text;

  @NonNull
  public final TextView tab64Text;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * bodyLayout and tabLayout are accepted and dropped; only the three tab texts and the pager
   * become fields.
   */
  private ZlsgDanceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull TextView tab16Text, @NonNull TextView tab32Text,
      @NonNull TextView tab64Text, @NonNull LinearLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tab16Text = tab16Text;
    this.tab32Text = tab32Text;
    this.tab64Text = tab64Text;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlsgDanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zlsg_dance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlsgDanceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.body_layout;
      LinearLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      // The three tab ids are checked 16, 32, then 64. In a layout where only tab_64gcw is
      // missing, the first two are found before the loop breaks.
      id = R.id.tab_16gcw;
      TextView tab16Text = rootView.findViewById(id);
      if (tab16Text == null) {
        break missingId;
      }

      id = R.id.tab_32gcw;
      TextView tab32Text = rootView.findViewById(id);
      if (tab32Text == null) {
        break missingId;
      }

      id = R.id.tab_64gcw;
      TextView tab64Text = rootView.findViewById(id);
      if (tab64Text == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic findViewById cast to ViewPager2 fails with ClassCastException if view_pager
      // names another type of view.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ZlsgDanceLayoutBinding((ConstraintLayout) rootView, bodyLayout, tab16Text,
          tab32Text, tab64Text, tabLayout, viewPager);
    }
    // id holds the last value assigned before the break, e.g. R.id.view_pager when only the pager
    // is absent, and that entry's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
