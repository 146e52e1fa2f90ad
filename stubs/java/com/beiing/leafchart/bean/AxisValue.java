// Stand-in for LeafChart (a GitHub library, not on Maven Central): one axis label.
package com.beiing.leafchart.bean;

public class AxisValue {
    private String label;

    public void setLabel(String label) {
        this.label = label;
    }
}
