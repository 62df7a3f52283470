package com.qn.kxbzbu.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.qn.kxbzbu.ui.DanceCategoryListFgm;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 各种跳舞的FragmentAdapter
 */
public final class DancePageFragmentAdapter extends FragmentStateAdapter {
    private final List<String> categoryTypes;

    /**
     * The fragment made last for each position; createFragment makes a new one on every call, as
     * the pager asks.
     */
    private Map<Integer, DanceCategoryListFgm> fragments;

    public DancePageFragmentAdapter(FragmentActivity fragmentActivity, List<String> list) {
        super(fragmentActivity);
        this.categoryTypes = list;
        this.fragments = new LinkedHashMap<>();
    }

    @Override
    public int getItemCount() {
        List<String> categoryTypes = this.categoryTypes;
        // A null category list yields no pages.
        return categoryTypes == null ? 0 : categoryTypes.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Position must be within categoryTypes; each page is built for the category string at
        // that index.
        String categoryType = categoryTypes.get(position);
        DanceCategoryListFgm fgm = new DanceCategoryListFgm(categoryType);
        fragments.put(position, fgm);
        return fgm;
    }

}
