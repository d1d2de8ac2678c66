/*
 * Binds a list of image URL strings to RecyclerView rows. BaseQuickAdapter inflates hybrid_image
 * for each row and calls convert with that row's string, which GlideHelper loads into the round
 * head view.
 */
package com.jalnerex.hybrid.adapter;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.common.views.imageview.RoundImageView;
import com.jalnerex.hybrid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HeadImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HeadImgAdapter(BaseActivity context, List<String> headImageList) {
        super(R.layout.hybrid_image, headImageList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundImageView imageView = helper.getView(R.id.ivHead);
        // mContext is the base adapter's own context field; the BaseActivity constructor argument
        // is not what is used here.
        GlideHelper.load(mContext, item, imageView);
    }

}
