/*
 * Inflates or wraps the play_activity layout and holds direct references to its back, pause,
 * sound, title and play layout views. Callers either call inflate, which builds the tree and hands
 * it to bind, or call bind on a tree they already have. Both paths end in the private constructor
 * with every view already found. bind throws a NullPointerException naming the first missing id,
 * so a returned binding never holds a null view field.
 */
package com.qn.kxbzbu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qn.kxbzbu.R;

public final class PlayActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final LinearLayout playLayout;

  @NonNull
  public final ImageView soundButton;

  @NonNull
  public final TextView titleView;

  private PlayActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView pauseButton, @NonNull LinearLayout playLayout,
      @NonNull ImageView soundButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.pauseButton = pauseButton;
    this.playLayout = playLayout;
    this.soundButton = soundButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout parameters; attaching
    // is done separately below. A null parent with attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order, back first, then pause_btn and the rest. Given a tree with
    // back but no pause_btn, the second check breaks with id equal to R.id.pause_btn, and the
    // later views are never searched.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.pause_btn;
      ImageView pauseButton = rootView.findViewById(id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.play_layout;
      LinearLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.sound;
      ImageView soundButton = rootView.findViewById(id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new PlayActivityBinding((ConstraintLayout) rootView, backButton, pauseButton,
          playLayout, soundButton, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
