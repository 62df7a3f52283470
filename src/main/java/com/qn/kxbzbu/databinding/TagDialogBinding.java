/*
 * Binds the tag_dialog layout and keeps the btn text view, the close image and the k and min edit
 * texts for reading input. bind requires ten ids in order, bg through title, and throws a
 * NullPointerException naming the first one absent. The other views (bg, k_dw, min_dw, sport_k,
 * sport_time and title) are checked only so the layout is known to contain them; the constructor
 * drops them.
 */
package com.qn.kxbzbu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qn.kxbzbu.R;

public final class TagDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final EditText kEditText;

  @NonNull
  public final EditText minEditText;

  /**
   * Of the ten views passed in, only buttonView, closeView, kEditText and minEditText are stored;
   * the other six exist here only as parameters.
   */
  private TagDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgView,
      @NonNull TextView buttonView, @NonNull ImageView closeView, @NonNull TextView kDwView,
      @NonNull EditText kEditText, @NonNull TextView minDwView, @NonNull EditText minEditText,
      @NonNull TextView sportKView, @NonNull TextView sportTimeView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.closeView = closeView;
    this.kEditText = kEditText;
    this.minEditText = minEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root. With attachToParent false, the
    // returned root has no parent and the caller must place it.
    View root = inflater.inflate(R.layout.tag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView buttonView = rootView.findViewById(id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.k_dw;
      TextView kDwView = rootView.findViewById(id);
      if (kDwView == null) {
        break missingId;
      }

      id = R.id.k_edit;
      // The generic findViewById is cast to EditText at this assignment. If k_edit named another
      // view type, it would throw ClassCastException rather than reach the null check.
      EditText kEditText = rootView.findViewById(id);
      if (kEditText == null) {
        break missingId;
      }

      id = R.id.min_dw;
      TextView minDwView = rootView.findViewById(id);
      if (minDwView == null) {
        break missingId;
      }

      id = R.id.min_edit;
      EditText minEditText = rootView.findViewById(id);
      if (minEditText == null) {
        break missingId;
      }

      id = R.id.sport_k;
      TextView sportKView = rootView.findViewById(id);
      if (sportKView == null) {
        break missingId;
      }

      id = R.id.sport_time;
      TextView sportTimeView = rootView.findViewById(id);
      if (sportTimeView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what lets the fields be declared
      // @NonNull.
      return new TagDialogBinding((ConstraintLayout) rootView, bgView, buttonView, closeView,
          kDwView, kEditText, minDwView, minEditText, sportKView, sportTimeView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
