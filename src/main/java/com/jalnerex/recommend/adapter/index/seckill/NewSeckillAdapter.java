/*
 * Renders one flash-sale home module: a countdown clock, three session tabs (previous, current,
 * next) and up to three product cards for the selected session. onBindViewHolder finds the views,
 * starts the one-second countdown, shows or hides each tab according to which sessions exist, and
 * loads the selected session's products. When two or more sessions exist, it also starts a
 * 4-second rotation between them. The selected tab and both RxJava subscriptions live in static
 * fields, so every instance shares them, and starting either subscription first disposes the
 * stored one. Tab clicks change the selection and restart the rotation, and the activity's
 * ON_DESTROY disposes both subscriptions.
 */
package com.jalnerex.recommend.adapter.index.seckill;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.recommend.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewSeckillAdapter extends BaseDelegateAdapter implements View.OnClickListener, LifecycleObserver {

    /**
     * Countdown subscription; being static, it is shared by all instances, and starTimmer disposes
     * whatever is stored here before subscribing again.
     */
    private static Disposable mDisposable;
    /**
     * The view fields below are reassigned on every bind, so the rotation callback and
     * changeCurrentShowing act on the most recently bound item view.
     */
    private TextView tv_last_showing_time;
    private View tv_last_showing_name;
    private View ll_current_showing;
    private TextView tv_current_showing_time;
    private View tv_current_showing_name;
    private View tv_next_showing_name;
    private TextView tv_next_showing_time;
    private View ll_last_showing;
    private View ll_next_showing;
    private BaseActivity context;
    private View il_product_1;
    private View il_product_2;
    private View il_product_3;
    private HomePojo.ModuleBean moduleBean;
    /**
     * Selection codes; they are also passed as showType to the product cards and to click
     * tracking.
     */
    public static final int LAST_SHOWING = 0x01;
    public static final int CURRENT_SHOWING = 0x02;
    public static final int NEXT_SHOWING = 0x03;
    /**
     * Static, so the selected tab survives rebinds and is shared by every instance;
     * onBindViewHolder keeps it only while its session still exists.
     */
    private static int currnetShowing = CURRENT_SHOWING;
    /**
     * Rotation subscription, disposed and replaced by starBanner and resetBanner.
     */
    private static Disposable bannerDisposable;

    public NewSeckillAdapter(BaseActivity context, LayoutHelper layoutHelper, int vlayoutCount, HomePojo.ModuleBean moduleBean) {
        super(context, layoutHelper, R.layout.recommend_item_seckill_list_new, 1, vlayoutCount);
        this.context = context;
        this.moduleBean = moduleBean;
        // Registering as a lifecycle observer lets onDestroy dispose the static subscriptions when
        // the activity is destroyed.
        context.getLifecycle().addObserver(this);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only com_type values 1 to 3 set a background; any other value leaves the item view's
        // current background unchanged.
        int com_type = moduleBean.getCom_type();
        if (1 == com_type) {
            holder.itemView.setBackgroundResource(R.drawable.recommend_shape_bg_module_nomal);
        } else if (2 == com_type) {
            holder.itemView.setBackgroundResource(R.drawable.recommend_shape_bg_module_downside);
        } else if (3 == com_type) {
            holder.itemView.setBackgroundResource(R.drawable.recommend_shape_bg_module_upside);
        }
        /*顶部时钟*/

        TextView tv_hours = holder.itemView.findViewById(R.id.tv_hours);
        TextView tv_minutes = holder.itemView.findViewById(R.id.tv_minutes);
        TextView tv_seconds = holder.itemView.findViewById(R.id.tv_seconds);

        this.ll_last_showing = holder.itemView.findViewById(R.id.ll_last_showing);
        tv_last_showing_time = holder.itemView.findViewById(R.id.tv_last_showing_time);
        tv_last_showing_name = holder.itemView.findViewById(R.id.tv_last_showing_name);

        this.ll_current_showing = holder.itemView.findViewById(R.id.ll_current_showing);
        tv_current_showing_time = holder.itemView.findViewById(R.id.tv_current_showing_time);
        tv_current_showing_name = holder.itemView.findViewById(R.id.tv_current_showing_name);

        this.ll_next_showing = holder.itemView.findViewById(R.id.ll_next_showing);
        tv_next_showing_time = holder.itemView.findViewById(R.id.tv_next_showing_time);
        tv_next_showing_name = holder.itemView.findViewById(R.id.tv_next_showing_name);

        /*商品*/

        il_product_1 = holder.itemView.findViewById(R.id.il_product_1);
        il_product_2 = holder.itemView.findViewById(R.id.il_product_2);
        il_product_3 = holder.itemView.findViewById(R.id.il_product_3);

        // Restarts the countdown on every bind; the previous subscription is disposed inside
        // starTimmer.
        starTimmer(tv_hours, tv_minutes, tv_seconds);

        // Counts the non-null sessions, from 0 to 3; it decides below whether the rotation runs.
        int showingCount = 0;
        // Precondition: the flash info and its session list must be non-null, because they are
        // dereferenced here without checks.
        HomePojo.ModuleBean.FlashInfoBean.SessionListBean session_list = moduleBean.getFlash_info().getSession_list();
        HomePojo.ModuleBean.FlashInfoBean.SessionListBean.PreBean pre = session_list.getPre();
        HomePojo.ModuleBean.FlashInfoBean.SessionListBean.CurrBean curr = session_list.getCurr();
        HomePojo.ModuleBean.FlashInfoBean.SessionListBean.NextBean next = session_list.getNext();
        // A missing session's tab is made INVISIBLE rather than GONE, so the tabs keep their
        // positions; the rotation relies on this visibility to tell which sessions exist.
        if (pre != null) {
            showingCount++;
            ll_last_showing.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_last_showing, View.VISIBLE);
            tv_last_showing_time.setText(pre.getStart_time_str_short());
        } else {
            ll_last_showing.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(ll_last_showing, View.INVISIBLE);
        }

        if (curr != null) {
            showingCount++;
            ll_current_showing.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_current_showing, View.VISIBLE);
            tv_current_showing_time.setText(curr.getStart_time_str_short());
        } else {
            ll_current_showing.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(ll_current_showing, View.INVISIBLE);
        }

        if (next != null) {
            showingCount++;
            ll_next_showing.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_next_showing, View.VISIBLE);
            tv_next_showing_time.setText(next.getStart_time_str_short());
        } else {
            ll_next_showing.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(ll_next_showing, View.INVISIBLE);
        }

        // Keeps the stored selection only if its session exists, otherwise falls back to the
        // current session. Example: stored NEXT_SHOWING with next null and curr present becomes
        // CURRENT_SHOWING. If curr is also null, nothing is loaded and the selection is left as it
        // was.
        if (currnetShowing == LAST_SHOWING
                && pre != null) {
            initProductList(pre.getItems(), LAST_SHOWING);
        } else if (currnetShowing == NEXT_SHOWING
                && next != null) {
            initProductList(next.getItems(), NEXT_SHOWING);
        } else if (curr != null) {
            currnetShowing = CURRENT_SHOWING;
            initProductList(curr.getItems(), CURRENT_SHOWING);
        }
        // Disables the selected tab's views, enables the others and reloads the selection's
        // products; an exception there, such as a null selected session, is swallowed.
        changeCurrentShowing();

        ll_last_showing.setOnClickListener(NewSeckillAdapter.this);
        ll_current_showing.setOnClickListener(NewSeckillAdapter.this);
        ll_next_showing.setOnClickListener(NewSeckillAdapter.this);

        // With a single session there is nothing to rotate, so the rotation is started only for
        // two or three sessions.
        if (showingCount > 1) {
            starBanner();
        }


    }

    /**
     * Disposes any running rotation first, so at most one rotation subscription is stored at a
     * time. The first switch happens 4 seconds after subscribing.
     */
    private void starBanner() {
        if (bannerDisposable != null) {
            bannerDisposable.dispose();
            bannerDisposable = null;
        }
        Observable.interval(4, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        bannerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Steps previous to current to next and back to previous, skipping tabs
                        // that are not visible. Example: with current selected, next hidden and
                        // previous visible, the selection moves to previous. If no other tab is
                        // visible, the selection stays.
                        if (currnetShowing == LAST_SHOWING) {
                            if (ll_current_showing.getVisibility() == View.VISIBLE) {
                                currnetShowing = CURRENT_SHOWING;
                            } else if (ll_next_showing.getVisibility() == View.VISIBLE) {
                                currnetShowing = NEXT_SHOWING;
                            }

                        } else if (currnetShowing == CURRENT_SHOWING) {

                            if (ll_next_showing.getVisibility() == View.VISIBLE) {
                                currnetShowing = NEXT_SHOWING;
                            } else if (ll_last_showing.getVisibility() == View.VISIBLE) {
                                currnetShowing = LAST_SHOWING;
                            }

                        } else if (currnetShowing == NEXT_SHOWING) {

                            if (ll_last_showing.getVisibility() == View.VISIBLE) {
                                currnetShowing = LAST_SHOWING;
                            } else if (ll_current_showing.getVisibility() == View.VISIBLE) {
                                currnetShowing = CURRENT_SHOWING;
                            }

                        }
                        // Applies the new selection to the tab states and the product cards.
                        changeCurrentShowing();
                    }

                    // Errors are ignored, and the rotation simply stops.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Hides all three cards first, so a list shorter than three leaves the unused cards hidden. An
     * empty list hides them all, and items past the third are ignored. A null list throws.
     */
    private void initProductList(List<HomePojo.ModuleBean.FlashInfoBean.SessionListBean.ItemsBean> items, int showType) {
        il_product_1.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(il_product_1, View.INVISIBLE);
        il_product_2.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(il_product_2, View.INVISIBLE);
        il_product_3.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(il_product_3, View.INVISIBLE);
        for (int i = 0; i < items.size(); i++) {
            HomePojo.ModuleBean.FlashInfoBean.SessionListBean.ItemsBean bean = items.get(i);
            switch (i) {
                case 0:
                    setUpProduct(il_product_1, bean, showType);
                    break;
                case 1:
                    setUpProduct(il_product_2, bean, showType);
                    break;
                case 2:
                    setUpProduct(il_product_3, bean, showType);
                    break;
            }
        }


    }

    /**
     * The first parameter is whichever card view is being filled, not only the first card.
     */
    private void setUpProduct(View il_product_1, HomePojo.ModuleBean.FlashInfoBean.SessionListBean.ItemsBean bean, int showType) {
        il_product_1.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(il_product_1, View.VISIBLE);
        ImageView iv_pic = il_product_1.findViewById(R.id.iv_pic);
        TextView tv_title = il_product_1.findViewById(R.id.tv_title);
        TextView tv_coupon_price = il_product_1.findViewById(R.id.tv_coupon_price);
        GlideHelper.load(mContext, bean.getImg_url(), iv_pic, com.jalnerex.common.R.drawable.base_shape_placeholder_white);
        tv_title.setText(StringUtil.parseTitle(bean.getTitle()));
        tv_coupon_price.setText(bean.getFlash_sale_price());

        // Each setup replaces the card's listener with one bound to this bean and showType. Rapid
        // repeat clicks are dropped by Utils.isFastClick. Every product opens the same seckill web
        // page, and the item id is then recorded.
        il_product_1.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()){
                return;
            }
            CommonRouter.navigateToSeckillWebView(mContext);
            trackEvent(bean.getItem_id(), showType);
        });
    }

    /**
     * The position value is a fixed Chinese status label for each session type; an unknown
     * showType leaves that key out, and the item id is still sent.
     */
    private void trackEvent(String item_id, int showType) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        switch (showType) {
            case LAST_SHOWING:
                map.put("Android_Home_Seckill_Position", "已结束");
                break;
            case CURRENT_SHOWING:
                map.put("Android_Home_Seckill_Position", "抢购中");
                break;
            case NEXT_SHOWING:
                map.put("Android_Home_Seckill_Position", "即将开枪");
                break;
        }
        map.put("Android_Home_Seckill_ID", item_id);
        GIOUtil.trackEventWithKVs("Android_Home_Seckill_Click", map);
    }

    /**
     * rxjava倒计时
     */
    private void starTimmer(TextView tv_hours, TextView tv_minutes, TextView tv_seconds) {


        // Disposing before subscribing keeps a single countdown running, even across rebinds and
        // instances.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }

        // An initial delay of 0 makes the first tick fire immediately, so the clock is filled at
        // once rather than after a second.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // next_time_unix is compared with the current time in whole seconds
                        // (milliseconds divided by 1000), so it is taken as a Unix time in
                        // seconds.
                        long next_time_unix = moduleBean.getNext_time_unix();
                        long currentTimeMillis = System.currentTimeMillis();
                        long totalTime = next_time_unix - currentTimeMillis / 1000;

                        // Once the target time is reached the ticking stops and 00:00:00 is
                        // shown.
                        if (totalTime <= 0) {
                            tv_hours.setText("00");
                            tv_minutes.setText("00");
                            tv_seconds.setText("00");
                            // Disposes the static countdown subscription, so the clock stays at
                            // 00:00:00 until the next bind starts a new countdown.
                            mDisposable.dispose();
                            return;
                        }

                        // Example: totalTime 3725 gives hours 1, minutes (3725 - 3600) / 60 = 2
                        // and seconds 125 % 60 = 5, shown as 01:02:05.
                        long hours = totalTime / 3600;
                        long minutes = (totalTime - hours * 3600) / 60;
                        long seconds = (totalTime - hours * 3600) % 60;

                        // The hours are capped at 99 to fit two digits; minutes and seconds are
                        // already taken from the uncapped value. Example: 360000 seconds (100
                        // hours) shows 99:00:00.
                        if (hours > 99) {
                            hours = 99;
                        }

                        // The casts cannot overflow, because hours are at most 99 and minutes and
                        // seconds are below 60.
                        setTime((int) hours, tv_hours);
                        setTime((int) minutes, tv_minutes);
                        setTime((int) seconds, tv_seconds);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        tv_hours.setText("00");
                        tv_minutes.setText("00");
                        tv_seconds.setText("00");
                    }
                });

    }


    /**
     * Pads to two digits: 7 becomes "07", and 42 stays "42". Only non-negative values reach here
     * from the countdown.
     */
    private void setTime(int time, TextView textView) {
        if (time < 10) {
            textView.setText("0" + time);
        } else {
            textView.setText(String.valueOf(time));
        }

    }

    /**
     * Tabs hidden as INVISIBLE receive no clicks, so a click always names an existing session.
     * Restarting the rotation delays the next automatic switch to 4 seconds after the click.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.ll_last_showing) {
            currnetShowing = LAST_SHOWING;
            changeCurrentShowing();
            resetBanner();
        } else if (id == R.id.ll_current_showing) {
            currnetShowing = CURRENT_SHOWING;
            changeCurrentShowing();
            resetBanner();
        } else if (id == R.id.ll_next_showing) {
            currnetShowing = NEXT_SHOWING;
            changeCurrentShowing();
            resetBanner();
        }
    }

    /**
     * starBanner also disposes the stored rotation, so this disposal is repeated there and the
     * outcome is the same.
     */
    private void resetBanner() {
        if (bannerDisposable != null) {
            bannerDisposable.dispose();
            bannerDisposable = null;
        }
        starBanner();
    }

    /**
     * Exactly one tab's three views are disabled, marking the selection. If the selected session
     * is null, or the views were never bound, the exception is swallowed. In that case the tab
     * states may already have changed while the product cards keep their previous content.
     */
    private void changeCurrentShowing() {

        try {
            if (LAST_SHOWING == currnetShowing) {
                ll_last_showing.setEnabled(false);
                tv_last_showing_time.setEnabled(false);
                tv_last_showing_name.setEnabled(false);

                ll_current_showing.setEnabled(true);
                tv_current_showing_time.setEnabled(true);
                tv_current_showing_name.setEnabled(true);

                ll_next_showing.setEnabled(true);
                tv_next_showing_time.setEnabled(true);
                tv_next_showing_name.setEnabled(true);
                initProductList(moduleBean.getFlash_info().getSession_list().getPre().getItems(), LAST_SHOWING);

            } else if (CURRENT_SHOWING == currnetShowing) {
                ll_last_showing.setEnabled(true);
                tv_last_showing_time.setEnabled(true);
                tv_last_showing_name.setEnabled(true);

                ll_current_showing.setEnabled(false);
                tv_current_showing_time.setEnabled(false);
                tv_current_showing_name.setEnabled(false);

                ll_next_showing.setEnabled(true);
                tv_next_showing_time.setEnabled(true);
                tv_next_showing_name.setEnabled(true);
                initProductList(moduleBean.getFlash_info().getSession_list().getCurr().getItems(), CURRENT_SHOWING);

            } else if (NEXT_SHOWING == currnetShowing) {
                ll_last_showing.setEnabled(true);
                tv_last_showing_time.setEnabled(true);
                tv_last_showing_name.setEnabled(true);

                ll_current_showing.setEnabled(true);
                tv_current_showing_time.setEnabled(true);
                tv_current_showing_name.setEnabled(true);

                ll_next_showing.setEnabled(false);
                tv_next_showing_time.setEnabled(false);
                tv_next_showing_name.setEnabled(false);
                initProductList(moduleBean.getFlash_info().getSession_list().getNext().getItems(), NEXT_SHOWING);

            }
        } catch (Exception e) {

        }


    }

    /**
     * Returns the selection to the current session; if the views have not been bound yet, the
     * resulting exception is swallowed in changeCurrentShowing.
     */
    public void reset() {
        currnetShowing = CURRENT_SHOWING;
        changeCurrentShowing();
    }

    /**
     * Because both subscriptions are static, this stops the countdown and rotation even if another
     * instance started them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }

        if (bannerDisposable != null) {
            bannerDisposable.dispose();
            bannerDisposable = null;
        }

    }

}
