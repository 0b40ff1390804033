/*
 * Base layout for a reward template screen that exposes each region through the TemplateViews
 * getters, leaving most of them abstract for per-layout subclasses. After inflation it runs the
 * subclass's initViews, then rounds the app icon. It owns the video player, creating it on first
 * request and placing it in the image and video container. It also stores the orientation passed
 * to setScreenOrientation for subclasses that resize their views.
 */
package app.reward.template.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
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

import lib.ads.sdk.base.shared.util.RoundOutlineProvider;
import support.ads.sdk.common.lib.utils.ui.DeviceInfoUtils;

/**
 * 视图封装
 * - 横竖屏布局没有差异就定义在{@code RewardTemplateView}
 * - 横竖屏布局有差异就在子布局中实现
 *
 */
public abstract class RewardTemplateView extends EventRecordRelativeLayout implements TemplateViews {
  /**
   * Created by the first getVideoView call and reused afterwards; null until then.
   */
  public TemplateVideoView videoView;

  /**
   * Last value passed to setScreenOrientation; 0 before any call, which equals
   * Configuration.ORIENTATION_UNDEFINED.
   */
  public int orientation;

  public RewardTemplateView(Context context) {
    super(context);
  }

  public RewardTemplateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RewardTemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    initViews();
    // 设置appIcon圆角
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // The outline API exists only from API 21, so older devices keep square icon corners; a null
      // icon view is skipped.
      setupAppIconOutline();
    }
  }

  /**
   * 各子布局可能会有不同的布局实现
   */
  public abstract void initViews();

  public void setupAppIconOutline() {
    ViewFlipper appIconView = getAppIconView();
    if (appIconView != null) {
      appIconView.setOutlineProvider(new RoundOutlineProvider(getAppIconRoundingRadius()));
      appIconView.setClipToOutline(true);
    }
  }

  @Override
  public EventRecordRelativeLayout getAdContainer() {
    return this;
  }

  @Override
  public abstract RelativeLayout getAnimView();

  @Override
  public abstract ViewGroup getMainPageView();

  @Override
  public abstract FrameLayout getImageVideoContainer();

  @Override
  public abstract ViewGroup getBottomContentView();

  @Override
  public abstract ViewFlipper getAppIconView();

  @Override
  public int getAppIconRoundingRadius() {
    // Default corner radius of 13.1 dp, converted to pixels for the current display density.
    return DeviceInfoUtils.dpToPx(getContext(), 13.1f);
  }

  @Override
  public abstract MimoTemplateAppInfoView getAppInfoView();

  @Override
  public abstract TextView getBrandView();

  @Override
  public abstract TextView getSummaryView();

  @Override
  public abstract HandGuideBtn getHandGuideView();

  @Override
  public abstract ProgressBar getVideoProgressView();

  @Override
  public TemplateVideoView getVideoView() {
    // Only the first call builds the player and attaches it; later calls return the same instance
    // without touching the container.
    if (videoView == null) {
      videoView = new TemplateVideoView(getContext());
      FrameLayout frameLayout = getImageVideoContainer();
      if (frameLayout != null) {
        // Clears whatever the container held so the player fills it alone, centred and at full
        // size. If the container is null, the player is still created but left unattached.
        frameLayout.removeAllViews();
        frameLayout.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
      }
    }
    return videoView;
  }

  @Override
  public abstract ImageView getVolumeBtnView();

  @Override
  public abstract MimoTemplateScoreView getScoreView();

  @Override
  public abstract TextView getDownloadView();

  @Override
  public abstract TextView getDspView();

  @Override
  public abstract MimoTemplateMarkView getMarkView();

  @Override
  public abstract RewardSkipCountDownView getSkipCountDownView();

  @Override
  public abstract MimoTemplateFiveElementsView getFiveElementsView();

  @Override
  public abstract PagerTemplateViews getEndPageView();

  /**
   * Children layout implement screen orientation changes here
   */
  @Override
  public void setScreenOrientation(int orientation) {
    // Only records the value; subclasses override this and call super before resizing their views.
    this.orientation = orientation;
  }

  public int getOrientation() {
    return orientation;
  }
}
