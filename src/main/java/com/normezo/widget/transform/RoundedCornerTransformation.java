/*
 * Picasso passes each loaded bitmap to transform and caches the result under key, so radius and
 * margin both go into key to keep differently rounded copies apart.
 */
package com.normezo.widget.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

/**
 * Draws the image with rounded corners of the given radius, inset by margin on every side (both in
 * pixels). The source is recycled.
 */
public class RoundedCornerTransformation implements Transformation {

    private final int radius;
    /**
     * Both are pixels on the output, which keeps the source's size; the new ARGB_8888 bitmap
     * starts transparent, so the margin shows as a clear border.
     */
    private final int margin;

    public RoundedCornerTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // The shader is not shifted, so the margin cuts the image edges away instead of shrinking
        // it: a 100x80 source with margin 5 draws from 5,5 to 95,75.
        canvas.drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        // Safe to free only once drawing is done, and callers must not reuse the source
        // afterwards.
        source.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        return "rounded(radius=" + radius + ", margin=" + margin + ")";
    }
}
