/*
 * Shows the open-app prompt as a Dialog over the current activity. show builds the style view,
 * wires its buttons to the Listener and schedules dismiss after the info's exposure time. The
 * dialog's show and dismiss callbacks become onShown and onDismissed. The constructor registers
 * this object with ComponentRegistry, so onStateChanged closes the dialog when the app goes to the
 * background. The dialog field is shared by show and dismiss; dismiss clears it after closing, so
 * a repeat call does nothing.
 */
package app.popup.activate;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.miui.zeus.mimo.sdk.activate.view.ActivatePopupStyleViewA;

import app.popup.ActivatePopupInfo;
import core.utils.ActivityUtils;
import com.app.ads.sdk.core.AppContext;
import lib.ads.sdk.base.shared.util.ResourceUtils;
import support.ads.sdk.common.lib.utils.ui.DeviceInfoUtils;
import core.lifecycle.ActivityTracker;
import core.lifecycle.ComponentRegistry;
import core.lifecycle.LifecycleListener;

public class ActivatePopupA implements ActivatePopup, LifecycleListener {

    public Dialog dialog;

    public ActivatePopupA() {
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
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Width is the screen width less 12 dp on each side. On a 1080 px screen at density 3, 12 dp
     * is 36 px, so the width is 1080 - 72 = 1008. Height wraps the content. Without a window or
     * attributes the size is left unchanged.
     */
    public final void setDialogSize(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp == null) {
            return;
        }
        int width = DeviceInfoUtils.getScreenWidth(AppContext.getContext()) - DeviceInfoUtils.dpToPx(AppContext.getContext(), 12.0F) * 2;
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /** 构建标题 */
    public final String buildTitle(ActivatePopupInfo activatePopupInfo) {
        // The text reads: You have installed "brand", open it now? An empty or null brand leaves
        // the quotes empty.
        StringBuilder titleBuild = new StringBuilder();
        titleBuild.append("您已安装").append("\"");
        titleBuild.append(TextUtils.isEmpty(activatePopupInfo.getBrand()) ? "" : activatePopupInfo.getBrand()).append("\"");
        titleBuild.append(",现在要打开吗？");
        return titleBuild.toString();
    }

    @Override
    public void show(final ActivatePopupInfo activatePopupInfo, final Listener listener) {
        // A null info shows nothing. Without a usable activity nothing shows and the popup counts
        // as dismissed, so the worker goes on.
        if (activatePopupInfo == null) {
            return;
        }
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity == null || ActivityUtils.isActivityInvalid(activity)) {
            if (listener != null) listener.onDismissed();
            return;
        }
        final ActivatePopupStyleViewA styleViewA = ActivatePopupStyleViewA.inflate(activity);
        styleViewA.setTitle(buildTitle(activatePopupInfo));
        styleViewA.setClickCancelBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCancelClicked(v);
            }
        });
        styleViewA.setClickOpenBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onOpenClicked(v);
            }
        });
        // Posted on the content view; when it runs, dismiss only acts if the dialog is still
        // showing.
        styleViewA.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, activatePopupInfo.getExposedTimeMillis());
        dialog = new Dialog(activity, ResourceUtils.getStyleId("MimoDialogStyle"));
        dialog.setContentView(styleViewA);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (listener != null) listener.onShown();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) listener.onDismissed();
            }
        });
        setDialogSize(dialog);
        // Neither an outside touch nor the back key closes the dialog; it closes only through
        // dismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }
}
