/*
 * Binds favorited products into RecyclerView rows and keeps a list of selected product ids for
 * batch removal. convert fills each row and wires its checkbox, delete, find-similar and
 * editor-bar handlers. The checkbox handler, checkAll and removeData all change mRemoveItemIndex
 * and then report the selected count and an all-selected flag through OnItemListener.
 * changeEditStatus switches edit mode for every row, while setOnEditorItemPosition shows the
 * editor bar on at most one row, with -1 meaning none. Both only store state and ask for rebinds,
 * so the visible change appears when convert next runs.
 */
package com.jalnerex.collection.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.collection.R;
import com.jalnerex.collection.data.pojo.ProductPojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.AnimUtil;
import com.jalnerex.common.util.PraiseUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏商品列表
 */

public class CollectionAdapter extends BaseQuickAdapter<ProductPojo, BaseViewHolder> {
    //上下文
    private BaseActivity mContext;
    //收藏列表
    private RecyclerView mRlContent;
    //选中待移除的商品id列表
    private List<String> mRemoveItemIndex;
    //编辑状态
    private boolean mEditStatus;
    //显示编辑栏的item位置
    private int mOnEditorItemPosition = -1;
    //监听
    private OnItemListener onItemListener;

    /**
     * Starts with an empty selection; the list passed in is handed to the base adapter as its
     * data, which getData, remove and the removal loops then work on.
     */
    public CollectionAdapter(BaseActivity context, List<ProductPojo> list, RecyclerView content) {
        super(R.layout.collection_item_product_list, list);
        mContext = context;
        mRlContent = content;
        mRemoveItemIndex = new ArrayList<>();
    }

