/*
 * Shows a home-page news ticker. Every data item of the module becomes a one-line row inside a
 * ViewFlipper that cycles with slide animations, and tapping a row logs an analytics event and
 * opens a product page or a web page. onBindViewHolder rebuilds the rows through addItemViews on
 * each bind, and each row's click handler calls trackEvent before it navigates.
 */
package com.jalnerex.recommend.adapter.index;

import android.support.text.emoji.EmojiCompat;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.recommend.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 白菜快讯
 *
 */
public class BaiCaiNewsAdapter extends BaseDelegateAdapter {

    private final BaseActivity context;
    private HomePojo.ModuleBean moduleBean;

    public BaiCaiNewsAdapter(BaseActivity activity, LayoutHelper layoutHelper,HomePojo.ModuleBean moduleBean) {
        // The layout, an item count of 1 and the value 32 are fixed here, so callers supply only
        // the activity, helper and module.
        super(activity, layoutHelper, R.layout.recommend_item_baicai_news, 1, 32);
        this.context = activity;
        this.moduleBean = moduleBean;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        //com_type 1普通，2下边，3上边
        int com_type = moduleBean.getCom_type();
        // Values other than 1 to 3 leave the background unchanged, so a recycled view keeps
        // whatever background it had.
        if (1==com_type){
            holder.itemView.setBackgroundResource(R.drawable.recommend_shape_bg_module_nomal);
        }else if (2==com_type){
            holder.itemView.setBackgroundResource(R.drawable.recommend_shape_bg_module_downside);
        }else if (3==com_type){
            holder.itemView.setBackgroundResource(R.drawable.recommend_shape_bg_module_upside);
        }
        //1.找到 UI
        ViewFlipper vf_baicai_news = holder.itemView.findViewById(R.id.vf_baicai_news);
        //2.设置动画
        vf_baicai_news.setInAnimation(context, R.anim.recommend_anmi_baicai_news_in);
        vf_baicai_news.setOutAnimation(context, R.anim.recommend_anmi_baicai_news_out);
        //3.把集合中的数据循环添加到 viewFlipper 中（先清掉上次绑定留下的条目）
        vf_baicai_news.removeAllViews();
        List<HomePojo.ModuleBean.DataBean> data = moduleBean.getData();
        // An empty data list leaves the flipper with no children.
        for (HomePojo.ModuleBean.DataBean dataBean : data) {
            addItemViews(vf_baicai_news,dataBean);
        }
        vf_baicai_news.startFlipping();
    }

    /**
     * 创建每个条目 View
     * @param vf_baicai_news
     */
    private void addItemViews(ViewFlipper vf_baicai_news,HomePojo.ModuleBean.DataBean dataBean) {
        //inflate 时不关联父组件，传 Null
        View view = View.inflate(context, R.layout.recommend_news_item, null);
        TextView tv_news_content = view.findViewById(R.id.tv_news_content);
        // The tag text is prefixed to the title with no separator, and EmojiCompat.get() requires
        // EmojiCompat to be initialized already.
        String s = dataBean.getTags() + dataBean.getTitle();
        tv_news_content.setText(EmojiCompat.get().process(s));
        view.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Tracking comes first, so it runs even when the type matches neither route.
            trackEvent(dataBean.getTitle(),dataBean.getLink());
            if (2==dataBean.getType()){
                // For type 2 the link must be a numeric product ID, because this Integer.parseInt
                // call has no guard.
                CommonRouter.navigateToProductDetail(mContext,Integer.parseInt(dataBean.getLink()),"","首页","33");
            }else if (1==dataBean.getType()){
                CommonRouter.navigateToCommonWebView(mContext,dataBean.getLink(),false,true,true,"33");
            }
        });
        vf_baicai_news.addView(view);
    }

    /**
     * 事件统计
     */
    private void trackEvent(String title,String url) {
        LinkedHashMap<String,String> map = new LinkedHashMap<>();
        map.put("Android_Home_Toutiao_Name",title);
        map.put("Android_Home_Toutiao_Url",url);
        GIOUtil.trackEventWithKVs("Android_Home_Toutiao_Click",map);
    }
}
