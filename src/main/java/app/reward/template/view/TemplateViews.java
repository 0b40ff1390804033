/*
 * Contract that lets code driving a reward template reach each region of the screen without
 * knowing the concrete layout. It covers the ad container, main page, media container, bottom
 * panel, app info and icon, texts, score, five elements, mark, animation area, hand guide,
 * progress bar, volume and skip controls, video player and end page. setScreenOrientation lets the
 * implementation adapt to rotation.
 */
package app.reward.template.view;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.miui.zeus.mimo.sdk.ad.reward.view.RewardSkipCountDownView;
import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;
import com.miui.zeus.mimo.sdk.view.HandGuideBtn;
import com.miui.zeus.mimo.sdk.view.MimoTemplateAppInfoView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateFiveElementsView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateMarkView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateScoreView;

public interface TemplateViews {
    EventRecordRelativeLayout getAdContainer();

    int getAppIconRoundingRadius();

    ViewGroup getMainPageView();

    FrameLayout getImageVideoContainer();

    ViewGroup getBottomContentView();

    ViewFlipper getAppIconView();

    MimoTemplateAppInfoView getAppInfoView();

    TextView getBrandView();

    TextView getSummaryView();

    MimoTemplateScoreView getScoreView();

    MimoTemplateFiveElementsView getFiveElementsView();

    TextView getDownloadView();

    TextView getDspView();

    MimoTemplateMarkView getMarkView();

    RelativeLayout getAnimView();

    /**
     * May return null; BaseRewardTemplateView supplies no hand guide unless a subclass overrides
     * it.
     */
    HandGuideBtn getHandGuideView();

    ProgressBar getVideoProgressView();

    ImageView getVolumeBtnView();

    RewardSkipCountDownView getSkipCountDownView();

    PagerTemplateViews getEndPageView();

    TemplateVideoView getVideoView();

    void setScreenOrientation(int orientation);
}
