/*
 * Plots a running series of speed samples on a line chart. Each point's X and Y are kept as
 * fractions of the current time and speed axis maxima rather than raw seconds or KB. appendSpeed
 * is the only entry point. It first widens the time axis if the next sample would run past its
 * end, then raises the speed axis if the sample exceeds it. Each time an axis grows, every stored
 * point is multiplied by old max over new max, so it keeps its real value. It then adds the new
 * point and redraws, and axis labels are rebuilt from the two maxima whenever they change.
 */
package com.kwai.player.debuginfo;

import android.content.res.Resources;
import android.graphics.Color;

import com.beiing.leafchart.LeafLineChart;
import com.beiing.leafchart.bean.Axis;
import com.beiing.leafchart.bean.AxisValue;
import com.beiing.leafchart.bean.Line;
import com.beiing.leafchart.bean.PointValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tv.danmaku.ijk.media.player.R;

public class CacheSpeedChartHelper {

  private static final int Y_AXIS_SPEED_LEVEL_CNT = 5;             // 速率轴，5格
  private static final int X_AXIS_TIME_LEVEL_CNT = 5;             // 时间轴，5格
  private static final float X_AXIS_INIT_TIME_LENGTH_SEC = 2.0f; // 刚开始，只展示2秒的时间轴
  private static final int Y_AXIS_INIT_MAX_SPEED_KB = 100;       // 刚开始，速率轴最大值 100

  private static final int HALF_MIN_SECONDS = 30;
  private static final int LINE_WIDTH_DP = 1;
  private static final int POINT_RADIUS_DP = 0;

  /**
   * Candidate speed-axis maxima in ascending order; the new max is the smallest entry at least as
   * large as the sample.
   */
  private static final int[] Y_AXIS_MAX_LEVELS = new int[]{256, 512, 1024, 2048, 5120, 10240, 20480};
  private static final int Y_AXIS_MAX_SPEED_KB_LEVEL_MAX_MAX = 20480;

  private final Resources mResources;
  private final LeafLineChart mCacheSpeedChart;
  private float mXAxisMaxTimeLengthSec = X_AXIS_INIT_TIME_LENGTH_SEC;
  private long mReportIntervalMs = 300;

  private int mYAxisMaxSpeedKB = Y_AXIS_INIT_MAX_SPEED_KB;
  /**
   * Normalized samples shared with the chart; they are rescaled in place by both axis checks, so
   * each entry's meaning depends on the current axis maxima.
   */
  private List<PointValue> mPointValues = new ArrayList<>();
  private long mTotalRecordTimeLengthMs;
  private int mCurMaxSpeedSampleKB = 0;

  public CacheSpeedChartHelper(Resources res, LeafLineChart chart) {
    mResources = res;
    mCacheSpeedChart = chart;
    init();
  }

  private void init() {
    mCacheSpeedChart.setAxisX(getAxisX());
    mCacheSpeedChart.setAxisY(getAxisY());
  }

  private Axis getAxisX() {
    // Example: with the initial 2 s axis the step is 0.4, giving six labels from "0.0秒" to "2.0秒".
    float step = mXAxisMaxTimeLengthSec / X_AXIS_TIME_LEVEL_CNT;

    List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
    for (int i = 0; i <= X_AXIS_TIME_LEVEL_CNT; i++) {
      AxisValue value = new AxisValue();
      value.setLabel(String.format(Locale.US, "%3.1f秒", step * i));
      mAxisXValues.add(value);
    }

    Axis axisX = new Axis(mAxisXValues);
    axisX.setAxisColor(mResources.getColor(R.color.text_orange))//设置x轴的颜色
        .setTextColor(mResources.getColor(R.color.text_white))//设置字体颜色
        .setHasLines(false);//是否有直线
    return axisX;
  }

  private Axis getAxisY() {
    List<AxisValue> mAxisYValues = new ArrayList<AxisValue>();
    for (int i = 0; i <= Y_AXIS_SPEED_LEVEL_CNT; i++) {
      AxisValue value = new AxisValue();
      // Integer division, so with a 256 max the labels are 0, 51, 102, 153, 204 and 256 kbps.
      value.setLabel(mYAxisMaxSpeedKB * i / Y_AXIS_SPEED_LEVEL_CNT + " kbps");
      mAxisYValues.add(value);
    }
    Axis axisY = new Axis(mAxisYValues);
    axisY.setAxisColor(mResources.getColor(R.color.text_orange))//设置y轴的颜色
        .setTextColor(mResources.getColor(R.color.text_white))//设置字体颜色
        .setHasLines(false)//是否有直线
        .setShowText(true);
    return axisY;
  }

