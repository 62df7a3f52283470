/*
 * Lists finished sport records: setRecords replaces the list and redraws every row, and each row
 * shows the record's title, a summary line of minutes and kilocalories, and its start time
 * formatted by formatTime.
 */
package com.qn.kxbzbu.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qn.kxbzbu.databinding.RecordListItemBinding;
import com.qn.kxbzbu.ui.sport.RecordItem;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class SportRecordAdapter extends RecyclerView.Adapter<SportRecordAdapter.RecordViewHolder> {
    /**
     * Empty until setRecords; a null list counts as zero rows, and null entries are skipped at
     * bind.
     */
    private List<? extends RecordItem> records = Collections.emptyList();

    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        private final RecordListItemBinding binding;

        public RecordViewHolder(RecordListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final RecordListItemBinding getBinding() {
            return binding;
        }
    }

    @Override
    public int getItemCount() {
        List<? extends RecordItem> records = this.records;
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        List<? extends RecordItem> records = this.records;
        RecordItem item = records == null ? null : records.get(position);
        if (item == null) {
            return;
        }
        holder.getBinding().titleView.setText(item.title);
        // With durationMinutes 30 and calories 120 the line reads "用时 30分钟 | 消耗 120千卡".
        holder.getBinding().dataView.setText("用时 " + item.durationMinutes + "分钟 | 消耗 " + item.calories + "千卡");
        holder.getBinding().timeView.setText(formatTime(item.startTime));
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecordListItemBinding binding = RecordListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new RecordViewHolder(binding);
    }

    /**
     * Formats epoch milliseconds as month/day and 24-hour time with seconds, with no year, using
     * the default time zone and locale; a new formatter is built on each call.
     */
    public final String formatTime(long time) {
        return new SimpleDateFormat("MM/dd HH:mm:ss").format(new Date(time));
    }

    public final void setRecords(List<? extends RecordItem> records) {
        this.records = records;
        notifyDataSetChanged();
    }
}
