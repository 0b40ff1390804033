/*
 * Receives a dispatched request's outcome: the parsed ads on success, or an AdError.
 */
package ad.dispatch;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

import java.util.List;

import ad.common.error.AdError;

public interface DispatchListener {

    void onSuccess(List<BaseAdInfo> ads);

    void onError(AdError error);
}
