/*
 * Builds one TextView per letter, each with a selector text colour and a selector background, so
 * the selected state alone switches its look. setLetters rebuilds the cells and marks the given
 * index. Touches are mapped from their y coordinate to a cell; they move the selection and report
 * each move and the end of the gesture to the listener. mLettersTextView mirrors the child views
 * in order and mCheckPosition indexes into it, so letters must be set before any touch or
 * setmCheckPosition call.
 */
package com.jalnerex.category.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.category.R;

import java.util.ArrayList;
import java.util.List;

public class LetterIndexView extends LinearLayout {
    /**
     * Kept in the same order as the child views; touch handling indexes this list rather than
     * looking up children.
     */
    private final List<TextView> mLettersTextView = new ArrayList<>();
    private int mCheckPosition;
    private OnSelectedChangeListener mOnSelectedChangeListener;
    private final float mItemTextSize = 11;
    /**
     * Each cell takes itemHeight plus itemOffect above and below, which onTouchEvent relies on to
     * map a y coordinate to a cell.
     */
    private final int itemHeight = SizeUtil.dp2px(16);
    private final int itemWidth = SizeUtil.dp2px(16);
    private final int itemOffect = SizeUtil.dp2px(2);
    private final int textColorSelected = Color.WHITE;
    private final int textColorUnSelected = Color.parseColor("#333333");
    private final int bgSelected = R.drawable.category_shape_bg_letter_index_selected;
    private final int bgUnSelected = R.drawable.category_shape_bg_letter_index_un_selected;

    public LetterIndexView(Context context) {
        super(context);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LetterIndexView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setLetters(List<String> letters, int checkPosition) {
        if (letters == null || letters.isEmpty()) {
            return;
        }
        // Stored before the cells are built so addItems can mark that index selected; it should be
        // a valid index because touch handling later reads the list at it.
        mCheckPosition = checkPosition;
        // Null or empty input returned above and leaves the existing cells as they are; here the
        // old cells are dropped before rebuilding.
        if (!mLettersTextView.isEmpty()) {
            removeAllViews();
            mLettersTextView.clear();
        }
        addItems(letters);
    }

    private void addItems(List<String> letters) {
        // One LayoutParams and one ColorStateList are shared by all cells, since neither varies
        // per cell.
        LayoutParams layoutParams = new LayoutParams(itemWidth, itemHeight);
        layoutParams.bottomMargin = layoutParams.topMargin = itemOffect;
        int colors[] = {textColorSelected, textColorUnSelected};
        int states[][] = {{android.R.attr.state_selected}, {-android.R.attr.state_selected}};
        ColorStateList colorList = new ColorStateList(states, colors);
        for (int i = 0; i < letters.size(); i++) {
            // A fresh StateListDrawable per cell, because a drawable holds the state of the view
            // it draws for, and sharing one would make cells follow each other's selection.
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, getContext().getResources().getDrawable(bgSelected));
            stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, getContext().getResources().getDrawable(bgUnSelected));
            String s = letters.get(i);
            TextView itemView = new TextView(getContext());
            itemView.setText(s);
            // The float overload reads the size in scaled pixels, so 11 follows the user's font
            // scale.
            itemView.setTextSize(mItemTextSize);
            //colorList which contains selected state and not selected state
            itemView.setTextColor(colorList);
            itemView.setBackground(stateListDrawable);
            itemView.setLayoutParams(layoutParams);
            itemView.setSelected(i == mCheckPosition);
            itemView.setGravity(Gravity.CENTER);
            addView(itemView);
            mLettersTextView.add(itemView);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        // Each cell spans itemHeight + 2 * itemOffect. At a density where those are 48 and 6
        // pixels, slots are 60 pixels tall and y = 130 gives index 2. The cast truncates toward
        // zero, so a y slightly above the top still gives 0.
        int selectPosition = (int) (y / (itemHeight + itemOffect + itemOffect));
        // Up, cancel and outside actions end the gesture and report only onSelectedFinished; down
        // and move events fall through to update the selection.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_OUTSIDE
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mOnSelectedChangeListener != null) {
                mOnSelectedChangeListener.onSelectedFinished();
            }
        } else if (selectPosition > -1 && selectPosition < mLettersTextView.size()) {
            //设置按压状态
            mLettersTextView.get(mCheckPosition).setSelected(false);
            // The old cell is cleared before the new one is set, so when the finger stays in the
            // same cell that view ends up selected; the listener still fires on each move, with
            // from equal to to.
            mLettersTextView.get(selectPosition).setSelected(true);
            if (mOnSelectedChangeListener != null) {
                // tvFrom is the view of the previous selection, read before mCheckPosition is
                // updated below.
                mOnSelectedChangeListener.onSelectedChange(mCheckPosition, selectPosition, mLettersTextView.get(mCheckPosition));
            }
            mCheckPosition = selectPosition;
        }
        // Always consuming the event keeps the down, move and up events of the whole gesture
        // coming to this view.
        return true;
    }

    //提供设置当前位置的方法
    public void setmCheckPosition(int mCheckPosition) {
        //设置按压状态
        mLettersTextView.get(this.mCheckPosition).setSelected(false);
        // Changes the selection without notifying the listener; the index must be valid for the
        // current letters.
        mLettersTextView.get(mCheckPosition).setSelected(true);
        this.mCheckPosition = mCheckPosition;
    }

    public void setmOnSelectedChangeListener(OnSelectedChangeListener mOnSelectedChangeListener) {
        this.mOnSelectedChangeListener = mOnSelectedChangeListener;
    }

    public interface OnSelectedChangeListener {
        void onSelectedChange(int from, int to, TextView tvFrom);
        void onSelectedFinished();
    }
}
