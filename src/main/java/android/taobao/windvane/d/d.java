/*
 * Manages the views laid over a web view: a loading screen, an error screen, a navigation bar and
 * a sliding tip banner. Overlays are added to the anchor view's parent, or to its grandparent if
 * that add throws, and each is brought to the front when shown. Error views sit inside one
 * LinearLayout container, and an AtomicBoolean stops two installs from running at once. Besides
 * the views, it keeps a blocking flag and an error flag that callers read back.
 */
package android.taobao.windvane.d;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.taobao.windvane.view.AbstractNaviBar;
import android.taobao.windvane.view.WebErrorView;
import android.taobao.windvane.view.WebWaitingView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 统一管理叠加在WebView上的 loading, error, navibar, tip几种view
 */
public class d {

    // tip提示view
    private TextView d_3;
    // loading覆盖层
    private View a;
    // error覆盖层
    private View b;
    // 包裹error覆盖层的容器
    private LinearLayout e;
    /**
     * Used to build the default loading and error views and the tip TextView.
     */
    private Context g;
    // 覆盖层都加到这个view的父布局中
    private View f;
    // 导航栏
    private AbstractNaviBar c;
    // 是否处于阻塞状态
    private boolean h;
    // tip是否还能点击收起
    private boolean i;
    // 防止同时安装error view
    private AtomicBoolean j;
    // 记录一下是否处于错误状态
    private boolean k;

    /**
     * Only stores the context and anchor, and no overlay is attached here; if the anchor has no
     * parent when a view is installed, that view is never added.
     */
    public d(Context context, View anchor) {
        a = null;
        b = null;
        c = null;
        d_3 = null;

        h = false;
        this.i = true;
        j = new AtomicBoolean(false);
        k = false;

        g = context;
        f = anchor;

        // This one container holds the current error view and is the view that is shown and hidden.
        e = new LinearLayout(context);
    }

    /**
     * 标记为阻塞状态
     */
    public void a() {
        h = true;
    }

    /**
     * 取消阻塞状态
     */
    public void b() {
        h = false;
    }

    /**
     * The blocking flag is only set and read in this class; nothing here acts on it.
     */
    public boolean c() {
        return h;
    }

    /**
     * 显示等待界面
     */
    public void d() {
        // The default loading view is created and installed on the first show only; later calls
        // reuse it.
        if (a == null) {
            // 新建默认的LoadingView
            a = new WebWaitingView(g);
            // 安装默认LoadingView
            a(a);
        }
        // Brought to the front on every show, so it stays above overlays added since, such as the
        // error container or a tip.
        a.bringToFront();
        if (a.getVisibility() != View.VISIBLE) {
            a.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(a, View.VISIBLE);
        }
    }

    /**
     * 隐藏等待界面
     */
    public void e() {
        // Hiding before any loading view exists does nothing.
        if (a != null && a.getVisibility() != View.GONE) {
            a.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(a, View.GONE);
        }
    }

