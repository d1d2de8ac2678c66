package com.jalnerex.common.views;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * desc: 自定义渐变色TextView
 * */
public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public GradientTextView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    LinearGradient linearGradient = null;
    /**
     * -1 is opaque white as an ARGB int, so without setStartAndEndColor the gradient runs from
     * white to white.
     */
    int startColor = -1;
    int endColor = -1;

    public void setStartAndEndColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;

        getPaint().setShader(currentShader());
        invalidate();
    }

    public void setLinearGradient(LinearGradient linearGradient) {
        this.linearGradient = linearGradient;
        getPaint().setShader(currentShader());
        invalidate();
    }

    private Shader currentShader() {
        return linearGradient != null ? linearGradient
                : new LinearGradient(0, getHeight() / 2, getWidth(), getHeight() / 2, startColor, endColor, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed){
            // The shader is rebuilt when the layout changes and by the setters. A gradient supplied
            // through setLinearGradient is used as given; otherwise the gradient runs horizontally
            // across the full width at mid-height.
            getPaint().setShader(currentShader());
        }
    }
}
