/*
 * Dialog that shows a new-user module image and, when it is tapped, routes per img_type and logs a
 * click event under the fixed zone "5". The two constructors differ only in whether a preloaded
 * Bitmap is supplied, and both build the view immediately through initView. With a bitmap the
 * image is shown directly; otherwise Glide loads img_url at the given width and height.
 * isAutoClose records whether the dialog closed through a content tap, and dismiss recycles any
 * supplied bitmap.
 */
package com.jalnerex.home.views;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalnerex.base.GlideApp;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.home.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.LinkedHashMap;

public class NewUserAlterDialog extends Dialog implements View.OnClickListener {

    private BaseActivity mContext;

    private HomePojo.ModuleBean mModuleBean;

    private ImageView iv_content;

    /**
     * Fixed zone id passed to every navigation call from this dialog.
     */
    private String adzoneIden = "5";

    /**
     * Set only by a content tap and never reset, so it stays true for the life of the instance.
     */
    private boolean isAutoClose;

    /**
     * Once passed in, the bitmap belongs to this dialog: dismiss recycles it, so the caller must
     * not draw it afterwards.
     */
    private Bitmap bitmap;

    /**
     * Glide decode size used when no bitmap is supplied.
     */
    private int height;
    private int width;


    public NewUserAlterDialog(BaseActivity context, Bitmap bitmap,
                              HomePojo.ModuleBean moduleBean,
                              int width, int height) {
        super(context, R.style.home_style_clip_dialog);
        this.mContext = context;
        this.bitmap = bitmap;
        this.mModuleBean = moduleBean;
        this.width = width;
        this.height = height;
        initView();
    }

    public NewUserAlterDialog(BaseActivity context, HomePojo.ModuleBean moduleBean,
                              int width, int height) {
        super(context, R.style.home_style_clip_dialog);
        this.mContext = context;
        this.mModuleBean = moduleBean;
        this.width = width;
        this.height = height;
        initView();
    }

    private void initView() {
        // Replaces the window's attributes with a fresh set whose only change is centered gravity.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);

        addContentView(getView(), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // Only the cancel and content views close the dialog; outside taps do not.
        setCanceledOnTouchOutside(false);

    }

    private View getView() {
        View view = View.inflate(mContext, R.layout.home_layout_new_user_alter_dialog, null);
        ImageView iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
        iv_content = (ImageView) view.findViewById(R.id.iv_content);
        iv_cancel.setVisibility(View.VISIBLE);

        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) iv_content.getLayoutParams();
        layoutParams.height = 0;
        // Height comes from width through the ratio, e.g. size 1.2 makes the image 1.2 times as
        // tall as it is wide.
        layoutParams.dimensionRatio = "h, 1:" + mModuleBean.getSize();
        iv_content.setLayoutParams(layoutParams);

        if (bitmap != null) {
            iv_content.setImageBitmap(bitmap);
        } else {
            if (mModuleBean.getImg_url().toLowerCase().endsWith(".gif")) {

                // GIF loads use Glide's default disk caching, unlike the static branch below.
                GlideApp.with(mContext)
                        .asGif()
                        .load(mModuleBean.getImg_url())
                        .override(width, height)
                        .error(R.mipmap.home_new_user_default)
                        .into(iv_content);
            } else {

                if (bitmap != null && !bitmap.isRecycled()) {
                    if (bitmap != null) {
                        iv_content.setImageBitmap(bitmap);
                    }
                } else {
                    // Caches the decoded, resized image on disk and shows the default mipmap if
                    // the load fails.
                    GlideApp.with(mContext)
                            .load(mModuleBean.getImg_url())
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .override(width, height)
                            .error(R.mipmap.home_new_user_default)
                            .into(iv_content);
                }
            }
        }

        iv_cancel.setOnClickListener(this);
        iv_content.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (Utils.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.iv_content) {
            // Set before dismiss so that any code reading isAutoClose() after dismissal sees the
            // content tap.
            isAutoClose = true;
            navigationToPage();
            trackEvent();
        }
        // Both the cancel and content taps close the dialog, unless the fast-click check returned
        // early.
        dismiss();
    }

    /**
     * Always logs the same click-type label, whereas IndexNewUserDialog chooses the label by its
     * zone.
     */
    private void trackEvent(){
        LinkedHashMap<String,String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("Android_Home_Popup_Click_Type","\u65b0\u7528\u6237\u5f39\u7a97");
        linkedHashMap.put("Android_Home_Popup_Url",mModuleBean.getImg_link());
        GIOUtil.trackEventWithKVs("Andorid_Home_Popup_Click",linkedHashMap);
    }

    public boolean isAutoClose() {
        return isAutoClose;
    }

    /**
     * Maps img_type to a route like IndexNewUserDialog, but always with zone "5"; exceptions are
     * caught so onClick still dismisses.
     */
    private void navigationToPage() {
        try {
            if (mModuleBean.getImg_type() == 1) {
                CommonRouter.navigateToCommonWebView(mContext, mModuleBean.getImg_link(),
                        false, true, adzoneIden);
            } else if (mModuleBean.getImg_type() == 2) {
                int goodId = Integer.parseInt(mModuleBean.getImg_link());
                CommonRouter.navigateToProductDetail(mContext, goodId, adzoneIden);
            } else if (mModuleBean.getImg_type() == 3) {
                CommonRouter.navigateToCommonWebView(mContext, mModuleBean.getImg_link(),
                        false, true, adzoneIden);
            } else if (mModuleBean.getImg_type() == 4) {
                CommonRouter.navigationRoute(mContext, mModuleBean.getNavigation_page(), adzoneIden);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The image is cleared before recycling, so the view never draws a recycled bitmap, which
        // would throw.
        iv_content.setImageBitmap(null);
        // Recycles only a supplied, not yet recycled bitmap; nulling the field makes a second
        // dismiss skip this block, and System.gc is only a hint.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
            System.gc();
        }
    }

}
