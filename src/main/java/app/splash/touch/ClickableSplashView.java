/*
 * Wraps one splash ad in a transparent frame that adds the ad controller's view and picks a
 * gesture listener from the ad type string. initView must run first: it reads the ad type and
 * builds the controller, and setupTouchListener then installs a listener and, where allowed, the
 * wrapper's click listener. Each listener calls back into onTrigger when its gesture qualifies.
 * onTrigger may play a short animation and then fire a programmatic click through triggerAdClick.
 * Detaching from the window releases the controller.
 */
package app.splash.touch;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import lib.render.engine.base.ui.widget.LongPressGuideView;

import com.app.ads.sdk.core.splash.container.AdContainer;
import com.app.ads.sdk.core.splash.model.AdModel;
import app.splash.touch.listener.LimitTouchListener;
import app.splash.touch.listener.LongPressTouchListener;
import app.splash.touch.listener.SwipeSideTouchListener;
import app.splash.touch.listener.SwipeUpTouchListener;
import app.splash.touch.listener.TapTouchListener;
import app.splash.touch.listener.UnlockTouchListener;

public class ClickableSplashView extends FrameLayout implements SplashTouchCallback {

    public Context context;
    public AdContainer adWrapper;
    /**
     * Source of the ad type and interact type, which both decide the gesture handling below.
     */
    public AdModel adInfo;
    /**
     * Null when the factory returns none, in which case the frame stays empty and gets no touch
     * handling.
     */
    public AdController adController;
    /**
     * Same view the controller returns; setupTouchListener does nothing while this is null.
     */
    public View contentView;
    /**
     * Stays null for types that only tag the content view; triggerAdClick then does nothing.
     */
    public View.OnTouchListener touchListener;
    public String adType;
    /**
     * Passed to the slop-based listeners as their distance threshold: swipe-up, limit and unlock.
     */
    public int interactType;
    public int position;
    public int sequence;


    public lib.render.engine.base.ui.widget.SplashCardView cardView;
    public lib.render.engine.base.ui.widget.RotateView rotateView;

    
    public ClickableSplashView(Context context, AdContainer adWrapper, AdModel adInfo, int position, int sequence) {
        super(context);
        this.context = context;
        this.adWrapper = adWrapper;
        this.adInfo = adInfo;
        this.position = position;
        this.sequence = sequence;
        initView();
    }

    /**
     * Leaves position and sequence at 0 for the controller factory.
     */
    public ClickableSplashView(Context context, AdContainer adWrapper, AdModel adInfo) {
        super(context);
        this.context = context;
        this.adWrapper = adWrapper;
        this.adInfo = adInfo;
        initView();
    }
    
    /**
     * Clipping is turned off so the ad content can draw outside this frame's bounds.
     */
    public final void initView() {
        setBackgroundColor(Color.TRANSPARENT);
        setClipChildren(false);
        setClipToPadding(false);

        adType = adInfo.getAdType();
        interactType = adInfo.getInteractType();

        adController = AdControllerFactory.createController(this.context, this.adWrapper, this.adInfo, this.position, this.sequence);
        if (adController == null) {
            return;
        }

        contentView = adController.getView();

        // The card view is added before the controller view, so it sits beneath it in drawing
        // order. Its playAd is posted so that it runs after the current message on the UI thread.
        if (TextUtils.equals(adType, "6")) {
            cardView = new lib.render.engine.base.ui.widget.SplashCardView(context);
            LayoutParams flp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addView(cardView, flp);
            post(new Runnable() {
                @Override
                public void run() {
                    getMainView(ClickableSplashView.this).playAd();
                }
            });
        }
        // For this type the controller view must be a RotateView; onTrigger later rotates it.
        if (TextUtils.equals(adType, "20"))
            rotateView = (lib.render.engine.base.ui.widget.RotateView) adController.getView();

        addView(adController.getView());

        setupTouchListener(adController.getView());

        setVisibility(View.VISIBLE);

    }
    
