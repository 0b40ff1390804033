/*
 * Robolectric tests of the reward ad views. They cover RewardVideoController's countdown, skip and
 * mute over a TemplateVideoView, and that player's picture, mute listener and orientation layout.
 * They also cover a reward template subclass built in code, and the horizontal tag list with its
 * spacing decoration. videoAd downloads real assets from AdServerStub and registers a fake
 * duration with ShadowMediaPlayer, so playback time advances only as the tests idle the main
 * looper.
 */
package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import adsdk.internal.impl.runtime.core.load.resource.ResourceDownloaderFactory;
import adsdk.internal.impl.runtime.core.load.resource.ResourceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.feed.list.SpacingDecoration;
import app.feed.list.TagListAdapter;
import app.reward.controller.RewardVideoController;
import app.reward.template.view.BaseRewardTemplateView;
import app.reward.template.view.PagerTemplateViews;
import app.reward.template.view.TemplateVideoView;

import com.app.ads.sdk.core.AppContext;
import com.miui.zeus.mimo.sdk.ad.reward.view.RewardSkipCountDownView;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.GsonHolder;
import com.miui.zeus.mimo.sdk.view.MimoTemplateAppInfoView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateFiveElementsView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateMarkView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateScoreView;

import java.time.Duration;
import java.util.Arrays;

import lib.ads.sdk.base.shared.util.ResourceUtils;

import testing.MainLooper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stub.ad.AdServerStub;
import support.ads.sdk.common.lib.utils.ui.DeviceInfoUtils;

@RunWith(RobolectricTestRunner.class)
public class RewardViewsTest {
    /**
     * Started fresh in setUp and closed in tearDown, so each test gets its own stub server.
     */
    private AdServerStub server;
    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() throws Exception {
        server = new AdServerStub();
        AppContext.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity's content; players and templates are added here and controller views are
        // found under it by id.
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** An ad whose served video and picture are downloaded, its video lasting durationMs. */
    private BaseAdInfo videoAd(int durationMs) throws Exception {
        // Both downloads are started before polling, so they can run side by side.
        ResourceManager resources = ResourceDownloaderFactory.create();
        String video = server.getBaseUrl() + "/assets/video.mp4";
        String image = server.getBaseUrl() + "/assets/splash.png";
        resources.download(video);
        resources.download(image);
        // Polls every 10 ms, at most 500 times (about 5 s), until both assets have local paths.
        for (int i = 0; i < 500 && (resources.getLocalPath(video) == null || resources.getLocalPath(image) == null); i++) {
            Thread.sleep(10);
        }
        // Runs main-looper work queued by the downloads before their paths are used.
        shadowOf(Looper.getMainLooper()).idle();
        // Tells ShadowMediaPlayer that the downloaded video lasts durationMs, so playback reports
        // that length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(resources.getLocalPath(video)),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        // A minimal video ad with id 9001; its local video and picture paths are set from the
        // downloads.
        BaseAdInfo ad = GsonHolder.getGson().fromJson("{\"id\":9001,\"isVideoAd\":true}", BaseAdInfo.class);
        ad.setVideoLocalPath(resources.getLocalPath(video));
        ad.setImgLocalPath(resources.getLocalPath(image));
        return ad;
    }

    @Test
    public void theControllerCountsDownAllowsSkipAfterThirtySecondsAndMutes() throws Exception {
        TemplateVideoView player = new TemplateVideoView(activity);
        root.addView(player);
        RewardVideoController controller = new RewardVideoController(activity, player);
        // initView runs before playback, so the countdown and volume views exist under root when
        // looked up by id.
        controller.initView(root);
        player.setAdInfo(videoAd(40000));
        player.play();
        TextView countDown = root.findViewById(ResourceUtils.getId("mimo_reward_tv_count_down"));

        // On a 40 s video, 10 s in the countdown shows "30s" (40 − 10) and skipping is not yet
        // allowed. Another 21 s leaves 9 s and shows "9s | 跳过", and canSkip is true past 30 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("30s", countDown.getText().toString());
        assertFalse(controller.canSkip());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("9s | 跳过", countDown.getText().toString());
        assertTrue(controller.canSkip());

        ImageView volume = root.findViewById(ResourceUtils.getId("mimo_reward_iv_volume_button"));
        // The player starts muted. Each volume click toggles mute, and the button is selected
        // while sound is on.
        assertTrue(player.muted);
        volume.performClick();
        assertFalse(player.muted);
        assertTrue(volume.isSelected());
        volume.performClick();
        assertTrue(player.muted);
    }

    @Test
    public void aShortVideoIsSkippableOnlyAtItsEnd() throws Exception {
        TemplateVideoView player = new TemplateVideoView(activity);
        root.addView(player);
        RewardVideoController controller = new RewardVideoController(activity, player);
        controller.initView(root);
        player.setAdInfo(videoAd(20000));
        player.play();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertFalse(controller.isSkipButtonShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(controller.canSkip());
        assertTrue(controller.isSkipButtonShown());
    }

    @Test
    public void theTemplateVideoViewShowsItsPictureAndAppliesMuteAndOrientation() throws Exception {
        TemplateVideoView player = new TemplateVideoView(activity);
        root.addView(player);
        boolean[] heard = new boolean[1];
        // The listener gets the mute flag and stores its negation, so setMute(false) leaves
        // heard[0] true.
        player.setTemplateVideoListener(mute -> heard[0] = !mute);
        player.setAdInfo(videoAd(5000));
        player.play();
        // Waits up to 300 for the picture to load and playback to start; the result is not used,
        // and the asserts below check both.
        MainLooper.waitFor(() -> player.getBackgroundImageView().getDrawable() != null
                && player.getTextureVideoView().isPlaying(), 300);
        assertNotNull(player.getBackgroundImageView().getDrawable());
        assertTrue(player.getTextureVideoView().isPlaying());
        player.setMute(false);
        assertTrue(heard[0]);
        assertFalse(player.muted);
        // Landscape makes the picture fill the height, and portrait makes it fill the width.
        player.applyOrientation(Configuration.ORIENTATION_LANDSCAPE);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getBackgroundImageView().getLayoutParams().height);
        player.applyOrientation(Configuration.ORIENTATION_PORTRAIT);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getBackgroundImageView().getLayoutParams().width);
    }

