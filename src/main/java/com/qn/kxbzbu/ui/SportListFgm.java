/*
 * Shows one catalog category as a vertical list. The category number comes from the "index"
 * argument, which DanceDataLoader wraps around the number of categories.
 */
package com.qn.kxbzbu.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.ui.utils.BaseFragment;
import com.qn.kxbzbu.databinding.SportListPageBinding;
import com.qn.kxbzbu.ui.adapter.SportListAdapter;
import com.qn.kxbzbu.ui.sport.DanceDataLoader;

/**
 * The videos of the catalog category at the "index" argument; a row opens the player.
 */
@Route(path = "/module_flavors/sport_list")
public final class SportListFgm extends BaseFragment {
    /**
     * Needed so the system and the router can recreate the page; its arguments then come from the
     * saved bundle or the route.
     */
    public SportListFgm() {
    }

    /**
     * The index is kept in the arguments bundle rather than a field, so it survives the fragment
     * being recreated.
     */
    public SportListFgm(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SportListPageBinding binding = SportListPageBinding.inflate(inflater, container, false);
        SportListAdapter adapter = new SportListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // An absent index reads as 0, the first category.
        adapter.setItems(DanceDataLoader.loadSportData(requireArguments().getInt("index")));
        return binding.getRoot();
    }
}
