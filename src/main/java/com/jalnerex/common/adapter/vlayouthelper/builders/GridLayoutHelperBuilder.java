/*
 * Builds a vlayout GridLayoutHelper from a column count, optional column weights, gaps given in dp
 * and an auto-expand flag. The column count goes to the constructor, the shared base settings
 * follow, and the grid-specific settings are added last.
 */
package com.jalnerex.common.adapter.vlayouthelper.builders;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.jalnerex.base.utils.SizeUtil;

public class GridLayoutHelperBuilder extends BaseLayoutHelperBuilder<GridLayoutHelperBuilder> {

    /**
     * Defaults to 1, so a builder with no spanCount call produces a single-column grid.
     */
    private int spanCount = 1;
    private float[] weights;

    /**
     * Both gaps are kept in dp and converted to pixels only in build().
     */
    private int VGap_dp;
    private int HGap_dp;

    private boolean autoExpand;


    /**
     * 网格列数
     *
     * @param spanCount 列数
     */
    public GridLayoutHelperBuilder spanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    /**
     * 网格每列宽度所占比重
     */
    public GridLayoutHelperBuilder weights(float[] weights) {
        this.weights = weights;
        return this;
    }

    public GridLayoutHelperBuilder VGap_dp(int VGap_dp) {
        this.VGap_dp = VGap_dp;
        return this;
    }

    public GridLayoutHelperBuilder HGap_dp(int HGap_dp) {
        this.HGap_dp = HGap_dp;
        return this;
    }

    public GridLayoutHelperBuilder autoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
        return this;
    }

    public GridLayoutHelper build() {
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(spanCount);
        super.build(gridLayoutHelper);
        // Weights are set only when given, so without them the helper keeps its own column widths.
        if (weights != null) {
            gridLayoutHelper.setWeights(weights);
        }
        // SizeUtil.dp2px turns the stored dp gaps into pixels here; unset gaps stay at 0 dp.
        gridLayoutHelper.setVGap(SizeUtil.dp2px(VGap_dp));
        gridLayoutHelper.setHGap(SizeUtil.dp2px(HGap_dp));
        gridLayoutHelper.setAutoExpand(autoExpand);
        return gridLayoutHelper;
    }

}
