/*
 * Renders subcategory chips, each an image and a name, and tracks one selected index, shown in
 * bold dark text while the others stay lighter grey. Changing the selection refreshes only the old
 * and new items, then scrolls the strip so the selected item's left edge lands on a fixed target
 * near the middle of the screen. setNewData clears the selection and returns the strip to the
 * start before passing the data to the base adapter.
 */
package com.jalnerex.category.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.category.R;
import com.jalnerex.category.data.pojo.CategoryPojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CategoryResultSubItemAdapter extends BaseQuickAdapter<CategoryPojo.SubCateBean, BaseViewHolder> {

    private int mSubCatePosition;

    private LinearLayoutManager mLayoutManager;

    private RecyclerView mRlContent;

    /**
     * Left-edge target for the selected item, half the screen width minus 20dp; for example, a
     * 1080px-wide screen at density 3 gives 540 - 60 = 480px.
     */
    private final int target = ScreenUtil.getScreenWidth()/2 - SizeUtil.dp2px(20);

    /**
     * @param rlContent
     * @param layoutManager
     * @param subCateList
     * @param subCatePosition 选中的位置，-1 表示未选中
     */
    public CategoryResultSubItemAdapter(RecyclerView rlContent, LinearLayoutManager layoutManager,
                                        List<CategoryPojo.SubCateBean> subCateList,int subCatePosition) {
        super(R.layout.category_item_sub_cate, subCateList);
        mSubCatePosition = subCatePosition;
        mLayoutManager = layoutManager;
        mRlContent = rlContent;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryPojo.SubCateBean item) {
        ImageView ivCategroyPic = helper.itemView.findViewById(R.id.iv_categroy_pic);
        TextView tvCategroyName = helper.itemView.findViewById(R.id.tv_categroy_name);
        TextPaint paint = tvCategroyName.getPaint();
        // indexOf matches by equals, so when items are duplicated only the first copy can appear
        // selected.
        if(getData().indexOf(item) == mSubCatePosition){
            paint.setFakeBoldText(true);
            tvCategroyName.setTextColor(Color.parseColor("#333333"));
        }else{
            paint.setFakeBoldText(false);
            tvCategroyName.setTextColor(Color.parseColor("#666666"));
        }
        GlideHelper.load(mContext, item.getCateimg(),ivCategroyPic, com.jalnerex.common.R.drawable.base_shape_placeholder_white);
        tvCategroyName.setText(item.getName());
    }

    public void setmSubCatePosition(int mSubCatePosition) {
        if(this.mSubCatePosition == mSubCatePosition){
            return;
        }
        //刷新被选中的position 与 上一个position 的布局
        this.mSubCatePosition = this.mSubCatePosition ^ mSubCatePosition;
        // These XORs swap the field and the parameter: with old 2 and new 5, the field ends at 5
        // and the parameter at 2.
        mSubCatePosition = this.mSubCatePosition ^ mSubCatePosition;
        this.mSubCatePosition = this.mSubCatePosition ^ mSubCatePosition;

        // -1 means nothing is selected, so there is no item to refresh.
        if(-1 != this.mSubCatePosition){
            notifyItemChanged(this.mSubCatePosition);
        }
        if(-1 != mSubCatePosition){
            notifyItemChanged(mSubCatePosition);
        }
        // The scroll reads the field, which now holds the new index.
        smoothToPosition();
    }

    private void smoothToPosition(){
        View view = mLayoutManager.findViewByPosition(mSubCatePosition);
        // While the item has no laid-out view, the strip is scrolled 5px at a time toward later
        // items until findViewByPosition returns one.
        while (view == null){
            mRlContent.scrollBy(5,0);
            view = mLayoutManager.findViewByPosition(mSubCatePosition);
        }
        // Scrolls by the gap between the item's left edge and the target; a positive gap moves the
        // content left.
        if(view.getLeft() != target){
            mRlContent.smoothScrollBy(view.getLeft() - target,0);
        }

    }

    @Override
    public void setNewData(List<CategoryPojo.SubCateBean> data) {
        // The selection is cleared before the base refresh, so no item of the new list binds as
        // selected.
        mRlContent.scrollToPosition(0);
        mSubCatePosition = -1;
        super.setNewData(data);
    }
}
