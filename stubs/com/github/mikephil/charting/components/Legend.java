// Stand-in for MPAndroidChart 2.0 (not served by the registry; a renderer): chart views that hold their data.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendPosition { ABOVE_CHART_CENTER }

    public enum LegendForm { CIRCLE }

    private LegendPosition position;
    private LegendForm form;

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
