// Stand-in for LeafChart (a GitHub library, not on Maven Central): one point, as fractions of the chart's size.
package com.beiing.leafchart.bean;

public class PointValue {
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
