/*
 * Connects the competition-site screen's inflated views to the typed fields of its abstract
 * binding, and keeps an included title bar binding in step with it. The public constructor walks
 * the view tree once into a 27-slot array, and the private one casts each slot into the parent
 * constructor and then calls invalidateAll to schedule a first pass. One dirty-flag word, guarded
 * by this object's lock, is shared by invalidation, change callbacks and executeBindings. A pass
 * has no expressions of its own and only runs the include's pending bindings.
 */
package com.jalnerex.hybrid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnerex.common.databinding.CommonTitleBarNoneLineBinding;
import com.jalnerex.common.views.csstextview.CSSTextView;
import com.jalnerex.common.views.imageview.RoundImageView;
import com.jalnerex.hybrid.BR;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.views.AutoPlayView;

public class HybridActivityCompetitionSiteBindingImpl extends HybridActivityCompetitionSiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 27 slots hold the root at 0 and indexes up to 26. The include entry says the view in
        // slot 1 holds common_title_bar_none_line, and mapBindings stores that layout's binding in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"common_title_bar_none_line"},
            new int[] {2},
            new int[] {com.jalnerex.common.R.layout.common_title_bar_none_line});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to an array slot: R.id.ivBg goes to 3, which the constructor casts to
        // AutoPlayView for ivBg. Slots 0 to 2 are absent because they are the root, a tagged view
        // and the include.
        sViewsWithIds.put(R.id.ivBg, 3);
        sViewsWithIds.put(R.id.tvMoneyTip, 4);
        sViewsWithIds.put(R.id.tvMoney, 5);
        sViewsWithIds.put(R.id.tvEndTime, 6);
        sViewsWithIds.put(R.id.ivXiaoYou, 7);
        sViewsWithIds.put(R.id.ivXiaoCai, 8);
        sViewsWithIds.put(R.id.ivXiaoXuan, 9);
        sViewsWithIds.put(R.id.ivXiaoBai, 10);
        sViewsWithIds.put(R.id.tvYourContributeTip, 11);
        sViewsWithIds.put(R.id.tvYourContribute, 12);
        sViewsWithIds.put(R.id.tvTotalScoreTip, 13);
        sViewsWithIds.put(R.id.tvTotalScore, 14);
        sViewsWithIds.put(R.id.pbYourContribute, 15);
        sViewsWithIds.put(R.id.pbRivalTotalScore, 16);
        sViewsWithIds.put(R.id.tvRivalCount, 17);
        sViewsWithIds.put(R.id.tvRivalTotalScore, 18);
        sViewsWithIds.put(R.id.ivLeftBg, 19);
        sViewsWithIds.put(R.id.ivRightBg, 20);
        sViewsWithIds.put(R.id.tvPower, 21);
        sViewsWithIds.put(R.id.rlAirBubbles, 22);
        sViewsWithIds.put(R.id.tvFlyPower, 23);
        sViewsWithIds.put(R.id.ivHead, 24);
        sViewsWithIds.put(R.id.tvPowerTip, 25);
        sViewsWithIds.put(R.id.tvMyPower, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a change reported by the include and bit 0x2 marks a full invalidation.
     * Starting at -1L sets every bit, so the binding counts as pending from creation.
     */
    private long mDirtyFlags = -1L;

    public HybridActivityCompetitionSiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private HybridActivityCompetitionSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 24
        // comes before slot 19. The 1 reserves local field 0 for the include.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (CommonTitleBarNoneLineBinding) bindings[2]
            , (AutoPlayView) bindings[3]
            , (RoundImageView) bindings[24]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[16]
            , (ProgressBar) bindings[15]
            , (RelativeLayout) bindings[22]
            , (CSSTextView) bindings[6]
            , (TextView) bindings[23]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[26]
            , (TextView) bindings[21]
            , (TextView) bindings[25]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        // clTop has no entry in sViewsWithIds, so it was found by its layout tag, which is cleared
        // now that mapping is done.
        this.clTop.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so the next executeBindingsOn(include) has work to
        // run when requestRebind schedules the pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the include's lifecycle-aware observers follow the same
        // lifecycle as this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((CommonTitleBarNoneLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(CommonTitleBarNoneLineBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind.
        // Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets the flags again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
