// Stand-in for the chart library copied into this package: one data series of a chart.
package com.jalnerex.common.views.AAChartCoreLib.AAChartConfiger;

public class AASeriesElement {
    public Float lineWidth;
    public String color;
    public Object[] data;

    public AASeriesElement lineWidth(Float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public AASeriesElement color(String color) {
        this.color = color;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }
}
