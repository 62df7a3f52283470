/*
 * Builds a home screen fragment whose views are filled once per view lifetime. onCreateView
 * inflates and stores the binding, lazyLoad runs initViews on the first call after that, and
 * onDestroyView clears the view cache and the loaded flag so a recreated view is filled again.
 * initViews sets up an auto-looping image banner, a four-column grid of eight images, three
 * buttons that navigate with fixed arguments, and a one-column list of three dance entries. Grid
 * taps go through HomeCardClickAction, which maps each position to a route, and dance taps go
 * through DancePlayHandler, which opens the player.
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
import com.app.ui.utils.NavigationHelper;
import com.mm.pp.vv.ui.utils.data.TabJumpEvent;
import com.qn.kxbzbu.R;
import com.qn.kxbzbu.databinding.BDanceListItemBinding;
import com.qn.kxbzbu.databinding.BHomeFragmentBinding;
import com.qn.kxbzbu.databinding.BImageBannerItemBinding;
import com.qn.kxbzbu.databinding.BImageFillItemBinding;
import com.qn.dance.ui.model.ConfigEntry;
import com.qn.dance.ui.model.DanceResources;
import com.youth.banner.adapter.BannerAdapter;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.Glide;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The route path lets the ARouter framework look this fragment up by path.
 */
@Route(path = "/module_flavors/home_page")
public final class HomeFragment extends BaseFragment {


    /**
     * Every step reads binding, so this must run only after onCreateView; lazyLoad guards it so it
     * runs once per created view.
     */
    private void initViews() {

        //<editor-fold defaultstate="collapsed" desc="Banner">
        List<Integer> bannerImages = Arrays.asList(
                R.drawable.b_banner_image1,
                R.drawable.b_banner_image2,
                R.drawable.b_banner_image3,
                R.drawable.b_banner_image4
        );

        // Ties the banner's looping to the activity lifecycle; requireActivity throws if the
        // fragment is not attached.
        binding.banner.addBannerLifecycleObserver(requireActivity());
        binding.banner.isAutoLoop(true);
        // 5000 ms between pages while auto-loop is on.
        binding.banner.setLoopTime(5000);
        binding.banner.setAdapter(new CustomBannerImageAdapter(bannerImages));
        // Paging starts only after the adapter is set, so the first page comes from the four
        // drawables above.
        binding.banner.start();
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="ImageList">
        RecyclerView recyclerView = binding.imageList;
        // Four spans with one cell per item, so the eight images below form two rows of four.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        ImageAdapter imageAdapter = new ImageAdapter();
        recyclerView.setAdapter(imageAdapter);
        // List order fixes the tap mapping: the image at index i is handled by case i of
        // HomeCardClickAction.handleItemClick, so reordering here changes which route each image
        // opens.
        List<Integer> listData = Arrays.asList(
                R.drawable.b_home_mid_image1,
                R.drawable.b_home_mid_image2,
                R.drawable.b_home_mid_image3,
                R.drawable.b_home_mid_image4,
                R.drawable.b_home_mid_image5,
                R.drawable.b_home_mid_image6,
                R.drawable.b_home_mid_image7,
                R.drawable.b_home_mid_image8
        );

        // setItems only swaps the list reference and does not notify, so the refresh on the next
        // line is what makes the grid bind these items.
        imageAdapter.setItems(listData);
        imageAdapter.notifyDataSetChanged();
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="button">
        binding.beginnerButton.setOnClickListener(v -> NavigationHelper.navigate(
                getRouter(),
                "/module_flavors/sport_common_list",
                MapsKt.mapOf(
                        TuplesKt.to("title", "0基础入门教学"),
                        TuplesKt.to("sport_type", 3),
                        TuplesKt.to("start_index", 0),
                        TuplesKt.to("end_index", 10))
        ));

        // Like the beginner button, this hands the router a route path and a fixed map holding a
        // title, a type key and a start and end index.
        binding.exerciseButton.setOnClickListener(v -> NavigationHelper.navigate(
                getRouter(),
                "/module_flavors/dance_common_list",
                MapsKt.mapOf(
                        TuplesKt.to("title", "健身操训练"),
                        TuplesKt.to("dance_type", "jsc"),
                        TuplesKt.to("start_index", 0),
                        TuplesKt.to("end_index", 5))
        ));

        // Unlike the two list buttons, this one passes a page_type integer and no index range.
        binding.weekPlanButton.setOnClickListener(v -> NavigationHelper.navigate(
                getRouter(),
                "/module_flavors/food_list",
                MapsKt.mapOf(
                        TuplesKt.to("title", "七天运动减脂计划"),
                        TuplesKt.to("page_type", 0))
        ));
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="danceListAdapter">

        RecyclerView danceRecyclerView = binding.danceList;
        // One span makes the grid behave as a single-column list.
        danceRecyclerView.setLayoutManager(new GridLayoutManager(danceRecyclerView.getContext(), 1));
        DanceListAdapter danceListAdapter = new DanceListAdapter();
        danceRecyclerView.setAdapter(danceListAdapter);
        // Takes the first three entries loaded for this key; subList(0,3) needs at least three
        // entries and returns a view backed by the loaded list.
        List<ConfigEntry> danceListData = DanceResources.loadEntries("32b").subList(0,3);
        danceListAdapter.setItems(danceListData);
        // Prints the bound list to standard output after setItems.
        System.out.println("danceListAdapter.items:"+danceListAdapter.getItems());
        // Needed for the same reason as in the image grid: setItems does not notify the adapter.
        danceListAdapter.notifyDataSetChanged();
        //</editor-fold>


    }


