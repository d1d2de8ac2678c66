/*
 * Lets the user pick one of three identities and passes the choice to MainViewModel. initView
 * gives the window the screen width and adds the inflated layout. tv_chose_identify reveals the
 * radio group, and picking an option stores a code in identify, swaps the preview image and hides
 * the group again. tv_set_identify then sends the code to viewModel.setIdentify and dismisses the
 * dialog. Each radio button reports through its own click listener and through the group's
 * checked-change listener, and both paths end in onCheckedChanged.
 */
package com.jalnerex.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.jalnerex.R;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.viewmodel.MainViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 点击按钮更换用户的身份
 */

public class IdentifyChoseDialog extends Dialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * mContext is stored before initView runs, because getView needs it to inflate the layout.
     */
    public IdentifyChoseDialog(Context context, MainViewModel viewModel) {
        super(context, R.style.common_style_dialog_transparent_bar);
        mContext = context;
        this.viewModel = viewModel;
        initView();
    }

    private Context mContext;
    /**
     * Holds 1, 2 or 3 once an option is picked, and 0 before that. tv_set_identify passes whatever
     * it holds, so 0 is sent if nothing was picked.
     */
    private int identify;
    private RadioGroup rg_identify;
    private ImageView iv_chose;
    private MainViewModel viewModel;

    /**
     * 初始化弹窗显示的位置
     */
    private void initView() {
        Window window = this.getWindow();
        setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        lp.width = ScreenUtil.getScreenWidth();
        // The later false overrides the earlier true, so taps outside the window do not close the
        // dialog.
        setCanceledOnTouchOutside(false);
        addContentView(getView(), lp);
    }

    private View getView() {
        View view = View.inflate(mContext, R.layout.main_layout_identify_chose, null);
        rg_identify = (RadioGroup) view.findViewById(R.id.rg_identify);
        view.findViewById(R.id.rb_identify_boy).setOnClickListener(this);
        view.findViewById(R.id.rb_identify_girl).setOnClickListener(this);
        view.findViewById(R.id.rb_identify_mother).setOnClickListener(this);
        iv_chose = (ImageView) view.findViewById(R.id.iv_chose);
        View iv_cancel = view.findViewById(R.id.iv_cancel);
        View tv_set_identify = view.findViewById(R.id.tv_set_identify);
        View tv_chose_identify = view.findViewById(R.id.tv_chose_identify);
        rg_identify.setOnCheckedChangeListener(IdentifyChoseDialog.this);
        tv_set_identify.setOnClickListener(this);
        tv_chose_identify.setOnClickListener(this);
        iv_cancel.setOnClickListener(this);
        return view;
    }


    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_set_identify:
                viewModel.setIdentify(identify);
                dismiss();
                break;
            case R.id.tv_chose_identify:
                // Only reveals the options; nothing is stored until a radio button is picked.
                rg_identify.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rg_identify, View.VISIBLE);
                break;
            case R.id.rb_identify_boy:
                // Calling onCheckedChanged directly means a tap on the button that is already
                // checked still updates identify and hides the group. The group listener fires
                // only when the selection changes, so a new pick runs it twice with the same
                // result.
                onCheckedChanged(rg_identify, R.id.rb_identify_boy);
                break;
            case R.id.rb_identify_girl:
                onCheckedChanged(rg_identify, R.id.rb_identify_girl);
                break;
            case R.id.rb_identify_mother:
                onCheckedChanged(rg_identify, R.id.rb_identify_mother);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
        // For example, picking the girl option sets identify to 2 and shows its highlighted image.
        if (checkedId == R.id.rb_identify_boy) {
            identify = 1;
            iv_chose.setImageResource(R.mipmap.main_guide_identify_boy_click);
        } else if (checkedId == R.id.rb_identify_girl) {
            identify = 2;
            iv_chose.setImageResource(R.mipmap.main_guide_identify_girl_click);
        } else if (checkedId == R.id.rb_identify_mother) {
            identify = 3;
            iv_chose.setImageResource(R.mipmap.main_guide_identify_mother_click);
        }
        // INVISIBLE rather than GONE, so the group keeps its space in the layout until
        // tv_chose_identify shows it again.
        rg_identify.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(rg_identify, View.INVISIBLE);
    }
}
