/*
 * Shows the same prompt with an app icon, using a style view driven by an AutoDismissTimer instead
 * of a Dialog. The view's attach to and detach from a window become onShown and onDismissed. The
 * constructor registers with ComponentRegistry, so going to the background cancels the timer
 * through dismiss. The timer field is shared by show and dismiss.
 */
package app.popup.activate;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.miui.zeus.mimo.sdk.activate.view.ActivatePopupStyleViewB;

import app.popup.ActivatePopupInfo;
import core.utils.ActivityUtils;
import core.timer.AutoDismissTimer;
import core.lifecycle.ActivityTracker;
import core.lifecycle.ComponentRegistry;
import core.lifecycle.LifecycleListener;

public class ActivatePopupB implements ActivatePopup, LifecycleListener {

    public AutoDismissTimer timer;

    public ActivatePopupB() {
        ComponentRegistry.getInstance().register(this);
    }

    @Override
    public void onStateChanged(boolean backgrounded) {
        if (backgrounded) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // The field is cleared after cancelling, so a second dismiss, or one before show, does
        // nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** 构建标题 */
    public final String buildTitle(ActivatePopupInfo activatePopupInfo) {
        // Same text as the dialog variant: You have installed "brand", open it now? An empty brand
        // leaves the quotes empty.
        StringBuilder titleBuild = new StringBuilder();
        titleBuild.append("您已安装").append("\"");
        titleBuild.append(TextUtils.isEmpty(activatePopupInfo.getBrand()) ? "" : activatePopupInfo.getBrand()).append("\"");
        titleBuild.append(",现在要打开吗？");
        return titleBuild.toString();
    }

    @Override
    public void show(ActivatePopupInfo activatePopupInfo, final Listener listener) {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        // With no current activity, or an invalid one, nothing is shown and the popup counts as
        // dismissed, so the worker goes on.
        if (activity == null || ActivityUtils.isActivityInvalid(activity)) {
            if (listener != null) listener.onDismissed();
            return;
        }
        ActivatePopupStyleViewB activatePopupStyleViewB = ActivatePopupStyleViewB.inflate(activity);
        activatePopupStyleViewB.setImage(activatePopupInfo.getIconUrl());
        activatePopupStyleViewB.setTitle(buildTitle(activatePopupInfo));
        activatePopupStyleViewB.setClickOpenBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onOpenClicked(v);
            }
        });
        activatePopupStyleViewB.setClickCancelBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCancelClicked(v);
            }
        });
        // Tying the callbacks to window attach and detach means onDismissed fires whenever the
        // view leaves its window, whatever removed it.
        activatePopupStyleViewB.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onShown();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (listener != null) listener.onDismissed();
            }
        });
        // Created last, after all listeners are wired, and stored so dismiss and onStateChanged
        // can cancel it.
        timer = AutoDismissTimer.create(activatePopupStyleViewB, activatePopupInfo.getExposedTimeMillis());
        timer.start();
    }
}
