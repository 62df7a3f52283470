/*
 * Shows a single-column list of guide entries for one page type and opens a detail screen when an
 * entry is tapped. onCreateView inflates the binding, and lazyLoad then runs initViews once per
 * view. initViews reads the title and page_type arguments and fills FoodAdapter with
 * GuideCatalog.getGuides(pageType). The adapter reads pageType to choose the row layout, and
 * itemClickListener reads it to build the image URL, so pageType must be set before the adapter is
 * attached.
 */
package com.qn.kxbzbu.uib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.app.ui.utils.BaseFragment;
import com.app.ui.utils.NavigationHelper;
import com.qn.kxbzbu.databinding.BDanceListCommonLayoutBinding;
import com.qn.kxbzbu.databinding.BHlScItemBinding;
import com.qn.kxbzbu.databinding.BImageFillItemBinding;
import com.qn.dance.ui.model.GuideCatalog;
import com.qn.dance.ui.model.GuideItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

@Route(path = "/module_flavors/food_list")
public final class FoodListFragment extends BaseFragment {

    private BDanceListCommonLayoutBinding binding;

    private int pageType;
    /**
     * Builds the full-image URL from the catalog folder for pageType plus a 1-based index, then
     * routes to the detail page with that URL and the item title.
     */
    private Function2<? super Integer, ? super GuideItem, Unit> itemClickListener = (pos, imageInfo) -> {
        // 统一打开大图
        String imageUrl;
        // For page type 0 the name is only the index: position 2 gives folder + "3.png". For other
        // types the title is appended: position 0 with title "A" gives folder + "1A.png".
        if (pageType == 0) {
            imageUrl = GuideCatalog.getFolderUrl(pageType) + (pos + 1) + ".png";
        } else {
            imageUrl = GuideCatalog.getFolderUrl(pageType) + (pos + 1) + imageInfo.title + ".png";
        }
        NavigationHelper.navigate("/module_flavors/food_detail_list",
                MapsKt.mapOf(
                        TuplesKt.to("imageUrl", imageUrl),
                        TuplesKt.to("title", imageInfo.title)
                ));
        // Returns Unit because the Kotlin Function2 contract requires a value.
        return Unit.INSTANCE;
    };
    private boolean setupDone;


    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // lazyLoad may run more than once, and the flag keeps views from being set up twice. It is
        // reset in onDestroyView, so a recreated view is set up again.
        if (!this.setupDone) {
            this.setupDone = true;
            this.initViews();
        }
    }



    private void initViews() {
        TextView title = this.binding.titleText;

        // getString falls back to the same default text when the key is absent, and the null check
        // covers a fragment created without arguments.
        title.setText(getArguments() != null ? getArguments().getString("title","7天运动减脂计划") : "7天运动减脂计划");

        // 读取类型
        Bundle args = getArguments();
        // getInt returns 0 when the key is missing, so a missing page_type is treated like a
        // missing argument bundle.
        this.pageType = args == null ? 0 : args.getInt("page_type");

        RecyclerView recycler = this.binding.recyclerView;
        // A span count of 1 makes the grid behave like a vertical single-column list.
        recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(),1));
        FoodAdapter adapter = new FoodAdapter();
        recycler.setAdapter(adapter);

        // pageType is already set here, so the adapter's layout choice and the click URLs use the
        // value read from arguments.
        ArrayList<GuideItem> guideItem = GuideCatalog.getGuides(pageType);
        adapter.setItems(guideItem);
        // setItems only swaps the list reference, so the adapter must be told to rebind here.
        adapter.notifyDataSetChanged();

        binding.backView.setOnClickListener(v -> getRouter().back());
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
        this.setupDone = false;
    }
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        BDanceListCommonLayoutBinding inflated = BDanceListCommonLayoutBinding.inflate(layoutInflater, viewGroup, false);


        // initViews dereferences this binding, so lazyLoad must not reach initViews before
        // onCreateView has run.
        this.binding = inflated;
        return binding.getRoot();
    }

    // ---------------- Adapter -----------------

    public final class FoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Starts empty so getItemCount returns 0 until setItems is called.
         */
        private List<? extends GuideItem> items = CollectionsKt.emptyList();

        public final void setItems(List<? extends GuideItem> data) {
            // Stores the caller's list without copying, so later changes to that list show up only
            // after a notify call.
            this.items = data;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            final GuideItem imageInfo = this.items.get(position);
            // The holder cast must match the type created in onCreateViewHolder, and both methods
            // branch on the same pageType check.
            if (FoodListFragment.this.pageType == 2) {
                // 列表项：名称+图片
                BHlScItemBinding b = ((HlScHolder) viewHolder).getBinding();
                Glide.with(b.itemImage.getContext()).load(imageInfo.imageRes).into(b.itemImage);
                b.itemTitle.setText(imageInfo.title);
                b.itemLayout.setOnClickListener(v ->  onHlItemClick(position, imageInfo, v));
            } else {
                // 列表项：仅图片
                BImageFillItemBinding b = ((ImageViewHolder) viewHolder).getBinding();
                Glide.with(b.itemImage.getContext()).load(imageInfo.imageRes).into(b.itemImage);
                b.itemImage.setOnClickListener(v ->  onImageItemClick(position, imageInfo, v));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The viewType argument is ignored, so every row in one adapter uses the same layout,
            // chosen by pageType.
            if (FoodListFragment.this.pageType == 2) {
                BHlScItemBinding b = BHlScItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new HlScHolder(b);
            } else {
                BImageFillItemBinding b = BImageFillItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new ImageViewHolder(b);
            }
        }
        private void onHlItemClick(int position, GuideItem imageInfo, View v) {
            // Both click handlers forward to the fragment's listener with the same position and
            // item, and skip the call when the listener is null.
            Function2<Integer, GuideItem, Unit> cb = FoodListFragment.this.getItemClickListener();
            if (cb != null) {
                cb.invoke(position, imageInfo);
            }
        }

        private void onImageItemClick(int position, GuideItem imageInfo, View v) {
            Function2<Integer, GuideItem, Unit> itemClick = FoodListFragment.this.getItemClickListener();
            if (itemClick != null) {
                itemClick.invoke(position, imageInfo);
            }
        }
        /**
         * Holds the image-only row binding used for every page type except 2.
         */
        public final class ImageViewHolder extends RecyclerView.ViewHolder {
            private final BImageFillItemBinding binding;

            public ImageViewHolder(BImageFillItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public final BImageFillItemBinding getBinding() {
                return this.binding;
            }
        }

        /**
         * Holds the title-and-image row binding used when pageType is 2.
         */
        public final class HlScHolder extends RecyclerView.ViewHolder {
            private final BHlScItemBinding binding;

            public HlScHolder(BHlScItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public final BHlScItemBinding getBinding() {
                return this.binding;
            }
        }

    }

    public final Function2<Integer, GuideItem, Unit> getItemClickListener() {
        // Unchecked cast from the wildcard field type to the concrete Function2 type that the
        // adapter expects.
        return  (Function2<Integer, GuideItem, Unit>) this.itemClickListener;
    }
    /**
     * Insertion-ordered map that clearViewCache empties when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();


}
