package com.qn.kxbzbu.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.utils.BaseFragment;
import com.qn.kxbzbu.databinding.DanceListLayoutBinding;
import com.qn.kxbzbu.ui.adapter.DanceListAdapter;
import com.qn.kxbzbu.ui.sport.DanceDataLoader;
import com.qn.kxbzbu.ui.sport.DanceItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * DanceCategoryListFragment
 * <p>
 * 入参：舞蹈分类（id）
 */
public final class DanceCategoryListFgm extends BaseFragment {
    /**
     * Category id handed to both the adapter and the data loader, read from the arguments, which
     * the system keeps when it makes the fragment again.
     */
    private String categoryType;

    private DanceListLayoutBinding binding;
    private GridLayoutManager layoutManager;
    private DanceListAdapter adapter;

    /**
     * Set once the view is built and cleared when it is destroyed, so a recreated view runs
     * initRecyclerView again and its new RecyclerView gets the adapter and a layout manager.
     */
    private boolean dataInitialized;
    public Map<Integer, View> viewCache;

    public DanceCategoryListFgm() {
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Each category needs its own instance; the id is put in the arguments bundle.
     */
    public DanceCategoryListFgm(String categoryType) {
        this();
        Bundle args = new Bundle();
        args.putString("category_type", categoryType);
        setArguments(args);
    }

    /**
     * Reuses an existing adapter and loads the category data only when the adapter is first
     * created. The layout manager and RecyclerView settings are applied on every call.
     */
    private void initRecyclerView() {
        if (adapter == null) {
            categoryType = requireArguments().getString("category_type");
            adapter = new DanceListAdapter(categoryType);
            if (adapter != null) {
                ArrayList<DanceItem> danceData = DanceDataLoader.loadDanceData(categoryType);
                adapter.setItems(danceData);
            }
        }

        // A span count of 1 makes the grid lay out as a single column.
        layoutManager = new GridLayoutManager(getContext(), 1);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        // Keeps up to 10 off-screen item views attached before they go to the recycled pool.
        binding.recyclerView.setItemViewCacheSize(10);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DanceListLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache after the base class has torn down the view.
        clearViewCache();
        dataInitialized = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!dataInitialized) {
            initRecyclerView();
            dataInitialized = true;
        }
    }
}
