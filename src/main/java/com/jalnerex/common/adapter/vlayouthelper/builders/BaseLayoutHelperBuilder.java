/*
 * Holds the settings shared by every vlayout helper (padding, margin, background color, item count
 * and aspect ratio) and applies them to a helper passed to build(R). Each setter stores its value
 * and returns the builder as its subclass type, so calls can be chained. Each subclass has its own
 * no-argument build() that creates its helper, passes it through build(R), and then adds its own
 * settings.
 */
package com.jalnerex.common.adapter.vlayouthelper.builders;

import android.graphics.Color;

import com.alibaba.android.vlayout.layout.BaseLayoutHelper;
import com.jalnerex.base.utils.SizeUtil;

/**
 * T is the concrete subclass; the setters cast this to T so a chain can go on to call
 * subclass-only setters after a shared one.
 */
public abstract class BaseLayoutHelperBuilder<T extends BaseLayoutHelperBuilder> {

    /**
     * Padding and margin are stored in pixels and default to 0; the Dp variants convert before
     * storing.
     */
    protected int topPadding;
    protected int bottomPadding;
    protected int leftPadding;
    protected int rightPadding;

    protected int topMargin;
    protected int bottomMargin;
    protected int leftMargin;
    protected int rightMargin;

    // -9 marks a background color that was never set
    protected int bgColor = -9;
    /**
     * Defaults to 1 and is always written to the helper, even when no setter was called.
     */
    protected int itemCount = 1;
    /**
     * -9.0F marks an aspect ratio that was never set, so build(R) leaves the helper's own ratio
     * alone.
     */
    protected float aspectRatio = -9.0F;


    /**
     * A missing "#" is added first, so "FF0000" is parsed as "#FF0000". A null or unparsable
     * string raises an exception that is caught, which leaves the earlier color in place.
     */
    public T bgColorStr(String bgColor) {
        try {
            if (!bgColor.contains("#")) {
                bgColor = "#" + bgColor;
            }
            this.bgColor = Color.parseColor(bgColor);
        } catch (Exception ignored) {
        }
        return (T) this;
    }

    public T bgColor(int bgColor) {
        this.bgColor = bgColor;
        return (T) this;
    }

    public T itemCount(int itemCount) {
        this.itemCount = itemCount;
        return (T) this;
    }

    public T aspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        return (T) this;
    }

    public T margin(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
        return (T) this;
    }

    /**
     * Converts each dp value with SizeUtil.dp2px and stores the results through margin, so the
     * fields always hold pixels.
     */
    public T marginDp(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        return margin(SizeUtil.dp2px(leftMargin), SizeUtil.dp2px(topMargin),
                SizeUtil.dp2px(rightMargin), SizeUtil.dp2px(bottomMargin));
    }

    public T padding(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
        return (T) this;
    }


    public T paddingDp(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {

        return padding(SizeUtil.dp2px(leftPadding), SizeUtil.dp2px(topPadding),
                SizeUtil.dp2px(rightPadding), SizeUtil.dp2px(bottomPadding));
    }

    /**
     * Background color and aspect ratio are copied only when they differ from their -9 markers.
     * Item count, padding and margin are always copied, so values that were never set reach the
     * helper as 1 and zeros.
     */
    public <R extends BaseLayoutHelper> R build(R r) {
        if (-9 != bgColor) {
            r.setBgColor(bgColor);
        }
        if (-9.0F != aspectRatio) {
            r.setAspectRatio(aspectRatio);
        }
        r.setItemCount(itemCount);
        r.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        r.setMargin(leftMargin, topMargin, rightMargin, bottomMargin);
        return r;
    }

}
