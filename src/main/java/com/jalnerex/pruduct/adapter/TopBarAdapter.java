/*
 * Binds the product-detail top bar: back and share icons plus four radio tabs for the product,
 * comment, detail and recommend sections. The host forwards each list scroll to onListScrolled,
 * which adds up the scroll distance, fades in the options row, and checks the tab for the section
 * at the top of the list by comparing the first completely visible position with the stored
 * section positions. Tapping a tab jumps the RecyclerView to that section's position and forces
 * the bar fully shown, and the checked tab's text grows. A section position of 0 means the section
 * is absent, which hides the comment or detail tab. View fields come from the last bind, so scroll
 * and click handling assume onBindViewHolder has already run.
 */
package com.jalnerex.pruduct.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;
import com.jalnerex.pruduct.view.activity.ProductDetailActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class TopBarAdapter extends BaseDelegateAdapter implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * True while the bar is fully shown (16dp padding, plain icons), so the scroll path applies or
     * undoes that style once per change rather than on every event.
     */
    private boolean hasShow;
    private int screenWidth;
    /**
     * Adapter position of the comment section; 0 means there is none, and the same holds for the
     * detail and recommend positions below.
     */
    private int commentOffect;
    private int picTextTitleOffect;
    private int orLikeTitleOffect;
    /**
     * Scroll distance added up while item 1 leads the list, and reset to 0 once item 1 is
     * completely visible; it drives the bar's alpha.
     */
    private int scrollToTop;
    /**
     * Offset from the top used both when jumping to a section and as the line a section title must
     * cross before its tab is checked; for a 1080 px screen, 1080 / 5.5 = 196.36, truncated to
     * 196.
     */
    private int scrollOffset;
    private ImageView iv_back;
    private ImageView iv_share;
    private LinearLayout ll_options;
    private RadioGroup rg_top_bar;
    private RadioButton rb_product;
    private RadioButton rb_comment;
    private RadioButton rb_detail;
    private RadioButton rb_recommend;
    private ProductDetailPojo mDetailPojo;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;

    public TopBarAdapter(BaseActivity context, LayoutHelper layoutHelper, int topMargin, int bottomMargin, RecyclerView recyclerView, int commentOffect, int picTextTitleOffect,
                         int orLikeTitleOffect, ProductDetailPojo detailPojo) {
        super(context, layoutHelper, R.layout.product_detail_item_top_bar, topMargin, bottomMargin);

        this.commentOffect = commentOffect;
        this.picTextTitleOffect = picTextTitleOffect;
        this.orLikeTitleOffect = orLikeTitleOffect;
        this.mDetailPojo = detailPojo;
        screenWidth = ScreenUtil.getScreenWidth();
        mRecyclerView = recyclerView;
        // The cast requires the list's layout manager to be a LinearLayoutManager or a subclass of
        // it.
        layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        scrollOffset = (int) (screenWidth / 5.5);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        ll_options = holder.itemView.findViewById(R.id.ll_options);
        rg_top_bar = holder.itemView.findViewById(R.id.rg_top_bar);
        rb_product = holder.itemView.findViewById(R.id.rb_product);
        rb_comment = holder.itemView.findViewById(R.id.rb_comment);
        rb_detail = holder.itemView.findViewById(R.id.rb_detail);
        rb_recommend = holder.itemView.findViewById(R.id.rb_recommend);
        iv_back = holder.itemView.findViewById(R.id.iv_back);
        iv_share = holder.itemView.findViewById(R.id.iv_share);

        ProductDetailPojo.FlashDataBean flashData = mDetailPojo.getFlash_data();
        // Flash data with goods type 4 gets no share icon; this method only ever sets the icon to
        // GONE.
        if (flashData != null && flashData.getGoods_type() == 4) {
            iv_share.setVisibility(View.GONE);
        }

        // Tabs for absent sections are hidden; product and recommend always stay visible.
        int commentVisibility = commentOffect != 0 ? View.VISIBLE : View.GONE;
        rb_comment.setVisibility(commentVisibility);
        VdsAgent.onSetViewVisibility(rb_comment, commentVisibility);
        int detailVisibility = picTextTitleOffect != 0 ? View.VISIBLE : View.GONE;
        rb_detail.setVisibility(detailVisibility);
        VdsAgent.onSetViewVisibility(rb_detail, detailVisibility);

        iv_back.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        rb_product.setOnClickListener(this);
        rb_comment.setOnClickListener(this);
        rb_detail.setOnClickListener(this);
        rb_recommend.setOnClickListener(this);
        rg_top_bar.setOnCheckedChangeListener(this);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        if (checkedId == R.id.rb_product) {
            // The checked tab is drawn at 18 and the rest at 15; setTextSize(float) takes
            // scaled-pixel units.
            setTextSize(18, 15, 15, 15);
        } else if (checkedId == R.id.rb_comment) {
            setTextSize(15, 18, 15, 15);
        } else if (checkedId == R.id.rb_detail) {
            setTextSize(15, 15, 18, 15);
        } else if (checkedId == R.id.rb_recommend) {
            setTextSize(15, 15, 15, 18);
        }

    }

    private void setTextSize(int productSize, int commentSize, int detailSize, int recommendSize) {
        rb_product.setTextSize(productSize);
        rb_comment.setTextSize(commentSize);
        rb_detail.setTextSize(detailSize);
        rb_recommend.setTextSize(recommendSize);
    }

    /**
     * upDataDimens must run first, because the alpha is computed from the scrollToTop value it
     * updates.
     */
    public void onListScrolled(int dy) {
        upDataDimens(dy);
        updateTabAlpha();
        updateTabCheck();
    }

    /**
     * 滚动监听 根据条目当前位置同步TopBar的选中状态
     */
    private void updateTabCheck() {

        // If no item is completely visible, the position is -1, no view is found, and the method
        // returns without changing the check.
        int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        View firstVisibleItemView = layoutManager.findViewByPosition(firstVisiblePosition);
        if (null == firstVisibleItemView) return;
        int firstItemViewTop = firstVisibleItemView.getTop();

        // Every branch uses the same boundary rule: a section position above the first visible
        // position keeps the previous tab; an equal position keeps it until the title's top
        // reaches scrollOffset; past that, the section's own tab is checked. With comment at 3,
        // first position 3, top 250 and scrollOffset 196, product stays checked until the top
        // drops to 196.
        if (commentOffect == 0 && picTextTitleOffect == 0) {

            if (orLikeTitleOffect > firstVisiblePosition) {
                rb_product.setChecked(true);
            } else if (orLikeTitleOffect == firstVisiblePosition) {

                if (scrollOffset < firstItemViewTop) {
                    rb_product.setChecked(true);
                } else {
                    rb_recommend.setChecked(true);
                }
            } else {
                rb_recommend.setChecked(true);
            }

            return;
        }

        // Only the detail section exists: boundaries are detail, then recommend.
        if (commentOffect == 0) {

            if (picTextTitleOffect > firstVisiblePosition) {
                rb_product.setChecked(true);
            } else if (picTextTitleOffect == firstVisiblePosition) {

                if (scrollOffset < firstItemViewTop) {
                    rb_product.setChecked(true);
                } else {
                    rb_detail.setChecked(true);
                }

            } else {

                if (orLikeTitleOffect > firstVisiblePosition) {
                    rb_detail.setChecked(true);
                } else if (orLikeTitleOffect == firstVisiblePosition) {

                    if (scrollOffset < firstItemViewTop) {
                        rb_detail.setChecked(true);
                    } else {
                        rb_recommend.setChecked(true);
                    }

                } else {
                    rb_recommend.setChecked(true);
                }
            }
            return;
        }

        // Only the comment section exists: boundaries are comment, then recommend.
        if (picTextTitleOffect == 0) {

            if (commentOffect > firstVisiblePosition) {
                rb_product.setChecked(true);
            } else if (commentOffect == firstVisiblePosition) {

                if (scrollOffset < firstItemViewTop) {
                    rb_product.setChecked(true);
                } else {
                    rb_comment.setChecked(true);
                }
            } else {

                if (orLikeTitleOffect > firstVisiblePosition) {
                    rb_comment.setChecked(true);
                } else if (orLikeTitleOffect == firstVisiblePosition) {

                    if (scrollOffset < firstItemViewTop) {
                        rb_comment.setChecked(true);
                    } else {
                        rb_recommend.setChecked(true);
                    }

                } else {
                    rb_recommend.setChecked(true);
                }

            }

            return;
        }

        // All sections exist; the nesting tests comment, then detail, then recommend, so it
        // expects their positions to rise in that order.
        if (commentOffect > firstVisiblePosition) {
            rb_product.setChecked(true);
        } else if (commentOffect == firstVisiblePosition) {

            if (scrollOffset < firstItemViewTop) {
                rb_product.setChecked(true);
            } else {
                rb_comment.setChecked(true);
            }
        } else {

            if (picTextTitleOffect > firstVisiblePosition) {
                rb_comment.setChecked(true);
            } else if (picTextTitleOffect == firstVisiblePosition) {

                if (scrollOffset < firstItemViewTop) {
                    rb_comment.setChecked(true);
                } else {
                    rb_detail.setChecked(true);
                }
            } else {

                if (orLikeTitleOffect > firstVisiblePosition) {
                    rb_detail.setChecked(true);
                } else if (orLikeTitleOffect == firstVisiblePosition) {

                    if (scrollOffset < firstItemViewTop) {
                        rb_detail.setChecked(true);
                    } else {
                        rb_recommend.setChecked(true);
                    }

                } else {
                    rb_recommend.setChecked(true);
                }
            }
        }
    }

    private void upDataDimens(int dy) {
        int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        int fullyVisiblePosition = layoutManager.findFirstVisibleItemPosition();

        // Despite the names, the first variable is the first completely visible position and the
        // second is the first partly visible one. Distance is only counted while item 1 leads the
        // list; otherwise scrollToTop keeps its last value.
        if (1 == firstVisiblePosition) {
            scrollToTop = 0;
        } else if (1 == fullyVisiblePosition) {
            scrollToTop += dy;
        }
    }

    private void updateTabAlpha() {
        // The bar is fully opaque after screenWidth - scrollOffset pixels: for 1080 and 196 that
        // is 884, so a scrollToTop of 442 gives alpha 0.5.
        float alpha = scrollToTop / ((float) (screenWidth - scrollOffset));
        if (alpha < 1) {

            // Coming back below full opacity undoes showTopBar once, restoring 10dp padding and
            // the corner icon variants.
            if (hasShow) {
                int padding = SizeUtil.dp2px(10);
                iv_back.setPadding(padding, padding, padding, padding);
                iv_back.setImageResource(R.mipmap.product_detail_back_corner);
                iv_share.setPadding(padding, padding, padding, padding);
                iv_share.setImageResource(R.mipmap.product_detail_share_corner);
                hasShow = false;
            }

            ll_options.setAlpha(alpha);
        } else {
            if (!hasShow) {
                showTopBar();
            }
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int vId = v.getId();
        if (vId == R.id.iv_back) {
            // The share branch below casts the host, so it requires a ProductDetailActivity.
            mContext.closePage(true);
        } else if (vId == R.id.iv_share) {
            ((ProductDetailActivity) mContext).shareFriend();
        } else if (vId == R.id.rb_product) {
            // The product tab does not touch scrollToTop; later scroll events recompute the bar
            // state.
            mRecyclerView.scrollToPosition(0);
        } else if (vId == R.id.rb_comment) {
            layoutManager.scrollToPositionWithOffset(commentOffect, scrollOffset);
            // Setting scrollToTop to screenWidth makes the alpha screenWidth / (screenWidth -
            // scrollOffset), which is above 1, so the bar stays shown on later scrolls until item
            // 1 is completely visible again.
            scrollToTop = screenWidth;
            showTopBar();
        } else if (vId == R.id.rb_detail) {
            layoutManager.scrollToPositionWithOffset(picTextTitleOffect, scrollOffset);
            scrollToTop = screenWidth;
            showTopBar();
        } else if (vId == R.id.rb_recommend) {
            layoutManager.scrollToPositionWithOffset(orLikeTitleOffect, scrollOffset);
            scrollToTop = screenWidth;
            showTopBar();
        }
    }

    private void showTopBar() {
        int padding = SizeUtil.dp2px(16);
        ll_options.setAlpha(1);
        iv_back.setPadding(padding, padding, padding, padding);
        iv_back.setImageResource(R.mipmap.product_detail_back);
        iv_share.setPadding(padding, padding, padding, padding);
        iv_share.setImageResource(R.mipmap.product_detail_share);
        hasShow = true;
    }

    /**
     * notifyDataSetChanged rebinds the bar, so the tab visibility follows the new positions.
     */
    public void setOffset(int commentOffect, int picTextTitleOffect, int orLikeTitleOffect) {
        this.commentOffect = commentOffect;
        this.picTextTitleOffect = picTextTitleOffect;
        this.orLikeTitleOffect = orLikeTitleOffect;
        notifyDataSetChanged();
    }
}
