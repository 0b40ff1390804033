/*
 * Video player for the reward template. It inflates its own layout holding a texture video view
 * and a background image, and exposes both to the player base class. It reacts to mute and
 * orientation changes: applyMute forwards the new state to a single optional listener, and
 * applyOrientation reshapes the background image the same way the end page reshapes its video
 * cover.
 */
package app.reward.template.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.video.TextureVideoView;

import adsdk.media.internal.ui.video.player.AdVideoPlayer;
import lib.ads.sdk.base.shared.common.ClickBinder;
import lib.ads.sdk.base.shared.util.ResourceUtils;
import adtools.shared.common.support.base.util.ViewBinder;

@SuppressLint("ClickableViewAccessibility")
public class TemplateVideoView extends AdVideoPlayer {
  public VideoMuteListener muteListener;

  public View rootView;
  public TextureVideoView textureVideoView;
  public ImageView backgroundImageView;

  public TemplateVideoView(Context context) {
    super(context);
  }

  @Override
  public void initViews(Context context) {
    // The layout and view ids are looked up by name at runtime; both views must exist in that
    // layout for the casts below to succeed.
    rootView = ViewBinder.inflate(context, ResourceUtils.getLayoutId("mimo_reward_template_video"), this);
    textureVideoView = (TextureVideoView) ViewBinder.findView(rootView, ResourceUtils.getViewId("mimo_reward_view_video"),
      ClickAreaType.TYPE_VIDEO);
    backgroundImageView = (ImageView) ViewBinder.findView(rootView, ResourceUtils.getViewId("mimo_reward_view_background_image"),
      ClickAreaType.TYPE_PICTURE);
    // 拦截点击，不做处理
    ClickBinder.bindClick(textureVideoView, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    });
    ClickBinder.bindClick(backgroundImageView, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    });
  }

  @Override
  public void applyMute(boolean muteEnabled) {
    // Mutes or unmutes the player before notifying the listener; with no listener set, only the
    // player changes.
    setMute(muteEnabled);
    if (muteListener != null) {
      muteListener.onMuteChanged(muteEnabled);
    }
  }

  /**
   * Holds a single listener: a later call replaces the earlier one, and passing null stops
   * notifications.
   */
  public void setTemplateVideoListener(VideoMuteListener listener) {
    this.muteListener = listener;
  }

  @Override
  public TextureVideoView getTextureVideoView() {
    return textureVideoView;
  }

  @Override
  public ImageView getBackgroundImageView() {
    return backgroundImageView;
  }

  @Override
  public void applyOrientation(int newConfigOrientation) {
    super.applyOrientation(newConfigOrientation);
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) backgroundImageView.getLayoutParams();
    // Landscape makes the image fill the height and size its own width; any other value fills the
    // width and sizes its own height. The parent's handling runs first.
    if (newConfigOrientation == Configuration.ORIENTATION_LANDSCAPE) {
      layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
      layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    } else {
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    backgroundImageView.setLayoutParams(layoutParams);
  }

  public interface VideoMuteListener {
    void onMuteChanged(boolean mute);
  }
}
