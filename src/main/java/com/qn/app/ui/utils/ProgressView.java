/*
 * Draws a filled bar from the left edge whose width is the progress percentage of the view width.
 * It uses the primary color unless setColor changes it.
 */
package com.qn.app.ui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.qn.kxbzbu.R;

public final class ProgressView extends View {
    private int height;
    private int progress;
    private Paint paint;
    private int width;

    public ProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaint();
    }

    private void initPaint() {
        this.paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10.0f);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The product is divided as integers before it becomes a float: width 1080 and progress 37
        // give 39960 / 100 = 399, not 399.6. Before the first size change the width is 0, so
        // nothing is filled.
        float right = (this.width * this.progress) / 100;
        canvas.drawRect(0.0f, 0.0f, right, this.height, paint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.width = w;
        this.height = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * There is no invalidate here, so a new color appears only at the next redraw, such as the one
     * the next setProgress triggers.
     */
    public final void setColor(int color) {
        paint.setColor(color);
    }

    public final void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
