/*
 * Shows a one-column list of dance entries and opens a player when one is tapped. The entries come
 * from DanceResources for the dance type in the fragment arguments, cut to a start/end index
 * window. onCreateView inflates the binding and the first lazyLoad fills it. onDestroyView resets
 * the flag, so a recreated view is filled again. Each row shows the entry title and a Glide image.
 * A tap passes the row position and entry to onItemClick, which by default navigates to the play
 * route.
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
import com.qn.kxbzbu.databinding.BDanceListItemBinding;
import com.qn.dance.ui.model.ConfigEntry;
import com.qn.dance.ui.model.DanceResources;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

@Route(path = "/module_flavors/dance_common_list")
public final class DanceCommonListFragment extends BaseFragment {
    // 是否已经加载过数据
    private boolean dataLoaded = false;
    private BDanceListCommonLayoutBinding binding;
    /**
     * Default key for DanceResources; initViews overwrites it from the "dance_type" argument with
     * the same fallback.
     */
    private String danceType = "gcw";
    /**
     * Together with endIndex, bounds the slice of entries shown; both are read from arguments in
     * initViews.
     */
    private int startIndex;
    private int endIndex;

    /**
     * Shared stateless default handler; clicks read it through getOnItemClick when they happen.
     */
    private Function2<? super Integer, ? super ConfigEntry, Unit> onItemClick = PlayClickAction.INSTANCE;

    private final class DanceListAdapter extends RecyclerView.Adapter<DanceListAdapter.ImageViewHolder> {

        public final class ImageViewHolder extends RecyclerView.ViewHolder {
            private final BDanceListItemBinding binding;

            public ImageViewHolder(BDanceListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public final BDanceListItemBinding getBinding() {
                return binding;
            }
        }

        /**
         * Starts empty so getItemCount reports 0 until setItems supplies the slice.
         */
        private List<? extends ConfigEntry> items = CollectionsKt.emptyList();

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BDanceListItemBinding binding = BDanceListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ImageViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            final ConfigEntry danceInfo = items.get(position);
            holder.getBinding().titleView.setText(danceInfo.title);
            // The entry's type field is what Glide loads as the image source.
            Glide.with(holder.getBinding().imageView.getContext()).load(danceInfo.type).into(holder.getBinding().imageView);

            // The listener captures the bound position and entry, so a click reports the values
            // from the last bind of this holder.
            holder.getBinding().container.setOnClickListener(view -> {
                // Fetched at click time rather than bind time; a null handler makes the tap do
                // nothing.
                final Function2<Integer, ConfigEntry, Unit> onItemClick = getOnItemClick();
                if (onItemClick != null) {
                    onItemClick.invoke(position, danceInfo);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Only swaps the reference; the caller must notify the adapter, as initViews does right
         * after.
         */
        public final void setItems(List<? extends ConfigEntry> items) {
            this.items = items;
        }
    }

    private void initViews() {
        // 设置标题
        TextView titleView = binding.titleView;
        Bundle args = getArguments();
        titleView.setText(args != null ? args.getString("title", "舞蹈视频") : "舞蹈视频" );

        danceType = args != null ? args.getString("dance_type", "gcw"): "gcw";

        startIndex = args != null ? args.getInt("start_index") : 0;

        // Bundle.getInt returns 0 for a missing key, so without "end_index" the end is 0 and a
        // start of 0 yields an empty list.
        endIndex = args != null ? args.getInt("end_index") : 0;

        final RecyclerView recyclerView = binding.recyclerView;
        // A span count of 1 lays rows out as a single vertical column.
        final RecyclerView.LayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        DanceListAdapter adapter = new DanceListAdapter();
        recyclerView.setAdapter(adapter);

        final ArrayList<ConfigEntry> entries = DanceResources.loadEntries(danceType);

        // Start falls back to 0 when outside the list; an end past the size becomes the size.
        // With 10 entries, start 2 and end 20 give entries 2 to 9. An end below the chosen start
        // makes subList throw.
        List<ConfigEntry> result = entries.subList(
                0 <= startIndex && startIndex < entries.size() ? startIndex : 0,
                endIndex < entries.size() ? endIndex : entries.size());
        // subList is a view backed by the loaded ArrayList, not a separate copy.
        adapter.setItems(result);
        adapter.notifyDataSetChanged();

        // 添加返回按钮事件
        binding.backButton.setOnClickListener(v -> {
            // 返回上一页
            getRouter().goBack();
        });
    }

    /**
     * Unchecked cast from the wildcard field type to the concrete signature the adapter invokes.
     */
    public final Function2<Integer, ConfigEntry, Unit> getOnItemClick() {
        return (Function2<Integer, ConfigEntry, Unit>) onItemClick;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Views are filled only on the first lazyLoad for each view; later calls do nothing.
        if(!dataLoaded){
            dataLoaded = true;
            initViews();
        }
    }

    public Map<Integer,View> viewCache = new LinkedHashMap<>();
    @Override
    public void clearViewCache(){
        viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BDanceListCommonLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
        // Clearing the flag makes the next lazyLoad rebind the newly inflated views.
        dataLoaded = false;
    }

    /**
     * A Kotlin Lambda of arity 2, so Kotlin code can call it as a Function2.
     */
    private final static class PlayClickAction extends Lambda implements Function2 {
        public static final PlayClickAction INSTANCE = new PlayClickAction();

        PlayClickAction() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            openPlayer(((Number) p1).intValue(), (ConfigEntry) p2);
            return Unit.INSTANCE;
        }

        public final void openPlayer(final int id, final ConfigEntry danceInfo) {
            // Passes the entry's path as "videoUrl" and its key as "title" to the play route.
            NavigationHelper.navigate("/module_pure/play_activity", MapsKt.mapOf(
                            TuplesKt.to("videoUrl", danceInfo.path),
                            TuplesKt.to("title", danceInfo.key)));
        }
    }
}
