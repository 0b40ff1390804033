// Stand-in for the mediation ad SDK (outside code): called members only, handing on to this
// project's own ad classes, so that what it shows comes from the ad server.
package com.xiaomi.ad.mediation;

/** A picture of an ad, by URL. */
public class MMAdImage {
    private final String url;

    public MMAdImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
