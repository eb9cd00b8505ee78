/*
 * Redraws at each level change, so a ProgressBar's level steps animate it.
 */
package com.github.ybq.android.spinkit.sprite;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Replacement for SpinKit's Sprite: a Drawable that a ProgressBar animates through its level.
 */
public abstract class Sprite extends Drawable {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }
}
