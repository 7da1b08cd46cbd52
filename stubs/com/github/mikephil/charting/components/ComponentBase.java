// Stand-in for MPAndroidChart 2.0 (not served by the registry; a renderer): chart views that hold their data.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
