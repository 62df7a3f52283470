package com.qn.app.ui.utils;

import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.app.ui.utils.DensityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class ImageUtilsKt {
    /**
     * Unit 1 is COMPLEX_UNIT_DIP. The system display metrics are used, not the view's context. For
     * example, 6 dp at density 2.75 gives 16.5 px.
     */
    public static float dpToPxFloat(int i) {
        return TypedValue.applyDimension(1, i, Resources.getSystem().getDisplayMetrics());
    }

    public static int dpToPx(float f) {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel, so 16.5
        // becomes 17.
        return (int) (TypedValue.applyDimension(1, f, Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }

    public static float dpToPxExact(float f) {
        return TypedValue.applyDimension(1, f, Resources.getSystem().getDisplayMetrics());
    }

    public static void clipRoundCorners(View view, int i) {
        // A zero or negative radius leaves the view's existing outline and clipping unchanged.
        if (i <= 0) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view2, Outline outline) {
                // Recomputed from the current view size whenever the outline is requested, so
                // resizing keeps the corners correct. The radius i is in dp.
                outline.setRoundRect(0, 0, view2.getWidth(), view2.getHeight(), dpToPxFloat(i));
            }
        });
        view.setClipToOutline(true);
    }

    public static void loadImage(ImageView imageView, Object obj, Function0<Unit> function0, @DrawableRes int i) {
        // GONE 时先改为 VISIBLE
        if (imageView.getVisibility() == 8) {
            imageView.setVisibility(0);
        }
        RequestBuilder<Drawable> requestListener = Glide.with(imageView).load(obj);
        requestListener.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException glideException, Object obj2, Target<Drawable> target, boolean z) {
                // Returning false lets Glide go on to apply its error handling to the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object obj2, Target<Drawable> target, DataSource dataSource, boolean z) {
                Function0<Unit> function02 = function0;
                // The callback is optional. Either way, false is returned so Glide still sets the
                // image on the view.
                if (function02 == null) {
                    return false;
                }
                function02.invoke();
                return false;
            }
        });
        requestListener.apply(new RequestOptions()
                .centerCrop()
                .placeholder(i)
                .error(i)
                .diskCacheStrategy(DiskCacheStrategy.ALL));
        requestListener.into(imageView);
    }

    public static void loadRoundedImage(ImageView imageView, Object obj, int i, @DrawableRes int i2) {
        DensityUtils.Dimens dimens = DensityUtils.dimens;
        // Clips the view to a fixed 6 dp outline, in addition to the corner rounding applied to
        // the bitmap itself.
        clipRoundCorners(imageView, 6);
        RequestBuilder<Drawable> load = Glide.with(imageView).load(obj);
        load.apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dimens.cornerRadius(i))))
                .placeholder(i2)
                .error(i2));
        load.into(imageView);
    }
}
