/*
 * Contract for a prompt that offers to open an installed app; show reports its appearance,
 * dismissal and button clicks through Listener.
 */
package app.popup.activate;

import android.view.View;

import app.popup.ActivatePopupInfo;

public interface ActivatePopup {

    void show(ActivatePopupInfo activatePopupInfo, Listener listener);

    void dismiss();

    interface Listener {

        void onShown();

        void onDismissed();

        void onCancelClicked(View view);

        void onOpenClicked(View view);
    }
}
