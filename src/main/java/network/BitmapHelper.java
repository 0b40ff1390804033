/*
 * Holds one shared set of bitmap decode options and converts density-independent pixels to screen
 * pixels.
 */
package network;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.DisplayMetrics;

public class BitmapHelper {

    public static BitmapFactory.Options getDecodeOptions() {
        // Created lazily on the first call and then shared, so a change to a field of the returned
        // object affects every later caller.
        if(options == null){
            options = new BitmapFactory.Options();
            // RGB_565 uses two bytes per pixel and no alpha, half the memory of ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                // On KITKAT and older, a sample size of 2 halves width and height, leaving a
                // quarter of the pixels.
                options.inSampleSize = 2;
            }
        }
        return options;
    }

    public static BitmapFactory.Options options;

    public static int dpToPx(Context context, int dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // For example, 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * metrics.density);
    }
}
