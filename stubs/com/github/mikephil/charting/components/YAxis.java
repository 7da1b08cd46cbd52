// Stand-in for MPAndroidChart 2.0 (not served by the registry; a renderer): chart views that hold their data.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.ValueFormatter;

public class YAxis extends AxisBase {

    /** The largest value on the axis, set by the chart from its data. */
    public float mAxisMaximum;
    private ValueFormatter valueFormatter;

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public float getAxisMaxValue() {
        return mAxisMaximum;
    }
}
