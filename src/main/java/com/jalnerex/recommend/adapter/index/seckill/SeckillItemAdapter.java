/*
 * Binds the product rows of one flash-sale session, in the tab mode given at construction or later
 * through setNewData. convert fills the image, title, remaining-stock bar and prices, and sets the
 * tag and bottom button from currnetShowing and, per tab, the item's surplus or push value. Row
 * clicks, and bottom clicks outside the next-session tab, open the flash-sale web page. In the
 * next-session tab the bottom button toggles a reminder through a CC component call whose
 * Disposable is held in remindDisposables until setNewData clears it.
 */
package com.jalnerex.recommend.adapter.index.seckill;

import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.recommend.R;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import static com.jalnerex.recommend.adapter.index.seckill.SeckillAdapter.CURRENT_SHOWING;
import static com.jalnerex.recommend.adapter.index.seckill.SeckillAdapter.LAST_SHOWING;
import static com.jalnerex.recommend.adapter.index.seckill.SeckillAdapter.NEXT_SHOWING;

public class SeckillItemAdapter extends BaseQuickAdapter<HomePojo.ModuleBean.FlashInfoBean.SessionListBean.ItemsBean, BaseViewHolder> {
    BaseActivity context;
    /**
     * clear(), unlike dispose(), leaves this container usable, so reminder calls made after a tab
     * switch can still be added.
     */
    private final CompositeDisposable remindDisposables = new CompositeDisposable();
    /**
     * One of SeckillAdapter's tab constants; convert reads it for every row.
     */
    private int currnetShowing;

    public SeckillItemAdapter(BaseActivity context, List<HomePojo.ModuleBean.FlashInfoBean.SessionListBean.ItemsBean> productList, int currnetShowing) {
        super(R.layout.recommend_item_seckill_list_item, productList);
        this.context = context;
        this.currnetShowing = currnetShowing;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomePojo.ModuleBean.FlashInfoBean.SessionListBean.ItemsBean item) {
        ImageView ivPic = holder.itemView.findViewById(R.id.iv_pic);
        ImageView ivTag = holder.itemView.findViewById(R.id.iv_tag);
        View vLast = holder.itemView.findViewById(R.id.v_last);
        TextView tvPrice = holder.itemView.findViewById(R.id.tv_price);
        TextView tvBottom = holder.itemView.findViewById(R.id.tv_bottom);
        ConstraintLayout clBottom = holder.itemView.findViewById(R.id.cl_bottom);
        GlideHelper.load(mContext, item.getImg_url(), ivPic, com.jalnerex.common.R.drawable.base_shape_placeholder_white);
        holder.setText(R.id.tv_title, StringUtil.parseTitle(item.getTitle()));
        // The bar is 75dp scaled by getPercent(), so percent is used as a fraction. For example,
        // 0.4 gives 30dp and the label 40%, with the cast dropping any fractional part.
        ViewGroup.LayoutParams layoutParams = vLast.getLayoutParams();
        layoutParams.width = SizeUtil.dp2px(75 * item.getPercent());
        vLast.setLayoutParams(layoutParams);
        int lastPercent = (int) (item.getPercent() * 100);
        holder.setText(R.id.tv_last, lastPercent + "%");
        holder.setText(R.id.tv_coupon_price, item.getFlash_sale_price());
        tvPrice.setText(mContext.getString(com.jalnerex.common.R.string.common_unit_money) + item.getPrice());
        // Strike-through is added to the existing paint flags, so anti-aliasing is kept.
        tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Hidden first because holders are recycled; only the branches below show it again.
        ivTag.setVisibility(View.GONE);
        // Previous tab: the ended tag is shown. Current tab: the sold-out tag is shown when
        // surplus is 0 or less. Next tab: push equal to 1 or not picks one of the two reminder
        // labels.
        if (currnetShowing == LAST_SHOWING) {
            ivTag.setVisibility(View.VISIBLE);
            ivTag.setImageResource(R.mipmap.recommend_ending_seckill);
            tvBottom.setText("领券也划算");
        } else if (currnetShowing == CURRENT_SHOWING) {
            if (item.getSurplus() > 0) {
                tvBottom.setText("立即抢购");
            } else {
                ivTag.setVisibility(View.VISIBLE);
                ivTag.setImageResource(R.mipmap.recommend_take_up_seckill);
                tvBottom.setText("领券也划算");
            }
        } else if (currnetShowing == NEXT_SHOWING) {
            if (1 == item.getPush()) {
                tvBottom.setText("取消提醒");
            } else {
                tvBottom.setText("开抢提醒");
            }
        }

        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()) return;
            CommonRouter.navigateToSeckillWebView(mContext);
        });
        // The bottom listener is replaced on every bind, so a recycled holder never keeps a
        // listener from the other tab mode.
        if (currnetShowing == NEXT_SHOWING) {
            clBottom.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // status is read at click time and sent as the current state, and onSuccess flips
                // the item using this same value. For example, push 1 sends status 1, and on
                // success push becomes 0 and the button gets the other label.
                int status = item.getPush();
                CCHelper.create(CC.obtainBuilder(CCR.ProductComponent.NAME)
                        .setActionName("action_change_seckill_remind")
                        .addParam("key_continue_after_login", true)
                        .addParam("key_seckill_remind_status", status)
                        .addParam("key_numiid_id", item.getItem_iid())
                        .addParam("ket_session_id", item.getSessions_id()))
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<CCResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added here so that setNewData can cancel the call when the tab or data
                        // changes.
                        remindDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(CCResult s) {
                        // The holder may have been rebound to another row since the click, so the
                        // button text is only changed while it still shows this item.
                        int curPos = holder.getAdapterPosition();
                        boolean sameRow = curPos >= 0 && curPos < getData().size() && getData().get(curPos) == item;
                        if (1 == status) {
                            if (sameRow) tvBottom.setText("开抢提醒");
                            // The item's push value is updated even when the row has been rebound,
                            // so the next bind of this item shows the new state.
                            item.setPush(0);
                            context.showToastMsg("取消成功");
                        } else {
                            if (sameRow) tvBottom.setText("取消提醒");
                            item.setPush(1);
                            context.showToastMsg("订阅成功");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
            });
        } else {
            // Outside the next-session tab the bottom button acts like a row click and opens the
            // flash-sale web page.
            clBottom.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (Utils.isFastClick()) return;
                CommonRouter.navigateToSeckillWebView(mContext);
            });
        }
    }

    /**
     * Cancels the pending reminder calls, so their callbacks do not act on the new list. The mode is
     * set before setNewData because the rebind it triggers reads currnetShowing in convert.
     */
    public void setNewData(int currnetShowing, List<HomePojo.ModuleBean.FlashInfoBean.SessionListBean.ItemsBean> newData) {
        remindDisposables.clear();
        this.currnetShowing = currnetShowing;
        setNewData(newData);

    }
}
