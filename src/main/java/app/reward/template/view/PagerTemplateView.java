/*
 * Base for the end page of a reward template: a relative layout that exposes its parts through the
 * PagerTemplateViews getters. After inflation it lets the subclass bind its views in initViews,
 * then rounds the app icon using getAppIconRoundingRadius. setScreenOrientation stores the
 * orientation for getOrientation and reshapes the video cover image.
 */
package app.reward.template.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;
import com.miui.zeus.mimo.sdk.view.MimoTemplateMarkView;
import com.miui.zeus.mimo.sdk.view.MimoTemplatePagerIndicatorView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateScoreView;

import lib.ads.sdk.base.shared.util.RoundOutlineProvider;
import support.ads.sdk.common.lib.utils.ui.DeviceInfoUtils;

public abstract class PagerTemplateView extends EventRecordRelativeLayout implements PagerTemplateViews {
  // Screen orientation landscape or portrait
  public int orientation;

  public PagerTemplateView(Context context) {
    super(context);
  }

  public PagerTemplateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PagerTemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // initViews runs before the outline step so getAppIconView can already return the bound icon;
    // if it still returns null, rounding is skipped.
    initViews();
    // 设置appIcon圆角
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Outline providers and clipping to an outline exist only from API 21, so older devices show
      // the icon with square corners.
      setupAppIconOutline();
    }
  }

  public abstract void initViews();

  public void setupAppIconOutline() {
    ViewFlipper appIconView = getAppIconView();
    if (appIconView != null) {
      appIconView.setOutlineProvider(new RoundOutlineProvider(getAppIconRoundingRadius()));
      appIconView.setClipToOutline(true);
    }
  }

  @Override
  public int getAppIconRoundingRadius() {
    // Rounds the icon with a 15.3 dp radius, larger than the 13.1 dp default in
    // RewardTemplateView; a subclass can override this to change the corner.
    return DeviceInfoUtils.dpToPx(getContext(), 15.3f);
  }

  @Override
  public abstract ViewFlipper getAppIconView();

  @Override
  public abstract TextView getBrandView();

  @Override
  public abstract MimoTemplateMarkView getMarkView();

  @Override
  public abstract TextView getSummaryView();

  @Override
  public abstract MimoTemplateScoreView getScoreView();

  @Override
  public abstract ViewGroup getContentInfoView();

  @Override
  public abstract TextView getDownloadView();

  @Override
  public EventRecordRelativeLayout getAdContainer() {
    return this;
  }

  @Override
  public abstract ImageView getCloseBtnView();

  @Override
  public abstract RecyclerView getRecyclerView();

  @Override
  public abstract TextView getDspView();

  @Override
  public abstract MimoTemplatePagerIndicatorView getPagerIndicatorView();

  @Override
  public abstract ImageView getVideoBackgroundView();

  @Override
  public void setScreenOrientation(int orientation) {
    this.orientation = orientation;
    // 视频封面
    ImageView videoBackgroundView = getVideoBackgroundView();
    if (videoBackgroundView != null) {
      ViewGroup.LayoutParams layoutParams = videoBackgroundView.getLayoutParams();
      // Landscape makes the cover fill the height and size its own width; every other value,
      // including undefined, fills the width and sizes its own height. The existing params are
      // edited in place, so the view must already have them.
      if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
      } else {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      }
      videoBackgroundView.setLayoutParams(layoutParams);
    }
  }

  public int getOrientation() {
    return orientation;
  }
}
