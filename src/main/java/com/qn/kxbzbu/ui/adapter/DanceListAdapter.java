/*
 * Lists the dance entries of one category: the category string fixed at construction chooses the
 * icon drawn on every row, setItems swaps in a new list and redraws everything, and tapping a row
 * opens the player route through ARouter with that entry's title and video URL.
 */
package com.qn.kxbzbu.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qn.kxbzbu.R;
import com.qn.kxbzbu.databinding.BDanceListItemBinding;
import com.qn.kxbzbu.ui.sport.DanceItem;

import java.util.Collections;
import java.util.List;

public final class DanceListAdapter extends RecyclerView.Adapter<DanceListAdapter.DanceViewHolder> {
    private final String categoryType;
    /**
     * Starts as an empty list so counting and binding work before the first setItems; a null list
     * set later is treated as zero rows by getItemCount.
     */
    private List<? extends DanceItem> items;

    public DanceListAdapter(String categoryType) {
        super();
        this.categoryType = categoryType;
        this.items = Collections.emptyList();
    }

    public final class DanceViewHolder extends RecyclerView.ViewHolder {
        private final BDanceListItemBinding binding;

        public DanceViewHolder(BDanceListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final BDanceListItemBinding getBinding() {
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
        // Every row is redrawn because no difference between the old and new lists is worked out.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DanceViewHolder holder, int position) {
        List<? extends DanceItem> items = this.items;
        DanceItem entity = items == null ? null : items.get(position);
        // A null entry is skipped, so the row keeps the views from its last bind.
        if (entity == null) {
            return;
        }

        // Exact string match on the category: "【16步】广场舞" picks gcw16, "【32步】广场舞" picks gcw32, and
        // any other category string falls through to gcw64.
        holder.getBinding().icon.setImageResource(
                categoryType.equals("【16步】广场舞") ? R.drawable.gcw16
                        : categoryType.equals("【32步】广场舞") ? R.drawable.gcw32
                        : R.drawable.gcw64
        );
        holder.getBinding().title.setText(entity.title);
        holder.getBinding().container.setOnClickListener(view ->
                ARouter.getInstance().build("/module_pure/play_activity")
                        .withString("title", entity.title)
                        .withString("videoUrl", entity.videoUrl)
                        .navigation()
        );
    }

    @Override
    public DanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BDanceListItemBinding binding = BDanceListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new DanceViewHolder(binding);
    }

}
