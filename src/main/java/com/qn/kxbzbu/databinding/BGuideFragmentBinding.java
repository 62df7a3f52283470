/*
 * Inflates b_guide_fragment, whose root is a LinearLayout, and keeps two tab TextViews, three
 * button TextViews and two inner LinearLayouts, choice_layout and start_layout. Every field is
 * looked up once in the constructor, and inflate adds the root to parent only when attachToParent
 * is true, so parent may be null otherwise.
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
import com.qn.kxbzbu.R;

/**
 * Binds b_guide_fragment.
 */
public final class BGuideFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sportTab;

  @NonNull
  public final TextView videoTab;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView danceButton;

  @NonNull
  public final LinearLayout choiceLayout;

  @NonNull
  public final LinearLayout startLayout;

  private BGuideFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The tabs and buttons are typed as TextView, so a view of another type under one of these ids
    // fails with ClassCastException here.
    this.sportTab = rootView.findViewById(R.id.sport_tab);
    this.videoTab = rootView.findViewById(R.id.video_tab);
    this.startButton = rootView.findViewById(R.id.start_button);
    this.closeButton = rootView.findViewById(R.id.close_button);
    this.danceButton = rootView.findViewById(R.id.dance_button);
    this.choiceLayout = rootView.findViewById(R.id.choice_layout);
    this.startLayout = rootView.findViewById(R.id.start_layout);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BGuideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.b_guide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new BGuideFragmentBinding((LinearLayout) root);
  }
}
