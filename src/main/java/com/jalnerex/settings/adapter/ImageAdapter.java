/*
 * Binds a two-type image grid: type 0 items use the add-image layout and type 1 items use the
 * image layout, with a URL-loaded picture and an error overlay.
 */
package com.jalnerex.settings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.settings.R;
import com.jalnerex.settings.data.pojo.ImageInfoPojo;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class ImageAdapter extends BaseMultiItemQuickAdapter<ImageInfoPojo, BaseViewHolder> {
    public ImageAdapter(List<ImageInfoPojo> data) {
        super(data);
        // The type numbers must match what each ImageInfoPojo reports as its item type; the helper
        // below only treats 1 as an image.
        addItemType(0, R.layout.settings_layout_add_image);
        addItemType(1, R.layout.settings_layout_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageInfoPojo item) {

        if(imageInfo(helper)){
            RelativeLayout rlError = helper.getView(R.id.rlError);
            ImageView imageView = helper.getView(R.id.imageView);
            GlideHelper.load(mContext,item.getLocalUrl(),imageView);
            // The error overlay is hidden with GONE, not INVISIBLE, so it takes no space when the
            // item has no error.
            int visibility = item.isError() ? View.VISIBLE : View.GONE;
            rlError.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(rlError, visibility);
        }
        // Registered on every item whatever its type, so the add button, close button and picture
        // clicks all go to the adapter's child click listener.
        helper.addOnClickListener(R.id.llAddImage,R.id.imageViewClose,R.id.imageView);

    }

    /**
     * 是否为图片条目
     * @param helper
     */
    private boolean imageInfo(BaseViewHolder helper) {

        return 1 == helper.getItemViewType();
    }
}
