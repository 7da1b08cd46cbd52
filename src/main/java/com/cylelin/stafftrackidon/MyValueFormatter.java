package com.cylelin.stafftrackidon;

import com.github.mikephil.charting.utils.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Chart label for a temperature, with one decimal, e.g. 98.6.
 */
public class MyValueFormatter implements ValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("0.0");

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }
}
