/*
 * Contract for the end page of a reward template: accessors for the icon, text, score, mark, list,
 * indicator, close button and video cover views, plus the ad container and icon corner radius.
 * PagerTemplateView implements it, and TemplateViews.getEndPageView hands an instance to callers.
 */
package app.reward.template.view;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;
import com.miui.zeus.mimo.sdk.view.MimoTemplateMarkView;
import com.miui.zeus.mimo.sdk.view.MimoTemplatePagerIndicatorView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateScoreView;

public interface PagerTemplateViews {

  EventRecordRelativeLayout getAdContainer();

  ViewFlipper getAppIconView();

  int getAppIconRoundingRadius();

  TextView getBrandView();

  MimoTemplateMarkView getMarkView();

  TextView getSummaryView();

  MimoTemplateScoreView getScoreView();

  ViewGroup getContentInfoView();

  TextView getDownloadView();

  ImageView getCloseBtnView();

  RecyclerView getRecyclerView();

  TextView getDspView();

  MimoTemplatePagerIndicatorView getPagerIndicatorView();

  void setScreenOrientation(int orientation);

  ImageView getVideoBackgroundView();
}
