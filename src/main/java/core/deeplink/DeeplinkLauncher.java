/*
 * Tries an app's deeplink and falls back to its launcher intent. It starts whichever resolves as a
 * new task and reports whether anything was started.
 */
package core.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import ad.util.Logger;

/** Opens an installed app: at its deeplink when it has one, else at its launch activity. */
public final class DeeplinkLauncher {
    private static final DeeplinkLauncher INSTANCE = new DeeplinkLauncher();

    private DeeplinkLauncher() {
    }

    public static DeeplinkLauncher getInstance() {
        return INSTANCE;
    }

    /** False when neither the deeplink nor the app's launcher could be opened. */
    public boolean launch(Context context, String deeplink, String packageName) {
        Intent intent = null;
        if (!TextUtils.isEmpty(deeplink)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
            // The intent is restricted to packageName, so a deeplink only counts when that package
            // handles it; a null package leaves it unrestricted.
            intent.setPackage(packageName);
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = null;
            }
        }
        if (intent == null && !TextUtils.isEmpty(packageName)) {
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        }
        if (intent == null) {
            Logger.w("DeeplinkLauncher", "nothing opens " + deeplink + " of " + packageName);
            return false;
        }
        // NEW_TASK lets a non-Activity context, such as the application, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
