/*
 * A bottom-navigation tab: a vertical LinearLayout holding an inflated item with a Lottie icon, a
 * title and three badges (unread count, message text, notify dot). It is configured either from
 * XML attributes, through the two- and three-argument constructors, or through Builder, which
 * makes an item with the one-argument constructor and then calls create(Builder) to validate and
 * rebuild. Both paths run checkValues before init, which inflates the item, applies the sizes,
 * colors and backgrounds, and loads the Lottie animation chosen by lottiePosition. The animation
 * for position 2 depends on cached JSON. Selection goes through refreshTab, which swaps the title
 * color and plays or rewinds the icon. The badge methods share setTvVisible, so only one badge
 * shows at a time.
 */
package com.jalnerex.views.bottom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnerex.R;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.data.pojo.BottomIconPojo;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Locale;

public class BottomBarItem extends LinearLayout{
    private LottieAnimationView mImageView;
    private TextView mTextView, mTvUnread, mTvMsg, mTvNotify;
    private Drawable iconBackground;
    private Drawable normalIcon;
    private Drawable selectedIcon;
    private String title;
    private int titleTextSize = 12; // 单位 sp
    private int titleNormalColor;
    private int titleSelectedColor;
    private int marginTop = 0; //单位 dp
    private int unreadTextSize = 10;    // 单位 sp
    /**
     * Counts above this value are shown as the threshold followed by "+".
     */
    private int unreadNumThreshold = 99;
    private int msgTextSize = 6;  // 单位 sp
    private int unreadTextColor;
    private int msgTextColor;
    private Context context;
    private Drawable unreadTextBg;
    private Drawable msgTextBg;
    private Drawable notifyPointBg;
    private boolean openTouchBg = false;
    private Drawable touchDrawable;
    private int iconWidth;
    private int iconHeight;
    private int itemPadding;
    private LinearLayout llIconBg, ll_tab;
    private AnimatorSet animatorSet;
    private Animation animation;
    /**
     * Picks the icon animation in initLottieAnimate. Only values 0 to 4 set one; it is read from
     * XML only, so Builder-made items keep 0.
     */
    private int lottiePosition;

