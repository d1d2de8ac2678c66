/*
 * Builds a vlayout StaggeredGridLayoutHelper: the shared base settings are applied first, and then
 * the lane count and the horizontal and vertical gaps are set.
 */
package com.jalnerex.common.adapter.vlayouthelper.builders;

import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;

public class StaggeredGridLayoutHelperBuilder extends BaseLayoutHelperBuilder<StaggeredGridLayoutHelperBuilder> {

    private int Lane = 1;
    private int HGap;
    private int VGap;

    /**
     * No range check is made here; the value reaches setLane unchanged in build().
     */
    public StaggeredGridLayoutHelperBuilder Lane(int Lane) {
        this.Lane = Lane;
        return this;
    }

    public StaggeredGridLayoutHelperBuilder HGap(int HGap) {
        this.HGap = HGap;
        return this;
    }

    public StaggeredGridLayoutHelperBuilder VGap(int VGap) {
        this.VGap = VGap;
        return this;
    }

    /**
     * Lane defaults to 1 and both gaps to 0; all are passed as given, without the dp conversion
     * GridLayoutHelperBuilder applies to its gaps.
     */
    public StaggeredGridLayoutHelper build() {
        // The helper is created with no arguments, so the lane count reaches it only through
        // setLane after the shared settings.
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper();
        super.build(staggeredGridLayoutHelper);
        staggeredGridLayoutHelper.setLane(Lane);
        staggeredGridLayoutHelper.setHGap(HGap);
        staggeredGridLayoutHelper.setVGap(VGap);
        return staggeredGridLayoutHelper;
    }
}
