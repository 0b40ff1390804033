/*
 * A plain touch record with public int fields, all zero until filled.
 */
package core.click;

/** Where a touch went down and up on an ad view, and the view's size. */
public class TouchInfo {
    public int downX;
    public int downY;
    public int upX;
    public int upY;
    public int viewWidth;
    public int viewHeight;

    @Override
    public String toString() {
        // Builds JSON text with the six fields in a fixed order, for example
        // {"downX":10,"downY":20,...}.
        return "{\"downX\":" + downX + ",\"downY\":" + downY + ",\"upX\":" + upX + ",\"upY\":" + upY
                + ",\"viewWidth\":" + viewWidth + ",\"viewHeight\":" + viewHeight + "}";
    }
}