    /** A caller's reward template: its views made in code. */
    static final class SmallTemplate extends BaseRewardTemplateView {
        RelativeLayout bottom;
        FrameLayout media;
        ViewFlipper icon;
        TextView brand;
        TextView summary;
        MimoTemplateMarkView mark;
        MimoTemplateScoreView score;
        MimoTemplateFiveElementsView fiveElements;
        ImageView volume;
        RewardSkipCountDownView skip;

        SmallTemplate(Context context) {
            super(context);
        }

        @Override
        public void initViews() {
            Context c = getContext();
            media = new FrameLayout(c);
            // The media container is a fixed 400 px high; getVideoView places its player there.
            addView(media, new LayoutParams(LayoutParams.MATCH_PARENT, 400));
            bottom = new RelativeLayout(c);
            addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            LinearLayout line = new LinearLayout(c);
            bottom.addView(line);
            icon = new ViewFlipper(c);
            brand = new TextView(c);
            summary = new TextView(c);
            mark = new MimoTemplateMarkView(c);
            score = new MimoTemplateScoreView(c);
            line.addView(icon);
            line.addView(brand);
            line.addView(summary);
            line.addView(mark);
            line.addView(score);
            RelativeLayout fiveBox = new RelativeLayout(c);
            fiveElements = new MimoTemplateFiveElementsView(c);
            fiveBox.addView(fiveElements);
            addView(fiveBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            volume = new ImageView(c);
            // The volume button is a fixed 40 by 40 px.
            addView(volume, new LayoutParams(40, 40));
            skip = new RewardSkipCountDownView(c);
            addView(skip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        public RelativeLayout getAnimView() { return null; }
        public FrameLayout getImageVideoContainer() { return media; }
        public ViewFlipper getAppIconView() { return icon; }
        public MimoTemplateAppInfoView getAppInfoView() { return null; }
        public TextView getBrandView() { return brand; }
        public TextView getSummaryView() { return summary; }
        public ProgressBar getVideoProgressView() { return null; }
        public ImageView getVolumeBtnView() { return volume; }
        public MimoTemplateScoreView getScoreView() { return score; }
        public TextView getDownloadView() { return null; }
        public TextView getDspView() { return null; }
        public MimoTemplateMarkView getMarkView() { return mark; }
        public RewardSkipCountDownView getSkipCountDownView() { return skip; }
        public ViewGroup getMainPageView() { return this; }
        public ViewGroup getBottomContentView() { return bottom; }
        public MimoTemplateFiveElementsView getFiveElementsView() { return fiveElements; }
        public PagerTemplateViews getEndPageView() { return null; }
    }

    @Test
    public void aCallersTemplateLaysOutByOrientationAndRecordsTouches() {
        SmallTemplate template = new SmallTemplate(activity);
        // Nothing inflates this template, so onFinishInflate is called by hand. The icon check
        // after it relies on initViews having run.
        template.onFinishInflate();
        root.addView(template);
        assertTrue(template.icon.getClipToOutline());

        template.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);
        // In portrait the bottom bar is the screen width minus 14.5 dp on each side, with the v3
        // background. In landscape it is a fixed 436.4 dp, with the v1 background.
        int expected = DeviceInfoUtils.getScreenWidth(activity) - 2 * DeviceInfoUtils.dpToPx(activity, 14.5f);
        assertEquals(expected, template.bottom.getLayoutParams().width);
        Drawable portraitBg = template.bottom.getBackground();
        assertEquals(ResourceUtils.getDrawableId("mimo_template_bottom_bannner_bg_v3"), shadowOf(portraitBg).getCreatedFromResId());
        template.setScreenOrientation(Configuration.ORIENTATION_LANDSCAPE);
        assertEquals(DeviceInfoUtils.dpToPx(activity, 436.4f), template.bottom.getLayoutParams().width);
        assertEquals(ResourceUtils.getDrawableId("mimo_template_bottom_bannner_bg_v1"),
                shadowOf(template.bottom.getBackground()).getCreatedFromResId());

        // The first call puts the player into the media container as its first child, and later
        // calls return that same player.
        TemplateVideoView video = template.getVideoView();
        assertSame(video, template.media.getChildAt(0));
        assertSame(video, template.getVideoView());

        // A down at (10, 20) and an up at (12, 22) are recorded in the event info as downX 10 and
        // upY 22.
        long now = SystemClock.uptimeMillis();
        template.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0));
        template.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 12, 22, 0));
        assertEquals(10, template.getViewEventInfo().downX);
        assertEquals(22, template.getViewEventInfo().upY);
    }

    @Test
    public void tagsShowOneItemEachWithSpacing() {
        // Three tags in a 1000 by 100 horizontal list each become one TextView child, in order.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new TagListAdapter(activity, Arrays.asList("fun", "free", "new"), false));
        list.addItemDecoration(new SpacingDecoration(false));
        root.addView(list, new FrameLayout.LayoutParams(1000, 100));
        // Measured and laid out by hand, since no frame pass runs in the test.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(100, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100);
        assertEquals(3, list.getChildCount());
        assertEquals("free", ((TextView) list.getChildAt(1)).getText().toString());
        // Neighbouring tags are 8 dp apart, and the last one has no right decoration.
        int gap = list.getChildAt(1).getLeft() - list.getChildAt(0).getRight();
        assertEquals(DeviceInfoUtils.dpToPx(activity, 8), gap);
        assertEquals(0, list.getLayoutManager().getRightDecorationWidth(list.getChildAt(2)));
    }
}
