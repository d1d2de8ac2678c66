/*
 * Provides static factory methods that each return a new, unconfigured builder for one vlayout
 * layout helper type. A caller chains setters on the returned builder and then calls its build()
 * method to get a configured helper. Each call creates a fresh builder, so no state is shared
 * between calls or between the helpers built from them.
 */
package com.jalnerex.common.adapter.vlayouthelper;

import com.jalnerex.common.adapter.vlayouthelper.builders.ColumnLayoutHelperBuilder;
import com.jalnerex.common.adapter.vlayouthelper.builders.FixLayoutHelperBuilder;
import com.jalnerex.common.adapter.vlayouthelper.builders.GridLayoutHelperBuilder;
import com.jalnerex.common.adapter.vlayouthelper.builders.LinearLayoutHelperBuilder;
import com.jalnerex.common.adapter.vlayouthelper.builders.ScrollFixLayoutHelperBuilder;
import com.jalnerex.common.adapter.vlayouthelper.builders.SingleLayoutHelperBuilder;
import com.jalnerex.common.adapter.vlayouthelper.builders.StaggeredGridLayoutHelperBuilder;
import com.jalnerex.common.adapter.vlayouthelper.builders.StickyLayoutHelperBuilder;

public class VlayoutHelperUtil {

    /**
     * Each method has the same name as the builder class it returns, so a call reads as
     * VlayoutHelperUtil.GridLayoutHelperBuilder().spanCount(2).build(). Because these are methods,
     * not constructors, they need no new keyword.
     */
    public static ColumnLayoutHelperBuilder ColumnLayoutHelperBuilder(){
        return new ColumnLayoutHelperBuilder();
    }

    public static GridLayoutHelperBuilder GridLayoutHelperBuilder(){
        return new GridLayoutHelperBuilder();
    }

    public static FixLayoutHelperBuilder FixLayoutHelperBuilder(){
        return new FixLayoutHelperBuilder();
    }

    public static ScrollFixLayoutHelperBuilder ScrollFixLayoutHelperBuilder(){
        return new ScrollFixLayoutHelperBuilder();
    }

    public static SingleLayoutHelperBuilder SingleLayoutHelperBuilder(){
        return new SingleLayoutHelperBuilder();
    }

    public static StickyLayoutHelperBuilder StickyLayoutHelperBuilder(){
        return new StickyLayoutHelperBuilder();
    }

    public static LinearLayoutHelperBuilder LinearLayoutHelperBuilder(){
        return new LinearLayoutHelperBuilder();
    }

    public static StaggeredGridLayoutHelperBuilder StaggeredGridLayoutHelperBuilder(){
        return new StaggeredGridLayoutHelperBuilder();
    }
}
