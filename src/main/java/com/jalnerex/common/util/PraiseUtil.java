/*
 * Shows a praise count in a TextView only when the count is large enough, and hides the view
 * otherwise.
 */
package com.jalnerex.common.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalnerex.base.utils.UIUtils;

public class PraiseUtil {

    public static void setPraiseView(TextView mPraiseView, String praiseNum) {
        if (!TextUtils.isEmpty(praiseNum) && !praiseNum.equals("") && praiseNum != null) {
            try {
                // The original string is shown when UIUtils.getNumBerFormString reads it as 30 or
                // more. Below 30, or if reading throws, the view is hidden.
                if (UIUtils.getNumBerFormString(praiseNum) >= 30) {
                    mPraiseView.setText(praiseNum);
                    mPraiseView.setVisibility(View.VISIBLE);
                } else {
                    mPraiseView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                mPraiseView.setVisibility(View.GONE);
            }
        } else {
            mPraiseView.setVisibility(View.GONE);
        }
    }
}
