/*
 * Shows a horizontal strip of brand entries inside one cell of a larger delegate list. The
 * constructor and setNewData each put a placeholder item of type 1 at the head of the list they
 * receive; BrandTopItemAdapter renders that item as the entry that opens the brand list. On the
 * first bind, onBindViewHolder gives the cell's inner RecyclerView a horizontal layout manager,
 * edge spacing and a single shared BrandTopItemAdapter built over brandTopListPojos. setNewData
 * later pushes replacement lists into that same item adapter.
 */
package com.jalnerex.brand.adapter.top;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.brand.R;
import com.jalnerex.brand.data.pojo.BrandTopListPojo;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;

import java.util.List;

public class BrandTopAdapter extends BaseDelegateAdapter {
    /**
     * Created on the first bind and reused afterwards; while it is still null, setNewData does
     * nothing.
     */
    private BrandTopItemAdapter mItemAdapter;
    private List<BrandTopListPojo> brandTopListPojos;
    private String mCommRouter;

    public BrandTopAdapter(BaseActivity activity, LayoutHelper layoutHelper, int viewCount
            , List<BrandTopListPojo> brandTopListPojos
            , String commRouter) {
        super(activity, layoutHelper, R.layout.brand_layout_brand_top, 1, viewCount);
        // The placeholder is inserted into the caller's own list, so the caller sees one extra
        // element at index 0.
        BrandTopListPojo tempPojo = new BrandTopListPojo();
        tempPojo.setItemType(1);
        brandTopListPojos.add(0, tempPojo);

        this.brandTopListPojos = brandTopListPojos;
        this.mCommRouter = commRouter;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RecyclerView rl_content = holder.itemView.findViewById(R.id.rl_content);
        // Each inner RecyclerView is set up only on its first bind. Later binds reuse mItemAdapter,
        // so the decoration is never added twice.
        if (rl_content.getLayoutManager() == null) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rl_content.setLayoutManager(manager);
            rl_content.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Every item gets 10dp on the right, the first also gets 15dp on the left, and
                    // the last gets 15dp on the right instead. With 5 items (placeholder plus 4
                    // brands), index 0 gets 15dp left and 10dp right, and index 4 gets 15dp right.
                    // With a single item, the first branch wins and its right margin stays 10dp.
                    int index = parent.getChildAdapterPosition(view);
                    outRect.right = SizeUtil.dp2px(10);
                    if (index == 0) {
                        outRect.left = SizeUtil.dp2px(15);
                    } else if (brandTopListPojos.size() - 1 == index) {
                        outRect.right = SizeUtil.dp2px(15);
                    }
                }
            });
            if (mItemAdapter == null) {
                mItemAdapter = new BrandTopItemAdapter(brandTopListPojos, mCommRouter);
            }
            rl_content.setAdapter(mItemAdapter);
        }
    }

    public void setNewData(List<BrandTopListPojo> list) {
        if (mItemAdapter != null) {
            BrandTopListPojo tempPojo = new BrandTopListPojo();
            tempPojo.setItemType(1);
            // Same placeholder step as the constructor, so the item adapter sees the "more" entry
            // first. The field is also replaced so the decoration measures the new list.
            list.add(0, tempPojo);
            this.brandTopListPojos = list;
            mItemAdapter.setNewData(list);
        }
    }
}
