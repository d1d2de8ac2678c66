// Stand-in for the chart library copied into this package: the point a touch moved over.
package com.jalnerex.common.views.AAChartCoreLib.AAChartConfiger;

public class AAMoveOverEventMessageModel {
    public String name;
    public Double x;
    public Double y;
    public String category;
    public Integer index;
}
