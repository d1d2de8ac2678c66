/*
 * Keeps a group of sort buttons and a price arrow image in step, and turns taps on them into a
 * sort-type string passed to a listener. Checked changes to the default, cheapest and hot buttons
 * go through onCheckedChanged, while taps on the price button go through onClick. onClick uses the
 * button's tag to remember the last price direction and flips it on repeated taps. Both paths end
 * in changeSrot, which notifies the listener unless a reset is running and then redraws the arrow.
 * resetSort raises isRestSort around checking the default button, so that change updates state
 * without a callback.
 */
package com.jalnerex.category.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalnerex.category.R;
import com.jalnerex.category.data.CategoryRepository;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Description: 排序管理类
 *
 * 这个类的主要作用:
 *    1.统一管理排序处的改变,包括文字状态和特殊的图标状态
 *    2.通过回调的方式通知其他模块需要排序了
 *    3.有一个重置的方法,方便外部重置状态
 *
 */
public class SortViewManager implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Used only to load the arrow drawables in changePriceArrowPic.
     */
    private Context mContext;

    private RadioGroup rg_sort_type;
    private RadioButton rb_sort_type_default;
    private RadioButton rb_sort_type_price;
    /**
     * Orange while a price sort is active and gray otherwise, pointing up or down by price
     * direction.
     */
    private ImageView iv_sort_type_price_type;

    /** 标记布局切换的时候的RadioBtnId,默认是综合排序 */
    private int old_rb_id = R.id.rb_sort_type_default;

    /** 默认是综合排序 */
    private String sortType = CategoryRepository.SORT_TYPE_DEFAULT;

    /** 标记是否是重置排序引起的内部变更,默认不是 */
    private boolean isRestSort;

    /**
     * May stay null, in which case changes update the views but notify no one.
     */
    private OnSortTypeChangeListener mOnSortTypeChangeListener;

    /**
     * Receives one of the CategoryRepository SORT_TYPE_* strings.
     */
    public interface OnSortTypeChangeListener {
        void onSortTypeChange(String sortType);
    }

    /**
     * 构造器
     *
     * @param context
     * @param rg_sort_type 排序view的父控件 复用性
     * @param rb_sort_type_default 综合排序的RadioButton
     * @param rb_sort_type_price 价格排序的RadioButton
     * @param iv_sort_type_price_type 价格排序旁边的箭头
     *
     */
    public SortViewManager(Context context, RadioGroup rg_sort_type,
                           RadioButton rb_sort_type_default, RadioButton rb_sort_type_price,
                           ImageView iv_sort_type_price_type) {
        this.mContext = context;
        this.rg_sort_type = rg_sort_type;
        this.rb_sort_type_default = rb_sort_type_default;
        this.rb_sort_type_price = rb_sort_type_price;
        this.iv_sort_type_price_type = iv_sort_type_price_type;
        // Checked changes do not fire when the already checked price button is tapped again, so
        // the click listener is what lets repeated taps toggle the direction.
        rg_sort_type.setOnCheckedChangeListener(this);
        rb_sort_type_price.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);

        // The id is read from the group, not from checkedId. If it matches none of the branches,
        // for example -1 when nothing is checked, sortType keeps its old value and the listener is
        // still called with it.
        int rb_id = group.getCheckedRadioButtonId();
        // A tap on the price button fires this checked change first and then onClick, so returning
        // here keeps one tap to one notification.
        if (rb_id == R.id.rb_sort_type_price) {
            return;// 这个处理交给点击事件了
        }

        if (rb_id == R.id.rb_sort_type_default) {
            old_rb_id = R.id.rb_sort_type_default;
            sortType = CategoryRepository.SORT_TYPE_DEFAULT;
        } else if (rb_id == R.id.rb_sort_type_cheapest) {
            old_rb_id = R.id.rb_sort_type_cheapest;
            sortType = CategoryRepository.SORT_TYPE_CHEAPEST;
        } else if (rb_id == R.id.rb_sort_type_hot) {
            old_rb_id = R.id.rb_sort_type_hot;
            sortType = CategoryRepository.SORT_TYPE_HOT;
        }

        changeSrot();// 将排序状态改变
    }

    /**
     * 通知排序方式变更(重置时不通知),并刷新价格箭头
     */
    private void changeSrot() {
        // isRestSort is true only inside resetSort, so a reset updates state without calling the
        // listener.
        if (!isRestSort) {
            if (null != mOnSortTypeChangeListener) {
                mOnSortTypeChangeListener.onSortTypeChange(sortType);
            }
        }

        // The arrow is redrawn even during a reset. After resetting to default it turns gray with
        // the remembered direction.
        changePriceArrowPic();
    }

    /**
     * Shows an orange arrow when sortType is a price sort. Otherwise it shows a gray arrow
     * matching the price button's tag. While the tag is still null, because price was never
     * chosen, the image is left as it is.
     */
    private void changePriceArrowPic() {
        if (CategoryRepository.SORT_TYPE_PRICE_ASC.equals(sortType)) {
            iv_sort_type_price_type.setImageDrawable(ContextCompat.getDrawable(mContext, com.jalnerex.common.R.mipmap.common_arrow_up_orange));
        } else if (CategoryRepository.SORT_TYPE_PRICE_DESC.equals(sortType)) {
            iv_sort_type_price_type.setImageDrawable(ContextCompat.getDrawable(mContext, com.jalnerex.common.R.mipmap.common_arrow_down_orange));
        } else if (CategoryRepository.SORT_TYPE_PRICE_ASC.equals(rb_sort_type_price.getTag())) {
            iv_sort_type_price_type.setImageDrawable(ContextCompat.getDrawable(mContext, com.jalnerex.common.R.mipmap.common_arrow_up_gray));
        } else if (CategoryRepository.SORT_TYPE_PRICE_DESC.equals(rb_sort_type_price.getTag())) {
            iv_sort_type_price_type.setImageDrawable(ContextCompat.getDrawable(mContext, com.jalnerex.common.R.mipmap.common_arrow_down_gray));
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);

        // 虽然这个价格RadioButton和综合排序同属一个输入控件,但是监听器却可以单独的
        if (old_rb_id != v.getId()) {
            // 这个时候说明从其他的排序方式切换过来,那么我们就依据上次的状态
            if (null == rb_sort_type_price.getTag()) {
                // This is the first time price sorting is chosen, so it starts ascending, and the
                // tag records it.
                sortType = CategoryRepository.SORT_TYPE_PRICE_ASC;
                rb_sort_type_price.setTag(CategoryRepository.SORT_TYPE_PRICE_ASC);
            } else {
                // Coming back from another sort restores the last direction. For example,
                // price_desc, then hot, then price gives price_desc again.
                sortType = (String) rb_sort_type_price.getTag();
            }
        }

        else {
            // A repeated tap while price is active flips the direction: price_asc becomes
            // price_desc and the other way round. The tag is updated, so the direction survives
            // switches to other sorts.
            String oldSortType = (String) rb_sort_type_price.getTag();
            if (CategoryRepository.SORT_TYPE_PRICE_ASC.equals(oldSortType)) {
                sortType = CategoryRepository.SORT_TYPE_PRICE_DESC;
            } else if (CategoryRepository.SORT_TYPE_PRICE_DESC.equals(oldSortType)) {
                sortType = CategoryRepository.SORT_TYPE_PRICE_ASC;
            }
            rb_sort_type_price.setTag(sortType);
        }
        changeSrot();

        // This is set after notifying. The next tap on price then compares equal and takes the
        // toggle branch, until onCheckedChanged sets another id.
        old_rb_id = v.getId();
    }

    /**
     * Replaces any earlier listener. Passing null turns off notifications.
     */
    public void setOnSortTypeChangeListener(OnSortTypeChangeListener onSortTypeChangeListener) {
        this.mOnSortTypeChangeListener = onSortTypeChangeListener;
    }

    /**
     * 外部重置操作
     */
    public void resetSort() {
        // setChecked runs onCheckedChanged synchronously, so the flag must be up before it and
        // cleared after it. If default is already checked, no change event fires and nothing else
        // changes.
        isRestSort = true;
        // 设置综合排序的选中状态,重置期间不回调监听器
        rb_sort_type_default.setChecked(true);
        isRestSort = false;
    }

}
