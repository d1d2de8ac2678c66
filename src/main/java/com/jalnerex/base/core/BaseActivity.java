/*
 * Base class for screens: it wraps the context for fonts, registers the activity in a collector,
 * builds a ViewModel from the subclass's type and wires that ViewModel's close-page and toast
 * LiveData to this activity, then calls subclass hooks in a fixed order. Subclasses override
 * beforeInit and initViewModel and provide initViews. RxJava subscriptions added through
 * addDispose are disposed in onDestroy. Fragments are swapped inside one container id that
 * setFragmentContent must set before any replace or show call, and clicks pass through a VdsAgent
 * hook and a fast-click filter before reaching onClick(int).
 */
package com.jalnerex.base.core;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jalnerex.base.core.mvvm.IBaseView;
import com.jalnerex.base.font.FontHelper;
import com.jalnerex.base.utils.ActivityCollector;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.ClassUtil;
import com.jalnerex.base.utils.MemoryLeakUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.base.utils.toast.ToastFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseActivity<T extends BaseViewModel> extends AppCompatActivity implements IBaseView, View.OnClickListener {

    protected String LOG_TAG;
    protected BaseActivity mActivity;
    /**
     * Created in attachBaseContext, which runs before onCreate, so addDispose works from any later
     * lifecycle callback.
     */
    protected CompositeDisposable mCompositeDisposable;
    protected T mViewModel;
    protected FragmentManager mFragmentManager;
    private int mFragmentContentID;

    public long mStartTime;//起始时间,在onResume里赋值

    public Map<String, String> hasMap = new HashMap<>();

    public String TAG = this.getClass().getSimpleName() + "====>>";

    @Override
    protected void attachBaseContext(Context newBase) {
        // The font wrapper has to be passed to super here, before any view is inflated, so that
        // every view built later sees the wrapped context.
        super.attachBaseContext(FontHelper.getFontContextWrapper(newBase));
        LOG_TAG = getClass().getSimpleName();
        Logger.t(LOG_TAG);
        // onInjectStart runs before onCreate, so overrides cannot use views, mFragmentManager or
        // mViewModel yet.
        onInjectStart();
        getSystemService(Context.ACCOUNT_SERVICE);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this, getClass());
        mActivity = this;
        mFragmentManager = getSupportFragmentManager();
        // Binding comes before the init hooks so that initViewModel finds a ready mViewModel; if
        // binding produced none, initViewModel is skipped.
        bindViewModel();
        //初始状态栏
        setStatusBar();
        if (!beforeInit()) {
            //预留部分初始化工作，在beforeInit中完成，initViews不被调用
            initViews();
            if (null != mViewModel) {
                initViewModel();
            }
        }

        Logger.e("当前组件名称：" + TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mStartTime = System.currentTimeMillis();
    }
    private void setStatusBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
    }

    protected void bindViewModel() {
        // Binding happens only when AppUtil.isCheckProtocol() returns true; otherwise mViewModel
        // stays null and initViewModel is never called.
        if (AppUtil.isCheckProtocol()) {
            Class viewModelClazz = ClassUtil.getClassByType(getClass());
            // No ViewModel is created when ClassUtil.getClassByType returns null, or when a
            // subclass has already assigned mViewModel.
            if (null != viewModelClazz && null == mViewModel) {
                mViewModel = (T) ViewModelProviders.of(this).get(viewModelClazz);
                // Both observers are bound to this activity's lifecycle, so a closePage() or
                // showToast() posted by the ViewModel reaches closePage(boolean) or
                // showToastMsg(String) only while the activity is started.
                mViewModel.getClosePageCommond().observe(this, this::closePage);
                mViewModel.getShowToastCommond().observe(this, this::showToastMsg);
            }
        }
    }

    @Override
    public void showToastMsg(String msg, boolean longTime) {
        // longTime true maps to 0L and false to 1L; the one-argument overloads below pass 0L, the
        // same as longTime true.
        ToastFactory.getInstance(AppUtil.getApp()).makeTextShow(msg, longTime ? 0L : 1L);
    }

    public void showToastMsg(String msg) {
        ToastFactory.getInstance(AppUtil.getApp()).makeTextShow(msg, 0L);
    }

    public void showToastMsg(int stringId) {
        // This overload resolves the text through this activity, while showToastOnUiThread(int)
        // uses the UIUtils overload that takes no context.
        String msg = UIUtils.getString(this, stringId);
        ToastFactory.getInstance(AppUtil.getApp()).makeTextShow(msg, 0L);
    }

    public void showToastOnUiThread(int stringId) {
        String msg = UIUtils.getString(stringId);
        showToastOnUiThread(msg);
    }

    public void showToastOnUiThread(String msg) {
        // runOnUiThread posts the toast when called from a background thread and runs it at once
        // on the main thread.
        runOnUiThread(() -> ToastFactory.getInstance(AppUtil.getApp()).makeTextShow(msg, 0L));
    }

    protected void onInjectStart() {

    }

    protected boolean beforeInit() {
        return false;
    }

    protected void initViewModel() {

    }

    @Override
    public void closePage(boolean close) {
        // Only true finishes the activity; false does nothing.
        if (close)
            finish();
    }

    public void addDispose(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        MemoryLeakUtil.fixInputMethodMemoryLeak(this);
        // Once disposed, the composite disposes anything added to it later, so a subscription
        // passed to addDispose after this point is cancelled at once.
        mCompositeDisposable.dispose();
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Clicks that Utils.isFastClick() flags are dropped and never reach onClick(int).
        if (!Utils.isFastClick()) {
            onClick(view.getId());
        }
    }

    public void onClick(int id) {

    }

    protected void setFragmentContent(int id) {
        mFragmentContentID = id;
    }

    protected void replaceFragment(BaseFragment fragment) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // The replace call runs inside the argument list, so the hook receives the transaction
        // after the replace; mFragmentContentID is 0 until setFragmentContent is called.
        VdsAgent.onFragmentTransactionReplace(transaction,this.mFragmentContentID,fragment,transaction.replace(this.mFragmentContentID, fragment));
        transaction.commit();
    }

    /***
     * 显示Fragment
     * @param fg
     */
    protected void showFragment(BaseFragment fg) {
        // A null or already visible fragment returns early, so showing the current fragment again
        // builds no transaction.
        if (fg == null || fg.isVisible()) {
            return;
        }
        // Starting from the hide transaction means every other visible BaseFragment is hidden in
        // the same commit that shows this one.
        FragmentTransaction transaction = getHideTransaction();
        if (fg.isAdded()) {
            VdsAgent.onFragmentShow(transaction,fg,transaction.show(fg));
        } else {
            VdsAgent.onFragmentTransactionAdd(transaction,this.mFragmentContentID,fg,transaction.add(this.mFragmentContentID, fg));
        }
        // commitAllowingStateLoss lets the switch go through after state is saved, at the cost
        // that the change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    protected void showFragment(BaseFragment fg, String fgTag) {
        if (fg == null || fg.isVisible()) {
            return;
        }
        FragmentTransaction transaction = getHideTransaction();
        // The fragment is shown in place only when it is added and the manager finds its tag; in
        // every other case it is removed and added again under fgTag.
        if (fg.isAdded() && mFragmentManager.findFragmentByTag(fgTag) != null) {
            VdsAgent.onFragmentShow(transaction,fg,transaction.show(fg));
        } else {
            mFragmentManager.beginTransaction().remove(fg).commit();
            // The removal is committed and run synchronously first, so the add below does not meet
            // a stale instance of the same fragment.
            mFragmentManager.executePendingTransactions();
            VdsAgent.onFragmentTransactionAdd(transaction,this.mFragmentContentID,fg,fgTag,transaction.add(this.mFragmentContentID, fg, fgTag));
            // Only the re-add path goes on the back stack, so Back reverses an add but not a plain
            // show.
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    private FragmentTransaction getHideTransaction() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        List<Fragment> exists = mFragmentManager.getFragments();
        if (exists != null && exists.size() > 0) {
            for (Fragment itemFragment : exists) {
                // Only visible BaseFragment instances are hidden; fragments of any other type keep
                // their visibility.
                if (itemFragment instanceof BaseFragment && itemFragment.isVisible()) {
                    transaction.hide(itemFragment);
                }
            }
        }
        return transaction;
    }

}
