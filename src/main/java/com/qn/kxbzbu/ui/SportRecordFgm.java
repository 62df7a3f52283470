/*
 * Shows a summary of sport history above a single-column list of its records. lazyLoad fills the
 * header from SportStats totals and the record count, then attaches an adapter holding the records
 * in reverse of the order SportStats returns them. Both steps use the binding inflated in
 * onCreateView, so they must run after it.
 */
package com.qn.kxbzbu.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.ui.utils.BaseFragment;
import com.qn.kxbzbu.databinding.SportRecordBinding;
import com.qn.kxbzbu.ui.adapter.SportRecordAdapter;
import com.qn.kxbzbu.ui.sport.RecordItem;
import com.qn.kxbzbu.ui.sport.SportStats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/module_flavors/sport_record")
public final class SportRecordFgm extends BaseFragment {
    private SportRecordBinding binding;
    private GridLayoutManager layoutManager;
    private SportRecordAdapter adapter;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        updateStatistics();
        setupRecyclerView();
    }

    private void updateStatistics() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRouter().goBack();
            }
        });

        binding.timeView.setText(String.valueOf(SportStats.getAllSportTime()));
        binding.qkView.setText(String.valueOf(SportStats.getAllSportConsume()));

        // 一次性获取所有数据
        List<RecordItem> items = SportStats.getSportRecords();
        final int count = items.size();
        // One count drives both the label and the empty check; zero records shows 0 and reveals
        // the empty view.
        binding.countView.setText(String.valueOf(count));

        // 处理空数据情况
        if (count <= 0) {
            // Only shown here, never hidden, so the layout's default visibility decides the
            // non-empty case.
            binding.nullDataView.setVisibility(View.VISIBLE);
        }
    }

    private void setupRecyclerView() {
        // The records are loaded only when the adapter is first created; later calls just attach
        // the existing adapter.
        if (adapter == null) {
            adapter = new SportRecordAdapter();
            ArrayList<RecordItem> list = SportStats.getSportRecords();
            // Reverses the list in place, so the last record from SportStats is shown first.
            Collections.reverse(list);
            if (adapter != null) {
                adapter.setRecords(list);
            }
        }
        // A span count of 1 makes the grid a single vertical column.
        layoutManager = new GridLayoutManager(getContext(), 1);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemViewCacheSize(10); // 限制缓存大小
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SportRecordBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