    /**
     * Must run after contentView is set, since a null content view skips all setup. Types with no
     * case here get no touch listener, but can still get the click listener if shouldHandleClick
     * allows it.
     */
    public final void setupTouchListener(ViewGroup interactionView) {
        if (contentView == null) {
            return;
        }
        // each ad type gets its own gesture handling
        switch (adType) {
            case "2":
            case "7":
                // Half-transparent black backdrop behind the gesture area for these types.
                setBackgroundColor(Color.parseColor("#80000000"));
                touchListener = new LongPressTouchListener(this, this);
                break;
            case "5":
                setBackgroundColor(Color.parseColor("#80000000"));
                touchListener = new SwipeSideTouchListener(this);
                break;
            case "6":
                setBackgroundColor(Color.parseColor("#80000000"));
                touchListener = new TapTouchListener(this);
                break;

            case "8":
            case "11":
                // Clipping is disabled on the wrapper and its parent too, so the content can
                // overflow beyond both of them.
                adWrapper.setClipChildren(false);
                adWrapper.setClipToPadding(false);
                ViewGroup parent = ((ViewGroup) adWrapper.getParent());
                if (parent != null) {
                    parent.setClipChildren(false);
                    parent.setClipToPadding(false);
                }
                touchListener = new TapTouchListener(this);
                break;

            case "9":
            case "17":
                // These types get no touch listener here; only the tag value 2 is set on the view,
                // and shouldHandleClick also rejects them.
                contentView.setTag(2);
                break;

            case "12":
                touchListener = new SwipeSideTouchListener(this);
                break;

            case "13":
                // The interact type is used as the minimum upward swipe in dp.
                touchListener = new SwipeUpTouchListener(this, this.interactType);
                break;

            case "14":
                touchListener = new LongPressTouchListener(this, this);
                break;

            case "16":
                if (contentView != null && contentView instanceof lib.render.engine.base.ui.widget.ShakeView
                        && ((lib.render.engine.base.ui.widget.ShakeView) contentView).getShakeLayout() != null) {
                    ((lib.render.engine.base.ui.widget.ShakeView) contentView).getShakeLayout().setTag(2);
                    contentView.setTag(2);
                } else {
                    contentView.setTag(2);
                }
                break;

            case "18":
                if (contentView != null && contentView instanceof lib.render.engine.base.ui.widget.WriggleView
                        && ((lib.render.engine.base.ui.widget.WriggleView) contentView).getWriggleLayout() != null) {
                    ((lib.render.engine.base.ui.widget.WriggleView) contentView).getWriggleLayout().setTag(2);
                    contentView.setTag(2);
                } else {
                    contentView.setTag(2);
                }
                break;

            case "20":
                // The interaction view is the controller view, whose screen bounds limit where a
                // press may start.
                touchListener = new LimitTouchListener(this, this.interactType, interactionView);
                break;
            case "22":
                touchListener = new UnlockTouchListener(this, this.interactType, interactionView);
                break;

        }

        // A listener whose onTouch returns true consumes the events, so the view's own click
        // handling does not run for them; clicks then come from triggerAdClick instead.
        if (touchListener != null) {
            setOnTouchListener(touchListener);
        }

        if (shouldHandleClick()) {
            setOnClickListener(adWrapper.getDynamicClickListener());
        }

    }

    /**
     * determine whether the click event should be processed
     */
    public final boolean shouldHandleClick() {
        if (adInfo.isClickDisabled()) {
            return false;
        }
        if (TextUtils.equals("9", adType)) {
            return false;
        }
        if (TextUtils.equals("16", adType)) {
            return false;
        }
        if (TextUtils.equals("17", adType)) {
            return false;
        }
        if (TextUtils.equals("18", adType)) {
            return false;
        }
        return !TextUtils.equals("20", adType);
    }

    /**
     * content view is touched, action callback
     */
    @Override
    public void onTrigger() {
        if (TextUtils.equals(adType, "6")) {
            if (cardView == null) {
                return;
            }
            cardView.startTriggerAnimation();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    performDelayedClick(ClickableSplashView.this);
                }
            }, 300);
        } else if (TextUtils.equals(adType, "20")) {
            if (rotateView == null) {
                return;
            }
            rotateView.startRotation();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    performDelayedClick(ClickableSplashView.this);
                }
            }, 400);
        } else {
            triggerAdClick();
        }
    }

    /**
     * Installs the wrapper's click listener before clicking. Type 20 never gets that listener in
     * setupTouchListener, so performClick would otherwise have nothing to call. It does nothing
     * when no touch listener was created.
     */
    public final void triggerAdClick() {
        if (touchListener != null) {
            setOnClickListener(adWrapper.getDynamicClickListener());
            performClick();
        }
    }
    
    @Override
    public void onDetachedFromWindow() {
        // Releases the controller once the view leaves the window, so its playback does not
        // outlive the view.
        super.onDetachedFromWindow();
        if (this.adController != null) {
            this.adController.release();
        }
    }

    public void playAd() {
        if (this.adController != null) {
            this.adController.play();
        }
    }

    /**
     * Has an effect only for type 2 with a LongPressGuideView as content; the long-press listener
     * calls it on finger down.
     */
    public void pauseContent() {
        if (contentView == null) {
            return;
        }
        if (TextUtils.equals(adType, "2")) {
            if (contentView instanceof LongPressGuideView) {
                ((LongPressGuideView) contentView).pauseAnimation();
            }
        }
    }

    /**
     * Counterpart of pauseContent, called when a long press is abandoned or ends too early.
     */
    public void resumeContent() {
        if (contentView == null) {
            return;
        }
        if (TextUtils.equals(adType, "2")) {
            if (contentView instanceof LongPressGuideView) {
                ((LongPressGuideView) contentView).resumeAnimation();
            }
        }
    }

    /**
     * Static helper used by the delayed runnables in onTrigger.
     */
    public static void performDelayedClick(ClickableSplashView view)
    {
        view.triggerAdClick();
    }

    /**
     * Returns null unless the ad type was 6.
     */
    public static lib.render.engine.base.ui.widget.SplashCardView getMainView(ClickableSplashView view) {
        return view.cardView;
    }
}
