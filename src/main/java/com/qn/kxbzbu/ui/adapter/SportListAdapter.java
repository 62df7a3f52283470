/*
 * Lists sport entries with an image, a title and a tap target: setItems replaces the list and
 * redraws all rows, each row loads the entry's imageUrl through the shared image loader, and a tap
 * opens the player route through ARouter with the entry's video URL and title.
 */
package com.qn.kxbzbu.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qn.kxbzbu.databinding.BSportListItemBinding;
import com.qn.kxbzbu.ui.sport.DanceItem;
import com.qn.app.ui.utils.ImageUtilsKt;

import java.util.Collections;
import java.util.List;

public final class SportListAdapter extends RecyclerView.Adapter<SportListAdapter.SportViewHolder> {
    /**
     * Initialised to an empty list so the adapter can be attached before data arrives; a null list
     * set later counts as zero rows.
     */
    private List<? extends DanceItem> items = Collections.emptyList();

    public final class SportViewHolder extends RecyclerView.ViewHolder {
        private final BSportListItemBinding binding;

        public SportViewHolder(BSportListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final BSportListItemBinding getBinding() {
            return binding;
        }
    }

    @Override
    public int getItemCount() {
        List<? extends DanceItem> items = this.items;
        return items == null ? 0 : items.size();
    }

    public final void setItems(List<? extends DanceItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SportViewHolder holder, int position) {
        List<? extends DanceItem> items = this.items;
        DanceItem entity = items == null ? null : items.get(position);
        // Null entries are skipped without touching the holder's views.
        if (entity == null) {
            return;
        }
        ImageUtilsKt.loadImage(holder.getBinding().image, entity.imageUrl, null, 0);
        holder.getBinding().title.setText(entity.title);
        // The lambda captures this entry, not the position, so the click target stays the item
        // bound to this holder until it is rebound.
        holder.getBinding().container.setOnClickListener(view ->
                ARouter.getInstance().build("/module_pure/play_activity")
                        .withString("videoUrl", entity.videoUrl)
                        .withString("title", entity.title)
                        .navigation()
        );
    }

    @Override
    public SportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BSportListItemBinding binding = BSportListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new SportViewHolder(binding);
    }

}