    /**
     * Runs on every bind, recycled rows included, so each view state and listener is set again
     * here rather than once.
     */
    @Override
    protected void convert(BaseViewHolder itemViewHolder, ProductPojo signProductPojo) {
        //商品图片
        GlideHelper.load(mContext, signProductPojo.getPic_url(), (ImageView) itemViewHolder.itemView.findViewById(R.id.iv_pic));
        //商品标题
        itemViewHolder.setText(R.id.tv_title, signProductPojo.getTitle());
        //is_pass为1时显示券和现价
        boolean isYouPin = 1 == signProductPojo.getIs_pass();
        // When is_pass is 1, the coupon tag and price show and the no-coupon tag and tv_enable
        // hide; any other value gives the opposite.
        itemViewHolder.setGone(R.id.tv_no_coupon_tag, !isYouPin);
        itemViewHolder.setGone(R.id.tv_enable, !isYouPin);
        itemViewHolder.setGone(R.id.tv_coupon_tag, isYouPin);
        itemViewHolder.setGone(R.id.tv_money, isYouPin);
        //优惠券信息
        itemViewHolder.setText(R.id.tv_coupon_tag, signProductPojo.getCouponMoney() + "元券");
        //现价
        itemViewHolder.setText(R.id.tv_money, signProductPojo.getCoupon_price());
        //编辑按钮栏
        itemViewHolder.setGone(R.id.cl_editor, mOnEditorItemPosition == itemViewHolder.getLayoutPosition());

        //编辑模式下显示勾选框，退出编辑模式时隐藏
        CheckBox editCheck = (CheckBox) itemViewHolder.itemView.findViewById(R.id.cb_cancle_collection);
        // Checking the current visibility means only a box that actually changes state animates;
        // rows already in the target state, as on a plain rebind, are left alone.
        if (mEditStatus && editCheck.getVisibility() == View.GONE) {
            AnimUtil.starAnim(mContext, com.jalnerex.common.R.anim.common_view_enter_from_left, editCheck, null);
            editCheck.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) editCheck, View.VISIBLE);
        } else if (!mEditStatus && editCheck.getVisibility() == View.VISIBLE) {
            // The box stays visible during the exit animation and is set GONE only when the
            // animation ends, so the slide-out can be seen.
            AnimUtil.starAnim(mContext, com.jalnerex.common.R.anim.common_view_exit_from_left, editCheck, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    editCheck.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility((View) editCheck, View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        //check 状态监听
        editCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
            // The contains check keeps each id in the list at most once, so the reported count
            // equals the number of distinct selected products.
            if (isChecked) {
                //加入removeItemIndex
                if (!mRemoveItemIndex.contains(signProductPojo.getNum_iid())) {
                    mRemoveItemIndex.add(signProductPojo.getNum_iid());
                }
            } else {
                //移除removeItemIndex
                mRemoveItemIndex.remove(signProductPojo.getNum_iid());
            }
            // All-selected is derived by size: with 5 rows and 5 selected ids it reports (5,
            // true); with 4 selected it reports (4, false).
            if (null != onItemListener) {
                int removeListSize = mRemoveItemIndex.size();
                onItemListener.onRemoveListUpdate(removeListSize, removeListSize == getItemCount());
            }
        });

        // The listener is attached before this call, so on a recycled row any callback fired by
        // setChecked acts on this row's product id rather than the one bound earlier; if it fires,
        // it adds or removes the same id with no net change and reports the count again.
        editCheck.setChecked(mRemoveItemIndex.contains(signProductPojo.getNum_iid()));

        //点击删除按钮
        itemViewHolder.itemView.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Without a listener the click does nothing. Otherwise the editor bar is closed, the
            // id leaves the selection and the row is removed at its current layout position. The
            // count is reported again only if the product had been selected: for example, 3 of 5
            // selected and one of them deleted gives (2, false) with 4 rows left.
            if (null != onItemListener) {
                setOnEditorItemPosition(-1);
                boolean wasSelected = mRemoveItemIndex.remove(signProductPojo.getNum_iid());
                remove(itemViewHolder.getLayoutPosition());
                if (wasSelected) {
                    int removeListSize = mRemoveItemIndex.size();
                    onItemListener.onRemoveListUpdate(removeListSize, removeListSize == getItemCount());
                }
                onItemListener.onItemRemove(signProductPojo.getNum_iid());
            }
        });

        //查找相似
        itemViewHolder.itemView.findViewById(R.id.tv_find_similar).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Returns early when Utils.isFastClick reports a quick repeat tap, so a burst of taps
            // does not open the screen several times.
            if(Utils.isFastClick()) {
                return;
            }
            CommonRouter.navigateToFindSimilar(mContext, signProductPojo.getId());
        });

        //退出编辑按钮栏显示
        itemViewHolder.itemView.findViewById(R.id.cl_editor).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Tapping the bar hides it by clearing the editor position to -1.
            setOnEditorItemPosition(-1);
        });

        //隐藏iv_holder（cell是复用的，每次都要重置）
        itemViewHolder.setVisible(R.id.iv_holder, false);

        //好评率
        PraiseUtil.setPraiseView((TextView) itemViewHolder.getView(R.id.tv_praise), signProductPojo.getAwesome_praise_rate());
    }

    public int getmOnEditorItemPosition() {
        return mOnEditorItemPosition;
    }

    /**
     * 设置编辑栏显示位置
     *
     * @param mOnEditorItemPosition
     */
    public void setOnEditorItemPosition(int mOnEditorItemPosition) {
        // Both the old and the new rows are notified, so the old bar hides and the new one shows.
        // The rebinds run on a later layout pass and so read the value assigned below. Passing -1
        // only hides the current bar.
        if (-1 != this.mOnEditorItemPosition) {
            notifyItemChanged(this.mOnEditorItemPosition);
        }
        if (-1 != mOnEditorItemPosition) {
            notifyItemChanged(mOnEditorItemPosition);
        }
        this.mOnEditorItemPosition = mOnEditorItemPosition;
    }

    /**
     * 改变编辑模式状态
     *
     * @param status 是否编辑
     */
    public void changeEditStatus(boolean status) {
        mEditStatus = status;
        // A full refresh is used because every visible row must animate its checkbox in or out.
        notifyDataSetChanged();
    }

    public boolean ismEditStatus() {
        return mEditStatus;
    }

    /**
     * @param isCheck
     */
    public void checkAll(boolean isCheck) {
        // Selecting all adds only ids that are not yet present; deselecting clears the whole
        // selection. The all-selected flag is taken straight from isCheck, so an empty list with
        // isCheck true reports (0, true).
        if (isCheck) {
            for (ProductPojo bean : getData()) {
                if (!mRemoveItemIndex.contains(bean.getNum_iid())) {
                    mRemoveItemIndex.add(bean.getNum_iid());
                }
            }
        } else {
            mRemoveItemIndex.clear();
        }
        if (null != onItemListener) {
            onItemListener.onRemoveListUpdate(mRemoveItemIndex.size(), isCheck);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the selection list itself, so changes made by callers also change what removeData
     * and the checkboxes use.
     */
    public List<String> getmRemoveItemIndex() {
        return mRemoveItemIndex;
    }

    /**
     * 判断列表是不是为空
     *
     * @return
     */
    public boolean isEmpty() {
        return 0 == getData().size();
    }

    public void removeData() {
        // An empty selection returns before any listener call.
        if (mRemoveItemIndex.isEmpty()) {
            return;
        }

        // For each selected id the data is scanned backwards, so removing row i never shifts rows
        // not yet checked; every row with a matching id is removed, duplicates included.
        for (String index : mRemoveItemIndex) {
            for (int i = getData().size() - 1; i >= 0; i--) {
                if (index.equals(getData().get(i).getNum_iid())) {
                    remove(i);
                }
            }
        }
        // After removal the selection is cleared and reported as (0, false).
        mRemoveItemIndex.clear();
        if (null != onItemListener) {
            onItemListener.onRemoveListUpdate(mRemoveItemIndex.size(), false);
        }
    }


    public void setOnItemRemoveListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Receives selection-count updates and single-item deletions; it is set with
     * setOnItemRemoveListener, and every adapter callback is skipped while none is set.
     */
    public interface OnItemListener {
        /**
         * 移除列表更新数据
         *
         * @param count    选中列表长度
         * @param isChecke 是否全选
         */
        void onRemoveListUpdate(int count, boolean isChecke);

        /**
         * 点击删除
         *
         * @param itemId
         */
        void onItemRemove(String itemId);

    }
}