    @Override
    public void lazyLoad() {
        // The base implementation runs before the one-time view setup.
        super.lazyLoad();
        // The flag is set before initViews and cleared in onDestroyView, so the first lazyLoad of
        // each view populates it.
        if (!dataLoaded) {
            dataLoaded = true;
            initViews();
        }

    }


    /**
     * Narrows the stored listener type for ImageAdapter; by default this is HomeCardClickAction,
     * and a null result makes grid taps do nothing.
     */
    @Nullable
    public final Function1<Integer, Unit> getItemClickListener() {
        return (Function1<Integer, Unit>) itemClickListener;
    }


    /**
     * By default this returns DancePlayHandler.INSTANCE; DanceListAdapter checks for null before
     * invoking it.
     */
    @Nullable
    public final Function2<Integer, ConfigEntry, Unit> getDanceClickListener() {
        return (Function2<Integer, ConfigEntry, Unit>) danceClickListener;
    }



    /**
     * Banner adapter over drawable resource ids; the banner library creates holders through
     * onCreateHolder and binds each page through onBindView.
     */
    public static final class CustomBannerImageAdapter extends BannerAdapter<Integer, CustomBannerImageAdapter.VH> {

        public static final class VH extends RecyclerView.ViewHolder {

            @NonNull
            private final BImageBannerItemBinding binding;

            /**
             * The parent argument is not stored; only the binding's root becomes the item view.
             */
            public VH(@NonNull ViewGroup parent, @NonNull BImageBannerItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            // 提供 VB 版构造器（自动 inflate）
            public VH(@NonNull ViewGroup parent) {
                // Inflates with attachToParent false, since the recycler attaches the item view
                // itself.
                this(
                        parent,
                        BImageBannerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                );
            }

            @NonNull
            public final BImageBannerItemBinding getBinding() {
                return binding;
            }
        }

        public CustomBannerImageAdapter(@NonNull List<Integer> list) {
            super(list);
        }

        @NonNull
        @Override
        public VH onCreateHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH(parent);
        }

        @Override
        public void onBindView(@NonNull VH holder, Integer resId, int position, int pageSize) {
            // Sets the drawable directly instead of going through Glide; resId is unboxed, so a
            // null element would throw.
            holder.getBinding().imageView.setImageResource(resId);
        }
    }

