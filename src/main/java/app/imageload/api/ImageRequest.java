/*
 * Describes one image load; DefaultCacheKeyFactory builds both cache keys from getCacheKey and
 * getScaleType.
 */
package app.imageload.api;

import android.widget.ImageView;

public interface ImageRequest {

    String getCacheKey();

    int getPlaceholder();

    int getErrorResource();

    ImageView.ScaleType getScaleType();

    /**
     * Stored on the target view to match late results to it.
     */
    String getTag();

}
