/*
 * Builds a centered dialog showing the sign-in result from SignInPojo: the streak length, the
 * points earned, an optional extra-reward line and a horizontal strip of day cells. All views are
 * set up once in the constructor through initView, which hands the day strip to initRecycleView.
 * Tapping the background closes the dialog, and the action button opens home tab 2 before closing
 * it. The back key and outside taps also cancel the dialog.
 */
package com.jalnerex.common.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.common.R;
import com.jalnerex.common.data.pojo.SignInPojo;
import com.jalnerex.common.router.CommonRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class SignInDialog extends Dialog {
    public SignInDialog(Context context, SignInPojo sign) {
        super(context, R.style.common_style_dialog);
        initView(context, sign);
    }

    private void initView(Context context, SignInPojo sign) {
        // 设置窗口位置
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);

        View view = View.inflate(context, R.layout.common_layout_dialog_sign_in, null);
        TextView signInDays = view.findViewById(R.id.tv_sign_in_days);
        TextView signInReward = view.findViewById(R.id.tv_sign_in_reward);
        TextView extraReward = view.findViewById(R.id.tv_extra_reward);
        signInDays.setText("已连续签到" + sign.getSign_count() + "天");
        signInReward.setText("+" + sign.getPoint());
        // An extra_point of 0 hides the line entirely; any other value, such as 20, shows it as
        // "额外奖励20金币". Each visibility change is repeated to VdsAgent so the analytics SDK records
        // it.
        if (sign.getExtra_point() == 0) {
            extraReward.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(extraReward, View.GONE);
        } else {
            extraReward.setText("额外奖励" + sign.getExtra_point() + "金币");
            extraReward.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(extraReward, View.VISIBLE);
        }
        initRecycleView(context, view.findViewById(R.id.rl_content), sign);

        // Taps on cl_background close the dialog without navigating anywhere.
        view.findViewById(R.id.cl_background).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });

        view.findViewById(R.id.tv_to_duty).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            CommonRouter.navigateToHomePageTab(context,2);
            dismiss();
        });

        addContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        setCancelable(true);             //用户可以点击后退键关闭Dialog
        setCanceledOnTouchOutside(true); //用户可以点击外部来关闭Dialog
    }


    /**
     * 初始化item 的属性
     *
     * @param context  上下文
     * @param view     填充的view
     * @param signPojo 签到数据bean类
     */
    private void initRecycleView(Context context, RecyclerView view, SignInPojo signPojo) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(layoutManager);
        // Adds 6 dp to the right of every cell, the last one included, to space the days apart.
        view.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.right = SizeUtil.dp2px(6);
            }
        });
        // getDay() must return a list, because its size is read after the adapter is set.
        List<SignInPojo.DayBean> listData = signPojo.getDay();

        BaseQuickAdapter<SignInPojo.DayBean, BaseViewHolder> adapter = new BaseQuickAdapter<SignInPojo.DayBean, BaseViewHolder>(
                R.layout.common_layout_item_sigin_list,
                listData) {
            @Override
            protected void convert(BaseViewHolder helper, SignInPojo.DayBean item) {
                // Any non-zero is_sign or is_secret value counts as true, not just 1.
                boolean attendancePunch = item.getIs_sign() != 0;
                boolean special = item.getIs_secret() != 0;
                if (attendancePunch) {
                    helper.setImageResource(R.id.iv_reward, R.mipmap.common_sign_in_check);
                } else {
                    helper.setImageResource(R.id.iv_reward, R.mipmap.common_sign_in_star);
                }

                helper.setText(R.id.tv_reward, item.getPoint());
                helper.setText(R.id.tv_sign_in_time, item.getTime());

                //神秘礼物背景
                if (special) {
                    helper.setText(R.id.tv_reward, "神秘");
                    helper.setImageResource(R.id.iv_reward, R.mipmap.common_sign_in_gift);
                }

                //已打卡则为可用状态
                helper.setEnabled(R.id.tv_background, attendancePunch);
                helper.setEnabled(R.id.tv_reward, attendancePunch);
                helper.setEnabled(R.id.tv_sign_in_time, attendancePunch);
            }
        };
        view.setAdapter(adapter);
        // The strip scrolls toward today only when today sits at index 3 or later; for example,
        // today at index 5 scrolls to position 2, while today at index 0 to 2 leaves the strip
        // where it is. If several cells read "今天", each one starts its own scroll.
        for (int i = 0; i < listData.size(); i++) {
            if ("今天".equals(listData.get(i).getTime()) && i >= 3) {
                view.smoothScrollToPosition(i - 3);
            }
        }
    }

}
