/*
 * Helpers that convert dp to pixels using the system display metrics, and that load images into an
 * ImageView with Glide. clipRoundCorners rounds a view by clipping it to an outline that is
 * rebuilt from the view's current size. loadRoundedImage combines that view clipping with a Glide
 * crop-and-round transform on the bitmap itself. Both loaders use one drawable as both placeholder
 * and error image, and cache on disk with DiskCacheStrategy.ALL.
 */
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
     * The system display metrics are used, not the view's context. For example, 6 dp at density
     * 2.75 gives 16.5 px.
     */
    public static float dpToPxFloat(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Adds 0.5 before the int cast so positive values round to the nearest pixel instead of
     * truncating: 6 dp at density 2.75 gives 16.5 + 0.5 = 17.0, so 17 px.
     */
    public static int dpToPx(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }

    /**
     * Same conversion as dpToPxFloat, but it takes a fractional dp and keeps the unrounded float.
     */
    public static float dpToPxExact(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static void clipRoundCorners(View view, int radiusDp) {
        // A zero or negative radius returns before touching the view, so any outline provider and
        // clipping the view already has stay in place.
        if (radiusDp <= 0) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View target, Outline outline) {
                // Recomputed from the current view size whenever the outline is requested, so
                // resizing keeps the corners correct.
                outline.setRoundRect(0, 0, target.getWidth(), target.getHeight(), dpToPxFloat(radiusDp));
            }
        });
        // Without this the outline only shapes shadows; clipping to it is what cuts the corners
        // off the drawn content.
        view.setClipToOutline(true);
    }

    public static void loadImage(ImageView imageView, Object model, Function0<Unit> onReady, @DrawableRes int placeholder) {
        // GONE 时先改为 VISIBLE
        if (imageView.getVisibility() == View.GONE) {
            imageView.setVisibility(View.VISIBLE);
        }
        RequestBuilder<Drawable> request = Glide.with(imageView).load(model);
        // Both callbacks return false, so Glide keeps its default handling: it shows the error
        // drawable on failure and sets the loaded drawable on success. onReady runs only on
        // success, and only when it is non-null.
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object failedModel, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object readyModel, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (onReady == null) {
                    return false;
                }
                onReady.invoke();
                return false;
            }
        });
        request.apply(new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL));
        request.into(imageView);
    }

    public static void loadRoundedImage(ImageView imageView, Object model, int radius, @DrawableRes int placeholder) {
        DensityUtils.Dimens dimens = DensityUtils.dimens;
        // The view outline always uses a 6 dp radius, while the bitmap corners come from
        // dimens.cornerRadius(radius) in the transform below.
        clipRoundCorners(imageView, 6);
        RequestBuilder<Drawable> request = Glide.with(imageView).load(model);
        // CenterCrop runs before RoundedCorners inside the MultiTransformation, so the corners are
        // rounded on the already cropped bitmap.
        request.apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dimens.cornerRadius(radius))))
                .placeholder(placeholder)
                .error(placeholder));
        request.into(imageView);
    }
}
