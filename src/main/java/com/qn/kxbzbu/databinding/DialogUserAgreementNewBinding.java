/*
 * Exposes a ConstraintLayout root through the ViewBinding contract; getRoot returns whatever the
 * rootView field currently holds.
 */
package com.qn.kxbzbu.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogUserAgreementNewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
