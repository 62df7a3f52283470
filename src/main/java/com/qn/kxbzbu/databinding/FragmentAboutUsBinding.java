/*
 * Exposes a CoordinatorLayout root through the ViewBinding contract; getRoot returns whatever the
 * rootView field currently holds.
 */
package com.qn.kxbzbu.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
