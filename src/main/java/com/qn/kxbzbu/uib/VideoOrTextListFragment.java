/*
 * Shows a single-column list in which each text paragraph is followed by its matching dance entry,
 * with the page title and the text and entry sources chosen from the fragment arguments.
 * onCreateView inflates the binding, and lazyLoad builds the list once per view through
 * setupViews, which calls buildItems and hands the rows to the inner adapter. Tapping an entry row
 * passes its position and entry to onItemClick, which by default opens the player. onDestroyView
 * clears the view cache and the loaded flag so that the next view is filled again.
 */
package com.qn.kxbzbu.uib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.ui.utils.BaseFragment;
import com.qn.kxbzbu.databinding.BContentListItemBinding;
import com.qn.kxbzbu.databinding.BDanceListCommonLayoutBinding;
import com.qn.kxbzbu.databinding.BDanceListItemBinding;
import com.qn.dance.ui.model.ConfigEntry;
import com.qn.dance.ui.model.DanceResources;
import com.qn.dance.ui.model.TextLists;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.Glide;

@Route(path = "/module_flavors/video_or_text")
public final class VideoOrTextListFragment extends BaseFragment {
    /**
     * Set in onCreateView, and setupViews reads it, so lazyLoad has to run after the view is
     * inflated.
     */
    private BDanceListCommonLayoutBinding binding;
    /**
     * 页面类型
     */
    private int pageType = 0;
    /**
     * 是否加载过一次
     */
    private boolean loaded = false;

    /**
     * 列表项点击回调
     */
    private Function2<? super Integer, ? super ConfigEntry, Unit> onItemClick = PlayDanceAction.instance;

    /**
     * Casts the stored wildcard callback back to the Integer and ConfigEntry form that the adapter
     * invokes.
     */
    public final Function2<Integer, ConfigEntry, Unit> getOnItemClick() {
        return (Function2<Integer, ConfigEntry, Unit>) onItemClick;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // lazyLoad may be called again on later visibility changes; the flag keeps the list and
        // click listeners from being rebuilt for the same view.
        if (loaded) return;
        // Set before the views are built; onDestroyView resets it so that a recreated view is
        // populated again.
        loaded = true;
        setupViews();
    }

    /**
     * One list row: type 0 carries text in content and no entry, while type 2 carries a
     * ConfigEntry and empty content.
     */
    public final class ListItem {
        private final int type;
        private String content;
        private ConfigEntry danceInfo;

        public ListItem(int type, String content, ConfigEntry danceInfo) {
            this.type = type;
            this.content = content;
            this.danceInfo = danceInfo;
        }

        public ConfigEntry getDanceInfo() {
            return danceInfo;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Interleaves by index, so two texts and their entries give [text0, entry0, text1, entry1],
     * four rows; pageType 0 selects the first text list and its entry set, and any other value
     * selects the second.
     */
    private ArrayList<ListItem> buildItems() {
        ArrayList<ListItem> items = new ArrayList<>();
        ArrayList<String> trainContents = pageType == 0 ? TextLists.contentListOne : TextLists.contentListTwo;
        ArrayList<ConfigEntry> danceInfos = DanceResources.loadEntries(pageType == 0 ? "32b" : "jsc");
        // 每段文字后面紧跟与其对应的舞蹈条目
        for(int i = 0; i < trainContents.size(); i++) {
            String s = trainContents.get(i);
            items.add(new ListItem(0, s, null));
            // Entry i is paired with text i, so the entry list is read at the same index as the
            // text list.
            ConfigEntry danceInfo = danceInfos.get(i);
            items.add(new ListItem(2, "", danceInfo));
        }
        return items;
    }

    private void setupViews() {
        BDanceListCommonLayoutBinding binding = this.binding;
        // A missing argument bundle or title falls back to the default title.
        String title = this.getArguments() != null ? this.getArguments().getString("title") : null;
        binding.title.setText(title != null ? title : "零基础");
        Bundle args = this.getArguments();
        // This has to be set before buildItems runs, because it picks both the text list and the
        // entry set; a missing bundle or key gives 0.
        pageType = args != null ? args.getInt("page_type") : 0;
        RecyclerView recyclerView = binding.recyclerView;
        // A span count of 1 gives a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 1));
        VideoOrTextAdapter adapter = new VideoOrTextAdapter();
        recyclerView.setAdapter(adapter);
        ArrayList<ListItem> items = buildItems();
        adapter.setItems(items);
        // setItems only stores the list reference, so this full refresh is what makes the rows
        // appear.
        adapter.notifyDataSetChanged();
        binding.button.setOnClickListener(v ->  getRouter().goBack());
    }

    public final class VideoOrTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<ListItem> items = CollectionsKt.emptyList();

        public void setItems(List<ListItem> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The row type doubles as the view type, so the holder chosen in onCreateViewHolder
            // matches the cast in onBindViewHolder.
            return items.get(position).getType();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ListItem item = items.get(position);
            if (item.getType() == 0) {
                ContentViewHolder viewHolder = (ContentViewHolder) holder;
                viewHolder.getBinding().title.setText(item.getContent());
            } else {
                BDanceListItemHolder itemHolder = (BDanceListItemHolder) holder;
                BDanceListItemBinding binding = itemHolder.getBinding();
                // The cover image is loaded from the entry's type field, and a null entry gives a
                // null title and a null load.
                ConfigEntry danceInfo = items.get(position).getDanceInfo();
                binding.title.setText(danceInfo != null ? danceInfo.title : null);
                Glide.with(binding.cover.getContext()).load(danceInfo != null ? danceInfo.type : null).into(binding.cover);
                // The listener is set again on every bind, replacing the one left on a recycled
                // view; a tap on a row without an entry does nothing.
                binding.container.setOnClickListener(v -> {
                    if (danceInfo != null) {
                        Function2<Integer, ConfigEntry, Unit> callback = getOnItemClick();
                        if (callback != null) {
                            callback.invoke(position, danceInfo);
                        }
                    }
                });
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Only view type 0 gets the text layout; every other value inflates the entry layout.
            if (viewType == 0) {
                BContentListItemBinding binding = BContentListItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
                return new ContentViewHolder(binding);
            } else {
                BDanceListItemBinding binding = BDanceListItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
                return new BDanceListItemHolder(binding);
            }
        }

        /**
         * Holds the binding of a text row so that bind can set its title without looking up views.
         */
        public final class ContentViewHolder extends RecyclerView.ViewHolder {
            private final BContentListItemBinding binding;

            public ContentViewHolder(BContentListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public BContentListItemBinding getBinding() {
                return binding;
            }
        }

        /**
         * Holds the binding of an entry row, giving bind access to its title, cover and clickable
         * container.
         */
        public final class BDanceListItemHolder extends RecyclerView.ViewHolder {
            private final BDanceListItemBinding binding;

            public BDanceListItemHolder(BDanceListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public BDanceListItemBinding getBinding() {
                return binding;
            }
        }
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * This class only clears the cache, which happens when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        BDanceListCommonLayoutBinding binding = BDanceListCommonLayoutBinding.inflate(inflater, container, false);
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
        // Resetting the flag lets lazyLoad rebuild the list for the next view instead of leaving
        // it empty.
        loaded = false;
    }
}
