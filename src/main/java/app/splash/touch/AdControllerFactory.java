/*
 * Builds the view for a splash ad from its ad type, then fills it with a centred title and, for
 * one type, an unlock label. The view is then wrapped in an AdController. A null model gives null
 * instead of a controller.
 */
package app.splash.touch;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.ads.sdk.core.splash.container.AdContainer;
import com.app.ads.sdk.core.splash.model.AdModel;

import lib.ads.sdk.base.shared.util.ResourceUtils;
import lib.render.engine.base.ui.widget.LongPressGuideView;
import lib.render.engine.base.ui.widget.RotateView;
import lib.render.engine.base.ui.widget.ShakeView;
import lib.render.engine.base.ui.widget.WriggleView;

/** Makes the controller of a gesture splash ad, with the view its type shows. */
public final class AdControllerFactory {
    private AdControllerFactory() {
    }

    public static AdController createController(Context context, AdContainer container, AdModel model,
            int position, int sequence) {
        if (model == null) {
            return null;
        }
        ViewGroup view;
        // The type is compared as text, so each case matches its number: 2 long press, 16 shake,
        // 18 wriggle, 20 rotate. Any other type, 22 included, gets a plain FrameLayout.
        switch (String.valueOf(model.getAdType())) {
            case "2":
                view = new LongPressGuideView(context);
                break;
            case "16":
                view = new ShakeView(context);
                break;
            case "18":
                view = new WriggleView(context);
                break;
            case "20":
                view = new RotateView(context);
                break;
            default:
                view = new FrameLayout(context);
                break;
        }
        // Every view fills its parent, so the title's centre gravity places it in the middle of
        // the ad.
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        TextView title = new TextView(context);
        title.setText(model.getTitle());
        view.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The label's id is looked up by resource name at run time, and the label sits at the
        // bottom start corner, apart from the centred title.
        if ("22".equals(model.getAdType())) {
            View unlock = new TextView(context);
            ((TextView) unlock).setText("滑动打开");
            unlock.setId(ResourceUtils.getId(context, "tt_splash_unlock_btn"));
            view.addView(unlock, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        }
        return new AdController(view);
    }
}
