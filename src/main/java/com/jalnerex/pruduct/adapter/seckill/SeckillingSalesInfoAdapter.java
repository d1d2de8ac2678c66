/*
 * Fills the in-progress flash-sale block with prices, a rank line, a stock bar, and a live hours,
 * minutes and seconds countdown to the end of the session. Each bind fills the static parts and
 * then calls starTimmer. starTimmer records the holder and starts a once-per-second RxJava
 * interval only if none has started yet. Each tick recomputes the remaining time on the main
 * thread and writes it into whichever holder was bound last. The subscription is registered with
 * the activity and is disposed once the end time is reached.
 */
package com.jalnerex.pruduct.adapter.seckill;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 秒杀中商品信息，带倒计时
 */

public class SeckillingSalesInfoAdapter extends BaseDelegateAdapter {

    private ProductDetailPojo detailPojo;
    /**
     * A non-null value marks the timer as started. It is not reset after dispose, so once the
     * countdown has ended, later binds do not start it again.
     */
    private Disposable mDisposable;
    /**
     * The holder the countdown writes to, updated on every bind.
     */
    private BaseViewHolder mHolder;

    public SeckillingSalesInfoAdapter(BaseActivity context,
                                      LayoutHelper layoutHelper,
                                      int viewTypeItem,
                                      int count,
                                      ProductDetailPojo detailPojo) {
        super(context, layoutHelper, R.layout.product_detail_item_seckilling_sales_info,
                viewTypeItem, count);
        this.detailPojo = detailPojo;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        TextView tv_price_old = (TextView) holder.itemView.findViewById(R.id.tv_price_old);
        TextView tvRank = holder.itemView.findViewById(R.id.tvRank);
        ProgressBar progressBar = holder.itemView.findViewById(R.id.progressBar);
        ProductDetailPojo.FlashDataBean flashDataBean = detailPojo.getFlash_data();

        holder.setText(R.id.tv_price_1, flashDataBean.getFlash_sale_price());
        tv_price_old.setText("¥"+flashDataBean.getPrice());
        tv_price_old.getPaint().setFlags(tv_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        int progress = 0;
        // Percent is taken as the fraction sold. For example, 0.25 gives 75 and the label 剩余75%.
        // Values above 1 leave 0.
        if (flashDataBean.getPercent() <= 1){
            progress = (int) ((1 - flashDataBean.getPercent()*1.0f)*100);
        }

        // The rank view is only made visible here and never hidden.
        if (!TextUtils.isEmpty(detailPojo.getTop_txt())){
            tvRank.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tvRank, View.VISIBLE);
            tvRank.setText(detailPojo.getTop_txt());
        }

        progressBar.setProgress(progress);
        holder.setText(R.id.tv_product_count, "剩余"+progress+"%");

        // Only the first bind starts the timer, and the countdown writes to the latest bound
        // holder.
        starTimmer(holder);
    }


    private void starTimmer(final BaseViewHolder holder) {
        // The holder is stored before the early return, so a rebind while the timer runs moves the
        // countdown onto the new holder.
        mHolder = holder;
        if (mDisposable != null){
            return;
        }
        // With no initial delay the first tick fires at once and then one fires every second. The
        // ticks are emitted on the io scheduler but delivered on the main thread, where the text
        // is set.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs before the first onNext, so mDisposable is set before
                        // onNext may dispose it. The page disposes it when it is destroyed.
                        mDisposable = d;
                        mContext.addDispose(d);
                    }
                    @Override
                    public void onNext(Long aLong) {
                        // end_time is parsed from a string of epoch seconds on every tick and
                        // compared with the current time in seconds.
                        long end_time = Long.parseLong(detailPojo.getFlash_data().getSession_info().getEnd_time());
                        long now = System.currentTimeMillis()/1000;
                        long remain_timme_mills = end_time - now;
                        // At or past the end the ticks stop and 00:00:00 is shown.
                        if (remain_timme_mills <= 0){
                            mHolder.setText(R.id.tv_hours, "00");
                            mHolder.setText(R.id.tv_minutes, "00");
                            mHolder.setText(R.id.tv_seconds, "00");
                            mDisposable.dispose();
                        }else {
                            // Splits the remaining seconds into parts. For example, 3725 gives 1
                            // hour, (3725 − 3600) / 60 = 2 minutes, and 5 seconds, shown as
                            // 01:02:05.
                            int hours = (int) (remain_timme_mills/3600);
                            int minutes = (int) ((remain_timme_mills - hours*3600)/60);
                            int seconds = (int) ((remain_timme_mills - hours*3600 - minutes*60));
                            // Hours are capped at 99 to fit two digits, while minutes and seconds
                            // still come from the true remainder.
                            if (hours > 99)hours = 99;
                            setTime(mHolder, hours, R.id.tv_hours);
                            setTime(mHolder, minutes, R.id.tv_minutes);
                            setTime(mHolder, seconds, R.id.tv_seconds);
                        }
                    }
                    // An error ends the interval and leaves the last values on screen.
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                        mHolder.setText(R.id.tv_hours, "00");
                        mHolder.setText(R.id.tv_minutes, "00");
                        mHolder.setText(R.id.tv_seconds, "00");
                    }
                });
    }



    private void setTime(BaseViewHolder holder, int time, int viewId) {
        // Pads to two digits, so 5 becomes "05" and 12 stays "12". Negative values are never
        // passed, because ticks only reach here while time remains.
        if (time < 10){
            holder.setText(viewId,  "0"+time +"");
        }else {
            holder.setText(viewId,  time+"");
        }
    }

}
