/*
 * Bottom-sheet dialog that charts a product's price history over 30, 60 or 180 days from a
 * HistoryPriceDialogData. The constructor inflates the layout, wires the chart and radio group,
 * and draws the 30-day series if it exists. Checking a range button redraws the chart through
 * showData, which also records the series length. When the chart reports a touched point, its
 * index is reversed against that length to find the matching price record, and tvTips shows that
 * record's date, price and any coupon on the main thread.
 */
package com.jalnerex.pruduct.views;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.common.R;
import com.jalnerex.common.views.AAChartCoreLib.AAChartConfiger.AAChartModel;
import com.jalnerex.common.views.AAChartCoreLib.AAChartConfiger.AAChartView;
import com.jalnerex.common.views.AAChartCoreLib.AAChartConfiger.AAMoveOverEventMessageModel;
import com.jalnerex.common.views.AAChartCoreLib.AAChartConfiger.AASeriesElement;
import com.jalnerex.pruduct.data.pojo.HistoryPriceDialogData;
import com.jalnerex.pruduct.data.pojo.HistoryPricePojo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HistoryPriceDialog extends Dialog implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup rgDays;
    private TextView tvTips;
    private AAChartView charView;
    /**
     * Length of the series drawn last; getItems needs it to turn a chart index into a data index,
     * so it must change whenever the chart is redrawn.
     */
    private int currentListSize;
    /**
     * Formats year, month and day without zero padding, using the Chinese locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA);

    private BaseActivity mContext;
    private HistoryPriceDialogData historyPriceDialogDataPojo;

    public HistoryPriceDialog(BaseActivity context, HistoryPriceDialogData historyPriceDialogDataPojo) {
        super(context, R.style.common_style_dialog_transparent_bar);
        this.mContext = context;
        this.historyPriceDialogDataPojo = historyPriceDialogDataPojo;
        // Runs inside the constructor, so historyPriceDialogDataPojo must already be assigned,
        // because getView reads it.
        initView();
    }

    @Override
    public void show() {
        // The window attributes are changed before super.show(), so the dialog first appears full
        // width, with its height wrapped to its content and anchored at the bottom.
        changeDialogStyle();
        super.show();
        VdsAgent.showDialog(this);
    }

    private void initView() {
        Window window = this.getWindow();
        setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(com.jalnerex.pruduct.R.style.product_history_price_dialog_anim);
        WindowManager.LayoutParams windowLayoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Width is forced to the screen width in pixels; changeDialogStyle later replaces the
        // window height with WRAP_CONTENT when the dialog is shown.
        windowLayoutParams.width = ScreenUtil.getScreenWidth();
        addContentView(getView(), windowLayoutParams);
    }

    /**
     * 宽度铺满，高度自适应，底部显示
     */
    private void changeDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.BOTTOM;
                window.setAttributes(layoutParams);
            }
        }
    }

    private View getView() {
        View rootView = View.inflate(mContext, com.jalnerex.pruduct.R.layout.product_layout_history_price_dialog, null);
        rgDays = (RadioGroup) rootView.findViewById(com.jalnerex.pruduct.R.id.rg_days);
        RadioButton rbDay30 = (RadioButton) rootView.findViewById(com.jalnerex.pruduct.R.id.rb_day_30);
        RadioButton rbDay60 = (RadioButton) rootView.findViewById(com.jalnerex.pruduct.R.id.rb_day_60);
        RadioButton rbDay180 = (RadioButton) rootView.findViewById(com.jalnerex.pruduct.R.id.rb_day_180);
        charView = (AAChartView) rootView.findViewById(com.jalnerex.pruduct.R.id.char_view);
        tvTips = (TextView) rootView.findViewById(com.jalnerex.pruduct.R.id.tv_tips);
        // Called after tvTips is found, because the chart listeners it installs show and hide
        // tvTips.
        setUpChartView();

        // Only the 30-day series is drawn at once; the 60- and 180-day buttons are only made
        // visible, and their data is drawn when they are checked. If days_30 is null, the chart
        // stays empty until a button is chosen.
        if (historyPriceDialogDataPojo.getDays_30() != null) {
            rbDay30.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rbDay30, View.VISIBLE);
            showData(historyPriceDialogDataPojo.getDays_30(), historyPriceDialogDataPojo.getDatas_30());
        }
        if (historyPriceDialogDataPojo.getDays_60() != null) {
            rbDay60.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rbDay60, View.VISIBLE);
        }
        if (historyPriceDialogDataPojo.getDays_180() != null) {
            rbDay180.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rbDay180, View.VISIBLE);
        }

        // The listener is attached after the first draw, so setting up the initial state does not
        // run onCheckedChanged.
        rgDays.setOnCheckedChangeListener(this);
        return rootView;
    }

    private void setUpChartView() {
        charView.setOnFocusChangeListener((view, b) -> {
            // When the chart loses focus, the price tip for the last touched point is hidden.
            if (!b) {
                tvTips.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvTips, View.GONE);
            }
        });

        charView.callBack = new AAChartView.AAChartViewCallBack() {
            @Override
            public void chartViewDidFinishLoad(AAChartView aaChartView) {
            }

            @Override
            public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {
                Logger.t("chartViewMoveOverEventMessage").d("  name ==>" + messageModel.name + "  x ==>" + messageModel.x + "  y ==>" + messageModel.y +
                        "  category ==>" + messageModel.category + "  index ==>" + messageModel.index);
                // 切换到主线程更新提示
                Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Integer>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Integer integer) {
                                // The chart index is reversed through getItems, because the chart
                                // order runs opposite to the item order.
                                HistoryPricePojo.ResultBean bean = getItems(messageModel.index);
                                tvTips.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(tvTips, View.VISIBLE);
                                // A coupon amount above zero adds the coupon text; zero or less
                                // shows only the date and price.
                                if (bean.getQuan() > 0) {
                                    // The date value is multiplied by 1000 because Date takes
                                    // milliseconds, so the stored date is treated as seconds.
                                    tvTips.setText(dateFormat.format(new Date(bean.getDate() * 1000)) + " ￥" + bean.getPrice() + "  领" + bean.getQuan() + "元优惠券");
                                } else {
                                    tvTips.setText(dateFormat.format(new Date(bean.getDate()*1000)) + " ￥" + bean.getPrice());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        };

    }

    // 图表索引与数据顺序相反
    private HistoryPricePojo.ResultBean getItems(Integer index) {
        // For example, with currentListSize 30, chart index 0 maps to item 29 and index 29 maps to
        // item 0.
        return historyPriceDialogDataPojo.getItems(currentListSize - 1 - index);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        // Each branch hides tvTips before redrawing, so a tip from the previous range never stays
        // on the new chart.
        if (checkedId == com.jalnerex.pruduct.R.id.rb_day_30) {
            tvTips.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvTips, View.GONE);
            showData(historyPriceDialogDataPojo.getDays_30(), historyPriceDialogDataPojo.getDatas_30());
        } else if (checkedId == com.jalnerex.pruduct.R.id.rb_day_60) {
            tvTips.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvTips, View.GONE);
            showData(historyPriceDialogDataPojo.getDays_60(), historyPriceDialogDataPojo.getDatas_60());
        } else if (checkedId == com.jalnerex.pruduct.R.id.rb_day_180) {
            tvTips.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvTips, View.GONE);
            showData(historyPriceDialogDataPojo.getDays_180(), historyPriceDialogDataPojo.getDatas_180());
        }
    }

    private void showData(String[] days, Object[] datas) {
        // Recorded before drawing so that later touch callbacks map indexes against this range.
        currentListSize = days.length;
        // Fewer than 10 points gives a label every 2 points, and fewer than 20 gives one every 4.
        // Otherwise the interval is length/5, for example 60 points gives 12 and 180 gives 36,
        // which keeps about five labels.
        int xAxisTickIntervalSize = days.length < 10 ? 2 : days.length < 20 ? 4 : days.length / 5;
        // The chart's own tooltip is off and touch events are on, so a touched point reaches the
        // move-over callback and is described in tvTips instead.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("line")
                .title("")
                .xAxisTickInterval(xAxisTickIntervalSize)
                .tooltipEnabled(false)
                .categories(days)

                .yAxisGridLineWidth(1F)
                .markerRadius(0F)
                .touchEventEnabled(true)
                .yAxisTitle("")
                .legendEnabled(false)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .lineWidth(1f)
                                .color("#FE160A")
                                .data(datas),
                });

        charView.aa_drawChartWithChartModel(aaChartModel);
    }

}
