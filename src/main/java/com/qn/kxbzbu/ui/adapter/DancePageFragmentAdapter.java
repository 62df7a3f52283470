/*
 * Supplies ViewPager2 with one page per category string, each page a DanceCategoryListFgm built
 * for that category; the page count follows the list given to the constructor, and a null list
 * yields no pages.
 */
package com.qn.kxbzbu.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.qn.kxbzbu.ui.DanceCategoryListFgm;

import java.util.List;

/**
 * 各种跳舞的FragmentAdapter
 */
public final class DancePageFragmentAdapter extends FragmentStateAdapter {
    private final List<String> categoryTypes;

    public DancePageFragmentAdapter(FragmentActivity fragmentActivity, List<String> list) {
        super(fragmentActivity);
        this.categoryTypes = list;
    }

    @Override
    public int getItemCount() {
        List<String> categoryTypes = this.categoryTypes;
        return categoryTypes == null ? 0 : categoryTypes.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // The position indexes straight into the category list, so page i always shows the i-th
        // category.
        String categoryType = categoryTypes.get(position);
        DanceCategoryListFgm fgm = new DanceCategoryListFgm(categoryType);
        return fgm;
    }

}
