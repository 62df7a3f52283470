/*
 * Hosts three square-dance pages in a pager that only the three tab labels can switch. lazyLoad
 * attaches a lazily created adapter and then installs the tab listeners. selectTab keeps
 * currentPage, the tabs' selected states and the pager position in step.
 */
package com.qn.kxbzbu.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.ui.utils.BaseFragment;
import com.qn.kxbzbu.databinding.ZlsgDanceLayoutBinding;
import com.qn.kxbzbu.ui.adapter.DancePageFragmentAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

@Route(path = "/module_flavors/dance")
public final class ZlsgDanceFgm extends BaseFragment {

    private ZlsgDanceLayoutBinding binding;

    // 当前选中的tab索引
    private int currentPage = 0;

    // 懒初始化Adapter
    private final Lazy<DancePageFragmentAdapter> pagerAdapter = LazyKt.lazy(new Function0<DancePageFragmentAdapter>() {
        @Override
        public DancePageFragmentAdapter invoke() {
            // Built on the first getValue call, which needs the fragment attached to an activity
            // because of requireActivity; the three titles match tab positions 0 to 2.
            return new DancePageFragmentAdapter(requireActivity(), CollectionsKt.listOf(new String[]{"【16步】广场舞", "【32步】广场舞", "【64步】广场舞"}));
        }
    });

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        setupViewPager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ZlsgDanceLayoutBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    private void setupViewPager() {
        // With three pages, a limit of 3 keeps every page attached once created, so tab switches
        // do not rebuild them.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(getPagerAdapter());

        // 禁用ViewPager的左右滑动，只允许通过点击TAB切换
        binding.viewPager.setUserInputEnabled(false);

        getPagerAdapter().notifyDataSetChanged();

        // 设置TAB点击监听
        setupClickListeners();
    }

    private void setupClickListeners() {
        // 初始化时设置第一个TAB选中
        binding.tab16Text.setSelected(true);

        // TAB点击监听
        binding.tab16Text.setOnClickListener(v -> selectTab(0));
        binding.tab32Text.setOnClickListener(v -> selectTab(1));
        binding.tab64Text.setOnClickListener(v -> selectTab(2));
    }

    /**
     * 根据页面索引选择TAB
     *
     * @param position 页面索引 (0=16步, 1=32步, 2=64步)
     */
    private void selectTab(int position) {
        // 避免重复选择同一个TAB
        if (position == currentPage) return;

        // Example: from the start, tapping the 32-step tab passes 1, which is not 0, so
        // currentPage becomes 1, only tab32 is selected and the pager moves to page 1; a second
        // tap returns early.
        currentPage = position;

        switch (position) {
            case 0:
                binding.tab16Text.setSelected(true);
                binding.tab32Text.setSelected(false);
                binding.tab64Text.setSelected(false);
                break;
            case 1:
                binding.tab16Text.setSelected(false);
                binding.tab32Text.setSelected(true);
                binding.tab64Text.setSelected(false);
                break;
            case 2:
                binding.tab16Text.setSelected(false);
                binding.tab32Text.setSelected(false);
                binding.tab64Text.setSelected(true);
                break;
        }

        // 切换ViewPager到对应页面
        binding.viewPager.setCurrentItem(position);
    }

    private DancePageFragmentAdapter getPagerAdapter() {
        // The first call creates the adapter; every later call returns that same instance.
        return pagerAdapter.getValue();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache once the view is destroyed, so it keeps no View from the old
        // hierarchy.
        clearViewCache();
    }
}
