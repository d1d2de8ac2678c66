/*
 * Renders one flash-sale module row in a delegate list, with three session tabs (previous,
 * current, next), a countdown to the module's next_time_unix, and a nested RecyclerView listing
 * the products of the selected tab. onBindViewHolder looks up every view into fields, restarts the
 * one-second countdown and shows or hides each tab by whether its session exists. It then builds
 * the product list for the selected session and calls changeCurrentShowing to set the enabled
 * states of the tabs. Tab clicks reach onClick, which changes the static currnetShowing and calls
 * changeCurrentShowing again. That method fills the list through showItems, which either creates a
 * SeckillItemAdapter or swaps the data in the existing one.
 */
package com.jalnerex.recommend.adapter.index.seckill;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.recommend.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The adapter itself is the click listener for the three tab containers, and onClick tells them
 * apart by view id.
 */
public class SeckillAdapter extends BaseDelegateAdapter implements View.OnClickListener {

    /**
     * Tab ids are shared with SeckillItemAdapter through static imports, where they choose the tag
     * image and the bottom button text of each product row.
     */
    public static final int LAST_SHOWING = 1;
    public static final int CURRENT_SHOWING = 2;
    public static final int NEXT_SHOWING = 3;

    private BaseActivity context;
    private HomePojo.ModuleBean moduleBean;
    private SeckillItemAdapter itemAdapter;
    private Disposable mDisposable;
    private RecyclerView rlContent;
    /**
     * Static, so the selected tab is shared by all instances of this adapter and kept while the
     * class is loaded; it starts at CURRENT_SHOWING.
     */
    private static int currnetShowing = CURRENT_SHOWING;
    /**
     * These view fields are reassigned on every bind and are used later by changeCurrentShowing.
     * Each tab has a container, a time text and a name view, and all three are enabled or disabled
     * together.
     */
    private View ll_last_showing;
    private TextView tv_last_showing_time;
    private View tv_last_showing_name;
    private View ll_current_showing;
    private TextView tv_current_showing_time;
    private View tv_current_showing_name;
    private View ll_next_showing;
    private TextView tv_next_showing_time;
    private View tv_next_showing_name;

