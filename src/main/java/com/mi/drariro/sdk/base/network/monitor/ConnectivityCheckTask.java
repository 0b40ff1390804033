/*
 * Runs a ConnectivityWorker's work method once on the AsyncTask background thread and produces no
 * result.
 */
package com.mi.drariro.sdk.base.network.monitor;

import android.os.AsyncTask;

class ConnectivityCheckTask extends AsyncTask<Void, Integer, Void> {

    /**
     * 事务执行类
     */
    final ConnectivityWorker worker;

    ConnectivityCheckTask(ConnectivityWorker worker) {
        this.worker = worker;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.AsyncTask#doInBackground(Params[])
     */
    @Override
    protected Void doInBackground(Void... params) {
        worker.work();
        return null;
    }

}
