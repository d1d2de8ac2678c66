package com.jalnerex.user_center.adapter;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.GlideApp;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.data.pojo.UserCenterPojo;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.user_center.R;
import com.jalnerex.user_center.viewmodel.UserCenterViewModel;
import com.billy.cc.core.component.CC;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

/**
 * Single-item header for the user center. Every setter calls notifyDataSetChanged, so the whole
 * header is rebound from mUserInfoPojo (login) and mUserCenterPojo (stats); null for either means
 * "show placeholders".
 */
public class UserInfoAdapter extends BaseDelegateAdapter implements View.OnClickListener {

    private UserCenterPojo mUserCenterPojo;

    private UserCenterViewModel mViewModel;

    UserInfoAdapter(BaseActivity activity, LayoutHelper helper, int viewType) {
        // Item count is fixed at 1, so this adapter always renders exactly one header row.
        super(activity, helper, R.layout.user_center_item_user_info, 1, viewType);
    }

    private ImageView iv_avatar, iv_coin_popu;

    private TextView tv_user_name, tv_sign, tv_my_collection, tv_my_coin, tv_my_foot_print, tv_my_balance;

    private LinearLayout ll_auth;

    private UserInfoPojo mUserInfoPojo;

    private View v_point_my_balance;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        View topView = holder.itemView.findViewById(R.id.cl_top_view);
        ScreenUtil.fitNotchScreen(mContext, topView);
        ll_auth = (LinearLayout) holder.itemView.findViewById(R.id.ll_auth);
        iv_avatar = (ImageView) holder.itemView.findViewById(R.id.iv_avatar);
        tv_user_name = (TextView) holder.itemView.findViewById(R.id.tv_user_name);
        tv_sign = (TextView) holder.itemView.findViewById(R.id.tv_sign);
        v_point_my_balance = holder.itemView.findViewById(R.id.v_point_my_balance);

        ImageView ivSettings = (ImageView) holder.itemView.findViewById(R.id.iv_settings);
        ConstraintLayout clMyCollection = (ConstraintLayout) holder.itemView.findViewById(R.id.cl_my_collection);
        ConstraintLayout clMyCoin = (ConstraintLayout) holder.itemView.findViewById(R.id.cl_my_coin);
        ConstraintLayout clMyFootPrint = (ConstraintLayout) holder.itemView.findViewById(R.id.cl_my_foot_print);
        ConstraintLayout clMyBalance = (ConstraintLayout) holder.itemView.findViewById(R.id.cl_my_balance);


        tv_my_collection = (TextView) holder.itemView.findViewById(R.id.tv_my_collection);
        iv_coin_popu = (ImageView) holder.itemView.findViewById(R.id.iv_coin_popu);
        tv_my_coin = (TextView) holder.itemView.findViewById(R.id.tv_my_coin);
        tv_my_foot_print = (TextView) holder.itemView.findViewById(R.id.tv_my_foot_print);
        tv_my_balance = (TextView) holder.itemView.findViewById(R.id.tv_my_balance);



        tv_sign.setOnClickListener(this);
        ivSettings.setOnClickListener(this);
        ll_auth.setOnClickListener(this);
        clMyCollection.setOnClickListener(this);
        clMyCoin.setOnClickListener(this);
        clMyFootPrint.setOnClickListener(this);
        clMyBalance.setOnClickListener(this);


        // The coin popup shows only to a logged-in user who has never tapped the coin entry; that
        // tap sets the flag (see the cl_my_coin branch).
        if (mUserInfoPojo != null && !SPCacheHelper.getGlobaSP(AppUtil.getApp()).getBoolean("key_has_show_ivCoinPopu", false)) {
            iv_coin_popu.setVisibility(View.VISIBLE);
        } else {
            iv_coin_popu.setVisibility(View.GONE);
        }

        if (mUserInfoPojo == null) {
            Logger.e(TAG + "mUserInfoPojo1");
            // setOnClickListener above makes ll_auth clickable again on each bind, so this call
            // and setClickable(false) below must stay after it. Only a logged-out header opens
            // auth.
            ll_auth.setClickable(true);

            iv_avatar.setImageResource(R.mipmap.common_avatar_default);
            tv_user_name.setText(R.string.user_center_auth_register);

            tv_sign.setText(R.string.user_center_not_signin);
            tv_sign.setBackgroundResource(R.drawable.user_center_shape_not_singin);

            tv_my_collection.setText(R.string.user_center_empty);
            tv_my_coin.setText(R.string.user_center_empty);
            tv_my_foot_print.setText(R.string.user_center_empty);

            //清除界面缓存数据
            mUserCenterPojo = null;



        } else {
            ll_auth.setClickable(false);

            // A failed avatar load falls back to the default avatar, cropped to a circle like a
            // real one.
            GlideApp.with(mContext)
                    .load(mUserInfoPojo.getAvatar())
                    .error(R.mipmap.common_avatar_default)
                    .apply(RequestOptions.circleCropTransform())
                    .into(iv_avatar);
            //用户名和手机号
            if (StringUtil.isEmpty(mUserInfoPojo.getUsername())) {
                tv_user_name.setText(mUserInfoPojo.getMobile());
            } else {
                tv_user_name.setText(mUserInfoPojo.getUsername());
            }

        }
        //用户签到是否
        if (mUserCenterPojo == null || mUserCenterPojo.getUser_is_sign() == 0) {
            tv_sign.setText(R.string.user_center_not_signin);
            tv_sign.setBackgroundResource(R.drawable.user_center_shape_not_singin);

        } else {
            tv_sign.setText(R.string.user_center_has_signin);
            tv_sign.setBackgroundResource(R.drawable.user_center_shape_has_singin);

        }
        //用户收藏的数量
        if (mUserCenterPojo == null || StringUtil.isEmpty(mUserCenterPojo.getCollect())) {
            tv_my_collection.setText(R.string.user_center_empty);

        } else {
            tv_my_collection.setText(String.valueOf(mUserCenterPojo.getCollect()));
        }
        //用户的积分
        if (mUserCenterPojo == null || StringUtil.isEmpty(mUserCenterPojo.getUser_point())) {
            tv_my_coin.setText(R.string.user_center_empty);
        } else {
            tv_my_coin.setText(String.valueOf(mUserCenterPojo.getUser_point()));
        }
        //用户的浏览足迹
        if (mUserCenterPojo == null || StringUtil.isEmpty(mUserCenterPojo.getUser_footmark())) {
            tv_my_foot_print.setText(R.string.user_center_empty);

        } else {
            tv_my_foot_print.setText(String.valueOf(mUserCenterPojo.getUser_footmark()));
        }

