package com.torratro.global;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

/**
 * <code>SlackLoadingView</code> draws four rounded bars in four colours and turns them while loading.
 */
public class SlackLoadingView extends View {

    private static final int[] COLORS = {0xFF36C5F0, 0xFF2EB67D, 0xFFECB22E, 0xFFE01E5A};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SlackLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float c = getWidth() / 2f, bar = c / 4;
        // One bar, turned a quarter each time, makes the four sides of the mark.
        RectF rect = new RectF(c - c / 3 - bar / 2, 0, c - c / 3 + bar / 2, c * 2);
        for (int color : COLORS) {
            paint.setColor(color);
            canvas.drawRoundRect(rect, bar / 2, bar / 2, paint);
            canvas.rotate(90, c, c);
        }
    }

    /**
     * Sets the mark turning until {@link #reset()}.
     */
    public void start() {
        Animation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(1000);
        turn.setRepeatCount(Animation.INFINITE);
        startAnimation(turn);
    }

    /**
     * Stops the turning and puts the mark back at rest.
     */
    public void reset() {
        clearAnimation();
    }
}
