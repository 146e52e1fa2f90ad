// Stand-in for LeafChart (a GitHub library, not on Maven Central): a polyline of points in its colour and width.
package com.beiing.leafchart.bean;

import java.util.List;

public class Line {
    private final List<PointValue> values;
    private int lineColor;
    private int lineWidth;

    public Line(List<PointValue> values) {
        this.values = values;
    }

    public List<PointValue> getValues() {
        return values;
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public Line setLineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public Line setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    /**
     * Point colour, curve, radius, fill, fill colour and labels are ignored by this stub and have
     * no getters, so they never reach drawing; LeafChart keeps them.
     */
    public Line setPointColor(int pointColor) {
        return this;
    }

    public Line setCubic(boolean cubic) {
        return this;
    }

    public Line setPointRadius(int pointRadius) {
        return this;
    }

    public Line setFill(boolean fill) {
        return this;
    }

    public Line setFillColor(int fillColor) {
        return this;
    }

    public Line setHasLabels(boolean hasLabels) {
        return this;
    }

    public Line setLabelColor(int labelColor) {
        return this;
    }
}
