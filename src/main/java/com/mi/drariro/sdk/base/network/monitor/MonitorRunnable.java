/*
 * Runs SdkUtil.refreshNetworkState when executed.
 */
package com.mi.drariro.sdk.base.network.monitor;

final class MonitorRunnable implements Runnable {

    /**
     * 更新SDK中记录的网络状态
     */
    @Override
    public final void run() {
        SdkUtil.refreshNetworkState();
    }
}
