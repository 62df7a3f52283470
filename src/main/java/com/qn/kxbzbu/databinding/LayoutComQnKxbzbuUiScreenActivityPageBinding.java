/*
 * Exposes a LinearLayout root through the ViewBinding contract; getRoot returns whatever the
 * rootView field currently holds.
 */
package com.qn.kxbzbu.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutComQnKxbzbuUiScreenActivityPageBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
