/*
 * Binds ranking-category entries into tiles: each tile gets a background from a four-step cycle by
 * list position, an icon chosen by the item's cid, and the item name. A tap, unless filtered by
 * Utils.isFastClick, opens the second-level rank page for that cid through CommonRouter. The
 * activity is kept in a field for that router call.
 */
package com.jalnerex.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.search.R;
import com.jalnerex.search.data.pojo.SearchInfoPojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * 搜索首页的分类种草榜adapter
 */
public class SearchOptionsRankAdaper extends BaseQuickAdapter<SearchInfoPojo.RankBean, BaseViewHolder> {
    /**
     * Kept as BaseActivity for navigateToSecondRankPage and set once in the constructor.
     */
    private final BaseActivity mContext;

    public SearchOptionsRankAdaper(List<SearchInfoPojo.RankBean> data, BaseActivity context) {
        super(R.layout.search_option_rank_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfoPojo.RankBean item) {
        // Position is found by an equals lookup in the data list rather than from the holder, so
        // items equal to one another all get the first match's index and therefore the same
        // background.
        int position = getData().indexOf(item);
        ImageView ivIcon = helper.itemView.findViewById(R.id.iv_icon);
        TextView tvTitle = helper.itemView.findViewById(R.id.tv_title);
        setUpBackground(position, helper.itemView);
        setUpIcon(item, ivIcon);
        tvTitle.setText(item.getName());
        helper.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Repeated taps in quick succession are dropped.
            if (Utils.isFastClick()) {
                return;
            }
            // The cid passed here is the same key that setUpIcon switches on.
            CommonRouter.navigateToSecondRankPage(mContext, item.getCid(), "46");
        });
    }

    /**
     * Matches the cid string exactly against the listed ids; any other cid, including one with
     * extra spaces, gets the default icon.
     */
    private void setUpIcon(SearchInfoPojo.RankBean item, ImageView ivIcon) {
        switch (item.getCid()) {
            case "209":
                ivIcon.setImageResource(R.mipmap.search_icon_jiadian);
                break;
            case "2":
                ivIcon.setImageResource(R.mipmap.search_icon_nanzhuang);
                break;
            case "1":
                ivIcon.setImageResource(R.mipmap.search_icon_nvzhuang);
                break;
            case "6":
                ivIcon.setImageResource(R.mipmap.search_icon_meizhuang);
                break;
            case "8":
                ivIcon.setImageResource(R.mipmap.search_icon_food);
                break;
            case "135":
                ivIcon.setImageResource(R.mipmap.search_icon_neiyi);
                break;
            case "3":
                ivIcon.setImageResource(R.mipmap.search_icon_qiche);
                break;
            case "222":
                ivIcon.setImageResource(R.mipmap.search_icon_gehu);
                break;
            case "4":
                ivIcon.setImageResource(R.mipmap.search_icon_muying);
                break;
            case "7":
                ivIcon.setImageResource(R.mipmap.search_icon_shuma);
                break;
            case "121":
                ivIcon.setImageResource(R.mipmap.search_icon_chaoxie);
                break;
            case "13":
                ivIcon.setImageResource(R.mipmap.search_icon_peishi);
                break;
            case "165":
                ivIcon.setImageResource(R.mipmap.search_icon_jiazhuang);
                break;
            case "22":
                ivIcon.setImageResource(R.mipmap.search_icon_lvyou);
                break;
            case "33":
                ivIcon.setImageResource(R.mipmap.search_icon_yundong);
                break;
            case "5":
                ivIcon.setImageResource(R.mipmap.search_icon_jujia);
                break;
            default:
                ivIcon.setImageResource(R.mipmap.search_icon_remai);
                break;
        }
    }

    /**
     * Backgrounds repeat every four tiles: position 5 gives 5 % 4 = 1 and uses item_1, the same as
     * position 1. A modulo result outside 0–3, as for a negative position, matches no case and
     * leaves the background unchanged.
     */
    private void setUpBackground(int position, View view) {
        switch (position % 4) {
            case 0:
                view.setBackgroundResource(R.mipmap.search_shape_bg_options_rank_item_0);
                break;
            case 1:
                view.setBackgroundResource(R.mipmap.search_shape_bg_options_rank_item_1);
                break;
            case 2:
                view.setBackgroundResource(R.mipmap.search_shape_bg_options_rank_item_2);
                break;
            case 3:
                view.setBackgroundResource(R.mipmap.search_shape_bg_options_rank_item_3);
                break;
        }
    }
}
