/*
 * Shows a three-tab sports screen: a ViewPager2 whose pages come from a lazily built
 * SportPageFragmentAdapter and change only when one of three tab views is tapped. onCreateView
 * inflates and stores the binding, and lazyLoad later attaches the adapter and the tab listeners,
 * so the binding must exist before lazyLoad runs. Every tap goes through selectTab, which keeps
 * selectedIndex, the tabs' selected states and the pager's current page in step.
 */
package com.qn.kxbzbu.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.app.ui.utils.BaseFragment;
import com.qn.kxbzbu.databinding.NewSportLayoutBinding;
import com.qn.kxbzbu.ui.adapter.SportPageFragmentAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 体育赛事
 */
public final class NewSportFgm extends BaseFragment {

    private NewSportLayoutBinding binding;

    /**
     * Starts at 0, matching the first tab being marked selected in initClickListeners, so tapping
     * the first tab at start changes nothing.
     */
    private int selectedIndex;

    /**
     * Built on the first getValue call using requireActivity, so it must not be read before the
     * fragment is attached to an activity.
     */
    private final Lazy<SportPageFragmentAdapter> pagerAdapter;

    public Map<Integer, View> viewCache;

    public NewSportFgm() {
        pagerAdapter = LazyKt.lazy(new Function0<SportPageFragmentAdapter>() {
            @Override
            public final SportPageFragmentAdapter invoke() {
                FragmentActivity fragmentActivity = NewSportFgm.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return new SportPageFragmentAdapter(fragmentActivity);
            }
        });
        // Nothing here adds entries; it is only emptied in clearViewCache.
        viewCache = new LinkedHashMap<>();
    }

    private final void initClickListeners() {
        // Set directly rather than through selectTab, because selectedIndex is already 0 and
        // selectTab would skip the update.
        binding.firstTab.setSelected(true);
        binding.firstTab.setOnClickListener(v -> onFirstTabClick(this, v));
        binding.secondTab.setOnClickListener(v -> onSecondTabClick(this, v));
        binding.thirdTab.setOnClickListener(v -> onThirdTabClick(this, v));
    }

    private static final void onFirstTabClick(NewSportFgm fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.selectTab(0);
    }

    private final void setupViewPager() {
        // Retaining up to three pages on each side keeps all three tab pages alive once created.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(getPagerAdapter());
        // Swiping is off, so the page changes only through selectTab.
        binding.viewPager.setUserInputEnabled(false);
        getPagerAdapter().notifyDataSetChanged();
        // Listeners are added only after the adapter is attached, so no tap reaches a pager
        // without pages.
        initClickListeners();
    }

    private static final void onSecondTabClick(NewSportFgm fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.selectTab(1);
    }

    private static final void onThirdTabClick(NewSportFgm fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.selectTab(2);
    }

    private final SportPageFragmentAdapter getPagerAdapter() {
        return pagerAdapter.getValue();
    }

    private final void selectTab(int index) {
        // A tap on the tab already shown is ignored.
        if (index != selectedIndex) {
            selectedIndex = index;
            // Callers pass only 0, 1 or 2; exactly one tab ends up selected.
            switch (index) {
                case 1:
                    binding.firstTab.setSelected(false);
                    binding.secondTab.setSelected(true);
                    binding.thirdTab.setSelected(false);
                    break;
                case 2:
                    binding.firstTab.setSelected(false);
                    binding.secondTab.setSelected(false);
                    binding.thirdTab.setSelected(true);
                    break;
                case 0:
                    binding.firstTab.setSelected(true);
                    binding.secondTab.setSelected(false);
                    binding.thirdTab.setSelected(false);
                    break;
            }
            // For example, tapping the third tab while the first is shown sets selectedIndex to 2,
            // selects only thirdTab and moves the pager to page 2.
            binding.viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        setupViewPager();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        NewSportLayoutBinding inflate = NewSportLayoutBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        // Every other method that touches the views reads this field.
        binding = inflate;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only viewCache is emptied here; the binding field keeps the old views.
        clearViewCache();
    }

}
