/*
 * Shows the fixed top bar of the user center, with avatar and settings button, and fades it in as
 * the list scrolls. setLoginInfo stores the user and asks for a rebind, which picks the avatar
 * image. Each bind also keeps the avatar and root views in fields, and onScroll later sets the
 * root's alpha from the scroll distance the manager passes in.
 */
package com.jalnerex.user_center.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.GlideApp;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.user_center.R;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class TopAdapter extends BaseDelegateAdapter implements View.OnClickListener {

    private ImageView ivAvatar;
    private UserInfoPojo mUserInfoPojo;
    private LinearLayout ll_root;
    /**
     * 200 dp of scrolling takes the bar from fully transparent to fully opaque.
     */
    private final int scrollOffect = SizeUtil.dp2px(200);

    TopAdapter(BaseActivity context, LayoutHelper layoutHelper, int viewType) {
        super(context, layoutHelper, R.layout.user_center_item_top, 1, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ivAvatar = holder.itemView.findViewById(R.id.iv_avatar);
        ll_root = holder.itemView.findViewById(R.id.ll_root);
        ScreenUtil.fitNotchScreen(mContext, ll_root);
        ViewGroup.LayoutParams layoutParams = ll_root.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth();
        ll_root.setLayoutParams(layoutParams);
        ll_root.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
        holder.itemView.findViewById(R.id.iv_settings).setOnClickListener(this);
        // With no user info, the default avatar stays clickable and a tap opens the auth screen.
        // Once user info is set, the avatar is loaded circle-cropped and made unclickable, so its
        // taps no longer reach onClick.
        if (mUserInfoPojo == null) {
            ivAvatar.setImageResource(R.mipmap.common_avatar_default);
            ivAvatar.setClickable(true);
        } else {
            GlideApp.with(mContext).load(mUserInfoPojo.getAvatar()).error(R.mipmap.common_avatar_default).apply(RequestOptions.circleCropTransform()).into(ivAvatar);
            ivAvatar.setClickable(false);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (Utils.isFastClick()) return;
        if (R.id.iv_avatar == v.getId()) {
            CommonRouter.navigateToAuth(mContext);
        } else if (R.id.iv_settings == v.getId()) {
            CommonRouter.navigateToSettings(mContext);
        }
    }

    void setLoginInfo(UserInfoPojo userInfoPojo) {
        mUserInfoPojo = userInfoPojo;
        notifyDataSetChanged();
    }

    void onScroll(int distanceY) {
        // Worked example: if 200 dp is 600 px, a distanceY of 300 gives alpha 0.5, and any
        // distance from 600 px up is capped at 1. The method uses the ll_root kept by the latest
        // bind.
        float v = (float) distanceY / scrollOffect;
        if (v < 1) {
            ll_root.setAlpha(v);
        } else {
            ll_root.setAlpha(1);
        }
    }
}
