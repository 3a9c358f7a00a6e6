/*
 * Draws a translucent rounded bar behind the view's text and shows only its left part, sized by
 * the current progress. onSizeChanged rebuilds the inset rectangle that onDraw paints, and
 * setProgress stores a fraction of max and asks for a redraw.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cmcm.gl.widget.GLTextView;

public class TextProgressBar extends GLTextView {
    private Paint paint;
    private RectF bounds;
    private int max = 100;
    private float progress;
    private float padding;

    public TextProgressBar(Context context) {
        this(context, null);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0x80EEEEEE);
        // The bar is inset by 1.5dp, converted to pixels, on every side.
        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getMeasuredHeight();
        int save = canvas.save();
        // Only the right edge scales with progress: with w = 200 and padding 1.5, right is 198.5,
        // so progress 0.5 clips at x = 99.25.
        canvas.clipRect(bounds.left, bounds.top, bounds.right * progress, bounds.bottom);
        // A radius of half the view height rounds the bar's ends fully.
        canvas.drawRoundRect(bounds, height / 2f, height / 2f, paint);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new RectF();
        bounds.left = padding;
        bounds.top = padding;
        bounds.right = w - padding;
        bounds.bottom = h - padding;
    }

    public void setProgress(int progress) {
        // With max at 100, progress 30 becomes 0.3. Values above max scale the clip past the bar,
        // so the whole bar shows.
        this.progress = (float) progress / max;
        invalidate();
    }
}
