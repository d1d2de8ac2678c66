/*
 * Binds one home-page image advert block of one, two or three pictures, chosen by the module's
 * layout code, and sends a tap on a picture to a web page or a product page. The constructor
 * caches the layout code and the advert list from the module. onBindViewHolder pairs each layout
 * slot with an ImageView, an advert entry and a source code. setUpImageAd loads the picture and
 * installs a click handler that calls toAdvertPage and then trackEvent, which reads the module
 * name at click time to pick its analytics keys.
 */
package com.jalnerex.recommend.adapter.index;

import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.recommend.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * @desc : 首页广告位 #广告
 */
public class AdvertAdapter extends BaseDelegateAdapter {
    /**
     * Equal to 1 selects the first set of source codes in onBindViewHolder; any other value
     * selects the second set.
     */
    private int mPosition;
    private HomePojo.ModuleBean moduleBean;
    /**
     * Layout code from the module: 1 and 2 bind one picture, 3 binds two, 4 binds three, and any
     * other value leaves the view unbound.
     */
    private int is_img_ad_module;
    /**
     * Read by slot index, so layout 3 needs at least two entries and layout 4 at least three.
     */
    private final List<HomePojo.ModuleBean.ImgAdModuleBean> imgAdModuleBean;
    private String TAG="AdvertAdapter===========";
    /**
     * Used for Glide loading, while navigation uses the inherited mContext.
     */
    private BaseActivity context;

    public AdvertAdapter(BaseActivity context, LayoutHelper layoutHelper, int layoutId, int count, int positoin, HomePojo.ModuleBean moduleBean, int mPosition) {
        super(context, layoutHelper, layoutId, count, positoin);
        this.context = context;
        this.mPosition = mPosition;
        this.moduleBean = moduleBean;
        // The layout code and the list are read only once here, but trackEvent reads the module
        // name again on every click.
        is_img_ad_module = moduleBean.getIs_img_ad_module();
        imgAdModuleBean = moduleBean.getImg_ad_module();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        String source;
        switch (is_img_ad_module) {
            //一行一个（大）
            case 1:
                // Example: with mPosition 2 and layout 1, the single picture carries source "24".
                source = mPosition == 1 ? "17" : "24";
                setUpImageAd((ImageView) holder.itemView.findViewById(R.id.iv_advert_1), imgAdModuleBean.get(0), 1,source);
                break;
            //一行一个（小）
            case 2:
                source = mPosition == 1 ? "18" : "25";
                setUpImageAd((ImageView) holder.itemView.findViewById(R.id.iv_advert_1), imgAdModuleBean.get(0), 1,source);
                break;
            //一行两个
            case 3:
                // Each slot gets its own source code and a 1-based position, which trackEvent
                // reports.
                source = mPosition == 1 ? "19" : "26";
                setUpImageAd((ImageView) holder.itemView.findViewById(R.id.iv_advert_1), imgAdModuleBean.get(0), 1,source);
                source = mPosition == 1 ? "20" : "27";
                setUpImageAd((ImageView) holder.itemView.findViewById(R.id.iv_advert_2), imgAdModuleBean.get(1), 2,source);
                break;
            //两行三个
            case 4:
                source = mPosition == 1 ? "21" : "28";
                setUpImageAd((ImageView) holder.itemView.findViewById(R.id.iv_advert_1), imgAdModuleBean.get(0), 1,source);
                source = mPosition == 1 ? "22" : "29";
                setUpImageAd((ImageView) holder.itemView.findViewById(R.id.iv_advert_2), imgAdModuleBean.get(1), 2,source);
                source = mPosition == 1 ? "23" : "30";
                setUpImageAd((ImageView) holder.itemView.findViewById(R.id.iv_advert_3), imgAdModuleBean.get(2), 3,source);
                break;
            default:
                break;
        }
    }

    /**
     * 填充数据
     *
     * @param iv_advert_1
     * @param imgAdModuleBean
     */
    private void setUpImageAd(ImageView iv_advert_1, HomePojo.ModuleBean.ImgAdModuleBean imgAdModuleBean,int position,String source) {
        GlideHelper.load(context,  imgAdModuleBean.getImg_ad_url(), iv_advert_1,R.drawable.base_shape_placeholder_white);
        // A new listener is set on every bind, replacing the one a recycled view got from an
        // earlier bind.
        iv_advert_1.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // When Utils.isFastClick reports true the tap is dropped, so neither navigation nor
            // tracking runs.
            if (Utils.isFastClick()) {
                return;
            }
            int img_ad_type = imgAdModuleBean.getImg_ad_type();
            String img_ad_html = imgAdModuleBean.getImg_ad_html();
            toAdvertPage(img_ad_type, img_ad_html,source);
            // Tracking runs after navigation is requested, even when the advert type matches no
            // route or the product ID fails to parse.
            trackEvent(img_ad_html,position);
        });
    }

    /**
     * 事件统计
     * @param img_ad_html
     */
    private void trackEvent(String img_ad_html,int position) {
        String tag = "";
        String typeTag = "";
        String posi = "";
        String urlTag = "";
        // Only these two module names set keys. For any other name every key stays empty, so the
        // three puts below collapse into one entry under the empty key, holding the URL.
        if ("img_ad_1_module".equals(moduleBean.getName())){
            tag = "Android_Home_PictureAD_Click";
            typeTag = "Android_Home_PictureAD_Type";
            posi = "Android_Home_PictureAD_Position";
            urlTag = "Android_Home_PictureAD_Url";
        }else if ("img_ad_2_module".equals(moduleBean.getName())){
            tag = "Android_Home_PictureAD2_Click";
            typeTag = "Android_Home_PictureAD2_Type";
            posi = "Android_Home_PictureAD2_Position";
            urlTag = "Android_Home_PictureAD2_Url";
        }
        LinkedHashMap<String,String> map = new LinkedHashMap<>();
        String type = "";
        switch (is_img_ad_module) {
            //一行一个（大）
            case 1:
                type = "一行一个大";
                break;
            //一行一个（小）
            case 2:
                type = "一行一个小";
                break;
            //一行两个
            case 3:
                type = "一行两个";
                break;
            //两行三个
            case 4:
                type = "两行三个";
                break;
            default:
                break;
        }
        map.put(typeTag,type);
        // Example: slot 2 is recorded as the position prefix followed by "2".
        map.put(posi,"位置"+position+"");
        map.put(urlTag,img_ad_html);
        GIOUtil.trackEventWithKVs(tag,map);
    }

    /**
     * 跳转实现
     *
     * @param img_ad_type
     * @param img_ad_html
     */
    private void toAdvertPage(int img_ad_type, String img_ad_html,String source) {
        // Type 1 treats img_ad_html as a URL and type 2 as a product ID; other types open nothing.
        switch (img_ad_type) {
            //内链
            case 1:
                Logger.e(TAG,"toAdvertPage2==");
                CommonRouter.navigateToCommonWebView(mContext,img_ad_html,false,true,true,source);
                break;
            //商品Id
            case 2:
                Logger.e(TAG,"toAdvertPage2==");
                try {
                    // A non-numeric value throws here and is caught, so the tap opens nothing;
                    // "123" opens product 123.
                    int productId = Integer.parseInt(img_ad_html);
                    CommonRouter.navigateToProductDetail(mContext, productId, "", "首页",source);
                }catch (Exception e){

                }
                break;
            default:
                break;
        }
    }
}