    /**
     * 设置加载等待界面
     *
     * @param loadingView 自定义的加载等待界面
     */
    public void a(View loadingView) {
        // A null view is ignored and the current loading view is kept.
        if (loadingView != null) {
            this.a = loadingView;
            // Installed hidden; it becomes visible only through d().
            this.a.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this.a, View.GONE);
            // 将view插入到webview所在的ViewGroup中
            ViewParent vp = this.a.getParent();
            if (vp != null && vp instanceof ViewGroup) {
                // 开始时必须先从它之前的parent上删除
                ((ViewGroup) vp).removeView(this.a);
            }
            // 铺满父布局并水平居中
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            // The value 1 is RelativeLayout.TRUE, which turns the rule on.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
            vp = f.getParent();
            // 需要捕获可能的addView异常
            if (vp != null) {
                try {
                    ((ViewGroup) vp).addView(this.a, layoutParams);
                } catch (Exception e) {
                    // If adding to the anchor's parent throws, including a failed cast to
                    // ViewGroup, it retries one level up; an exception there is not caught.
                    vp = vp.getParent();
                    if (vp != null) {
                        ((ViewGroup) vp).addView(this.a, layoutParams);
                    }
                }
            }
        }
    }

    /**
     * 显示错误界面
     */
    public void f() {
        if (b == null) {
            // 如果错误界面没有加载，用默认加载
            b = new WebErrorView(g);
            b(b);
        }
        // The container is what is shown, not the error view itself, so a newly installed child is
        // covered by this call.
        this.e.bringToFront();
        if (this.e.getVisibility() != View.VISIBLE) {
            this.e.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this.e, View.VISIBLE);
            // The error flag changes only when the visibility really changes, so repeated shows or
            // hides leave it consistent.
            k = true;
        }
    }

    /**
     * 隐藏错误界面
     */
    public void g() {
        // The container is created in the constructor, so in practice only the visibility check
        // can skip this.
        if (e != null && e.getVisibility() != View.GONE) {
            e.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(e, View.GONE);
            k = false;
        }
    }

    public boolean h() {
        return k;
    }

    /**
     * 安装新的error显示界面
     *
     * @param view 自定义的error view
     */
    public void b(View view) {
        // If another install holds the flag, this call returns at once and the new view is
        // dropped.
        if (view != null && j.compareAndSet(false, true)) {
            this.b = view;
            // The container is hidden during the swap, and f() must be called to show the new
            // view.
            this.e.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this.e, View.GONE);

            // 将view插入到webview所在的ViewGroup中，并开始时必须先把它从之前ViewGroup删除
            ViewParent vp = this.b.getParent();
            if (vp != null && vp instanceof ViewGroup) {
                ((ViewGroup) vp).removeView(this.b);
            }

            // 沿用webview的布局参数
            ViewGroup.LayoutParams lp = f.getLayoutParams();
            // The anchor's own layout params are reused, so the error view takes the same size as
            // the web view.
            if (lp == null) {
                // 没有布局参数时铺满父布局
                lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
            }
            if (lp instanceof RelativeLayout.LayoutParams) {
                (((RelativeLayout.LayoutParams) lp)).addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
            }

            // The earlier error view is removed first, so only the new one is shown.
            this.e.removeAllViews();
            this.e.addView(this.b, lp);
            // A white, fully opaque background hides the page behind the error view.
            this.e.setBackgroundColor(Color.WHITE);
            this.e.setAlpha(1f);

            vp = f.getParent();
            // 需要捕获可能的addView异常
            try {
                if (vp != null) {
                    try {
                        // The container is attached only once; later installs just replace its
                        // child.
                        if (this.e.getParent() == null) {
                            ((ViewGroup) vp).addView(this.e, lp);
                        }
                    } catch (Exception e) {
                        // Same one-level-up fallback as for the loading view, but the finally
                        // block below still clears the flag if this add throws.
                        vp = vp.getParent();
                        if (vp != null) {
                            if (this.e.getParent() == null) {
                                ((ViewGroup) vp).addView(this.e, lp);
                            }
                        }
                    }
                }
            } finally {
                // Cleared however the install ends: with no parent yet, or a failed fallback add.
                j.set(false);
            }
        }
    }

    /**
     * 获取当前显示的错误界面
     *
     * @return error view
     */
    public View i() {
        // Reading the error view installs the default one if none exists, which also hides the
        // container.
        if (b == null) {
            // 如果错误界面没有加载，用默认加载
            b(new WebErrorView(g));
        }
        return b;
    }

    /**
     * 安装导航栏，旧的导航栏会被隐藏
     *
     * @param bar 导航栏实例
     */
    public void a(AbstractNaviBar bar) {
        // The old bar is only hidden and dropped; passing null leaves no bar installed.
        if (c != null) {
            c.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(c, View.GONE);
            c = null;
        }
        if (bar != null) {
            // The new bar is neither added to a layout nor made visible here.
            c = bar;
        }
    }

    /**
     * Forwards to the bar's a() only when a bar is installed.
     */
    public void j() {
        if (c != null) {
            c.a();
        }
    }

    /**
     * 隐藏导航栏
     */
    public void k() {
        if (c != null && c.getVisibility() != View.GONE) {
            c.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(c, View.GONE);
        }
    }

    /**
     * 接收外部导航条状态变化的事件
     * @param type 事件类型
     */
    public void a(int type){
        if (c == null) {
            return;
        }

        switch (type) {
            // Only type 1 is forwarded, to the bar's b(); all other types are ignored.
            case 1:
                c.b();
                break;
            default:
                break;
        }
    }

    /**
     * 创建提示view
     * @param imgDraw 提示图标
     * @param tipText 提示文字
     * @param height 高
     */
    private void b(Drawable imgDraw, String tipText, int height){
        // A new TextView is built on every call, and the field then points to it.
        d_3 = new TextView(g);
        d_3.setTextColor(Color.parseColor("#666666"));
        d_3.setBackgroundColor(Color.parseColor("#ffe7b3"));
        d_3.setText(tipText);
        d_3.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        d_3.setGravity(Gravity.CENTER_VERTICAL);

        // 将view插入到webview所在的ViewGroup中，并开始时必须先把它从之前ViewGroup删除
        ViewParent vp = d_3.getParent();
        if (vp != null && vp instanceof ViewGroup) {
            ((ViewGroup) vp).removeView(d_3);
        }

        if (imgDraw != null){
            //按Drawable的最小尺寸设置边界
            imgDraw.setBounds(0,0,imgDraw.getMinimumWidth(),imgDraw.getMinimumHeight());
            d_3.setCompoundDrawables(imgDraw,null,null,null);
            //图标和文字的距离为高度的10%
            int padding=height/10;
            d_3.setCompoundDrawablePadding(padding);
            d_3.setPadding(padding,0,0,0);
        }

        // setElevation is missing on older platforms, so any Throwable is swallowed and the tip is
        // still shown without elevation.
        try {
            d_3.setElevation(2);
        } catch (Throwable e){}

        // 宽度铺满，高度为传入的高
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height);
        // 需要捕获可能的addView异常
        vp = f.getParent();
        // Width fills the parent and height is the caller's value; the add uses the same
        // one-level-up fallback as the other overlays.
        if (vp != null) {
            try {
                ((ViewGroup) vp).addView(d_3, lp);
            } catch (Exception e) {
                vp = vp.getParent();
                if (vp != null) {
                    ((ViewGroup) vp).addView(d_3, lp);
                }
            }
        }
    }

    /**
     * 弹出提示
     * @param imgDraw 提示图标
     * @param tipText 提示文字
     * @param height 高
     */
    public void a(Drawable imgDraw, String tipText, int height) {
        // The tip is rebuilt if none exists or the text has changed; a null text reuses the
        // existing tip with its old text.
        if (d_3 == null || (tipText != null && !tipText.equals(d_3.getText()))) {
            this.b(imgDraw, tipText, height);
        }
        this.d_3.bringToFront();

        // 使用属性动画，从-height移动到0和从0到-height各消耗1s，上升动画在6s后开始
        this.d_3.setTranslationY(0);

        //下降动画
        ObjectAnimator animatorIn = ObjectAnimator.ofFloat(this.d_3, "translationY", -height, 0);
        animatorIn.setInterpolator(new DecelerateInterpolator());
        animatorIn.setDuration(1000);

        //上升动画
        ObjectAnimator animatorOut = ObjectAnimator.ofFloat(this.d_3, "translationY", 0, -height);
        animatorOut.setDuration(1000);
        animatorOut.setInterpolator(new DecelerateInterpolator());

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorIn);
        // Timeline for height 100: the tip slides from -100 to 0 during the first second, stays
        // still, then slides back to -100 between 6000 and 7000 ms.
        animatorSet.play(animatorOut).after(6000);

        // Both end and cancel of the slide-up remove the tip and null the field, so the next call
        // builds a fresh one.
        animatorOut.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) { }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (d_3 != null) {
                    ViewParent vp = d_3.getParent();
                    if (vp != null && vp instanceof ViewGroup) {
                        ((ViewGroup) vp).removeView(d_3);
                    }
                    d_3 = null;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (d_3 != null) {
                    ViewParent vp = d_3.getParent();
                    if (vp != null && vp instanceof ViewGroup) {
                        ((ViewGroup) vp).removeView(d_3);
                    }
                    d_3 = null;
                }
            }

            @Override public void onAnimationRepeat(Animator animation) { }
        });
        animatorSet.start();

        //增加对tipView进行点击隐藏
        this.d_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The flag is set to false after the first click and nothing in this class sets it
                // back, so only one tip per instance can be hidden by a click.
                if(i){
                    animatorSet.cancel();
                    AnimatorSet hideSet = new AnimatorSet();
                    // Replays the same slide-up animator, so its listener still removes the tip
                    // when the animation ends.
                    hideSet.play(animatorOut);
                    hideSet.start();
                    i=false;
                }
            }
        });
    }
}
