/*
 * Shows the brand introduction text in one row. When the text wraps past three lines at the screen
 * width, it is folded into a three-line preview with a highlighted expand label, and each click
 * toggles to the full text with a collapse label and back. The line count is measured with a
 * StaticLayout using the TextView's own paint, and the view's selected state records which of the
 * two prepared texts is showing.
 */
package com.jalnerex.category.adapter;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.category.R;
import com.jalnerex.category.data.pojo.BrandDetailsPojo;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class BrandIntroAdapter extends BaseDelegateAdapter {

    private BrandDetailsPojo mDetailsPojo;
    private int maxLine = 3;

    /**
     * Both are rebuilt on each folding bind and captured by the click listener: notElipseString is
     * the full text plus a highlighted "收起", and elipseString is the truncated preview.
     */
    private       SpannableString notElipseString;
    private       SpannableString elipseString;

    public BrandIntroAdapter(BaseActivity context, LayoutHelper helper, int type, BrandDetailsPojo brandDetailsPojo) {
        super(context, helper, R.layout.category_item_brand_intro, 1, type);
        mDetailsPojo = brandDetailsPojo;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final TextView contentTV = holder.itemView.findViewById(R.id.tv_content);
        String label = mDetailsPojo.getBrand_label();

        // An empty label returns before touching the view, so its text and click listener stay as
        // they were.
        if (StringUtil.isEmpty(label)) return;
        getLastIndexForLimit(contentTV, label);
    }

    //超过最大行数时折叠显示，点击展开/收起
    private void getLastIndexForLimit(final TextView contentTV, String label) {
        TextPaint paint = contentTV.getPaint();
        int paddingLeftAndRight = SizeUtil.dp2px(40);
        // The measurement width is the screen width minus 40dp, so the computed line count matches
        // the displayed one only when the row's horizontal padding totals 40dp.
        int width = AppUtil.getResources().getDisplayMetrics().widthPixels - paddingLeftAndRight;
        StaticLayout staticLayout = new StaticLayout(label, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        int lineCount = staticLayout.getLineCount();

        if (lineCount > maxLine) {
            String notElipse = label + "    收起";
            notElipseString = new SpannableString(notElipse);
            notElipseString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5C02")), notElipse.length() - 2, notElipse.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //获取能显示3行的字体数目
            int lineEnd = staticLayout.getLineStart(maxLine) - 1;
            int indexstart =lineEnd - 4;//留出"...展开"的位置
            String temp = label.substring(0, indexstart) + "...展开";
            elipseString = new SpannableString(temp);
            elipseString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5C02")), temp.length() - 4, temp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentTV.setText(elipseString);
            contentTV.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                if (view.isSelected()) {
                    contentTV.setText(notElipseString);
                    contentTV.setSelected(false);
                } else {
                    contentTV.setText(elipseString);
                    contentTV.setSelected(true);
                }
            });
            // Selected means collapsed: a click while selected shows the full text and clears the
            // flag, and the next click restores the preview.
            contentTV.setSelected(true);
        } else {
            contentTV.setText(label);
            // Removes any listener left from an earlier folded bind, so short text is not
            // clickable.
            contentTV.setOnClickListener(null);
        }
    }
}
