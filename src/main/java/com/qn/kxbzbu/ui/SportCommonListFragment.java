/*
 * Builds a titled list page from its arguments. It loads one catalog category through
 * DanceDataLoader, cuts a range out of it, and hands that range to a SportListAdapter, with back
 * going through the router.
 */
package com.qn.kxbzbu.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.ui.utils.BaseFragment;
import com.qn.kxbzbu.databinding.BDanceListCommonLayoutBinding;
import com.qn.kxbzbu.ui.adapter.SportListAdapter;
import com.qn.kxbzbu.ui.sport.DanceDataLoader;
import com.qn.kxbzbu.ui.sport.DanceItem;

import java.util.List;

/**
 * The title argument over the videos of the catalog category "sport_type", from "start_index"
 * up to "end_index" (exclusive, clamped to the list); a row opens the player.
 */
@Route(path = "/module_flavors/sport_common_list")
public final class SportCommonListFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        BDanceListCommonLayoutBinding binding = BDanceListCommonLayoutBinding.inflate(inflater, container, false);
        binding.title.setText(args.getString("title"));
        List<DanceItem> items = DanceDataLoader.loadSportData(args.getInt("sport_type"));
        // Both ends are clamped. With start_index 5, end_index 20 and 12 items, end becomes 12 and
        // items 5 to 11 show. A start past the end, or a missing end_index (read as 0), gives an
        // empty list instead of an exception.
        int end = Math.min(args.getInt("end_index"), items.size());
        SportListAdapter adapter = new SportListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // subList gives a view backed by the freshly loaded list, not a copy.
        adapter.setItems(items.subList(Math.min(args.getInt("start_index"), end), end));
        binding.backButton.setOnClickListener(v -> getRouter().goBack());
        return binding.getRoot();
    }
}
