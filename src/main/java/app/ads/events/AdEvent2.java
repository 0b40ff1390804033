/*
 * Plain constants with no data; their order defines each one's ordinal.
 */
package app.ads.events;

/** What the game hears of an ad. */
public enum AdEvent2 {
    SHOW, CLICK, CLOSE, ERROR, SUCC
}
