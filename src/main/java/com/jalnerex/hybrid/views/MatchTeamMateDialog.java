/*
 * Team-mate matching prompt that fills a styled tip with the remaining match count and hands the
 * start action to a caller-supplied listener.
 */
package com.jalnerex.hybrid.views;

import android.view.View;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.views.csstextview.CSSTextView;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.hybrid.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class MatchTeamMateDialog extends BaseDialog {
    private CSSTextView cssTvTip;
    private TextView tvStartMatch;
    private OnClickListener  mlistener;
    @Override
    protected int getLayoutId() {
        return R.layout.hybrid_match_team_mate_dialog;
    }

    public MatchTeamMateDialog(BaseActivity context,String times,OnClickListener listener1) {
        super(context);
        this.mlistener=listener1;
        cssTvTip=  rootView.findViewById(R.id.cssTvTip);
        tvStartMatch=  rootView.findViewById(R.id.tvStartMatch);
        cssTvTip.setOnClickListener(this);
        tvStartMatch.setOnClickListener(this);
        cssTvTip.setText(String.format(UIUtils.getString(R.string.hybrid_match_team_mates_tip),times));
        // Highlights the count together with its unit in the tip, e.g. times "3" colors the
        // substring "3次".
        cssTvTip.setTextArrColor(times+"次",UIUtils.getColor(R.color.common_color_F8E71C));
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        dismiss();
        // Every click dismisses, including a tap on the tip text, but only the start button calls
        // the listener.
        if(v.getId()==R.id.tvStartMatch){
            mlistener.start();
        }
    }

    /**
     * Callback for the start button; start runs after the dialog has been dismissed.
     */
    public interface OnClickListener{
        void start();
    }
}