  private List<Line> toLineList(List<PointValue> pointValues) {
    Line line = new Line(pointValues);
    line.setLineColor(Color.parseColor("#33B5E5"))
        .setLineWidth(LINE_WIDTH_DP)
        .setPointColor(Color.YELLOW)
        .setCubic(true)
        .setPointRadius(POINT_RADIUS_DP)
        .setFill(true)
        .setFillColor(Color.parseColor("#33B5E5"))
        .setHasLabels(true)
        .setLabelColor(Color.parseColor("#33B5E5"));

    List<Line> lines = new ArrayList<>();
    lines.clear();
    lines.add(line);
    return lines;
  }

  public void appendSpeed(int speedKB) {
    // 1. 检查是否需要滑动时间坐标轴
    checkNeedRefreshXAxis();
    // 2. 检查是否需要修改速率轴范围
    checkNeedRefreshYAxis(speedKB);
    // 3. 更新
    int singleCount = mPointValues.size();

    PointValue pointValue = new PointValue();
    // Sample index times interval gives its time, divided by the axis length; e.g. the seventh
    // sample (index 6) at 300 ms is 1.8 s, or 0.9 of a 2 s axis.
    pointValue.setX(1.0f * (singleCount * mReportIntervalMs / 1000f) / mXAxisMaxTimeLengthSec);
    pointValue.setY(1.0f * speedKB / mYAxisMaxSpeedKB);

    mPointValues.add(pointValue);
    // Total recorded time advances one interval per sample and drives the next time-axis check.
    mTotalRecordTimeLengthMs += mReportIntervalMs;
    mCacheSpeedChart.setChartData(toLineList(mPointValues));
    mCacheSpeedChart.show();
  }

  private void checkNeedRefreshYAxis(int speedKB) {
    if (mCurMaxSpeedSampleKB < speedKB) {
      mCurMaxSpeedSampleKB = speedKB;
    }

    // The speed axis only grows; a later smaller sample never shrinks it back.
    if (mYAxisMaxSpeedKB < speedKB) {
      int oldLevel = mYAxisMaxSpeedKB;

      // 找到能容纳当前速率的最小等级
      int newMaxLevel = 0;
      // Example: 700 KB picks 1024; a sample above 20480 matches nothing and falls through to the
      // clamp below.
      for (int curLevel : Y_AXIS_MAX_LEVELS) {
        if (speedKB <= curLevel) {
          newMaxLevel = curLevel;
          break;
        }
      }

      mYAxisMaxSpeedKB = (newMaxLevel == 0) ? Y_AXIS_MAX_SPEED_KB_LEVEL_MAX_MAX : newMaxLevel;
      // Skips rescaling when the clamp leaves the max unchanged at 20480. Example: going from 100
      // to 256, a point at 0.5 (50 KB) becomes 0.5*100/256, about 0.195.
      if (oldLevel < mYAxisMaxSpeedKB) {
        for (PointValue pointValue : mPointValues) {
          pointValue.setY(pointValue.getY() * oldLevel / mYAxisMaxSpeedKB);
        }
        mCacheSpeedChart.setAxisY(getAxisY());
      }
    }
  }

  private void checkNeedRefreshXAxis() {
    // Fires when the next sample would end past the axis. At 300 ms with a 2 s axis, the seventh
    // call sees 1800+300 > 2000 and widens first.
    if (mTotalRecordTimeLengthMs + mReportIntervalMs > mXAxisMaxTimeLengthSec * 1000) {
      float scaleFactor = 1.0f * mXAxisMaxTimeLengthSec;

      // Growth runs 2, 4, 8, 16 by doubling, then 26 and 36 by adding 10 and 30, then plus 30 per
      // overflow.
      if (mXAxisMaxTimeLengthSec < 15) {
        mXAxisMaxTimeLengthSec *= 2;
      } else if (mXAxisMaxTimeLengthSec < HALF_MIN_SECONDS) {
        mXAxisMaxTimeLengthSec += 10;
      } else {
        mXAxisMaxTimeLengthSec += HALF_MIN_SECONDS;
      }
      // 如果时间跳跃范围大，直接在此跳过
      while (mXAxisMaxTimeLengthSec + HALF_MIN_SECONDS < (mTotalRecordTimeLengthMs / 1000)) {
        mXAxisMaxTimeLengthSec += HALF_MIN_SECONDS;
      }
      // Old over new length; e.g. widening 2 s to 4 s halves X, moving 0.9 (1.8 s) to 0.45.
      scaleFactor = scaleFactor / mXAxisMaxTimeLengthSec;
      for (PointValue pointValue : mPointValues) {
        pointValue.setX(pointValue.getX() * scaleFactor);
      }
      mCacheSpeedChart.setAxisX(getAxisX());
    }
  }


  /**
   * Only points appended afterwards use the new spacing; existing X values are not recomputed.
   */
  public void setReportIntervalMs(long reportIntervalMs) {
    mReportIntervalMs = reportIntervalMs;
  }
}
