/*
 * Opens the Taobao orders page chosen by the key_order_type navigation parameter, then closes
 * itself immediately; with no type given it closes without opening anything.
 */
package com.jalnerex.alibctrade.view;

import com.jalnerex.alibctrade.R;
import com.jalnerex.alibctrade.utils.AlibcHelper;
import com.jalnerex.base.core.BaseActivity;
import com.billy.cc.core.component.CCUtil;

public class AlibcTradeOrdersActivity extends BaseActivity {

    @Override
    public void initViews() {
        setContentView(R.layout.alibc_activity_alibc_view);
        //需要跳转的页面
        Integer orderType = CCUtil.getNavigateParam(mActivity, "key_order_type", -1);
        // -1 is the default used when the parameter is missing.
        if (-1 == orderType) {
            closePage(true);
            return;
        }

        AlibcHelper.openOrdersTaoBaoPage(mActivity, orderType);
        closePage(true);

    }


    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override public void onClick(int viewId) {

    }
}
