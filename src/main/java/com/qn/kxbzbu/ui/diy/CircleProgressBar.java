/*
 * Draws a circular progress ring: a full background circle, a clockwise arc for progress out of
 * max, and an optional thumb bitmap centred on the arc's end. Colours, stroke width, max and the
 * thumb are read once from XML attributes in the constructor, which then builds the two paints.
 * onMeasure forces a square size so the ring stays circular. setProgress clamps the value and
 * calls invalidate, so onDraw repaints with the new sweep.
 */
package com.qn.kxbzbu.ui.diy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.qn.kxbzbu.R;

public class CircleProgressBar extends View {

    private Paint backgroundPaint, progressPaint;
    private int backgroundColor, progressColor;
    private float strokeWidth;
    /**
     * Kept within 0 to max by setProgress.
     */
    private int progress = 0;
    private int max = 100;
    private RectF arcBounds;

    private Bitmap thumb;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private Bitmap loadBitmap(int resourceId) {
        return (resourceId != 0) ? BitmapFactory.decodeResource(getResources(), resourceId) : null;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);

        backgroundColor = attributes.getColor(R.styleable.CircleProgressBar_cpbBackgroundColor, Color.GRAY);
        progressColor = attributes.getColor(R.styleable.CircleProgressBar_cpbValueColor, Color.BLUE);
        strokeWidth = attributes.getDimension(R.styleable.CircleProgressBar_cpbStrokeWidth, 20.0f);
        max = attributes.getInt(R.styleable.CircleProgressBar_cpbTotal, 100);

        // Both bitmaps are decoded; only the thumb is kept
        loadBitmap(attributes.getResourceId(R.styleable.CircleProgressBar_cpbWatermark, 0));
        thumb = loadBitmap(attributes.getResourceId(R.styleable.CircleProgressBar_cpbThumb, 0));

        // The attribute values are already copied into fields, so the TypedArray can be returned
        // to the framework here.
        attributes.recycle();
        // Must run after the colours and stroke width are read, because the paints take their
        // values from those fields.
        initPaints();
        arcBounds = new RectF();
    }

    private void drawThumb(Canvas canvas, Bitmap thumbBitmap, float angle) {
        if (thumbBitmap == null) return;

        float radians = (float) Math.toRadians(angle);
        // Half the width less half the stroke, which is the same centre-line radius as the arc
        // inset in onDraw, so the thumb sits on the stroke's middle. Using only the width relies
        // on onMeasure making the view square.
        float radius = (getWidth() - strokeWidth) / 2.0f;
        float x = getWidth() / 2.0f + radius * (float) Math.cos(radians);
        float y = getHeight() / 2.0f + radius * (float) Math.sin(radians);

        float thumbX = x - (thumbBitmap.getWidth() / 2.0f);
        float thumbY = y - (thumbBitmap.getHeight() / 2.0f);
        canvas.drawBitmap(thumbBitmap, thumbX, thumbY, null);
    }

    private void initPaints() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float halfStrokeWidth = strokeWidth / 2;
        // Insets the oval by half the stroke, so the stroke drawn on its edge stays inside the
        // view.
        arcBounds.set(halfStrokeWidth, halfStrokeWidth, getWidth() - halfStrokeWidth, getHeight() - halfStrokeWidth);
        // An angle of -90 starts at the top. Positive sweeps turn clockwise because screen y grows
        // downward.
        canvas.drawArc(arcBounds, -90, 360, false, backgroundPaint);

        // Example: progress 25 with max 100 gives 9000 / 100 = 90 degrees, a quarter turn ending
        // at the right-hand side.
        float sweepAngle = (float) (360 * progress) / max;
        canvas.drawArc(arcBounds, -90, sweepAngle, false, progressPaint);

        // With a 90 degree sweep, the thumb angle is 0, so its cosine and sine put it at the far
        // right of the ring.
        drawThumb(canvas, thumb, -90 + sweepAngle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // Uses the smaller side for both dimensions, so a 300 by 200 space measures as 200 by 200.
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    public void setProgress(int progress) {
        // Example: with max 100, a value of -5 becomes 0 and a value of 130 becomes 100.
        this.progress = Math.min(Math.max(progress, 0), max);
        invalidate();
    }

}