    /**
     * The order matters: initAttrs fills the fields that checkValues validates, and init applies
     * them to the inflated views.
     */
    public BottomBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
        initAttrs(typedArray);
        typedArray.recycle();
        checkValues();
        init();
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only this constructor skips the attribute read and checkValues. Builder then calls
     * create(Builder), which validates and runs init again with the builder's values, in place of
     * the layout this first init added.
     */
    public BottomBarItem(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * The integer arguments are index positions within R.styleable.BottomBarItem. Each fallback is
     * the field's initial value converted to pixels; for example, a missing title size gives
     * sp2px(12). Drawables have no fallback here, and checkValues supplies the badge backgrounds.
     */
    private void initAttrs(TypedArray a) {
        normalIcon = a.getDrawable(2);
        selectedIcon = a.getDrawable(3);
        title = a.getString(7);
        titleTextSize = a.getDimensionPixelSize(8, SizeUtil.sp2px(titleTextSize));
        titleNormalColor = a.getColor(16, UIUtils.getColor(context, R.color.common_color_999999));
        titleSelectedColor = a.getColor(17, UIUtils.getColor(context, R.color.common_color_ff0000));
        marginTop = a.getDimensionPixelSize(5, SizeUtil.dp2px(marginTop));
        openTouchBg = a.getBoolean(15, openTouchBg);
        touchDrawable = a.getDrawable(18);
        iconWidth = a.getDimensionPixelSize(4, 0);
        iconHeight = a.getDimensionPixelSize(1, 0);
        itemPadding = a.getDimensionPixelSize(6, 0);
        unreadTextSize = a.getDimensionPixelSize(21, SizeUtil.sp2px(unreadTextSize));
        unreadTextColor = a.getColor(20, UIUtils.getColor(context, R.color.white));
        unreadTextBg = a.getDrawable(19);
        msgTextSize = a.getDimensionPixelSize(12, SizeUtil.sp2px(msgTextSize));
        msgTextColor = a.getColor(11, UIUtils.getColor(context, R.color.white));
        msgTextBg = a.getDrawable(10);
        notifyPointBg = a.getDrawable(13);
        iconBackground = a.getDrawable(0);
        unreadNumThreshold = a.getInteger(22, unreadNumThreshold);
        lottiePosition = a.getInteger(9, lottiePosition);
    }

    /**
     * Fails fast when either icon is missing, or when the touch background is on without a
     * drawable. Missing badge backgrounds are filled with the shared shapes instead, so init never
     * sets a null badge background.
     */
    private void checkValues() {
        if (normalIcon == null) {
            throw new IllegalStateException("You have not set the normal icon");
        }
        if (selectedIcon == null) {
            throw new IllegalStateException("You have not set the selected icon");
        }
        if (openTouchBg && touchDrawable == null) {
            throw new IllegalStateException("Touch effect is turned on, but touchDrawable is not specified");
        }
        if (unreadTextBg == null) {
            unreadTextBg = getResources().getDrawable(R.drawable.common_shape_unread);
        }
        if (msgTextBg == null) {
            msgTextBg = getResources().getDrawable(R.drawable.common_shape_msg);
        }
        if (notifyPointBg == null) {
            notifyPointBg = getResources().getDrawable(R.drawable.common_shape_notify_point);
        }
    }

    /**
     * initView must come first because it assigns the child-view fields used below. The inflated
     * view is added only after it is fully configured.
     */
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        View view = initView();
        mImageView.setProgress(0f);
        llIconBg.setBackground(iconBackground);
        // The icon size is overridden only when both sizes are nonzero; for example, width 48 with
        // height 0 keeps the layout's own size.
        if (iconWidth != 0 && iconHeight != 0) {
            LayoutParams layoutParams = (LayoutParams) mImageView.getLayoutParams();
            layoutParams.width = iconWidth;
            layoutParams.height = iconHeight;
            mImageView.setLayoutParams(layoutParams);
        }
        // COMPLEX_UNIT_PX is used because every size was already converted to pixels, either in
        // initAttrs or in Builder.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        mTvUnread.setTextSize(TypedValue.COMPLEX_UNIT_PX, unreadTextSize);
        mTvUnread.setTextColor(unreadTextColor);
        mTvUnread.setBackground(unreadTextBg);
        mTvMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, msgTextSize);
        mTvMsg.setTextColor(msgTextColor);
        mTvMsg.setBackground(msgTextBg);
        mTvNotify.setBackground(notifyPointBg);
        // The title starts in the normal color; refreshTab switches it once selection changes.
        mTextView.setTextColor(titleNormalColor);
        mTextView.setText(title);
        LayoutParams layoutParams = (LayoutParams) mTextView.getLayoutParams();
        layoutParams.topMargin = marginTop;
        mTextView.setLayoutParams(layoutParams);
        // 如果开启触摸效果，为 Bottom 自身设置触摸背景
        if (openTouchBg) {
            setBackground(touchDrawable);
        }

