package image.loader.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * 图片解码器
 */
public class BitmapDecoder {

    public static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_INSIDE;
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_4444;
    public final Bitmap.Config config;
    public final int width;
    public final int height;
    public final ImageView.ScaleType scaleType;

    public BitmapDecoder(int placeholderRes,
                         int errorRes,
                         ImageView.ScaleType scaleType,
                         Bitmap.Config config) {

        this.config = config;
        this.width = placeholderRes;
        this.height = errorRes;
        this.scaleType = scaleType;
    }

    /**
     * Computes the target length of one side from the requested sides,
     * the source size and the scale type.
     */
    public static int computeSize(
            int maxSideToScale,
            int minSideToScale,
            int srcWithToScale,
            int srcHeightToScale,
            ImageView.ScaleType scaleType) {

        // With neither side requested, the source length is kept.
        if (maxSideToScale == 0 && minSideToScale == 0) {
            return srcWithToScale;
        }

        // FIT_XY ignores the aspect ratio and uses the requested side when there is one.
        if (scaleType == ImageView.ScaleType.FIT_XY) {

            if (maxSideToScale == 0) {
                return srcWithToScale;
            } else {
                return maxSideToScale;
            }
        }

        // Example: source 400x200 with only the other side set to 100 gives 400 * (100 / 200) =
        // 200.
        if (maxSideToScale == 0) {

            // Derive this side from the other one, keeping the source aspect ratio
            maxSideToScale = (int) (
                    srcWithToScale * (minSideToScale * 1.0 / srcHeightToScale));
        } else if (minSideToScale != 0) {

            // ratio is the other side over this side. CENTER_CROP grows this side until the other
            // side covers minSide; other types shrink it to fit. Example: source 400x200 with
            // 100x100 requested gives 200x100 for crop and 100x50 for fit.
            final double ratio =
                    srcHeightToScale * 1.0 / srcWithToScale;
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                if (maxSideToScale * ratio < minSideToScale) {
                    maxSideToScale = (int) (minSideToScale * 1.0 / ratio);
                }
            } else {
                if (maxSideToScale * ratio > minSideToScale) {
                    maxSideToScale = (int) (minSideToScale * 1.0 / ratio);
                }
            }
        }

        return maxSideToScale;
    }

    /**
     * 根据 maxWidth 和 maxHeight 计算出 smapleSize
     */
    public static int calculateInSampleSize(int codeWidth, int codeHeight, int maxWidth, int maxHeight) {

        // Raw height and width of image
        double width = codeWidth;
        double height = codeHeight;

        int inSampleSize = 1;

        // Calculate ratios of height and width to requested height and
        // width
        double widthRatio = width / maxWidth;
        double heightRatio = height / maxHeight;

        // Choose the smallest ratio as inSampleSize value, this will
        // guarantee final image with both dimensions larger than or
        // equal to the requested height and width.
        double multi = Math.min(widthRatio, heightRatio);

        // Largest power of two not above the smaller ratio, so the sampled bitmap stays at least
        // the desired size on both sides. Example: 1600x1200 to 200x200 gives ratios 8 and 6, so
        // 4.
        while (inSampleSize * 2 <= multi) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    /**
     * Decodes a bitmap from a byte array. When a width or height is set,
     * the bitmap is sampled and then scaled down to the computed size.
     */
    public Bitmap decode(byte[] bytes) {

        Bitmap bitmap;

        BitmapFactory.Options options = new BitmapFactory.Options();

        // Both sides zero means decode at full size. Undecodable bytes give null.
        if (this.width == 0 && this.height == 0) {

            options.inPreferredConfig = config;

            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

        } else {
            // If we have to resize this image, first get the natural bounds.
            options.inJustDecodeBounds = true;

            // The first pass only fills outWidth and outHeight; no bitmap is returned.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

            int actualWidth = options.outWidth;
            int actualHeight = options.outHeight;

            // Then compute the dimensions we would ideally like to decode to.

            int desiredWidth = computeSize(
                    this.width,
                    this.height,
                    actualWidth,
                    actualHeight,
                    this.scaleType);

            int desiredHeight = computeSize(
                    this.height,
                    this.width,
                    actualHeight,
                    actualWidth,
                    this.scaleType);

            // Decode to the nearest power of two scaling factor.
            options.inJustDecodeBounds = false;
            options.inSampleSize = calculateInSampleSize(
                    actualWidth, actualHeight,
                    desiredWidth, desiredHeight);

            // The bounds flag must be cleared first, or no pixels are decoded.
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

            // If necessary, scale down to the maximal acceptable size.
            if (bitmap != null && (bitmap.getWidth() > desiredWidth ||
                    bitmap.getHeight() > desiredHeight)) {

                Bitmap tempBtm = bitmap;

                bitmap = Bitmap.createScaledBitmap(tempBtm, desiredWidth,
                        desiredHeight, true);

                // createScaledBitmap can return its input, which must not be recycled.
                if (tempBtm != bitmap) {
                    tempBtm.recycle();
                }
            }
        }

        return bitmap;
    }
}
