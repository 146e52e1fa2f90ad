// Stand-in for LeafChart (a GitHub library, not on Maven Central): a line of points and how it is drawn.
package com.beiing.leafchart.bean;

import java.util.List;

public class Line {
    private final List<PointValue> values;
    private int lineColor;
    private int lineWidth;
    private int pointColor;
    private boolean cubic;
    private int pointRadius;
    private boolean fill;
    private int fillColor;
    private boolean hasLabels;
    private int labelColor;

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

    public Line setPointColor(int pointColor) {
        this.pointColor = pointColor;
        return this;
    }

    public Line setCubic(boolean cubic) {
        this.cubic = cubic;
        return this;
    }

    public Line setPointRadius(int pointRadius) {
        this.pointRadius = pointRadius;
        return this;
    }

    public Line setFill(boolean fill) {
        this.fill = fill;
        return this;
    }

    public Line setFillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public Line setHasLabels(boolean hasLabels) {
        this.hasLabels = hasLabels;
        return this;
    }

    public Line setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        return this;
    }
}
