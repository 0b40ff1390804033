/*
 * Adjusts the reward template's shared regions each time the screen orientation is set, on top of
 * the abstract view getters declared by RewardTemplateView. setScreenOrientation first lets the
 * parent record the orientation. It then resizes the bottom content panel and swaps its background
 * drawable, resizes the container holding the five elements view, and sets the top margin of the
 * volume and skip countdown views. Each region comes from a subclass getter and is skipped when
 * that getter returns null, so a layout supplies only the views it has.
 */
package app.reward.template.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.miui.zeus.mimo.sdk.ad.reward.view.RewardSkipCountDownView;
import com.miui.zeus.mimo.sdk.view.HandGuideBtn;
import com.miui.zeus.mimo.sdk.view.MimoTemplateAppInfoView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateFiveElementsView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateMarkView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateScoreView;

import java.util.Arrays;
import java.util.List;

import lib.ads.sdk.base.shared.util.ResourceUtils;
import support.ads.sdk.common.lib.utils.ui.DeviceInfoUtils;

/**
 * 基础模板视图，手势引导视图默认为空
 * 横竖屏差异调整
 */
public abstract class BaseRewardTemplateView extends RewardTemplateView {

  public BaseRewardTemplateView(Context context) {
    super(context);
  }

  public BaseRewardTemplateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseRewardTemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public abstract RelativeLayout getAnimView();

  @Override
  public abstract FrameLayout getImageVideoContainer();

  @Override
  public abstract ViewFlipper getAppIconView();

  @Override
  public abstract MimoTemplateAppInfoView getAppInfoView();

  @Override
  public abstract TextView getBrandView();

  @Override
  public abstract TextView getSummaryView();

  /**
   * Returns null, so a template that does not override this has no hand guide, and callers of
   * getHandGuideView must cope with null.
   */
  @Override
  public HandGuideBtn getHandGuideView() {
    return null;
  }

  @Override
  public abstract ProgressBar getVideoProgressView();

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
  public abstract ViewGroup getMainPageView();

  @Override
  public abstract ViewGroup getBottomContentView();

  @Override
  public abstract MimoTemplateFiveElementsView getFiveElementsView();

  @Override
  public abstract PagerTemplateViews getEndPageView();

  /**
   * Any value other than Configuration.ORIENTATION_PORTRAIT, including landscape and undefined,
   * gets the landscape dimensions in every branch below.
   */
  @Override
  public void setScreenOrientation(int orientation) {
    // Runs first so the stored orientation, read back by getOrientation, already holds the new
    // value while the views are resized.
    super.setScreenOrientation(orientation);
    // 底部布局etc
    ViewGroup bottomContentView = getBottomContentView();
    if (bottomContentView != null) {
      RelativeLayout.LayoutParams layoutParams = (LayoutParams) bottomContentView.getLayoutParams();
      // A view not yet attached may have no layout params; a fresh match-parent by wrap-content
      // set is used then, and only the fields changed below differ from it.
      if (layoutParams == null) {
        layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
      final Context context = getContext();
      Drawable bg;
      if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        // Width is the screen width minus a 14.5 dp gap on each side: on a 1080 px screen where
        // 14.5 dp converts to 44 px, the panel is 1080 - 88 = 992 px wide. Landscape uses a fixed
        // width that does not follow the screen.
        layoutParams.width = DeviceInfoUtils.getScreenWidth(context) - 2 * DeviceInfoUtils.dpToPx(getContext(), 14.5f);
        layoutParams.bottomMargin = DeviceInfoUtils.dpToPx(getContext(), 50.9f);
        bg = getResources().getDrawable(ResourceUtils.getDrawableId("mimo_template_bottom_bannner_bg_v3"));
      } else {
        layoutParams.width = DeviceInfoUtils.dpToPx(context, 436.4f);
        layoutParams.bottomMargin = DeviceInfoUtils.dpToPx(getContext(), 16.7f);
        bg = getResources().getDrawable(ResourceUtils.getDrawableId("mimo_template_bottom_bannner_bg_v1"));
      }
      // Setting the params back is what makes the panel lay out again with the new width and
      // margin.
      bottomContentView.setLayoutParams(layoutParams);
      bottomContentView.setBackground(bg);
    }
    // 底部分栏 etc
    LinearLayout fiveElementsView = getFiveElementsView();
    if (fiveElementsView != null) {
      // The sizes go on the five elements view's parent, not the view itself, so that parent must
      // carry RelativeLayout params for the cast to succeed.
      ViewGroup fiveElementsContainer = (ViewGroup) fiveElementsView.getParent();
      RelativeLayout.LayoutParams layoutParams = (LayoutParams) fiveElementsContainer.getLayoutParams();
      if (layoutParams == null) {
        layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
      if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        layoutParams.height = DeviceInfoUtils.dpToPx(getContext(), 41.45f);
        layoutParams.leftMargin = DeviceInfoUtils.dpToPx(getContext(), 14.5f);
        layoutParams.rightMargin = DeviceInfoUtils.dpToPx(getContext(), 14.5f);
      } else {
        layoutParams.height = DeviceInfoUtils.dpToPx(getContext(), 29.1f);
        layoutParams.leftMargin = DeviceInfoUtils.dpToPx(getContext(), 21.8f);
        layoutParams.rightMargin = DeviceInfoUtils.dpToPx(getContext(), 21.8f);
      }
      fiveElementsContainer.setLayoutParams(layoutParams);
    }
    // 静音按钮，跳过按钮etc
    List<View> updateMarginViewList = Arrays.asList(getVolumeBtnView(), getSkipCountDownView());
    // The volume button and skip countdown share one top margin rule. Either may be null and is
    // then skipped, and only topMargin changes, so their other margins stay as they were.
    for (int i = 0; i < updateMarginViewList.size(); i++) {
      View volumeBtnView = updateMarginViewList.get(i);
      if (volumeBtnView != null) {
        RelativeLayout.LayoutParams btnLayoutParams = (LayoutParams) volumeBtnView.getLayoutParams();
        if (btnLayoutParams == null) {
          btnLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        final Context context = getContext();
        btnLayoutParams.topMargin =
            orientation == Configuration.ORIENTATION_PORTRAIT ? DeviceInfoUtils.dpToPx(context, 29.8f) : DeviceInfoUtils.dpToPx(context, 21.8f);
        volumeBtnView.setLayoutParams(btnLayoutParams);
      }
    }
  }
}