    @Override
    public void clearViewCache() {
        // Called from onDestroyView, so no cached view outlives the destroyed layout through this
        // map.
        this.viewCache.clear();
    }

    /**
     * Grid adapter over drawable ids; it starts with an empty list, so it shows nothing until
     * setItems and a refresh.
     */
    private final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
        private List<Integer> items = CollectionsKt.emptyList();

        public ImageAdapter() {
        }

        // ViewHolder：用 binding 持有视图
        public final class ImageViewHolder extends RecyclerView.ViewHolder {
            @NonNull
            private final BImageFillItemBinding binding;

            public ImageViewHolder(@NonNull BImageFillItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            @NonNull
            public final BImageFillItemBinding getBinding() {
                return binding;
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final void setItems(@NonNull List<Integer> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            // Unboxes the element, then Glide loads that resource id into the cell.
            final int item = items.get(position);

            // 使用 binding 访问视图
            Glide.with(holder.getBinding().imageView.getContext())
                    .load(item)
                    .into(holder.getBinding().imageView);

            // The listener receives the position captured at bind time, which HomeCardClickAction
            // uses to pick a route.
            holder.getBinding().imageView.setOnClickListener(v -> {
                // Fetched on each click rather than once at bind time.
                Function1<Integer, Unit> listener = getItemClickListener();
                if (listener != null) {
                    listener.invoke(position);
                }
            });
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 使用 binding inflate
            BImageFillItemBinding binding = BImageFillItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            return new ImageViewHolder(binding);
        }
    }


    /**
     * Single-column adapter of dance entries; like ImageAdapter it holds the list by reference, so
     * callers must refresh after setItems.
     */
    private final class DanceListAdapter extends RecyclerView.Adapter<DanceListAdapter.ImageViewHolder> {

        private List<? extends ConfigEntry> items = CollectionsKt.emptyList();

        public DanceListAdapter() {
        }

        public final class ImageViewHolder extends RecyclerView.ViewHolder {

            @NonNull
            private final BDanceListItemBinding binding;

            public ImageViewHolder(@NonNull BDanceListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            @NonNull
            public final BDanceListItemBinding getBinding() {
                return binding;
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BDanceListItemBinding binding = BDanceListItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            return new ImageViewHolder(binding);
        }

        public final void setItems(@NonNull List<? extends ConfigEntry> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            final ConfigEntry danceInfo = items.get(position);

            BDanceListItemBinding b = holder.getBinding();
            // Shows the entry's title field as text.
            b.titleView.setText(danceInfo.title);

            // The entry's type field is handed to Glide as the cover image source.
            Glide.with(b.coverImage.getContext())
                    .load(danceInfo.type)
                    .into(b.coverImage);

            // The whole item container is the tap target; the listener gets the bound position and
            // entry, so by default DancePlayHandler opens the player with that entry's path and
            // key.
            b.container.setOnClickListener(v -> {
                Function2<Integer, ConfigEntry, Unit> listener = getDanceClickListener();
                if (listener != null) {
                    listener.invoke(position, danceInfo);
                }
            });
        }

        /**
         * Unchecked cast from the wildcard list type; initViews reads it only to print the items.
         */
        @NonNull
        public final List<ConfigEntry> getItems() {
            return (List<ConfigEntry>) items;
        }
    }

    /**
     * Default grid-tap listener: arity 1 for Kotlin's Lambda, with invoke forwarding the unboxed
     * position to handleItemClick.
     */
    private final class HomeCardClickAction extends Lambda<Unit> implements Function1<Integer, Unit> {
        HomeCardClickAction() {
            super(1);
        }

        @Override
        public Unit invoke(Integer position) {
            handleItemClick(position);
            return Unit.INSTANCE;
        }

        /**
         * Positions 0 to 7 match the eight grid images in order, and any other value reaches
         * default and does nothing. Each case returns right after navigating, so no later case
         * runs.
         */
        public final void handleItemClick(int position) {
            switch (position) {
                case 0:
                    NavigationHelper.navigate(
                            getRouter(),
                            "/module_flavors/sport_common_list",
                            MapsKt.mapOf(
                                    TuplesKt.to("title", "新手入门"),
                                    TuplesKt.to("sport_type", 4),
                                    TuplesKt.to("start_index", 0),
                                    TuplesKt.to("end_index", 10))
                    );
                    return;
                case 1:
                    NavigationHelper.navigate(
                            getRouter(),
                            "/module_flavors/dance_common_list",
                            MapsKt.mapOf(
                                    TuplesKt.to("title", "舞蹈精选"),
                                    TuplesKt.to("dance_type", "gcw"),
                                    TuplesKt.to("start_index", 0),
                                    TuplesKt.to("end_index", 5))
                    );
                    return;
                case 2:
                    NavigationHelper.navigate(
                            getRouter(),
                            "/module_flavors/dance_common_list",
                            MapsKt.mapOf(
                                    TuplesKt.to("title", "舞曲大全"),
                                    TuplesKt.to("dance_type", "32b"),
                                    TuplesKt.to("start_index", 0),
                                    TuplesKt.to("end_index", 5))
                    );
                    return;
                case 3:
                    NavigationHelper.navigate(
                            getRouter(),
                            "/module_flavors/video_or_text",
                            MapsKt.mapOf(
                                    TuplesKt.to("title", "零基础"),
                                    TuplesKt.to("page_type", 0))
                    );
                    return;
                case 4:
                    NavigationHelper.navigate(
                            getRouter(),
                            "/module_flavors/video_or_text",
                            MapsKt.mapOf(
                                    TuplesKt.to("title", "健身入门"),
                                    TuplesKt.to("page_type", 1))
                    );
                    return;
                case 5:
                    // Posts tab index 1 before navigating, and this route gets a null argument map
                    // instead of arguments.
                    TabJumpEvent.postValue(1);
                    NavigationHelper.navigate(getRouter(), "/module_flavors/web_thrid", null);
                    return;
                case 6:
                    NavigationHelper.navigate(
                            getRouter(),
                            "/module_flavors/food_list",
                            MapsKt.mapOf(
                                    TuplesKt.to("title", "健身食谱"),
                                    TuplesKt.to("page_type", 1))
                    );
                    return;
                case 7:
                    NavigationHelper.navigate(
                            getRouter(),
                            "/module_flavors/food_list",
                            MapsKt.mapOf(
                                    TuplesKt.to("title", "健康科普"),
                                    TuplesKt.to("page_type", 2))
                    );
                    return;
                default:
            }
        }
    }

    /**
     * Stores the binding that initViews reads; inflated with attachToParent false because the
     * fragment framework adds the returned root itself.
     */
    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BHomeFragmentBinding it = BHomeFragmentBinding.inflate(
                inflater,
                container,
                false
        );
        this.binding = it;
        return it.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting dataLoaded lets the next lazyLoad on a recreated view run initViews again;
        // binding is not cleared and stays until onCreateView replaces it.
        clearViewCache();
        dataLoaded = false;
    }

    /**
     * Created with this fragment as its enclosing instance, because HomeCardClickAction is an
     * inner class that calls getRouter.
     */
    @Nullable
    private Function1<? super Integer, Unit> itemClickListener = new HomeFragment.HomeCardClickAction();

    @Nullable
    private Function2<? super Integer, ? super ConfigEntry, Unit> danceClickListener = DancePlayHandler.INSTANCE;

    /**
     * Insertion-ordered map from integer keys to views, emptied by clearViewCache.
     */
    @NonNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * False until the first lazyLoad after a view is created, then reset in onDestroyView.
     */
    private boolean dataLoaded;
    /**
     * Null until onCreateView runs, so initViews must not run before it.
     */
    private BHomeFragmentBinding binding;

}
