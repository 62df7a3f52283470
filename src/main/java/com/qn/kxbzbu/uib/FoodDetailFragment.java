/*
 * Shows one image under a title, both taken from the "title" and "imageUrl" fragment arguments.
 * Either value falls back to an empty string when the arguments are absent. onCreateView inflates
 * the binding and the first lazyLoad for that view binds it. onDestroyView clears the flag, so a
 * recreated view is bound again.
 */
package com.qn.kxbzbu.uib;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.app.ui.utils.BaseFragment;
import com.qn.kxbzbu.databinding.BFoodDetailLayoutBinding;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/module_flavors/food_detail_list")
public final class FoodDetailFragment extends BaseFragment {
    // 是否已经加载过数据
    private boolean dataLoaded = false;
    private BFoodDetailLayoutBinding binding;
    private String imageUrl = "";


    private void bindDetail() {
        // 添加返回按钮事件
        binding.backButton.setOnClickListener(v -> {
            // 返回上一页
            getRouter().goBack();
        });

        // 设置标题
        TextView titleView = binding.titleView;
        Bundle args = getArguments();
        titleView.setText(args != null ? args.getString("title", "") : "");

        imageUrl = args != null ? args.getString("imageUrl", "") : "";
        // requireContext throws if the fragment is not attached, so this must run only while
        // attached, as it does from lazyLoad.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(requireContext()).load(imageUrl);
        // SIZE_ORIGINAL on both axes makes Glide decode the image at its full size instead of the
        // view's size.
        drawableRequestBuilder.apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL));
        drawableRequestBuilder.into(binding.imageView);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The detail is bound only on the first lazyLoad for each view; later calls do nothing.
        if(!dataLoaded){
            dataLoaded = true;
            bindDetail();
        }
    }

    public Map<Integer,View> viewCache = new LinkedHashMap<>();
    @Override
    public void clearViewCache(){
        viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BFoodDetailLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
        // Reset so the next view's first lazyLoad binds the detail again.
        dataLoaded = false;
    }
}
