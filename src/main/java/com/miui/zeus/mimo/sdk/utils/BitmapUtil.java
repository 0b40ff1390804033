/*
 * Draws a bitmap through a shader into a new ARGB_8888 bitmap of the same size, rounding all
 * corners, then squares off one half again when only the top or the bottom corners should be
 * round.
 */
package com.miui.zeus.mimo.sdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/** Rounds a bitmap's corners. */
public final class BitmapUtil {
    /** Which corners to round. */
    public enum HalfType {
        ALL, TOP, BOTTOM
    }

    /**
     * Private so the class is used only through its static method.
     */
    private BitmapUtil() {
    }

    /** A copy of the bitmap with the given corners rounded by radius px; null stays null. */
    public static Bitmap roundCorners(Bitmap source, int radius, HalfType type) {
        if (source == null) {
            return null;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        // The result is always a new bitmap; the source is only read through the shader.
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP tiling with a same-size target means the source maps one to one onto the output.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // All four corners are rounded first; the branches below refill the half whose corners
        // must stay square.
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        if (type == HalfType.TOP) {
            // Example: a 100x60 bitmap with radius 10 and TOP: the filled rectangle covers y 30 to
            // 60 with the source's pixels, restoring the square bottom corners so only the top two
            // stay round.
            canvas.drawRect(0, h / 2f, w, h, paint);
        } else if (type == HalfType.BOTTOM) {
            canvas.drawRect(0, 0, w, h / 2f, paint);
        }
        return out;
    }
}
