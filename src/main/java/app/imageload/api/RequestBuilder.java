/*
 * Fluent builder for an image request: each setter returns the builder so calls chain, and into or
 * load finishes it. into targets an ImageView, while load reports the outcome through a
 * LoadCallback; both return an ImageRequest.
 */
package app.imageload.api;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface RequestBuilder {

    // ==== 配置基本信息 ====
    RequestBuilder setUrl(String url);

    RequestBuilder setFadeIn(boolean isFadeIn);

    RequestBuilder setPlaceholder(int placeholderResId);

    RequestBuilder setErrorResource(int errorResId);


    RequestBuilder setCachePath(String path);

    RequestBuilder setListener(RequestListener listener);

    RequestBuilder setScaleType(ImageView.ScaleType scaleType);


    RequestBuilder setBitmapConfig(Bitmap.Config config);

    RequestBuilder setDiskCacheStrategy(imageload.common.options.DiskCacheStrategy strategy);


    // ==== 终点操作 ====
    ImageRequest into(ImageView imageView);

    ImageRequest load(LoadCallback callback);
}
