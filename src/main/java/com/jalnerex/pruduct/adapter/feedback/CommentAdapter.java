/*
 * Binds the product-detail comment section: a count header, a "more" link and a horizontal list of
 * comment cards backed by FeedBackItemAdapter. The link and each card both open the comment page
 * in a web view; the URL comes from PAGEURL with the goods ID and, for a card, that comment's ID.
 */
package com.jalnerex.pruduct.adapter.feedback;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class CommentAdapter extends BaseDelegateAdapter {
    /**
     * The first placeholder takes the goods ID and the second the comment ID; the header link
     * passes an empty comment ID.
     */
    private static final String PAGEURL = "https://m.shop.example/index.php/item-comment_page-id-%s.html?rateId=%s";
    private String goodsId;
    private final String comment_nums;
    private final List<ProductDetailPojo.CommentListBean> comment_list;

    public CommentAdapter(BaseActivity context, LayoutHelper layoutHelper, int type, String goodsId, String comment_nums, List<ProductDetailPojo.CommentListBean> comment_list) {
        super(context, layoutHelper, R.layout.product_detail_item_feedback, 1, type);
        this.goodsId = goodsId;
        this.comment_nums = comment_nums;
        this.comment_list = comment_list;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        TextView tv_feedback_count = holder.itemView.findViewById(R.id.tv_feedback_count);
        // The count is shown exactly as received, in parentheses, e.g. "(128)".
        tv_feedback_count.setText("(" + comment_nums + ")");
        TextView tv_more = holder.itemView.findViewById(R.id.tv_more);
        tv_more.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()) return;
            String url2 = String.format(PAGEURL, goodsId, "");
            CommonRouter.navigateToCommonWebView(mContext, url2, false, false, "");
        });

        RecyclerView rl_content = holder.itemView.findViewById(R.id.rl_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rl_content.setLayoutManager(layoutManager);

        // item type 1 is the trailing "more" entry
        if (1 != comment_list.get(comment_list.size() - 1).getItemType()) {
            comment_list.add(new ProductDetailPojo.CommentListBean(1));
        }

        // A new item adapter and click listener are created on every bind, each reading the shared
        // comment_list.
        FeedBackItemAdapter itemAdapter = new FeedBackItemAdapter(comment_list);
        itemAdapter.setOnItemClickListener((adapter, view, position1) -> {
            if (Utils.isFastClick()) return;
            // position1 indexes comment_list, which is the same list the item adapter displays.
            String url2 = String.format(PAGEURL, goodsId, comment_list.get(position1).getId());
            CommonRouter.navigateToCommonWebView(mContext, url2, false, false, "");
        });
        rl_content.setAdapter(itemAdapter);
    }
}
