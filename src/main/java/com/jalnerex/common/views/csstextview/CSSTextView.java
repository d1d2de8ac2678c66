package com.jalnerex.common.views.csstextview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

/**
 * TextView that styles parts of its current text: a colour, a size or a click for every
 * occurrence of a given substring. Styles add up until the text is set again.
 */
public class CSSTextView extends AppCompatTextView {

    public CSSTextView(Context context) {
        super(context);
    }

    public CSSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CSSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextArrColor(String part, int color) {
        applySpan(part, () -> new ForegroundColorSpan(color));
    }

    /**
     * Colours the part and makes it clickable.
     */
    public void setTextArrColor(String part, int color, OnTextClickListener listener) {
        setTextClick(part, color, listener);
    }

    /**
     * @param size text size of the part in dp
     */
    public void setTextArrSize(String part, int size) {
        applySpan(part, () -> new AbsoluteSizeSpan(size, true));
    }

    /**
     * Makes the part clickable; a color of 0 keeps the text's own colour.
     */
    public void setTextClick(String part, int color, OnTextClickListener listener) {
        applySpan(part, () -> new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(part);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (color != 0) {
                    ds.setColor(color);
                }
                ds.setUnderlineText(false);
            }
        });
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    private void applySpan(String part, SpanFactory factory) {
        CharSequence text = getText();
        if (TextUtils.isEmpty(part) || TextUtils.isEmpty(text)) {
            return;
        }
        // Keeps the spans already on the text.
        SpannableString spannable = new SpannableString(text);
        String plain = text.toString();
        boolean found = false;
        for (int start = plain.indexOf(part); start >= 0; start = plain.indexOf(part, start + part.length())) {
            spannable.setSpan(factory.create(), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            found = true;
        }
        if (found) {
            setText(spannable);
        }
    }

    private interface SpanFactory {
        Object create();
    }

    public interface OnTextClickListener {
        void onClick(String text);
    }
}
