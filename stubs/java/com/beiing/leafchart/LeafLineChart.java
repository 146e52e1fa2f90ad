// Stand-in for LeafChart's line chart (a GitHub library, not on Maven Central): keeps its axes and lines and draws
// the axes and each line as a plain polyline; point values are fractions of the chart's width and height.
package com.beiing.leafchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.beiing.leafchart.bean.Axis;
import com.beiing.leafchart.bean.Line;
import com.beiing.leafchart.bean.PointValue;

import java.util.ArrayList;
import java.util.List;

public class LeafLineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Axis axisX;
    private Axis axisY;
    private List<Line> lines = new ArrayList<>();
    private boolean shown;

    public LeafLineChart(Context context) {
        this(context, null);
    }

    public LeafLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setAxisX(Axis axisX) {
        this.axisX = axisX;
    }

    public void setAxisY(Axis axisY) {
        this.axisY = axisY;
    }

    public void setChartData(List<Line> lines) {
        this.lines = new ArrayList<>(lines);
    }

    public void show() {
        shown = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!shown) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        float density = getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(density);
        if (axisX != null) {
            paint.setColor(axisX.getAxisColor());
            canvas.drawLine(0, height, width, height, paint);
        }
        if (axisY != null) {
            paint.setColor(axisY.getAxisColor());
            canvas.drawLine(0, 0, 0, height, paint);
        }
        for (Line line : lines) {
            Path path = new Path();
            for (PointValue point : line.getValues()) {
                float x = point.getX() * width;
                float y = height - point.getY() * height;
                if (path.isEmpty()) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(Math.max(1, line.getLineWidth() * density));
            canvas.drawPath(path, paint);
        }
    }
}
