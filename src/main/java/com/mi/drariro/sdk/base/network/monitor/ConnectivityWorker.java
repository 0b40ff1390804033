/*
 * Its work method only calls DnsResolver.fetchDnsInfo and keeps no state between runs.
 */
package com.mi.drariro.sdk.base.network.monitor;

/** The check run off the main thread after the network changed: reads the DNS servers again. */
class ConnectivityWorker {
    void work() {
        DnsResolver.fetchDnsInfo();
    }
}
