/*
 * Shows a list of image tiles from drawable resource IDs; setItems replaces the list and redraws
 * all rows, and tapping a tile sends its adapter position as the "index" parameter to the sport
 * list route through the NavigationHelper given at construction.
 */
package com.qn.kxbzbu.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.utils.NavigationHelper;
import com.qn.kxbzbu.databinding.SportHomeListItemBinding;
import com.qn.app.ui.utils.ImageUtilsKt;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SportHomeListAdapter extends RecyclerView.Adapter<SportHomeListAdapter.ImageViewHolder> {
    private final NavigationHelper router;
    /**
     * Empty until setItems is called; a null list counts as zero rows.
     */
    private List<Integer> items;

    public SportHomeListAdapter(NavigationHelper router) {
        super();
        // The router is kept and handed to every navigate call made from a tile click.
        this.router = router;
        this.items = Collections.emptyList();
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        private final SportHomeListItemBinding binding;

        public ImageViewHolder(SportHomeListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final SportHomeListItemBinding getBinding() {
            return binding;
        }
    }

    @Override
    public int getItemCount() {
        List<Integer> items = this.items;
        return items == null ? 0 : items.size();
    }

    public final void setItems(List<Integer> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        List<Integer> items = this.items;
        // A null ID in the list skips the bind entirely.
        Integer imageResId = items == null ? null : items.get(position);
        if (imageResId == null) {
            return;
        }
        ImageUtilsKt.loadImage(holder.getBinding().imageView, imageResId.intValue(), null, 0);
        holder.getBinding().imageView.setOnClickListener(view -> {
            // The index sent is the position captured at bind time, so tapping the third tile
            // passes index 2; singletonMap gives an immutable one-entry map.
            Map<String, Object> params = Collections.singletonMap("index", position);
            NavigationHelper.navigate(router, "/module_flavors/sport_list", params);
        });
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SportHomeListItemBinding binding = SportHomeListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new ImageViewHolder(binding);
    }

}
