/*
 * Shows a like/dislike popup: setData fills tvPraise and tvUnPraise with the two counts and picks
 * tvPraise's icon from the user's current state, and a tap on either view dismisses the popup and
 * passes 1 (praise) or 2 (dislike) to the listener registered through setOnClickListener, which
 * must be set before the popup can be tapped.
 */
package com.jalnerex.pruduct.views;

import android.view.View;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.views.popupwindow.BasePopupWindow;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.PraiseLikePojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class GiveLikePopupWindow extends BasePopupWindow {

    private TextView tvPraise, tvUnPraise;

    private OnClickListener mlistener;

    public GiveLikePopupWindow(BaseActivity context) {
        super(context);
        tvPraise = view.findViewById(R.id.tvPraise);
        tvUnPraise = view.findViewById(R.id.tvUnPraise);
        tvPraise.setOnClickListener(this);
        tvUnPraise.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_praise_dialog;
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dismiss();
        // Only tvPraise and tvUnPraise register this class as their click listener, so the else
        // branch stands for tvUnPraise.
        if (v.getId() == R.id.tvPraise) { // 赞
            mlistener.praise(1);
        } else { // 踩
            mlistener.praise(2);
        }
    }

    public void setData(PraiseLikePojo pojo) {
        tvPraise.setText(String.valueOf(pojo.getAwesome_num()));
        tvUnPraise.setText(String.valueOf(pojo.getDislike_num()));
        // An is_awesome of 1 gives the "already liked" icon; any other value, including 0, gives
        // the plain icon.
        int imgId = pojo.getIs_awesome() == 1 ? R.mipmap.product_givealike_lick : R.mipmap.product_like;
        UIUtils.setTextViewDrawable(tvPraise, imgId, 0);
    }

    public GiveLikePopupWindow setOnClickListener(OnClickListener listener) {
        this.mlistener = listener;
        return this;
    }

    public interface OnClickListener {
        void praise(int isAwesome); // 1: 赞 2: 踩
    }

}
