/*
 * Holds layout and transform values for one view as public mutable fields, such as offsets, scale,
 * rotation, pivot, alpha, margin, weight, ratio, gravity and shape. Each value has a plain getter
 * and setter except locked, whose setter only latches. Unset fields keep Java defaults, so scale,
 * scaleX and alpha start at 0 rather than 1 until a caller sets them.
 */
package app.ui.banner;

public class ViewMetrics {
    public int shape;
    public double rotation;
    public int gravity;
    public boolean locked;
    public float alpha;
    public double weight;
    public double ratio;
    public float scale;
    public double offsetY;
    public float pivotX;
    public float scaleX;
    public double margin;
    public double offsetX;
    public boolean flipped;

    /**
     * One-way latch: while locked is false any value is stored, but once it is true the early
     * return ignores every later call. Example: setLocked(true) then setLocked(false) leaves
     * isLocked() returning true.
     */
    public void setLocked(boolean locked) {
        if (this.locked) return;
        this.locked = locked;
    }

    public void setTag(String listLayout) {

    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setOffsetX(double offsetX) {
        this.offsetX = offsetX;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public float getPivotX() {
        return pivotX;
    }

    public double getOffsetX() {
        return offsetX;
    }

    public double getOffsetY() {
        return offsetY;
    }

    public boolean isFlipped() {
        return flipped;
    }

    /**
     * Stores the float unchanged as alpha; no clamping to the range 0 to 1 is applied.
     */
    public void setAlpha(float color) {
        this.alpha = color;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getGravity() {
        return gravity;
    }

    public double getMargin() {
        return margin;
    }

    public float getScale() {
        return scale;
    }

    public double getWeight() {
        return weight;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setOffsetY(double offsetY) {
        this.offsetY = offsetY;
    }

    public double getRatio() {
        return ratio;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getRotation() {
        return rotation;
    }

    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    public void setRotation(double rotation) {
        this.rotation = rotation;
    }

    public int getShape() {
        return shape;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public boolean isLocked() {
        return locked;
    }

}
