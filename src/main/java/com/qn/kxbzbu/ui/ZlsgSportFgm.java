/*
 * Shows the day's sport figures as two progress bars with matching numbers, an auto-scrolling
 * banner with one dot per image, and a two-column grid of images. lazyLoad runs the setup once per
 * view: listeners and stats, then the banner, then the grid. The initialized flag guards this
 * setup and is reset in onDestroyView. A main-looper Handler drives the banner every 5000 ms;
 * onResume posts the runnable and onPause removes it. Stats are drawn again whenever
 * SportDataChange emits true.
 */
package com.qn.kxbzbu.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.ui.utils.BaseFragment;
import com.app.ui.utils.RouterUtils;
import com.qn.kxbzbu.R;
import com.qn.kxbzbu.databinding.ZlsgSportLayoutBinding;
import com.qn.kxbzbu.ui.adapter.BannerViewPagerAdapter;
import com.qn.kxbzbu.ui.adapter.SportHomeListAdapter;
import com.qn.kxbzbu.ui.data.event.SportDataChange;
import com.qn.kxbzbu.ui.dialog.TagDialog;
import com.qn.kxbzbu.ui.sport.SportStats;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/module_flavors/sport")
public final class ZlsgSportFgm
        extends BaseFragment {

    /**
     * Created only when null in setupList, so a recreated view reuses the same adapter and item
     * list.
     */
    private SportHomeListAdapter listAdapter;
    private boolean initialized;

    /**
     * Emptied by clearViewCache, which onDestroyView calls.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Returns an int percentage clamped to 0..100, for example 30 of 60 gives 50, 70 of 60 gives
     * 100, and any current with target 0 gives 0.
     */
    public final int computePercent(
            int current,
            int target) {

        if (target == 0) {
            return 0;
        }

        // The cast avoids integer division; in int arithmetic 30 / 60 would already be 0.
        double percent = (double) current / target;

        if (percent >= 1.0) {
            return 100; // 已完成显示 100
        }

        // Anything under one percent shows as 0, for example 5 of 1000 gives 0.005 and returns 0.
        if (percent < 0.01) {
            return 0;
        }

        // Truncates rather than rounds, so 2 of 3 gives 66.
        return (int) (percent * 100);
    }

    private ZlsgSportLayoutBinding binding;

    private ViewPager2 bannerPager;
    private BannerViewPagerAdapter bannerAdapter;
    private LinearLayout indicatorContainer;
    /**
     * Bound to the main looper so the auto-scroll runnable changes the pager on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable autoScrollRunnable;
    /**
     * Raw adapter position of the last selected page, used to find the dot to turn white.
     */
    private int currentPage = 1;


    /**
     * Its size sets how many dots are created and the modulus that maps pager positions to dots.
     */
    private List<Integer> bannerImages = Arrays.asList(
            R.drawable.zl_banner_image1,
            R.drawable.zl_banner_image2,
            R.drawable.zl_banner_image3,
            R.drawable.zl_banner_image4,
            R.drawable.zl_banner_image5
    );

    private List<Integer> jxImages = Arrays.asList(
            R.drawable.zl_jx_image1,
            R.drawable.zl_jx_image2,
            R.drawable.zl_jx_image3,
            R.drawable.zl_jx_image4,
            R.drawable.zl_jx_image5,
            R.drawable.zl_jx_image6
    );

    private GridLayoutManager layoutManager;

    /**
     * Re-render stat progress + text
     * from SportStats.
     */
    private void updateStats() {

        binding.progressSportTime.setProgress(
                computePercent(
                        SportStats.getDaySportTime(),
                        SportStats.getTagSportTime()
                )
        );

        binding.progressSportConsume.setProgress(
                computePercent(
                        SportStats.getDayConsume(),
                        SportStats.getTagSportConsume()
                )
        );

        binding.textSportTime.setText(
                String.valueOf(
                        SportStats.getDaySportTime()));

        binding.textSportConsume.setText(
                String.valueOf(
                        SportStats.getDayConsume()));
    }

    private void addIndicators() {
        // Counts down from the image count to 1, adding one dot each pass; i only picks the
        // colour, so with five images the first dot added (child 0) is green.
        for (int i = bannerImages.size(); i >= 1; i--) {
            ImageView dot = new ImageView(getContext());

            if (i == 5) {
                dot.setBackgroundResource(R.drawable.zl_green_shape);
            } else {
                dot.setBackgroundResource(R.drawable.zl_white_shape);
            }

            System.out.println("testdev:" + i);

            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
            // Layout margins are in pixels, so this spacing is 8 px, not 8 dp.
            params.setMarginEnd(8);

            dot.setLayoutParams(params);

            // The container is null when getView() returned null, and then no dots are attached.
            if (indicatorContainer != null) {
                indicatorContainer.addView(dot);
            }
        }
    }

    private void setupBanner() {

        bannerPager = binding.bannerView;

        bannerAdapter = new BannerViewPagerAdapter(bannerImages);

        if (bannerPager != null) {
            bannerPager.setAdapter(bannerAdapter);
        }

        if (bannerPager != null) {
            bannerPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);

                    // Maps a pager position to a dot index, for example position 500 gives 0 and
                    // 501 gives 1.
                    int newPosition = position % bannerImages.size();
                    int oldPosition = currentPage % bannerImages.size();
                    System.out.println("testdev:" + newPosition + "  " + oldPosition);

                    if (indicatorContainer != null) {
                        View child = indicatorContainer.getChildAt(newPosition);
                        if (child != null) {
                            child.setBackgroundResource(R.drawable.zl_green_shape);
                        }
                    }


                        if (indicatorContainer != null) {
                            View child = indicatorContainer.getChildAt(oldPosition);
                            if (child != null) {
                                child.setBackgroundResource(R.drawable.zl_white_shape);

                            }
                    }

                    // Stores the raw position, not the modulus, so the next call can apply the
                    // modulus itself.
                    currentPage = position;
                }
            });
        }

        // The page callback reads indicatorContainer only when a page is selected, so setting the
        // field after registration still reaches it.
        View rootView = getView();
        indicatorContainer = rootView == null ? null : rootView.findViewById(R.id.container_indicator);

        addIndicators();

        // Moves the pager forward one item, then posts itself again after 5000 ms; removeCallbacks
        // in onPause breaks the chain.
        autoScrollRunnable = () -> {
            int nextItem = (bannerPager == null ? 0 : bannerPager.getCurrentItem()) + 1;
            if (bannerPager != null) {
                bannerPager.setCurrentItem(nextItem, true);
            }

            if (autoScrollRunnable != null) {
                handler.postDelayed(
                        autoScrollRunnable,
                        5000
                );
            }

        };

        // 5 * 100 + 1 = 501, so when page 500 is selected, newPosition is 0 and oldPosition is 501
        // % 5 = 1.
        currentPage = bannerImages.size() * 100 + 1;
        if (bannerPager != null) {
            // 500 % 5 = 0, so the pager opens on the first image and the first dot.
            bannerPager.setCurrentItem(500);
        }
        // The pager is made visible 300 ms later.
        handler.postDelayed(() -> {
            if (bannerPager != null) {
                bannerPager.setVisibility(View.VISIBLE);
            }
        }, 300);

    }

    private void setupList() {

        if (listAdapter == null) {
            listAdapter = new SportHomeListAdapter(getRouter());
            listAdapter.setItems(jxImages);
        }

        // Two columns.
        layoutManager = new GridLayoutManager(getContext(), 2);

        RecyclerView recyclerView = binding.recyclerJx;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(listAdapter);
        // Keeps up to 10 off-screen item views, more than the six grid items.
        recyclerView.setItemViewCacheSize(10);
    }

    /**
     * =====================================================
     * CLICK LISTENERS
     * =====================================================
     */
    private void bindListeners() {
        // Stats are rendered immediately and then re-rendered whenever SportDataChange reports
        // true. The observer is scoped to this fragment's view as the lifecycle owner.
        updateStats();
        binding.tagButton.setOnClickListener(view -> {

            // The dialog is shown through its launcher with the host activity.
            TagDialog.Launcher launcher = TagDialog.launcher;
            FragmentActivity activity = requireActivity();
            launcher.show(activity);
        });

        // Navigates to the sport record route with no extra arguments.
        binding.recordButton.setOnClickListener(view ->
                RouterUtils.navigate(getRouter(),
                        "/module_flavors/sport_record", null));

        // Uses the view's lifecycle owner, so the observer ends with this view and a new view
        // registers its own.
        SportDataChange.observe(getViewLifecycleOwner(), b -> {

            if (b) {
                updateStats();
            }

        });
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // This guard makes the listeners, banner and list set up only once for each view, even if
        // lazyLoad runs again.
        if (!initialized) {
            initialized = true;
            /* 数据、点击 */
            bindListeners();
            /* 广告 */
            setupBanner();
            // setupBanner looks up the container with getView(), so this setup needs the view to
            // exist already.
            setupList();
        }
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Passes false for attachToParent because the fragment framework adds the returned root to
        // the container itself.
        binding =
                ZlsgSportLayoutBinding.inflate(
                        inflater,
                        container,
                        false
                );

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
        // Lets the next view run the setup again, so listeners and the banner attach to the new
        // binding.
        initialized = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The runnable is null until setupBanner has run, and then there is nothing to remove.
        if (autoScrollRunnable != null) {
            handler.removeCallbacks(autoScrollRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (autoScrollRunnable != null) {
            // The first scroll after a resume waits the full 5000 ms.
            handler.postDelayed(
                    autoScrollRunnable,
                    5000
            );
        }
    }
}
