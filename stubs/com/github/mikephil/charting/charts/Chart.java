// Stand-in for MPAndroidChart 2.0 (not served by the registry; a renderer): chart views that hold their data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

/** Holds the chart's data and settings and draws each entry plainly: bars, or points joined by lines. */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T data;
    private String description;
    private boolean touchEnabled = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        this.data = data;
        axisLeft.mAxisMaximum = data.getYMax();
        axisRight.mAxisMaximum = data.getYMax();
        invalidate();
    }

    public T getData() {
        return data;
    }

    /**
     * The text is kept but never drawn, unlike MPAndroidChart, which draws the description on the
     * chart.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The flag is stored but nothing here reads it, while MPAndroidChart ignores touch gestures
     * when it is false.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * Only redraws at once with no animation, unlike MPAndroidChart, which animates the x and y
     * over the given milliseconds.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getXVals().isEmpty() || data.getYMax() <= 0f) {
            return;
        }
        float step = getWidth() / (float) data.getXVals().size();
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            float lastX = -1f;
            float lastY = 0f;
            for (Entry e : set.getYVals()) {
                float x = step * (e.getXIndex() + 0.5f);
                float y = getHeight() * (1f - e.getVal() / data.getYMax());
                paint.setColor(set.getColor(e.getXIndex()));
                if (set instanceof BarDataSet) {
                    float half = step * (1f - ((BarDataSet) set).getBarSpacePercent() / 100f) / 2f;
                    canvas.drawRect(x - half, y, x + half, getHeight(), paint);
                } else {
                    paint.setStrokeWidth(((LineDataSet) set).getLineWidth());
                    if (lastX >= 0f) {
                        canvas.drawLine(lastX, lastY, x, y, paint);
                    }
                    canvas.drawCircle(x, y, paint.getStrokeWidth(), paint);
                }
                lastX = x;
                lastY = y;
            }
        }
    }
}
