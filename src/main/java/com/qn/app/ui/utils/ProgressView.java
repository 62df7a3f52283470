package com.qn.app.ui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.qn.kxbzbu.R;

import java.util.LinkedHashMap;

/**
 * Draws a solid bar from the left edge. Its width is the progress percentage of the view width.
 */
public final class ProgressView extends View {
    private int height;
    private int progress;
    private Paint paint;
    private int width;

    public ProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LinkedHashMap();
        initPaint();
    }

    private void initPaint() {
        this.paint = new Paint();
        Paint paint = this.paint;
        paint.setDither(true);
        Paint paint2 = this.paint;
        paint2.setAntiAlias(true);
        Paint paint3 = this.paint;
        // Has no visible effect here: the paint keeps its default FILL style, and drawRect ignores
        // stroke width when filling.
        paint3.setStrokeWidth(10.0f);
        Paint paint4 = this.paint;
        paint4.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer arithmetic runs before the float conversion, so fractions are dropped. For
        // example, width 1080 and progress 37 give 39960 / 100 = 399 px.
        float f = ((this.width * this.progress) / 100);
        float f2 = this.height;
        Paint paint = this.paint;
        canvas.drawRect(0.0f, 0.0f, f, f2, paint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int i, int i2, int i3, int i4) {
        // Cached for onDraw, which would otherwise draw a zero-sized bar.
        this.width = i;
        this.height = i2;
        super.onSizeChanged(i, i2, i3, i4);
    }

    /**
     * Does not invalidate the view, so the new color shows only on the next redraw.
     */
    public final void setColor(int i) {
        Paint paint = this.paint;
        paint.setColor(i);
    }

    public final void setProgress(int i) {
        this.progress = i;
        // Requests a redraw so the bar reflects the new value.
        invalidate();
    }
}
