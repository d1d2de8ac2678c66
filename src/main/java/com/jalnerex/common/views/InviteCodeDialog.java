/*
 * Shows a dialog built from an OpportunityPojo with the user's name, avatar and a QR code image,
 * plus save-image, invite-friend and close actions. The constructor binds the views from rootView
 * and then fills them from the pojo. Every click dismisses the dialog. When a pojo is present, a
 * click also sends a zero-buy tracking event, and it always attempts a GrowingIO event carrying
 * the app config's SID and channel. Saving asks for storage write permission and then captures
 * clContent as an image. Inviting builds a SharePojo and routes to the share page.
 */
package com.jalnerex.common.views;

import android.Manifest;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.permission.RxPermissionHelper;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.R;
import com.jalnerex.common.data.pojo.AppConfigPojo;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.common.data.pojo.SharePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.AppConfigUtil;
import com.jalnerex.common.util.BitmapUtil;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class InviteCodeDialog extends BaseDialog {

    private String TAG = "InviteCodeDialog==";
    private TextView tvNameWho;
    private ImageView ivClose;
    private BaseActivity mActivity;
    private TextView tvSaveImage;
    private ConstraintLayout clContent;
    /**
     * 二维码图片
     */
    private ImageView ivQrCode;
    /**
     * May be null. Every use checks for that, so a null pojo leaves the layout's default contents
     * and still allows closing.
     */
    private OpportunityPojo mResultBean;
    private ImageView imageViewUser;
    private TextView tvInviteFriend;

    /**
     * initView must run before initData, because initData writes into the views that initView
     * looks up.
     */
    public InviteCodeDialog(BaseActivity activity, OpportunityPojo resultBean) {
        super(activity);
        mActivity = activity;
        mResultBean = resultBean;
        initView();
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_invite_code_dialog;
    }

    public void initView() {
        tvNameWho = rootView.findViewById(R.id.tvNameWho);
        ivClose = rootView.findViewById(R.id.ivClose);
        ivQrCode = rootView.findViewById(R.id.ivQrCode);
        clContent = rootView.findViewById(R.id.clContent);
        tvSaveImage = rootView.findViewById(R.id.tvSaveImage);
        imageViewUser = rootView.findViewById(R.id.imageViewUser);
        tvInviteFriend = rootView.findViewById(R.id.tvInviteFriend);

        ivClose.setOnClickListener(this);
        tvSaveImage.setOnClickListener(this);
        tvInviteFriend.setOnClickListener(this);
    }

    public void initData() {
        if (mResultBean != null) {
            // The name text is set only when a pojo exists; otherwise the layout's own text stays.
            tvNameWho.setText(String.format(UIUtils.getString(com.jalnerex.common.R.string.common_invite_who), mResultBean.getUsername()));

            // Only an available avatar URL is loaded. common_avatar_default is the placeholder
            // Glide shows while loading or on failure.
            if (UIUtils.isAvailable(mResultBean.getAvatar())) {
                GlideHelper.load(mContext, mResultBean.getAvatar(), imageViewUser, R.mipmap.common_avatar_default);
                Logger.e(TAG + "头像==>>" + mResultBean.getAvatar());
            }
        }
        // The QR image follows the same rule as the avatar, using the square product placeholder.
        if (mResultBean != null && UIUtils.isAvailable(mResultBean.getQr_images())) {
            GlideHelper.load(mContext, mResultBean.getQr_images(), ivQrCode, R.mipmap.common_product_pic_placeholder_square);
        }
    }


    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.tvSaveImage) {
            // The permission request and the save run asynchronously on clContent. Dismissal is
            // posted to run 300 ms later instead of happening at once.
            requestPermission();
            UIUtils.postDelayed(() -> dismiss(), 300);

            if (mResultBean != null) GIOUtil.zeroBuyTrackEvent(1, UIUtils.getString(R.string.common_save_img), mResultBean.getShare_name());

            this.gioTrackEvent("PurchaseforFree_SharePage_SavePicture");
        } else if (view.getId() == R.id.tvInviteFriend) {
            dismiss();
            // Called after dismiss. This is fine because shareFriend uses mContext and the pojo,
            // not the dialog's views. It returns early for a null pojo.
            shareFriend(mResultBean);
            if (mResultBean != null) GIOUtil.zeroBuyTrackEvent(1, UIUtils.getString(R.string.common_invite_friend), mResultBean.getShare_name());

            this.gioTrackEvent("PurchaseforFree_SharePage_InviteFriend");
        } else if (view.getId() == R.id.ivClose) {
            dismiss();
            if (mResultBean != null) GIOUtil.zeroBuyTrackEvent(1, UIUtils.getString(R.string.common_close), mResultBean.getShare_name());

            this.gioTrackEvent("PurchaseforFree_SharePage_Close");
        }
    }

    private void shareFriend(OpportunityPojo pojo) {
        if (pojo == null)
            return;

        SharePojo sharePojo = new SharePojo();
        // The share type is fixed at 1. Only customType and gift_id are copied from the pojo.
        sharePojo.setType(1);
        sharePojo.setCustomType(pojo.getCustomType());
        sharePojo.setGift_id(pojo.getGift_id());

        Logger.e("shareFriend=gift_id1==" + pojo.getGift_id());
        //通知分享页面执行分享动作
        CommonRouter.navigateToSharePage(mContext, sharePojo.getNewUserSharePoji(pojo.getJurl()));
    }

    /**
     * 保存图片之前先判断读写权限
     */
    private void requestPermission() {
        // Only onSuccess triggers the save. onComplete is empty, so a denied permission gives the
        // user no feedback.
        RxPermissionHelper.requestPermission(mActivity, new RxPermissionHelper.RequestResultListener() {
            @Override
            public void onSuccess() {
                saveImageToLocal();
            }

            @Override
            public void onComplete() {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 保存图片至本地
     */
    private void saveImageToLocal() {
        // Captures clContent as an image. Results are reported through showToastOnUiThread, so the
        // callbacks do not need to run on the main thread.
        BitmapUtil.startSaveScreenShot(clContent, mActivity, new BitmapUtil.OnSaveImageListener() {
            @Override
            public void onSuccess() {
                mActivity.showToastOnUiThread(R.string.common_save_image_success);
            }

            @Override
            public void onError() {
                mActivity.showToastOnUiThread(R.string.common_save_image_error);
            }
        });
    }
    /**
     * 发送GrowingIO埋点数据
     */
    private void gioTrackEvent(String eventName) {
        AppConfigPojo config = AppConfigUtil.getConfig();
        // Without an app config, no GrowingIO event is sent at all.
        if (config == null)
            return;
        Map<String, String> map = new HashMap<>();
        // The numeric SID is stored as a string because the event map holds only strings.
        map.put("SID", String.valueOf(config.getS_id()));
        map.put("channel", UIUtils.getString(com.jalnerex.common.R.string.common_channel));

        GIOUtil.trackEventWithKVs(eventName, map);
    }


}
