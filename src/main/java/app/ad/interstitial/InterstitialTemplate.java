/*
 * Gives each layout one contract for exposing its concrete views, so the code that fills a
 * template does not depend on a particular layout. Besides the view getters, it only sets the
 * screen orientation and reports the app icon's rounding radius. The image and video getters
 * return the media views, and the rest return the text, icon and button views.
 */
package app.ad.interstitial;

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

/** The parts of a new interstitial template that the controller fills. */
public interface InterstitialTemplate {
    ViewGroup get();

    EventRecordRelativeLayout getAdContainer();

    ViewGroup getBottomContentView();

    MimoTemplateAppInfoView getAppInfoView();

    MimoTemplateFiveElementsView getFiveElementsView();

    MimoTemplateMarkView getMarkView();

    MimoTemplateScoreView getScoreView();

    TextView getDspView();

    ViewFlipper getAppIconView();

    TextView getSummaryView();

    TextView getBrandView();

    InterstitialSkipCountDownView getSkipCountDownView();

    FrameLayout getImageVideoContainer();

    ProgressBar getVideoProgressView();

    ImageView getVideoBackgroundView();

    ImageView getCloseBtnView();

    ImageView getVolumeBtnView();

    /**
     * In DefaultInterstitialTemplateView each of these getters returns the view initViews found,
     * or null before initViews runs or when the layout lacks the id.
     */
    TextView getDownloadView();

    ImageView getImageView();

    InterstitialTemplateVideoView getVideoView();

    void setScreenOrientation(int orientation);

    int getAppIconRoundingRadius();
}
