package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * Replacement for SpinKit's DoubleBounce: two circles, one growing while the other shrinks, as
 * the ProgressBar steps the level from 0 to 10000.
 */
public class DoubleBounce extends Sprite {

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        float scale = Math.abs(getLevel() / 5000f - 1f);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius * scale, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius * (1f - scale), paint);
    }
}
