/*
 * Draws a single filled circle centered in the view's content area inside the padding. Its
 * diameter equals the smaller of the content width and height. setColor stores the color and
 * invalidates the view, and onDraw applies the stored color to one reused Paint.
 */
package com.syletra.pinview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {

    private int color = Color.BLACK;
    private Paint mPaint;

    public CircleView(Context context) {
        super(context);
        init();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A single anti-aliased Paint is created once and reused, so onDraw allocates nothing. Its
        // default style fills the circle.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setColor(int color) {
        this.color = color;
        // invalidate() schedules a redraw, so the new color shows without a layout pass.
        invalidate();
    }

    public int getColor() {
        return color;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // For a 100x60 view with 10px padding on every side, dw is 80 and dh is 40. That gives cx
        // = 50, cy = 30 and radius = min(40, 20) = 20.
        double dw = getWidth() - getPaddingLeft() - getPaddingRight();
        double dh = getHeight() - getPaddingTop() - getPaddingBottom();

        double dRatio = 0.5;
        int cx = (int) (getPaddingLeft() + (dw * dRatio));
        int cy = (int) (getPaddingTop() + (dh * dRatio));
        int radius = (int) Math.min(dw * dRatio, dh * dRatio);
        mPaint.setColor(color);
        canvas.drawCircle(cx, cy, radius, mPaint);
    }
}
