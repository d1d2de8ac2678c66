/*
 * Builds a vlayout SingleLayoutHelper that has only the shared settings from the base builder.
 */
package com.jalnerex.common.adapter.vlayouthelper.builders;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

public class SingleLayoutHelperBuilder extends BaseLayoutHelperBuilder<SingleLayoutHelperBuilder> {

    public SingleLayoutHelper build() {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        super.build(singleLayoutHelper);

        return singleLayoutHelper;
    }
}
