/*
 * Home screen with two image tabs that switch a two-page ViewPager2. lazyLoad runs its setup only
 * once per view: it binds the tab clicks and builds the pager with swiping turned off, so only
 * setTab changes the page. setTab swaps the tab images, moves the pager and records the choice in
 * selectedTab. A third control posts 3 to TabJumpEvent. onDestroyView resets the guard so the next
 * view is set up again.
 */
package com.qn.kxbzbu.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.app.ui.utils.BaseFragment;
import com.mm.pp.vv.ui.utils.data.TabJumpEvent;
import com.qn.kxbzbu.R;
import com.qn.kxbzbu.databinding.HomePageBinding;
import com.qn.kxbzbu.ui.adapter.HomePageFragmentAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 首页
 */
public final class DrlqHomeFgm extends BaseFragment {

    /**
     * Guards lazyLoad, so listeners and the pager are set up only once per view.
     */
    private boolean initialized;
    private HomePageBinding binding;
    /**
     * Starts at 0, so setTab(0) before another tab is picked returns without touching the images
     * or the pager.
     */
    private int selectedTab;
    private HomePageFragmentAdapter pagerAdapter;
    private ViewPager2 viewPager;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private void setTab(int tab) {
        if (tab != selectedTab) {
            if (tab == 0) {
                binding.tab1.setImageResource(R.drawable.home_tab1_selected);
                binding.tab2.setImageResource(R.drawable.home_tab2);

                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                }
            } else {
                // Any tab other than 0 lands here, so the pager only ever goes to page 0 or 1.
                binding.tab1.setImageResource(R.drawable.home_tab1);
                binding.tab2.setImageResource(R.drawable.home_tab2_selected);

                if (viewPager != null) {
                    viewPager.setCurrentItem(1);
                }
            }
            selectedTab = tab;
        }
    }

    private void bindListeners() {
        binding.tab1.setOnClickListener(v -> {
            setTab(0);
        });
        binding.tab2.setOnClickListener(v -> {
            setTab(1);
        });

        binding.homeTag.setOnClickListener(v -> TabJumpEvent.postValue(3));
    }

    private void initViewPager() {
        viewPager = binding.viewPager;
        if (viewPager != null) {
            // With swiping off, the page can't drift away from the highlighted tab image.
            viewPager.setUserInputEnabled(false);
        }
        pagerAdapter = new HomePageFragmentAdapter(requireActivity());
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        if (!initialized) {
            initialized = true;
            bindListeners();
            initViewPager();
        }
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomePageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
        // Reset so the next view's lazyLoad binds the new binding's listeners and pager;
        // selectedTab is kept as it was.
        initialized = false;
    }
}
