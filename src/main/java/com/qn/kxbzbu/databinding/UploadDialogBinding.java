/*
 * Binds the upload_dialog layout and keeps the btn text view, the close image and a text view; bg
 * is required but not kept. inflate hands the new tree to bind, which checks bg, btn, close and
 * text in that order. It throws a NullPointerException naming the first missing id.
 */
package com.qn.kxbzbu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qn.kxbzbu.R;

public final class UploadDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView textView;

  /**
   * bgView is only a parameter; the layout must contain bg for bind to succeed, yet no field
   * exposes it.
   */
  private UploadDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgView,
      @NonNull TextView buttonView, @NonNull ImageView closeButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.closeButton = closeButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // bg is checked first, so a tree lacking both bg and text reports bg in the exception
      // message.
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
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups, so a wrong root type
      // surfaces as ClassCastException, not as a missing id.
      return new UploadDialogBinding((ConstraintLayout) rootView, bgView, buttonView, closeButton,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
