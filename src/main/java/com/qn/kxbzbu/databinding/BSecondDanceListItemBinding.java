/*
 * Binds a ConstraintLayout list row that nests two RecyclerViews and two TextViews. inflate
 * creates the tree and defers to bind, which resolves each required child in a fixed order; the
 * first one that is absent stops the search, and the exception names it. The returned binding
 * exposes the image and tag lists, the title, and the root a second time as container.
 */
package com.qn.kxbzbu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qn.kxbzbu.R;

public final class BSecondDanceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView tagsRv;

  @NonNull
  public final TextView title;

  private BSecondDanceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imageRv, @NonNull ConstraintLayout container, @NonNull TextView more,
      @NonNull RecyclerView tagsRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageRv = imageRv;
    this.container = container;
    this.tagsRv = tagsRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BSecondDanceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b_second_dance_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BSecondDanceListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and the block is left with break, so after the block id holds
    // the first missing view's id; for example, if tags_rv and title are both absent, the message
    // names tags_rv because it is checked first.
    missingId: {
      id = R.id.image_rv;
      RecyclerView imageRv = (RecyclerView) rootView.findViewById(id);
      if (imageRv == null) {
        break missingId;
      }

      // container is the root itself, cast rather than searched for; a root of another type fails
      // here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.more;
      TextView more = (TextView) rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tags_rv;
      RecyclerView tagsRv = (RecyclerView) rootView.findViewById(id);
      if (tagsRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BSecondDanceListItemBinding((ConstraintLayout) rootView, imageRv, container, more,
          tagsRv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
