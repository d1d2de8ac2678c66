/*
 * Concrete binding for the home_fragment_home layout: it finds the 21 id-bearing views plus the
 * root, hands them to the abstract parent, and runs the dirty-flag cycle of the data binding base
 * class. The static table maps each view id to a slot in the array filled by mapBindings, and the
 * private constructor reads the views back from those slots. The binding carries no variables or
 * observed fields, so setVariable, onFieldChange and executeBindings have nothing to apply.
 * executeBindings only clears the dirty flags that invalidateAll sets, under the same lock that
 * hasPendingBindings reads.
 */
package com.jalnerex.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.common.views.tablayout.MyScrollTabLayout;
import com.jalnerex.home.R;

import pl.droidsonroids.gif.GifImageView;

public class HomeFragmentHomeBindingImpl extends HomeFragmentHomeBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids take slots 1 to 21; for example R.id.iv_search
        // maps to 6, and bindings[6] becomes ivSearch in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg_change_1, 1);
        sViewsWithIds.put(R.id.v_bg_change_2, 2);
        sViewsWithIds.put(R.id.v_bg_white, 3);
        sViewsWithIds.put(R.id.vl_search_view, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.vf_hot_search, 7);
        sViewsWithIds.put(R.id.tvSearch, 8);
        sViewsWithIds.put(R.id.viewpagertab, 9);
        sViewsWithIds.put(R.id.tv_chose_navigation, 10);
        sViewsWithIds.put(R.id.llSelect, 11);
        sViewsWithIds.put(R.id.iv_chose_navigation, 12);
        sViewsWithIds.put(R.id.status_view, 13);
        sViewsWithIds.put(R.id.vp_content, 14);
        sViewsWithIds.put(R.id.v_bg_popuwindow, 15);
        sViewsWithIds.put(R.id.iv_fix_1, 16);
        sViewsWithIds.put(R.id.llZero, 17);
        sViewsWithIds.put(R.id.gifZero, 18);
        sViewsWithIds.put(R.id.ivZeroClose, 19);
        sViewsWithIds.put(R.id.ll_ali_auth, 20);
        sViewsWithIds.put(R.id.tv_ali_auth, 21);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 22 entries, one for the root plus one per id in sViewsWithIds; a smaller
        // count would not hold the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (com.jalnerex.common.views.MultipleStatusView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.ViewFlipper) bindings[7]
            , (com.jalnerex.common.views.tablayout.MyScrollTabLayout) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (ViewPager) bindings[14]
            );
        // Slot 0 is the root ConstraintLayout; clearing its tag removes the marker mapBindings
        // read, and setRootTag then attaches this binding to root so DataBindingUtil can look it
        // up from that view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The binding holds no variables, so the value is not stored and true is returned for every
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so an invalidateAll that runs at the same
        // time is either seen now or left for the next pass; afterwards hasPendingBindings returns
        // false until the next invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
