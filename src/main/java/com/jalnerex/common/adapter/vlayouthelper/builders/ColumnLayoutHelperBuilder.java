/*
 * Builds a vlayout ColumnLayoutHelper: the shared settings come from the base builder, and then
 * the column weights are added.
 */
package com.jalnerex.common.adapter.vlayouthelper.builders;

import com.alibaba.android.vlayout.layout.ColumnLayoutHelper;

public class ColumnLayoutHelperBuilder extends BaseLayoutHelperBuilder<ColumnLayoutHelperBuilder> {

    private float[] weights;

    /**
     * 列的权重占比
     */
    public ColumnLayoutHelperBuilder weights(float[] weights) {
        this.weights = weights;
        return this;
    }

    public ColumnLayoutHelper build() {
        ColumnLayoutHelper columnLayoutHelper = new ColumnLayoutHelper();
        super.build(columnLayoutHelper);
        // Weights are passed even when null; the grid builder skips null weights instead.
        columnLayoutHelper.setWeights(weights);
        return columnLayoutHelper;
    }
}
