/*
 * Binds footprint product items into list rows, each showing the date, image, label, rank and
 * purchase count, and either the coupon price or a no-coupon tag depending on is_pass. Three
 * fields shape every bind. mEditStatus decides whether each row's checkbox slides in or out.
 * mRemoveItemIndex holds the record ids checked for deletion and is kept in sync by the checkbox
 * listener, checkAll and removeData. mOnEditorItemPosition marks the single row that shows the
 * editor overlay. Callers change state through the public methods, which refresh rows so convert
 * runs again, and the OnItemListener hears about selection counts and single deletions.
 */
package com.jalnerex.footprint.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.AnimUtil;
import com.jalnerex.common.util.LabelUtil;
import com.jalnerex.common.util.PraiseUtil;
import com.jalnerex.footprint.R;
import com.jalnerex.footprint.data.pojo.FootPrintItemPojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class FootPrintAdapter extends BaseQuickAdapter<FootPrintItemPojo.ItemsBean, BaseViewHolder> {

    private BaseActivity mContext;
    /**
     * -1 means no row shows the editor overlay; otherwise this is the layout position of the one
     * row that does.
     */
    private int mOnEditorItemPosition = -1;
    private boolean mEditStatus;
    private OnItemListener onItemListener;
    /**
     * Holds record ids, not positions, with no duplicates, because every add checks contains
     * first.
     */
    private List<String> mRemoveItemIndex;
    public FootPrintAdapter(BaseActivity context, List<FootPrintItemPojo.ItemsBean> data, RecyclerView recyclerView){
        super(R.layout.footprint_item_product_list, data);
        mContext = context;
        mRemoveItemIndex = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder holder, FootPrintItemPojo.ItemsBean bean) {
        ImageView labelImage = holder.getView(R.id.iv_label);
        TextView labelTitle = holder.getView(R.id.tv_title);
        TextView rank = holder.getView(R.id.tv_rank_info);
        TextView hasBuy = holder.getView(R.id.tv_has_bought);
        PraiseUtil.setPraiseView(holder.getView(R.id.tv_praise), bean.getAwesome_praise_rate());

        String date = bean.getDate();
        TextView dateView = holder.getView(R.id.tv_date);
        // The repository sets a date only on the first item of each day group, so the date shows
        // once, above that group's first row.
        if (!StringUtil.isEmpty(date)){
            dateView.setText(date);
            dateView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(dateView, View.VISIBLE);
        }else {
            dateView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(dateView, View.GONE);
        }
        GlideHelper.load(mContext, bean.getPic_url(), (ImageView) holder.getView(R.id.iv_pic));
        LabelUtil.setUpLabel(labelImage, labelTitle, bean.getLabel(), bean.getTitle());
        if (!StringUtil.isEmpty(bean.getRank())){
            rank.setText(bean.getRank());
            rank.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rank, View.VISIBLE);
        }else {
            rank.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rank, View.GONE);
        }
        hasBuy.setText(bean.getHits() + "人购买");
        // An is_pass of 1 shows the money block, coupon tag and price; any other value shows the
        // no-coupon tag and tv_enable instead.
        boolean hasMoney =  (1 == bean.getIs_pass());
        holder.setGone(R.id.cl_money, hasMoney);
        holder.setGone(R.id.tv_no_coupon_tag, !hasMoney);
        holder.setGone(R.id.tv_enable, !hasMoney);
        holder.setGone(R.id.tv_coupon_tag, hasMoney);
        holder.setGone(R.id.tv_money, hasMoney);
        holder.setText(R.id.tv_coupon_tag, bean.getQuan() + "元券");
        holder.setText(R.id.tv_money, bean.getCoupon_price());
        holder.setGone(R.id.cl_editor, mOnEditorItemPosition == holder.getLayoutPosition());

        CheckBox editCheck = holder.itemView.findViewById(R.id.cb_cancle_collection);
        // Recycled rows keep the checkbox visibility from their last bind, so the animation runs
        // only when that visibility differs from mEditStatus; the exit case hides the box after
        // the animation ends so it stays visible while sliding out.
        if (mEditStatus && editCheck.getVisibility() == View.GONE){
            AnimUtil.starAnim(mContext, com.jalnerex.common.R.anim.common_view_enter_from_left, editCheck, null);
            editCheck.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(editCheck, View.VISIBLE);
        } else if (!mEditStatus && editCheck.getVisibility() == View.VISIBLE){
            AnimUtil.starAnim(mContext, com.jalnerex.common.R.anim.common_view_exit_from_left, editCheck, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    editCheck.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(editCheck, View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        // The new listener replaces the one from the row's previous bean before setChecked below,
        // so restoring the checked state never changes the previous bean's entry.
        editCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
            if (isChecked){
                if (!mRemoveItemIndex.contains(bean.getRecord_id())){
                    mRemoveItemIndex.add(bean.getRecord_id());
                }
            }else {
                mRemoveItemIndex.remove(bean.getRecord_id());
            }
            if (onItemListener != null){
                int size = mRemoveItemIndex.size();
                // The second argument is true when every item counted by getItemCount is selected.
                onItemListener.onRemoveListUpdate(size, size == getItemCount());
            }
        });
        editCheck.setChecked(mRemoveItemIndex.contains(bean.getRecord_id()));
        // Does nothing without a listener. Otherwise it clears the editor overlay, removes the row
        // at its current position and then reports the record id.
        holder.itemView.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (onItemListener != null){
                setOnEditorItemPosition(-1);
                remove(holder.getLayoutPosition());
                onItemListener.onItemRemove(bean.getRecord_id());
            }
        });
        holder.itemView.findViewById(R.id.tv_find_similar).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Ignores taps that isFastClick reports as too close together.
            if (Utils.isFastClick()){
                return;
            }
            CommonRouter.navigateToFindSimilar(mContext, bean.getId());
        });
        holder.itemView.findViewById(R.id.cl_editor).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            setOnEditorItemPosition(-1);
        });
        holder.setVisible(R.id.iv_holder, false);
    }

    public int getmOnEditorItemPosition(){
        return mOnEditorItemPosition;
    }

    /**
     * Refreshes both the old and the new row, so the old overlay hides and the new one shows. For
     * example, a change from 3 to 5 rebinds rows 3 and 5, and -1 on either side skips that
     * refresh. The field is assigned before the rebinds run, so convert sees the new value.
     */
    public void setOnEditorItemPosition(int position){
        if (-1 != mOnEditorItemPosition){
            notifyItemChanged(mOnEditorItemPosition);
        }
        if (-1 != position){
            notifyItemChanged(position);
        }
        mOnEditorItemPosition = position;
    }

    public List<String> getmRemoveItemIndex() {
        return mRemoveItemIndex;
    }


    public boolean isEmpty(){
        return getData().size() == 0;
    }

    /**
     * Scans the data backwards for each checked id, so a removal does not shift the next index to
     * be checked, and it removes every row with that id. It then clears the selection and reports
     * a count of 0.
     */
    public void removeData(){
        if (mRemoveItemIndex.isEmpty()){
            return;
        }
        for (String item : mRemoveItemIndex){
            for (int i = getData().size() - 1; i >= 0; i--){
                if (item.equals(getData().get(i).getRecord_id())){
                    remove(i);
                }
            }
        }
        mRemoveItemIndex.clear();
        if (onItemListener != null){
            onItemListener.onRemoveListUpdate(mRemoveItemIndex.size(), false);
        }
    }

    /**
     * true selects every row's record id, skipping ids already present, and false clears the
     * selection. It notifies the listener and then rebinds all rows so each checkbox shows the new
     * state.
     */
    public void checkAll(boolean editStatus){
        if (editStatus){
            for (FootPrintItemPojo.ItemsBean bean : getData()){
                if (!mRemoveItemIndex.contains(bean.getRecord_id())){
                    mRemoveItemIndex.add(bean.getRecord_id());
                }
            }
        }else {
            mRemoveItemIndex.clear();
        }
        if (onItemListener != null){
            onItemListener.onRemoveListUpdate(mRemoveItemIndex.size(), editStatus);
        }
        notifyDataSetChanged();
    }

    /**
     * Rebinding every row lets convert start the checkbox enter or exit animation for each one.
     */
    public void changeEditStatus(boolean status){
        mEditStatus = status;
        notifyDataSetChanged();
    }

    public boolean ismEditStatus(){
        return mEditStatus;
    }

    public void setOnItemRemoveListener(OnItemListener listener){
        this.onItemListener = listener;
    }

    public interface OnItemListener{
        void onItemRemove(String recordId);
        void onRemoveListUpdate(int size, boolean isAllCheck);
    }
}
