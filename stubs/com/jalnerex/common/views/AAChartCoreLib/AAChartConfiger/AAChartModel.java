// Stand-in for the chart library copied into this package (a web-view renderer that is not in
// the tree): the chart options HistoryPriceDialog sets, read by the stand-in AAChartView.
package com.jalnerex.common.views.AAChartCoreLib.AAChartConfiger;

/**
 * Holds the chart options in public fields. Each setter stores its argument unchecked and returns
 * the same model, so calls can be chained. Nothing is drawn or sent from here.
 */
public class AAChartModel {
    public String chartType;
    public String title;
    public Integer xAxisTickInterval;
    public Boolean tooltipEnabled;
    public String[] categories;
    public Float yAxisGridLineWidth;
    public Float markerRadius;
    public Boolean touchEventEnabled;
    public String yAxisTitle;
    public Boolean legendEnabled;
    public Object[] series;

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel title(String title) {
        this.title = title;
        return this;
    }

    public AAChartModel xAxisTickInterval(Integer interval) {
        this.xAxisTickInterval = interval;
        return this;
    }

    public AAChartModel tooltipEnabled(Boolean enabled) {
        this.tooltipEnabled = enabled;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Float width) {
        this.yAxisGridLineWidth = width;
        return this;
    }

    public AAChartModel markerRadius(Float radius) {
        this.markerRadius = radius;
        return this;
    }

    public AAChartModel touchEventEnabled(Boolean enabled) {
        this.touchEventEnabled = enabled;
        return this;
    }

    public AAChartModel yAxisTitle(String title) {
        this.yAxisTitle = title;
        return this;
    }

    public AAChartModel legendEnabled(Boolean enabled) {
        this.legendEnabled = enabled;
        return this;
    }

    public AAChartModel series(Object[] series) {
        this.series = series;
        return this;
    }
}