    public SeckillAdapter(BaseActivity context, LayoutHelper layoutHelper, int viewCount, HomePojo.ModuleBean moduleBean) {
        super(context, layoutHelper, R.layout.recommend_item_seckill_list, 1, viewCount);
        // Kept as BaseActivity because the countdown registers its Disposable through addDispose
        // and the item adapter shows toasts through it.
        this.context = context;
        this.moduleBean = moduleBean;
        Logger.t("SeckillAdapter").d("SeckillAdapter");
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Logger.t("SeckillAdapter").d("onBindViewHolder");
        // rlContent is a field because initProductList and showItems set its adapter outside this
        // method.
        rlContent = holder.itemView.findViewById(R.id.rl_content);
        TextView tv_hours = holder.itemView.findViewById(R.id.tv_hours);
        TextView tv_minutes = holder.itemView.findViewById(R.id.tv_minutes);
        TextView tv_seconds = holder.itemView.findViewById(R.id.tv_seconds);
        ll_last_showing = holder.itemView.findViewById(R.id.ll_last_showing);
        tv_last_showing_time = holder.itemView.findViewById(R.id.tv_last_showing_time);
        tv_last_showing_name = holder.itemView.findViewById(R.id.tv_last_showing_name);
        ll_current_showing = holder.itemView.findViewById(R.id.ll_current_showing);
        tv_current_showing_time = holder.itemView.findViewById(R.id.tv_current_showing_time);
        tv_current_showing_name = holder.itemView.findViewById(R.id.tv_current_showing_name);
        ll_next_showing = holder.itemView.findViewById(R.id.ll_next_showing);
        tv_next_showing_time = holder.itemView.findViewById(R.id.tv_next_showing_time);
        tv_next_showing_name = holder.itemView.findViewById(R.id.tv_next_showing_name);

        // Each bind restarts the timer with the TextViews of this bind, so ticks write to the
        // views being shown.
        starTimmer(tv_hours, tv_minutes, tv_seconds);

        // The flash info and the session list must be non-null here; only the three sessions below
        // are null-checked.
        HomePojo.ModuleBean.FlashInfoBean.SessionListBean session_list = moduleBean.getFlash_info().getSession_list();
        HomePojo.ModuleBean.FlashInfoBean.SessionListBean.PreBean pre = session_list.getPre();
        HomePojo.ModuleBean.FlashInfoBean.SessionListBean.CurrBean curr = session_list.getCurr();
        HomePojo.ModuleBean.FlashInfoBean.SessionListBean.NextBean next = session_list.getNext();

        // A tab is visible only when its session exists, and each visibility change is also
        // reported to VdsAgent.
        if (pre != null) {
            ll_last_showing.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_last_showing, View.VISIBLE);
            tv_last_showing_time.setText(pre.getStart_time_str_short());
        } else {
            ll_last_showing.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_last_showing, View.GONE);
        }
        if (curr != null) {
            ll_current_showing.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_current_showing, View.VISIBLE);
            tv_current_showing_time.setText(curr.getStart_time_str_short());
        } else {
            ll_current_showing.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_current_showing, View.GONE);
        }
        if (next != null) {
            ll_next_showing.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_next_showing, View.VISIBLE);
            tv_next_showing_time.setText(next.getStart_time_str_short());
        } else {
            ll_next_showing.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_next_showing, View.GONE);
        }

        // Keeps the saved tab if its session exists, and otherwise falls back to curr and resets
        // the selection. Example: currnetShowing is NEXT_SHOWING but next is null, so curr's items
        // are shown and currnetShowing becomes CURRENT_SHOWING. If curr is also null, no list is
        // built here and currnetShowing stays unchanged.
        if (currnetShowing == LAST_SHOWING && pre != null) {
            initProductList(pre.getItems());
        } else if (currnetShowing == NEXT_SHOWING && next != null) {
            initProductList(next.getItems());
        } else if (curr != null) {
            currnetShowing = CURRENT_SHOWING;
            initProductList(curr.getItems());
        }
        // Runs after initProductList, so itemAdapter already exists and showItems passes it the
        // same items again through setNewData, alongside the enabled-state changes.
        changeCurrentShowing();


        // Listeners are reattached on every bind because the tab views may belong to a different
        // holder than before.
        ll_last_showing.setOnClickListener(this);
        ll_current_showing.setOnClickListener(this);
        ll_next_showing.setOnClickListener(this);
    }

    /**
     * Layout manager, fixed size, nested scrolling and spacing are set only while rlContent has no
     * adapter, so rebinding the same RecyclerView does not stack a second decoration. A new
     * SeckillItemAdapter is created on every call and is given the current tab, so its rows choose
     * their labels from it.
     */
    private void initProductList(List<HomePojo.ModuleBean.FlashInfoBean.SessionListBean.ItemsBean> productList) {
        if (rlContent.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // Lets the enclosing list prefetch the first 3 rows of this nested list.
            layoutManager.setInitialPrefetchItemCount(3);
            rlContent.setLayoutManager(layoutManager);
            rlContent.setHasFixedSize(true);
            // Nested scrolling is off so that scroll gestures go to the outer list.
            rlContent.setNestedScrollingEnabled(false);
            rlContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Adds 14dp of space below each product row.
                    outRect.bottom = SizeUtil.dp2px(14);
                }
            });
        }
        itemAdapter = new SeckillItemAdapter(context, productList, currnetShowing);
        rlContent.setAdapter(itemAdapter);
    }

    /**
     * Disables the selected tab and enables the other two, then swaps the list in the existing
     * itemAdapter, or creates the list if there is no itemAdapter yet. If the selected session is
     * null, or nothing was bound yet, the exception is swallowed. In that case the enabled states
     * may already be changed while the list keeps its old items.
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
                showItems(moduleBean.getFlash_info().getSession_list().getPre().getItems());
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
                showItems(moduleBean.getFlash_info().getSession_list().getCurr().getItems());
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
                showItems(moduleBean.getFlash_info().getSession_list().getNext().getItems());
            }

        } catch (Exception e) {

        }

    }

    /**
     * Reuses itemAdapter when it exists, so only the data and the tab mode change. itemAdapter
     * persists across binds, so after the first list the RecyclerView keeps the same adapter.
     */
    private void showItems(List<HomePojo.ModuleBean.FlashInfoBean.SessionListBean.ItemsBean> items) {
        if (itemAdapter == null) {
            initProductList(items);
        } else {
            itemAdapter.setNewData(currnetShowing, items);
        }
    }


    //开启倒计时
    private void starTimmer(TextView tv_hours, TextView tv_minutes, TextView tv_seconds) {
        // At most one countdown per adapter. A running one is stopped so that ticks go to the
        // views passed in here.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Emits at once and then every second on the io scheduler; ticks are observed on the main
        // thread because they write to TextViews. The tick count itself is ignored, since each
        // tick recomputes the time left from the clock.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored here, before any tick, so the guard in starTimmer sees the
                        // running timer. The page disposes it when it is destroyed.
                        mDisposable = d;
                        context.addDispose(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        long nextTimeUnix = moduleBean.getNext_time_unix();
                        // next_time_unix is in seconds, so the millisecond clock is divided by
                        // 1000 before subtracting.
                        long nowTimeUnix = System.currentTimeMillis() / 1000;
                        long takeTime = nextTimeUnix - nowTimeUnix;
                        // Stops further ticks at or after the deadline and shows 00:00:00.
                        if (takeTime <= 0) {
                            tv_hours.setText("00");
                            tv_minutes.setText("00");
                            tv_seconds.setText("00");
                            // An interval never completes by itself, so the zeros are written here
                            // rather than left to onComplete.
                            mDisposable.dispose();
                        } else {
                            // Example: takeTime 3725 gives hour 1, minute (3725 - 3600) / 60 = 2
                            // and seconds 125 % 60 = 5, shown as 01:02:05.
                            int hour = (int) (takeTime / 3600);
                            int minute = (int) ((takeTime - hour * 3600) / 60);
                            int seconds = (int) ((takeTime - hour * 3600) % 60);
                            // Caps hours to two digits. Minutes and seconds come from the uncapped
                            // hour, so 100h 30m 15s shows as 99:30:15.
                            if (hour > 99) hour = 99;
                            setTime(hour, tv_hours);
                            setTime(minute, tv_minutes);
                            setTime(seconds, tv_seconds);
                        }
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
     * Pads to two digits, so 7 becomes "07" and 42 stays "42". Countdown values are 0 to 99, so no
     * value is wider than two digits.
     */
    private void setTime(int src, TextView textView) {
        if (src < 10) {
            textView.setText("0" + src);
        } else {
            textView.setText(String.valueOf(src));
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Ids other than the three tab containers leave the selection unchanged.
        int i = v.getId();
        if (i == R.id.ll_last_showing) {
            currnetShowing = LAST_SHOWING;
            changeCurrentShowing();

        } else if (i == R.id.ll_current_showing) {
            currnetShowing = CURRENT_SHOWING;
            changeCurrentShowing();

        } else if (i == R.id.ll_next_showing) {
            currnetShowing = NEXT_SHOWING;
            changeCurrentShowing();

        }
    }
}