        animation = AnimationUtils.loadAnimation(context, R.anim.main_tab_click_bottom_navigation);
        addView(view);
        initLottieAnimate();
    }

    /**
     * Any lottiePosition other than 0 to 4 leaves the view without an animation. Resetting the
     * progress to 0 shows the first frame, which is the unselected look.
     */
    private void initLottieAnimate() {
        if (lottiePosition == 0) {
            mImageView.setAnimation(R.raw.tab_home);
        } else if (lottiePosition == 1) {
            mImageView.setAnimation(R.raw.tab_category);
        } else if (lottiePosition == 2) {
            mImageView.setAnimation(getRawJson());
        } else if (lottiePosition == 3) {
            mImageView.setAnimation(R.raw.tab_welfare);
        } else if (lottiePosition == 4) {
            mImageView.setAnimation(R.raw.tab_user);
        }
        mImageView.setProgress(0f);
    }

    /**
     * 根据缓存的底部数据选择中间 Tab 的 Lottie 动画资源
     */
    private int getRawJson() {
        int rawId = R.raw.tab_free_charge;
        String bottomData = SPCacheHelper.getString("key_bottom_data");
        if (!TextUtils.isEmpty(bottomData)) {
            Gson gson = GsonConverter.getGson();
            BottomIconPojo bottomIconPojo = gson.fromJson(bottomData, BottomIconPojo.class);
            if (bottomIconPojo != null) {
                if (bottomIconPojo.getIcon_type() == null || !bottomIconPojo.getIcon_type().equals("1")) {
                    if (bottomIconPojo.getIcon_type_page().equals("1")){
                        rawId = R.raw.tab_sale;
                    }else if (bottomIconPojo.getIcon_type_page().equals("2")){
                        rawId = R.raw.tab_update;
                    }else if (bottomIconPojo.getIcon_type_page().equals("3")){
                        rawId = R.raw.tab_brand;
                    }else if (bottomIconPojo.getIcon_type_page().equals("5")){
                        rawId = R.raw.tab_task;
                    }
                }
            }
        }
        return rawId;
    }

    /**
     * Returns the view without adding it; init adds it after configuring it. The padding is
     * applied on all four sides only when it is nonzero.
     */
    private View initView() {
        View view = View.inflate(context, R.layout.main_item_bottom_bar, null);
        if (itemPadding != 0) {
            view.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
        }
        llIconBg = view.findViewById(R.id.llIconBg);
        ll_tab = view.findViewById(R.id.ll_tab);
        mImageView = view.findViewById(R.id.iv_icon);
        mTvUnread = view.findViewById(R.id.tv_unred_num);
        mTvMsg = view.findViewById(R.id.tv_msg);
        mTvNotify = view.findViewById(R.id.tv_point);
        mTextView = view.findViewById(R.id.tv_text);
        return view;
    }

    public LottieAnimationView getImageView() {
        return mImageView;
    }

    public TextView getTextView() {
        return mTextView;
    }

    /**
     * After the icon is stored, refreshTab re-applies the current selection state to the title
     * color and the animation.
     */
    public void setNormalIcon(Drawable normalIcon) {
        this.normalIcon = normalIcon;
        refreshTab();
    }

    public void setNormalIcon(int drawableResId) {
        setNormalIcon(UIUtils.getDrawable(context, drawableResId));
    }

    public void setSelectedIcon(Drawable selectedIcon) {
        this.selectedIcon = selectedIcon;
        refreshTab();
    }

    public void setSelectedIcon(int drawableResId) {
        setSelectedIcon(UIUtils.getDrawable(context, drawableResId));
    }

    /**
     * setSelected runs first, so that refreshTab reads the new state through isSelected.
     */
    public void refreshTab(boolean selected, boolean anim) {
        setSelected(selected);
        refreshTab();
    }

    /**
     * When selected, the title turns to the selected color and the animation plays from the start.
     * When not selected, any running animation is cancelled and rewound to frame 0.
     */
    public void refreshTab() {
        if (isSelected()) {
            mTextView.setTextColor(titleSelectedColor);
            showClickAnimate();
        } else {
            mImageView.cancelAnimation();
            mImageView.setProgress(0f);
            mTextView.setTextColor(titleNormalColor);
        }
    }

    /**
     * Cancelling first makes a second tap restart the animation rather than continue it. The end
     * listener then sets the final progress.
     */
    public void showClickAnimate() {
        mImageView.cancelAnimation();
        mImageView.playAnimation();
        mImageView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mImageView.setProgress(100f);
            }
        });
    }

    /**
     * Builds, without starting, a 600 ms pulse on both axes through the scale keyframes 1, 0.8,
     * 1.2, 0.9, 1. The overshoot interpolator pushes the motion past these values.
     */
    public void initScaleAnimate(View mView) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mView, "scaleX", 1f, 0.8f, 1.2f, 0.9f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mView, "scaleY", 1f, 0.8f, 1.2f, 0.9f, 1f);

        scaleX.setInterpolator(new AnticipateOvershootInterpolator());
        scaleY.setInterpolator(new AnticipateOvershootInterpolator());

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(600);
    }

    /**
     * 只显示所传的View，即同时只能显示一个View
     *
     * @param textView 要显示的View
     */
    private void setTvVisible(TextView textView) {
        // Each visibility change is paired with a VdsAgent call so the reported state matches the
        // view.
        mTvUnread.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mTvUnread, GONE);
        mTvMsg.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mTvMsg, GONE);
        mTvNotify.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mTvNotify, GONE);
        textView.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(textView, VISIBLE);
    }

    public int getUnreadNumThreshold() {
        return unreadNumThreshold;
    }

    public void setUnreadNumThreshold(int unreadNumThreshold) {
        this.unreadNumThreshold = unreadNumThreshold;
    }

    /**
     * First makes the unread badge the only visible one, then hides it again for counts of zero or
     * less. With a threshold of 99: 5 shows "5", 99 shows "99", 150 shows "99+", and 0 hides every
     * badge.
     */
    public void setUnreadNum(int unreadNum) {
        setTvVisible(mTvUnread);
        if (unreadNum <= 0) {
            mTvUnread.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mTvUnread, GONE);
        } else {
            if (unreadNum <= unreadNumThreshold) {
                mTvUnread.setText(String.valueOf(unreadNum));
            } else {
                // Uses a fixed locale so the digits are always formatted the same way, whatever
                // the device language.
                mTvUnread.setText(String.format(Locale.CHINA, "%d+", unreadNumThreshold));
            }
        }
    }

    /**
     * Shows the message badge and hides the others. An empty string still leaves the badge
     * visible.
     */
    public void setMsg(String msg) {
        setTvVisible(mTvMsg);
        mTvMsg.setText(msg);
    }

    /**
     * Hides only the message badge; the other two badges keep their current visibility.
     */
    public void hideMsg() {
        mTvMsg.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mTvMsg, GONE);
    }

    public void showNotify() {
        setTvVisible(mTvNotify);
    }

    public String getText() {
        return mTextView.getText().toString();
    }

    public void hideNotify() {
        mTvNotify.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mTvNotify, GONE);
    }

    /**
     * Copies every Builder value except lottiePosition and iconBackground. Those keep the
     * one-argument constructor's state, 0 and null, so the icon gets tab_home and no background.
     * checkValues then throws if the builder had no icons.
     */
    public BottomBarItem create(Builder builder) {
        this.context = builder.context;
        this.normalIcon = builder.normalIcon;
        this.selectedIcon = builder.selectedIcon;
        this.title = builder.title;
        this.titleTextSize = builder.titleTextSize;
        this.titleNormalColor = builder.titleNormalColor;
        this.titleSelectedColor = builder.titleSelectedColor;
        this.marginTop = builder.marginTop;
        this.openTouchBg = builder.openTouchBg;
        this.touchDrawable = builder.touchDrawable;
        this.iconWidth = builder.iconWidth;
        this.iconHeight = builder.iconHeight;
        this.itemPadding = builder.itemPadding;
        this.unreadTextSize = builder.unreadTextSize;
        this.unreadTextColor = builder.unreadTextColor;
        this.unreadTextBg = builder.unreadTextBg;
        this.unreadNumThreshold = builder.unreadNumThreshold;
        this.msgTextSize = builder.msgTextSize;
        this.msgTextColor = builder.msgTextColor;
        this.msgTextBg = builder.msgTextBg;
        this.notifyPointBg = builder.notifyPointBg;
        checkValues();
        // The constructor's init already added a layout built from the defaults; it is replaced.
        removeAllViews();
        init();
        return this;
    }

    /**
     * Updating the field as well as the view keeps the new title if init runs again.
     */
    public void setText(String title) {
        this.title = title;
        mTextView.setText(title);
    }

    @SuppressWarnings("UnusedReturnValue")
    public static final class Builder {
        private Context context;
        private Drawable normalIcon;
        private Drawable selectedIcon;
        private String title;
        private int titleTextSize;
        private int titleNormalColor;
        private int titleSelectedColor;
        private int marginTop;
        private boolean openTouchBg;
        private Drawable touchDrawable;
        private int iconWidth;
        private int iconHeight;
        private int itemPadding;
        private int unreadTextSize;
        private int unreadNumThreshold;
        private int msgTextSize;
        private int unreadTextColor;
        private int msgTextColor;
        private Drawable unreadTextBg;
        private Drawable msgTextBg;
        private Drawable notifyPointBg;

        /**
         * The defaults match the view's XML fallbacks. Margin, icon size, padding and the touch
         * flag stay 0 or false. The badge drawables stay null until set, and checkValues then
         * fills them.
         */
        public Builder(Context context) {
            this.context = context;
            titleTextSize = SizeUtil.sp2px(12);
            titleNormalColor = getColor(R.color.common_color_999999);
            titleSelectedColor = getColor(R.color.common_color_ff0000);
            unreadTextSize = SizeUtil.sp2px(10);
            msgTextSize = SizeUtil.sp2px(6);
            unreadTextColor = getColor(R.color.white);
            unreadNumThreshold = 99;
            msgTextColor = getColor(R.color.common_white);
        }

        public Builder normalIcon(Drawable normalIcon) {
            this.normalIcon = normalIcon;
            return this;
        }

        public Builder selectedIcon(Drawable selectedIcon) {
            this.selectedIcon = selectedIcon;
            return this;
        }

        /**
         * Resolves the string resource now, using the builder's context.
         */
        public Builder title(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Takes sp and stores pixels, like the other text-size setters.
         */
        public Builder titleTextSize(int sp) {
            this.titleTextSize = SizeUtil.sp2px(sp);
            return this;
        }

        /**
         * Takes a color resource id, not a color value; it is resolved right away through
         * getColor.
         */
        public Builder titleNormalColor(int color) {
            this.titleNormalColor = getColor(color);
            return this;
        }

        public Builder titleSelectedColor(int color) {
            this.titleSelectedColor = getColor(color);
            return this;
        }

        /**
         * Stored as given, in pixels; unlike the XML path, no dp conversion is done.
         */
        public Builder marginTop(int margin) {
            this.marginTop = margin;
            return this;
        }

        public Builder openTouchBg(boolean openTouchBg) {
            this.openTouchBg = openTouchBg;
            return this;
        }

        public Builder touchDrawable(Drawable touchDrawable) {
            this.touchDrawable = touchDrawable;
            return this;
        }

        /**
         * Has an effect only if iconHeight is also nonzero; init checks both.
         */
        public Builder iconWidth(int width) {
            this.iconWidth = width;
            return this;
        }

        public Builder iconHeight(int height) {
            this.iconHeight = height;
            return this;
        }

        public Builder itemPadding(int padding) {
            this.itemPadding = padding;
            return this;
        }

        public Builder unreadTextSize(int sp) {
            this.unreadTextSize = SizeUtil.sp2px(sp);
            return this;
        }

        /**
         * Stored as is; setUnreadNum compares counts against it and shows the threshold with "+"
         * above it.
         */
        public Builder unreadNumThreshold(int num) {
            this.unreadNumThreshold = num;
            return this;
        }

        public Builder msgTextSize(int sp) {
            this.msgTextSize = SizeUtil.sp2px(sp);
            return this;
        }

        public Builder unreadTextBg(Drawable unreadTextBg) {
            this.unreadTextBg = unreadTextBg;
            return this;
        }

        public Builder unreadTextColor(int color) {
            this.unreadTextColor = getColor(color);
            return this;
        }

        public Builder msgTextColor(int color) {
            this.msgTextColor = getColor(color);
            return this;
        }

        public Builder msgTextBg(Drawable msgTextBg) {
            this.msgTextBg = msgTextBg;
            return this;
        }

        public Builder notifyPointBg(Drawable notifyPointBg) {
            this.notifyPointBg = notifyPointBg;
            return this;
        }

        /**
         * Overwrites the three required values, then builds through the one-argument constructor.
         * create(this) discards that constructor's default layout and re-runs init with these
         * values.
         */
        public BottomBarItem create(Drawable normalIcon, Drawable selectedIcon, String title) {
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.title = title;
            return new BottomBarItem(context).create(this);
        }

        /**
         * Resolves both drawable ids with the builder's context before delegating.
         */
        public BottomBarItem create(int normalIconId, int selectedIconId, String title) {
            return create(UIUtils.getDrawable(context, normalIconId), UIUtils.getDrawable(context, selectedIconId), title);
        }

        /**
         * Turns a color resource id into a color value through the context's Resources.
         */
        private int getColor(int colorId) {
            return context.getResources().getColor(colorId);
        }
    }
}
