/*
 * Routed screen that lists image jokes. lazyLoad wires the back button to the router, gives the
 * RecyclerView a linear layout and the adapter, then fills the adapter from SampleItemLoader. The
 * adapter is made once through a Kotlin Lazy and outlives each view. lazyLoad has no guard, so
 * every call loads the items again.
 */
package com.qn.kxbzbu.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.ui.utils.BaseFragment;
import com.qn.kxbzbu.R;
import com.qn.kxbzbu.ui.adapter.LxzhJokeImageAdapter;
import com.qn.kxbzbu.ui.sport.SampleItemLoader;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 图片段子详情
 */
@Route(path = "/module_flavors/jokeimage")
public final class LxzhJokeImageFragment extends BaseFragment {
	/**
	 * Built on the first getValue and reused afterwards, also by a new view after onDestroyView.
	 */
	private final Lazy<LxzhJokeImageAdapter> adapterLazy = LazyKt.lazy(
			AdapterFactory.INSTANCE
	);
	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	private LxzhJokeImageAdapter getAdapter() {
		return adapterLazy.getValue();
	}

	@Override
	public void lazyLoad() {
		super.lazyLoad();
		{
			View view = getView();
			if (view != null) {
				AppCompatImageView iv = view.findViewById(R.id.iv_back);
				if (iv != null) {
					iv.setOnClickListener(v -> getRouter().back());
				}
			}
		}

		{
			View view = getView();
			if (view != null) {
				RecyclerView rv = view.findViewById(R.id.rv_joke_image);
				if (rv != null) {
					rv.setHasFixedSize(true);
					rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
					rv.setNestedScrollingEnabled(false);
					rv.setAdapter(getAdapter());
				}
			}
		}

		// Runs on every lazyLoad call, passing a newly loaded list each time.
		getAdapter().setList(SampleItemLoader.loadItems());
	}

	@Override
	public void clearViewCache() {
		viewCache.clear();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.lxzh_fragment_imagedetail, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearViewCache();
	}

	/**
	 * super(0) declares a function of zero parameters; invoke makes the adapter when the Lazy
	 * first needs it.
	 */
	static final class AdapterFactory extends Lambda<LxzhJokeImageAdapter>
			implements Function0<LxzhJokeImageAdapter> {
		public static final AdapterFactory INSTANCE = new AdapterFactory();

		AdapterFactory() {
			super(0);
		}

		@Override
		public final LxzhJokeImageAdapter invoke() {
			return new LxzhJokeImageAdapter();
		}
	}
}
