/*
 * Guide screen, reachable by router path, that lets the user pick a sport or video mode, then
 * start, open a dance list, or close. A tab tap hides the choice layout, shows the start layout
 * and stores the mode. The start button reads that mode to choose its destination. Every button
 * except the tabs finishes the activity before navigating. onCreate must assign the binding before
 * any listener is bound, since each binding helper throws while it is still null.
 */
package com.qn.dance.uib.giude;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.ui.utils.NavigationHelper;
import com.app.ui.utils.ActivityConfigurator;
import com.qn.kxbzbu.databinding.BGuideFragmentBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

@Route(path = "/module_flavors/guide1")
public final class GuideActivity extends Activity {

    private BGuideFragmentBinding binding;
    /**
     * Starts at 0, the sport choice; only switchMode changes it, and only onStartClick reads it.
     */
    private int mode = 0;


    /**
     * Finishes first, then navigates: mode 0 opens the sport list, and any other value opens the
     * video-or-text page with page_type 1.
     */
    private static final void onStartClick(GuideActivity guideActivity, View view) {
        Intrinsics.checkNotNullParameter(guideActivity, "guideActivity");
        guideActivity.finish();
        if (guideActivity.mode == 0) {
            // Passes a sport list range of start_index 0 to end_index 10 for sport_type 3.
            NavigationHelper.navigate("/module_flavors/sport_common_list", MapsKt.mapOf(TuplesKt.to("title", "0基础入门教学"), TuplesKt.to("sport_type", 3), TuplesKt.to("start_index", 0), TuplesKt.to("end_index", 10)));
        } else {
            NavigationHelper.navigate("/module_flavors/video_or_text", MapsKt.mapOf(TuplesKt.to("title", "健身入门"), TuplesKt.to("page_type", 1)));
        }
    }

    /**
     * These static handlers take the activity explicitly; the lambdas in the bind methods pass
     * this.
     */
    private static final void onSportTabClick(GuideActivity guideActivity, View view) {
        Intrinsics.checkNotNullParameter(guideActivity, "guideActivity");
        guideActivity.switchMode(0);
    }

    private static final void onCloseClick(GuideActivity guideActivity, View view) {
        Intrinsics.checkNotNullParameter(guideActivity, "guideActivity");
        guideActivity.finish();
    }

    /**
     * Ignores mode and always opens the dance list, asking for the range 0 to 5.
     */
    private static final void onDanceClick(GuideActivity guideActivity, View view) {
        Intrinsics.checkNotNullParameter(guideActivity, "guideActivity");
        guideActivity.finish();
        NavigationHelper.navigate("/module_flavors/dance_common_list", MapsKt.mapOf(TuplesKt.to("title", "舞曲大全"), TuplesKt.to("dance_type", "32b"), TuplesKt.to("start_index", 0), TuplesKt.to("end_index", 5)));
    }

    private static final void onVideoTabClick(GuideActivity guideActivity, View view) {
        Intrinsics.checkNotNullParameter(guideActivity, "guideActivity");
        guideActivity.switchMode(1);
    }

    /**
     * Only tab clicks call switchMode, so they are the only path from the choice layout to the
     * start layout.
     */
    private final void bindTabListeners() {
        BGuideFragmentBinding binding = this.binding;
        // Reached only if called before onCreate assigns the binding; it throws rather than
        // touching missing views.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.sportTab.setOnClickListener(view -> onSportTabClick(this, view));
        binding.videoTab.setOnClickListener(view -> onVideoTabClick(this, view));
    }

    private final void bindMainListeners() {
        BGuideFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.startButton.setOnClickListener(view -> onStartClick(this, view));
        binding.closeButton.setOnClickListener(view -> onCloseClick(this, view));
        binding.danceButton.setOnClickListener(view -> onDanceClick(this, view));
    }

    // Hides the choice layout, shows the start layout and remembers the chosen mode.
    private final void switchMode(int mode) {
        BGuideFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GONE, so the choice layout takes no space.
        binding.choiceLayout.setVisibility(View.GONE);
        binding.startLayout.setVisibility(View.VISIBLE);
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ARouter injection runs before the configurator calls and before inflation.
        ARouter.getInstance().inject(this);
        ActivityConfigurator.INSTANCE.initTheme(this);
        ActivityConfigurator.INSTANCE.initLanguage(this);
        ActivityConfigurator.INSTANCE.initNetwork(this);
        ActivityConfigurator.INSTANCE.setFullScreen(this, true);
        View decorView = getWindow().getDecorView();
        // The decor view serves only as the parent for layout params; attach is false, so
        // setContentView adds the root afterwards.
        ViewGroup viewGroup = decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
        // Throws if the window's decor view is not a ViewGroup, so inflation never gets a null
        // parent.
        Intrinsics.checkNotNull(viewGroup);
        BGuideFragmentBinding inflate = BGuideFragmentBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, decorView, false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(inflate.getRoot());
        // Both bind calls must follow the binding assignment above, or their null checks throw.
        bindTabListeners();
        bindMainListeners();
    }
}
