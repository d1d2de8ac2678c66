/*
 * Bottom popup offering take-photo, pick-photo and cancel. Every click closes it first, then the
 * first two hand off to PictureUtil.
 */
package com.jalnerex.hybrid.views;

import android.view.View;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.util.PictureUtil;
import com.jalnerex.common.views.popupwindow.BasePopupWindow;
import com.jalnerex.hybrid.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

public class SelectPictureDialog extends BasePopupWindow {


    /**
     * Replaced by the constructor argument, so the empty initial list is only a default. The list
     * is held by reference, not copied.
     */
    private ArrayList<String> mLocalImageList = new ArrayList<>();

    public SelectPictureDialog(BaseActivity context, ArrayList<String> localImageList) {
        super(context);
        mLocalImageList = localImageList;
        view.findViewById(R.id.tvTakePhoto).setOnClickListener(this);
        view.findViewById(R.id.tvSelectPhoto).setOnClickListener(this);
        view.findViewById(R.id.tvCancel).setOnClickListener(this);
        setAnimationStyles(AnimStyle.BOTTOM);
        setWidthHeight(LayoutStyle.WRAP_HEIGHT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hybrid_select_picture_dialog;
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dismiss();
        if (v.getId() == R.id.tvTakePhoto) {
            PictureUtil.takePhoto(mContext);
        } else if (v.getId() == R.id.tvSelectPhoto) {
            // Sends the list as it stands at click time, so a setData call before the click
            // changes what is passed.
            PictureUtil.startSelectSinglePhoto(mContext, 1,mLocalImageList);
        }
    }

    /**
     * Swaps the list used on the next select-photo click.
     */
    public void setData(ArrayList<String> localImageList) {
        this.mLocalImageList = localImageList;
    }
}
