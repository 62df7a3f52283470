/*
 * Shows a looping banner of drawable images: every adapter position is folded onto the image list
 * by modulo, and tapping a page opens the player route with the title and video URL of the
 * VideoSource item at the same index, so the image list and that catalogue must share one order.
 */
package com.qn.kxbzbu.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.utils.NavigationHelper;
import com.qn.kxbzbu.databinding.BannerItemLayoutBinding;
import com.qn.kxbzbu.ui.sport.DanceItem;
import com.qn.kxbzbu.ui.sport.VideoSource;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BannerViewPagerAdapter extends RecyclerView.Adapter<BannerViewPagerAdapter.BannerViewHolder> {
    /**
     * Drawable resource IDs in display order; must not be empty, since binding takes each position
     * modulo its size.
     */
    private final List<Integer> imageList;

    public BannerViewPagerAdapter(List<Integer> imageList) {
        super();
        this.imageList = imageList;
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        private final BannerItemLayoutBinding binding;

        public BannerViewHolder(BannerItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final BannerItemLayoutBinding getBinding() {
            return binding;
        }
    }

    // Endless banner: the position wraps around the image list
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        // With three images, position 7 gives index 1 and position 9 gives index 0, so the pages
        // repeat in order.
        int imageIndex = position % imageList.size();
        holder.getBinding().bannerImage.setImageResource(imageList.get(imageIndex));
        holder.getBinding().bannerImage.setOnClickListener(view -> openPlayer(imageIndex));
    }

    /**
     * Parameters go into a LinkedHashMap, so their insertion order, videoUrl then title, is kept
     * when they are handed to the navigator.
     */
    private static void openPlayer(int index) {
        DanceItem danceItem = VideoSource.getItem(index);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("videoUrl", danceItem.videoUrl);
        params.put("title", danceItem.title);
        NavigationHelper.navigate("/module_pure/play_activity", params);
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BannerItemLayoutBinding binding = BannerItemLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new BannerViewHolder(binding);
    }
}