        //用户的红包余额
        if (mUserCenterPojo == null || StringUtil.isEmpty(mUserCenterPojo.getFlash_sale_own())) {
            tv_my_balance.setText(R.string.user_center_empty);
        } else {
            tv_my_balance.setText(String.valueOf(mUserCenterPojo.getFlash_sale_own()));
        }



        // The listener reads mUserCenterPojo when tapped, not when bound, so it sees the stats
        // current at that moment.
        iv_avatar.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            //有资料修改地址时才跳转
            if (mUserCenterPojo == null || TextUtils.isEmpty(mUserCenterPojo.getUpdate_info_url())) {
                return;
            }
            CommonRouter.navigateToCommonWebView(mContext, mUserCenterPojo.getUpdate_info_url(), true, true, "");
        });


    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Rapid repeated taps are ignored, so one tap cannot open the same page twice.
        if (Utils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_settings) {
            CommonRouter.navigateToSettings(mContext);
        } else if (id == R.id.ll_auth) {
            CommonRouter.navigateToAuth(mContext);
        } else if (id == R.id.tv_sign) {
            CommonRouter.navigateToHomePageTab(mContext,3);
        } else if (id == R.id.cl_my_collection) {
            CommonRouter.navigateToCollection(mContext);
        } else if (id == R.id.cl_my_coin) {
            // The target tab comes from getNotifyPosition, so it is 3 only when bottom-tab data is
            // cached.
            CommonRouter.navigateToHomePageTab(mContext, getNotifyPosition(3));
            iv_coin_popu.setVisibility(View.GONE);

            // The flag is persisted, so the popup stays hidden on every later bind and app launch.
            SPCacheHelper.getGlobaSP(AppUtil.getApp()).put("key_has_show_ivCoinPopu", true);

        } else if (id == R.id.cl_my_foot_print) {
            CommonRouter.navigateToFootPrint(mContext);
        } else if (id == R.id.cl_my_balance) {
            // Clears unread balance messages (type 4) before opening the balance page.
            clearBalancePoint();
            CommonRouter.navigateToMyBalanceWebPage(mContext);
        }
    }

    /**
     * 获取要跳转的首页Tab位置，没有底部Tab数据时使用默认位置
     */
    public int getNotifyPosition(int position) {

        // Example: cached value "" gives 2 whatever was passed; any non-empty cached value returns
        // the argument unchanged, e.g. 3.
        String content = SPCacheHelper.getGlobaSP().getString("key_bottom_data", "");

        if (TextUtils.isEmpty(content)) {
            position = 2;
        }
        Logger.e(TAG + "getNotifyPosition=" + "content=" + content + ",position=" + position);

        return position;
    }

    /**
     * 清理余额的未读消息
     */
    private void clearBalancePoint() {
        // The result is not observed; the call only asks the push component to clear the messages.
        CCHelper.create(CC.obtainBuilder(CCR.PushComponent.NAME)
                .setActionName("action_clear_not_viewed_msg")
                .addParam("key_msg_type", 4)).subscribe();
    }


    /**
     * 展示余额的未读点
     */
    public void showBalancePoint(Boolean show) {
        // Does nothing before the first bind. onBindViewHolder never sets this point, so the
        // visibility set here survives later rebinds.
        if (v_point_my_balance != null) {
            if (show) {
                v_point_my_balance.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(v_point_my_balance, View.VISIBLE);
            } else {
                v_point_my_balance.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(v_point_my_balance, View.GONE);
            }
        }

    }


    /**
     * 签到
     */
    private void onSignInClick() {
        // Without a view model nothing happens. A logged-out user is sent to auth instead of
        // signing in.
        if (mViewModel == null) {
            return;
        }
        if (mUserInfoPojo != null) {
            mViewModel.getSignInMsg();
        } else {
            CommonRouter.navigateToAuth(mContext);
        }
    }

    /**
     * Null means logged out and triggers the placeholder branch on the next bind.
     */
    void setLoginInfo(UserInfoPojo userInfoPojo) {
        this.mUserInfoPojo = userInfoPojo;
        notifyDataSetChanged();
    }

    /**
     * Null makes every stat show the empty placeholder.
     */
    void setUpUserCenterMsg(UserCenterPojo userCenterPojo) {
        this.mUserCenterPojo = userCenterPojo;
        notifyDataSetChanged();
    }

    void setViewModel(UserCenterViewModel userCenterViewModel) {
        this.mViewModel = userCenterViewModel;
    }
}
