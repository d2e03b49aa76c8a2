/*
 * Draws a square ring sized to the smaller padded dimension: a full background circle, then an arc
 * in the text color whose sweep is the current percent of 360 degrees, then the percent text
 * centered inside. Both setters share one animator field, so each cancels any running animation
 * before changing currentPercent. Every change ends in invalidate() so the view redraws.
 */
package com.bj.questionbank.customize;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 百分比圆环：灰色底环上画出当前百分比的弧，圆心写出百分比文字。
 * setTargetPercent 让当前值以动画走到目标值，setCurrentPercent 直接设定当前值。
 */
public class PercentageRing extends View {

    private static final int RING_BACKGROUND = Color.parseColor("#EEEEEE");

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw so onDraw allocates no rectangle.
     */
    private final RectF ringRect = new RectF();

    private int currentPercent;
    /**
     * This color paints both the progress arc and the text.
     */
    private int textColor = Color.GRAY;
    private ValueAnimator animator;

    public PercentageRing(Context context) {
        this(context, null);
    }

    public PercentageRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置目标百分比（0-100），圆环从当前值动画走到该值
     */
    public void setTargetPercent(int targetPercent) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from whatever value is showing, so a call made mid-animation continues from the
        // partly drawn value instead of jumping back.
        animator = ValueAnimator.ofInt(currentPercent, targetPercent);
        animator.setDuration(600);
        animator.addUpdateListener(animation -> {
            currentPercent = (int) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * 直接设置当前显示的百分比（0-100）
     */
    public void setCurrentPercent(int currentPercent) {
        if (animator != null) {
            animator.cancel();
        }
        // Cancelling first stops a running animation from overwriting this value on its next
        // frame.
        this.currentPercent = currentPercent;
        invalidate();
    }

    /**
     * 设置百分比文字和进度弧的颜色
     */
    public void setTextColor(int colorInt) {
        this.textColor = colorInt;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        // For a 200 px content square: stroke is 20 and radius is (200 - 20) / 2 = 90, so the
        // stroke's outer edge sits 100 px from the center and fits the square. The text size is
        // 50.
        float stroke = size / 10f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = (size - stroke) / 2f;
        ringRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(RING_BACKGROUND);
        canvas.drawArc(ringRect, 0, 360, false, ringPaint);
        ringPaint.setColor(textColor);
        // A start angle of -90 is twelve o'clock, and the sweep runs clockwise; 25 percent sweeps
        // 90 degrees.
        canvas.drawArc(ringRect, -90, 360f * currentPercent / 100f, false, ringPaint);

        textPaint.setColor(textColor);
        textPaint.setTextSize(size / 4f);
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // just enough to center the glyphs vertically on cy.
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(currentPercent + "%", cx, baseline, textPaint);
    }
}
