// Stand-in for LeafChart (a GitHub library, not on Maven Central): a chart axis, of which only the colour is drawn.
package com.beiing.leafchart.bean;

import java.util.List;

public class Axis {
    private int axisColor;

    public Axis(List<AxisValue> values) {
    }

    public int getAxisColor() {
        return axisColor;
    }

    public Axis setAxisColor(int axisColor) {
        this.axisColor = axisColor;
        return this;
    }

    public Axis setTextColor(int textColor) {
        return this;
    }

    public Axis setHasLines(boolean hasLines) {
        return this;
    }

    public Axis setShowText(boolean showText) {
        return this;
    }
}
