/*
 * Shows one home popup image from a module and, when the image is tapped, routes the user
 * according to the module's type. The constructor binds the views, sets the image's aspect ratio
 * from the module size and starts a Glide load. The dialog is shown only from Glide's listener,
 * after the image or its error placeholder is ready. Tapping either view dismisses the dialog;
 * tapping the content first navigates and logs an analytics event labelled by adzoneIden. setData
 * reloads only when the type or URL differs.
 */
package com.jalnerex.home.views;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.jalnerex.base.GlideApp;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.home.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.LinkedHashMap;

public class IndexNewUserDialog extends BaseDialog {

    @Override
    protected int getLayoutId() {
        return R.layout.home_layout_index_dialog;
    }

    private HomePojo.ModuleBean mModuleBean;
    private ImageView iv_cancel;
    private ImageView iv_content;
    private String adzoneIden;

    /**
     * moduleBean must be non-null with a non-null image URL, because both are dereferenced here.
     * rootView must already be inflated by the superclass constructor before the views are looked
     * up.
     */
    public IndexNewUserDialog(BaseActivity context, HomePojo.ModuleBean moduleBean,
                              String adzoneIden) {
        super(context);
        this.adzoneIden = adzoneIden;

        this.mContext = context;
        this.mModuleBean = moduleBean;
        iv_cancel = (ImageView) rootView.findViewById(R.id.iv_cancel);
        iv_content = (ImageView) rootView.findViewById(R.id.iv_content);

        iv_cancel.setOnClickListener(this);
        iv_content.setOnClickListener(this);

        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) iv_content.getLayoutParams();
        // A height of 0 with the ratio "h, 1:size" makes ConstraintLayout derive the height as
        // width × size; size 1.5 with width 300 gives height 450.
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h, 1:" + mModuleBean.getSize();
        iv_content.setLayoutParams(layoutParams);

        setMatchWidthHeight();

        // The dialog is not shown here; the listener callbacks below call show().
        startLoadImage();
    }

    private void startLoadImage() {
        /**屏幕宽度-两边间隔*/
        int width = ScreenUtil.getScreenWidth() - SizeUtil.dp2px(50);
        // Decode size for Glide that matches the layout ratio: a 1080 px screen with 150 px of
        // margin gives width 930, and size 1.5 gives height 1395, truncated by the cast.
        int height = (int) ((double) width * mModuleBean.getSize());

        // The extension check is case-insensitive, so ".GIF" URLs also take the GIF branch.
        if (mModuleBean.getImg_url().toLowerCase().endsWith(".gif")) {
            // RESOURCE caches the decoded, resized result on disk, and override fixes the decode
            // to the computed width and height.
            GlideApp.with(mContext)
                    .asGif()
                    .load(mModuleBean.getImg_url())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .override(width, height)
                    .error(R.mipmap.home_new_user_default)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model,
                                                    Target<GifDrawable> target,
                                                    boolean isFirstResource) {
                            // Shows the dialog on failure too, so the error placeholder is
                            // displayed; returning false lets Glide still set the error drawable
                            // on the view.
                            show();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model,
                                                       Target<GifDrawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            // Returning false lets Glide put the resource into iv_content as usual
                            // after show().
                            show();
                            return false;
                        }
                    })
                    .into(iv_content);
        } else {
            // Static-image branch, configured the same way as the GIF branch except for the
            // decoded type.
            GlideApp.with(mContext)
                    .load(mModuleBean.getImg_url())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .override(width, height)
                    .error(R.mipmap.home_new_user_default)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model,
                                                    Target<Drawable> target,
                                                    boolean isFirstResource) {
                            show();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            show();
                            return false;
                        }
                    })
                    .into(iv_content);
        }
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // When a fast click is detected, the whole handler is skipped, including dismiss.
        if (Utils.isFastClick()) return;
        int id = view.getId();
        // Only the content image navigates and tracks; a tap on the cancel view just dismisses.
        if (id == R.id.iv_content) {
            navigationToPage();
            trackEvent();
        }
        dismiss();
    }

    /**
     * Types 1 and 3 open img_link in a web view, type 2 parses img_link as an integer product id,
     * type 4 routes by navigation_page, and other types do nothing. Any exception, such as a
     * non-numeric product id, is caught so onClick still reaches dismiss.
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

    /**
     * adzoneIden "5" selects one click-type label and any other value selects the other. The image
     * link is recorded as the URL.
     */
    private void trackEvent(){
        LinkedHashMap<String,String> linkedHashMap = new LinkedHashMap<>();
        if (adzoneIden.equals("5")) {
            linkedHashMap.put("Android_Home_Popup_Click_Type", "\u65b0\u7528\u6237\u5f39\u7a97");
        }else {
            linkedHashMap.put("Android_Home_Popup_Click_Type", "\u9996\u9875\u5f39\u7a97");
        }
        linkedHashMap.put("Android_Home_Popup_Url",mModuleBean.getImg_link());
        GIOUtil.trackEventWithKVs("Andorid_Home_Popup_Click",linkedHashMap);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the image after dismissing so the view drops its reference to the loaded
        // drawable.
        iv_content.setImageBitmap(null);
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // Taps outside the dialog do not close it; only the two image views do.
        return false;
    }

    /**
     * A module with the same type and URL is ignored entirely, so its link and size are not taken.
     * On a change, only the Glide override uses the new size; the layout ratio set in the
     * constructor stays as it was.
     */
    public void setData(HomePojo.ModuleBean moduleBean) {
        if (moduleBean.getImg_type() != mModuleBean.getImg_type()
                || !moduleBean.getImg_url().equals(mModuleBean.getImg_url())) {
            this.mModuleBean = moduleBean;
            startLoadImage();
        }
    }

}
