/*
 * Glide bitmap transformation that draws the source image into a same-sized pooled bitmap with its
 * top two corners rounded. The image is painted through a BitmapShader, so the shapes drawn decide
 * which source pixels appear. Everything outside those shapes, including the margin, keeps the
 * pool bitmap's transparent pixels. equals, hashCode and updateDiskCacheKey all use radius, margin
 * and corner type, so Glide can tell differently configured transformations apart in its caches.
 */
package com.torvitra.custom_views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds chosen corners of an image. Radius and margin are in pixels;
 * the margin insets the drawn image from the bitmap's edges.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        TOP
    }

    private static final String ID = "com.torvitra.custom_views.RoundedCornersTransformation";

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
            int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // ARGB_8888 with setHasAlpha(true) lets the cut corners stay transparent instead of
        // showing as black.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Both bitmaps have the same size, so the shader maps pixel for pixel; CLAMP only affects
        // areas outside the source's bounds.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float right = width - margin;
        float bottom = height - margin;
        // TOP: round the two upper corners, square the lower half.
        canvas.drawRoundRect(new RectF(margin, margin, right, margin + radius * 2f), radius, radius, paint);
        // With radius 8, margin 0 and a 100 x 60 image, the rounded strip spans y 0 to 16 and this
        // rect covers y 8 to 60, which squares off the strip's lower corners.
        canvas.drawRect(new RectF(margin, margin + radius, right, bottom), paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin
                && ((RoundedCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Example: radius 8, margin 2 and TOP give ID.hashCode() + 80000 + 200 + 0, so equal
        // transformations always hash alike.
        return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key joins ID, radius, margin and the enum's name as text, encoded as UTF-8.
        messageDigest.update((ID + radius + margin + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
