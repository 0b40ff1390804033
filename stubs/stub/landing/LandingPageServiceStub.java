// Stand-in for the system ad app's landing-page service (another app, not on this machine): a
// binder that opens the app at the deeplink, as the real service does after its checks. Tests and
// the example register it as the service that the intent resolves to.
package stub.landing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.miui.systemAdSolution.landingPageV2.service.ILandingPageServiceV2;

public class LandingPageServiceStub extends ILandingPageServiceV2.Stub {
    private final Context context;

    public LandingPageServiceStub(Context context) {
        this.context = context;
    }

    @Override
    public boolean handleDeeplinkViaMsa(String validationInfo, String packageName, String deeplink) {
        if (deeplink == null || deeplink.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
