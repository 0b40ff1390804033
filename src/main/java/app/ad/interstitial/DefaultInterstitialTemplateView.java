/*
 * A view holder for the interstitial template: initViews looks up each child view by its resource
 * name once and keeps it in a field, and the overridden getters hand those fields to callers.
 * Every getter depends on initViews having run first. Until then, and for any id missing from the
 * inflated layout, a getter returns null. The two width getters are the only computed values,
 * converting fixed dp sizes to pixels on each call.
 */
package app.ad.interstitial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.miui.zeus.mimo.sdk.ad.interstitial.view.InterstitialSkipCountDownView;
import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;
import com.miui.zeus.mimo.sdk.view.MimoTemplateAppInfoView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateFiveElementsView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateMarkView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateScoreView;

import lib.ads.sdk.base.shared.util.ResourceUtils;
import support.ads.sdk.common.lib.utils.ui.DeviceInfoUtils;

/** The new interstitial template, inflated from the layout mimo_interstitial_template. */
public class DefaultInterstitialTemplateView extends InterstitialTemplateView {
    private EventRecordRelativeLayout adContainer;
    private ViewGroup bottom;
    private MimoTemplateAppInfoView appInfo;
    private MimoTemplateFiveElementsView fiveElements;
    private MimoTemplateMarkView mark;
    private MimoTemplateScoreView score;
    private TextView dsp;
    private ViewFlipper appIcon;
    private TextView summary;
    private TextView brand;
    private InterstitialSkipCountDownView skip;
    private FrameLayout media;
    private ProgressBar progress;
    private ImageView videoBackground;
    private ImageView close;
    private ImageView volume;
    private TextView download;

    public DefaultInterstitialTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turns the name into a numeric id through ResourceUtils and looks the view up among this
     * view's children. The cast is unchecked and erased, so a view of the wrong type fails with
     * ClassCastException only where the result is assigned to a typed field in initViews. An id
     * that is not found gives null, not an exception.
     */
    private <T> T find(String id) {
        @SuppressWarnings("unchecked")
        T view = (T) findViewById(ResourceUtils.getId(id));
        return view;
    }

    /**
     * Must run after the layout is inflated into this view, since findViewById only sees children
     * already attached; calling it again re-reads the same views.
     */
    @Override
    public void initViews() {
        adContainer = find("mimo_interstitial_ad_container");
        bottom = find("mimo_interstitial_bottom");
        appInfo = find("mimo_interstitial_app_info");
        fiveElements = find("mimo_interstitial_five_elements");
        mark = find("mimo_interstitial_mark");
        score = find("mimo_interstitial_score");
        dsp = find("mimo_interstitial_dsp");
        appIcon = find("mimo_interstitial_app_icon");
        summary = find("mimo_interstitial_summary");
        brand = find("mimo_interstitial_brand");
        skip = find("mimo_interstitial_skip");
        media = find("mimo_interstitial_media");
        progress = find("mimo_interstitial_progress");
        videoBackground = find("mimo_interstitial_video_background");
        close = find("mimo_interstitial_close_img");
        volume = find("mimo_interstitial_iv_volume_button");
        download = find("mimo_interstitial_download_btn");
    }

    /**
     * This and the getters below return the field initViews filled, with no lookup of their own,
     * so they are cheap to call repeatedly.
     */
    @Override
    public EventRecordRelativeLayout getAdContainer() {
        return adContainer;
    }

    @Override
    public int getLandscapeAdContainerWidth() {
        // 480 in dp, converted with the current context on every call, so nothing is cached across
        // density changes.
        return DeviceInfoUtils.dpToPx(getContext(), 480);
    }

    @Override
    public int getPortraitAdContainerWidth() {
        // The portrait width uses 300 dp instead, with the same conversion as the landscape width.
        return DeviceInfoUtils.dpToPx(getContext(), 300);
    }

    @Override
    public ViewGroup getBottomContentView() {
        return bottom;
    }

    @Override
    public MimoTemplateAppInfoView getAppInfoView() {
        return appInfo;
    }

    @Override
    public MimoTemplateFiveElementsView getFiveElementsView() {
        return fiveElements;
    }

    @Override
    public MimoTemplateMarkView getMarkView() {
        return mark;
    }

    @Override
    public MimoTemplateScoreView getScoreView() {
        return score;
    }

    @Override
    public TextView getDspView() {
        return dsp;
    }

    @Override
    public ViewFlipper getAppIconView() {
        return appIcon;
    }

    @Override
    public TextView getSummaryView() {
        return summary;
    }

    @Override
    public TextView getBrandView() {
        return brand;
    }

    @Override
    public InterstitialSkipCountDownView getSkipCountDownView() {
        return skip;
    }

    @Override
    public FrameLayout getImageVideoContainer() {
        return media;
    }

    @Override
    public ProgressBar getVideoProgressView() {
        return progress;
    }

    @Override
    public ImageView getVideoBackgroundView() {
        return videoBackground;
    }

    @Override
    public ImageView getCloseBtnView() {
        return close;
    }

    @Override
    public ImageView getVolumeBtnView() {
        return volume;
    }

    @Override
    public TextView getDownloadView() {
        return download;
    }
}
