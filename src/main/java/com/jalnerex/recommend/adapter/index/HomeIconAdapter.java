/*
 * Binds one row of up to five home-page navigation icons. Each icon has a picture and a tinted
 * title, and a tap opens a trade page, a web view, a product page or an in-app route.
 * onBindViewHolder walks the module's navigation list and passes each of the first five entries to
 * initItem, along with its slot view and a source code chosen by isFirstRow. A tap goes through
 * parseNavigation, which routes by the entry's type and then calls trackEvent with the entry's
 * list index and a URL; trackEvent picks its analytics keys from the module name.
 */
package com.jalnerex.recommend.adapter.index;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.GlideApp;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.ColorUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.util.UrlUtil;
import com.jalnerex.recommend.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * @desc : 首页 ICON 区域
 */
public class HomeIconAdapter extends BaseDelegateAdapter {
    private String img_text_color;
    private List<HomePojo.ModuleBean.NavigationModuleBean> navigation_module;
    private HomePojo.ModuleBean moduleBean;
    /**
     * True selects source codes "7" to "11" for the five slots, and false selects "12" to "16".
     */
    private boolean isFirstRow = true;

    public HomeIconAdapter(BaseActivity activity, LayoutHelper helper, String img_text_color, int viewType, HomePojo.ModuleBean moduleBean,boolean isfirstRow) {
        super(activity, helper, R.layout.recommend_item_home_icon, 1, viewType);
        this.img_text_color = img_text_color;
        this.moduleBean = moduleBean;
        this.navigation_module = moduleBean.getNavigation_module();
        isFirstRow = isfirstRow;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        String source;
        // Entries past the fifth fall to the default case and are skipped. Slots without an entry
        // are not touched here, so their visibility comes from the layout or an earlier bind.
        for (int i = 0; i < navigation_module.size(); i++) {
            HomePojo.ModuleBean.NavigationModuleBean navigationModuleBean = getData(i);
            switch (i) {
                case 0:{
                    source = isFirstRow ? "7" : "12";
                    initItem(holder.itemView.findViewById(R.id.il_icon_1), navigationModuleBean,source);}
                    break;
                case 1:{
                    source = isFirstRow ? "8" : "13";
                    initItem(holder.itemView.findViewById(R.id.il_icon_2), navigationModuleBean,source);}
                    break;
                case 2:{
                    source = isFirstRow ? "9" : "14";
                    initItem(holder.itemView.findViewById(R.id.il_icon_3), navigationModuleBean,source);}
                    break;
                case 3:{
                    source = isFirstRow ? "10" : "15";
                    initItem(holder.itemView.findViewById(R.id.il_icon_4), navigationModuleBean,source);}
                    break;
                case 4:{
                    source = isFirstRow ? "11" : "16";
                    initItem(holder.itemView.findViewById(R.id.il_icon_5), navigationModuleBean,source);}
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * item 布局初始化
     * @param navigationModuleBean
     */
    private void initItem(View con, HomePojo.ModuleBean.NavigationModuleBean navigationModuleBean,String source) {
        // The slot is made visible before it is filled, and VdsAgent is told of the change.
        con.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(con, View.VISIBLE);
        ImageView item_icon_img = con.findViewById(R.id.iv_home_icon);
        TextView item_icon_text = con.findViewById(R.id.tv_home_icon);
        GlideApp.with(mContext)//
                .load(navigationModuleBean.getImg_text_navigation_img())//
                .placeholder(R.drawable.base_shape_placeholder_white)//
                .into(item_icon_img);
        // The configured colour string is passed to ColorUtil together with Color.BLACK.
        item_icon_text.setTextColor(ColorUtil.getColorFromString(img_text_color, Color.BLACK));
        item_icon_text.setText(navigationModuleBean.getImg_text_navigation_title());
        con.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // When Utils.isFastClick reports true the tap is ignored, so neither routing nor
            // tracking runs.
            if (Utils.isFastClick()){
                return;
            }
            parseNavigation(navigationModuleBean,source);
        });
    }

    /**
     * 事件统计
     * @param i
     * @param url
     */
    private void trackEvent(int i,String url) {
        LinkedHashMap<String,String> map = new LinkedHashMap<>();
        String position = "";
        // Indexes 0 to 4 map to the labels for positions 1 to 5; any other index, such as -1 from
        // indexOf, leaves the label empty.
        switch (i){
            case 0:
                position = "位置1";
                break;
            case 1:
                position = "位置2";
                break;
            case 2:
                position = "位置3";
                break;
            case 3:
                position = "位置4";
                break;
            case 4:
                position = "位置5";
                break;
        }
        String tag = "";
        // If the module name matches neither value, the map stays empty and the event is sent with
        // an empty tag.
        if ("img_text_navigation_module".equals(moduleBean.getName())){
            map.put("Android_Home_Guide_Url",url);
            map.put("Android_Home_Guide_Click_Position",position);
            tag = "Android_Home_Guide_Click";
        }else if ("img_text_navigation_module2".equals(moduleBean.getName())){
            map.put("Android_Home_Guide2_Url",url);
            map.put("Android_Home_Guide2_Click_Position",position);
            tag = "Android_Home_Guide2_Click";
        }
        GIOUtil.trackEventWithKVs(tag,map);
    }

    /**
     * 获取数据
     */
    private HomePojo.ModuleBean.NavigationModuleBean getData(int i) {
        // Throws IndexOutOfBoundsException for an index outside the list; onBindViewHolder asks
        // only for indexes below the list size.
        return navigation_module.get(i);
    }

    /**
     * 判断 icon 跳转方式
     * @param navigationModuleBean
     */
    private void parseNavigation(HomePojo.ModuleBean.NavigationModuleBean navigationModuleBean,String source) {
        // trackEvent receives this value, except for type 4, where it is replaced below.
        String img_text_navigation_url = navigationModuleBean.getImg_text_navigation_url();
        Logger.t("parseNavigation=type=").e(navigationModuleBean.getImg_text_navigation_type()+"");
        switch (navigationModuleBean.getImg_text_navigation_type()) {
            //判断 url 是否为阿里地址
            case 1:
                // URLs accepted by UrlUtil.isAliUrl, or that contain the second domain string,
                // open the trade page with false as the last argument; all other URLs open the
                // common web view.
                if (UrlUtil.isAliUrl(img_text_navigation_url) || img_text_navigation_url.contains("ele.me")) {
                    CommonRouter.navigateToAliTradePage(mContext,img_text_navigation_url,source,false);
                } else {
                    // The fourth flag is true only when the url contains "jalnerex".
                    CommonRouter.navigateToCommonWebView(mContext,img_text_navigation_url,false, img_text_navigation_url.contains("jalnerex"),true,source);
                }
                break;
            //商品Id
            case 2:
                try {
                    // Example: "123" opens product 123. A non-numeric string throws, is caught and
                    // opens nothing, but the tracking below still runs.
                    int productId = Integer.parseInt(img_text_navigation_url);
                    CommonRouter.navigateToProductDetail(mContext, productId, "", "首页",source);
                }catch (Exception e){

                }
                break;
            case 4:
                // For type 4 the page object is serialized to JSON, and the analytics event
                // records it in place of the URL.
                img_text_navigation_url = GsonConverter.getGson().toJson(navigationModuleBean.getImg_text_navigation_page());
                CommonRouter.navigationRoute(mContext,navigationModuleBean.getImg_text_navigation_page(),source);
                break;
            default:
                break;
        }
        // Tracking runs for every type, including types with no route. indexOf returns the first
        // equal entry, so duplicate entries all report the first one's position.
        trackEvent(navigation_module.indexOf(navigationModuleBean),img_text_navigation_url);
    }
}
