/*
 * Declares the typed view fields for the message_center_activity_message_center layout and the
 * static ways to obtain them. The inflate overloads create the view tree from the layout resource,
 * while bind wraps an existing view. Both go through ViewDataBinding, which for this layout
 * reaches DataBinderMapperImpl and so builds MessageCenterActivityMessageCenterBindingImpl. That
 * subclass passes each mapped view into the protected constructor.
 */
package com.jalnerex.message_center.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.message_center.R;

public abstract class MessageCenterActivityMessageCenterBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the subclass's mapped views and is
     * marked non-null for callers.
     */
    @NonNull
    public final ConstraintLayout clActionbar;
    @NonNull
    public final ConstraintLayout clFeedback;
    @NonNull
    public final ConstraintLayout clSystemMsg;
    @NonNull
    public final ConstraintLayout clYouxuan;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivIconFeedback;
    @NonNull
    public final ImageView ivIconSystemMsg;
    @NonNull
    public final ImageView ivIconYouxuan;
    /**
     * The four dividers are held as plain View, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final View messageCenterDivider;
    @NonNull
    public final View messageCenterDivider2;
    @NonNull
    public final View messageCenterDivider3;
    @NonNull
    public final View messageCenterDivider4;
    @NonNull
    public final TextView tvContentFeedback;
    @NonNull
    public final TextView tvContentSystemMsg;
    @NonNull
    public final TextView tvContentYouxuan;
    @NonNull
    public final TextView tvTimeFeedback;
    @NonNull
    public final TextView tvTimeSystemMsg;
    @NonNull
    public final TextView tvTimeYouxuan;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleFeedback;
    @NonNull
    public final TextView tvTitleSystemMsg;
    @NonNull
    public final TextView tvTitleYouxuan;
    /**
     * The vNotViewedPoint views are also typed as plain View.
     */
    @NonNull
    public final View vNotViewedPointFeedback;
    @NonNull
    public final View vNotViewedPointSystemMsg;
    @NonNull
    public final View vNotViewedPointYouxuan;

    /**
     * Parameters arrive in alphabetical order of field name, not in layout order, so the subclass
     * must put each mapped view in the matching position. Two views of the same type in swapped
     * positions would still compile.
     */
    protected MessageCenterActivityMessageCenterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clActionbar, ConstraintLayout clFeedback,
            ConstraintLayout clSystemMsg, ConstraintLayout clYouxuan, ImageView ivBack,
            ImageView ivIconFeedback, ImageView ivIconSystemMsg, ImageView ivIconYouxuan,
            View messageCenterDivider, View messageCenterDivider2, View messageCenterDivider3,
            View messageCenterDivider4, TextView tvContentFeedback, TextView tvContentSystemMsg,
            TextView tvContentYouxuan, TextView tvTimeFeedback, TextView tvTimeSystemMsg,
            TextView tvTimeYouxuan, TextView tvTitle, TextView tvTitleFeedback,
            TextView tvTitleSystemMsg, TextView tvTitleYouxuan, View vNotViewedPointFeedback,
            View vNotViewedPointSystemMsg, View vNotViewedPointYouxuan) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clActionbar = clActionbar;
        this.clFeedback = clFeedback;
        this.clSystemMsg = clSystemMsg;
        this.clYouxuan = clYouxuan;
        this.ivBack = ivBack;
        this.ivIconFeedback = ivIconFeedback;
        this.ivIconSystemMsg = ivIconSystemMsg;
        this.ivIconYouxuan = ivIconYouxuan;
        this.messageCenterDivider = messageCenterDivider;
        this.messageCenterDivider2 = messageCenterDivider2;
        this.messageCenterDivider3 = messageCenterDivider3;
        this.messageCenterDivider4 = messageCenterDivider4;
        this.tvContentFeedback = tvContentFeedback;
        this.tvContentSystemMsg = tvContentSystemMsg;
        this.tvContentYouxuan = tvContentYouxuan;
        this.tvTimeFeedback = tvTimeFeedback;
        this.tvTimeSystemMsg = tvTimeSystemMsg;
        this.tvTimeYouxuan = tvTimeYouxuan;
        this.tvTitle = tvTitle;
        this.tvTitleFeedback = tvTitleFeedback;
        this.tvTitleSystemMsg = tvTitleSystemMsg;
        this.tvTitleYouxuan = tvTitleYouxuan;
        this.vNotViewedPointFeedback = vNotViewedPointFeedback;
        this.vNotViewedPointSystemMsg = vNotViewedPointSystemMsg;
        this.vNotViewedPointYouxuan = vNotViewedPointYouxuan;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
     * root.
     */
    @NonNull
    public static MessageCenterActivityMessageCenterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageCenterActivityMessageCenterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal is typed as ViewDataBinding, hence the cast. The object itself comes
        // from the mapper, so the cast holds only while the mapper returns this binding type for
        // the layout.
        return (MessageCenterActivityMessageCenterBinding) ViewDataBinding
                .<MessageCenterActivityMessageCenterBinding>inflateInternal(inflater,
                        R.layout.message_center_activity_message_center, root, attachToRoot,
                        bindingComponent);
    }

    /**
     * Inflates with a null root and attachToRoot false, so the view has no parent and no layout
     * params are taken from one.
     */
    @NonNull
    public static MessageCenterActivityMessageCenterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageCenterActivityMessageCenterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MessageCenterActivityMessageCenterBinding) ViewDataBinding
                .<MessageCenterActivityMessageCenterBinding>inflateInternal(inflater,
                        R.layout.message_center_activity_message_center, null, false,
                        bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static MessageCenterActivityMessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageCenterActivityMessageCenterBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must carry the exact layout tag that DataBinderMapperImpl checks. A null tag
        // throws RuntimeException, and a different tag throws IllegalArgumentException.
        return (MessageCenterActivityMessageCenterBinding) bind(bindingComponent, view, R.layout.message_center_activity_message_center);
    }
}
