// Stand-in for LeafChart (a GitHub library, not on Maven Central): a chart axis with its labels.
package com.beiing.leafchart.bean;

import java.util.List;

public class Axis {
    private final List<AxisValue> values;
    private int axisColor;
    private int textColor;
    private boolean hasLines;
    private boolean showText;

    public Axis(List<AxisValue> values) {
        this.values = values;
    }

    public int getAxisColor() {
        return axisColor;
    }

    public Axis setAxisColor(int axisColor) {
        this.axisColor = axisColor;
        return this;
    }

    public Axis setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public Axis setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }

    public Axis setShowText(boolean showText) {
        this.showText = showText;
        return this;
    }
}
