/*
 * Feeds ViewPager2 a fixed three pages, each a SportListFgm built from its own position 0, 1 or 2.
 */
package com.qn.kxbzbu.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.qn.kxbzbu.ui.SportListFgm;

import java.util.Collections;
import java.util.List;

/**
 * 运动列表的FragmentAdapter
 */
public final class SportPageFragmentAdapter extends FragmentStateAdapter {
    private final List<String> titles;

    public SportPageFragmentAdapter(FragmentActivity fragmentActivity, List<String> list) {
        super(fragmentActivity);
        this.titles = list;
    }

    /**
     * Convenience constructor that supplies an empty titles list.
     */
    public SportPageFragmentAdapter(FragmentActivity fragmentActivity) {
        this(fragmentActivity, Collections.emptyList());
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
        // The position itself is the only argument, so page 1 always holds SportListFgm(1).
        SportListFgm fgm = new SportListFgm(position);
        return fgm;
    }

}
