// Stand-in for LeafChart (a GitHub library, not on Maven Central): one axis label (not drawn).
package com.beiing.leafchart.bean;

public class AxisValue {
    public void setLabel(String label) {
    }
}
