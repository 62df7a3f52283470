/*
 * Feeds a two-page ViewPager2: position 0 builds a ZlsgDanceFgm and every other position a
 * NewSportFgm, with a new fragment created each time the pager asks for one.
 */
package com.qn.kxbzbu.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.ui.utils.BaseFragment;
import com.qn.kxbzbu.ui.NewSportFgm;
import com.qn.kxbzbu.ui.ZlsgDanceFgm;

/**
 * 首页的FragmentAdapter
 */
public final class HomePageFragmentAdapter extends FragmentStateAdapter {
    public HomePageFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        // Must stay in step with createFragment, whose else branch covers position 1.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        BaseFragment fragment;
        if (position == 0) {
            fragment = new ZlsgDanceFgm();
        } else {
            fragment = new NewSportFgm();
        }
        return fragment;
    }

}
