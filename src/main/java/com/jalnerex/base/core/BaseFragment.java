/*
 * Fragment counterpart of the activity base: it creates its subscription container and child
 * fragment manager in onCreate, then, once the view exists, binds a ViewModel from the subclass's
 * type, calls initViews and, if a ViewModel was bound, initViewModel. Subclasses supply the layout
 * through createView, plus getPageTitle and onClick(int). Child fragments are switched inside the
 * container id set by setFragmentContent, hiding visible BaseFragment children in the same
 * transaction. Lifecycle and visibility callbacks are reported to VdsAgent after super runs.
 */
package com.jalnerex.base.core;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.base.core.mvvm.IBaseView;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.ClassUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.base.utils.toast.ToastFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseFragment<T extends BaseViewModel> extends Fragment implements IBaseView, View.OnClickListener {
    protected String LOG_TAG;
    /**
     * Assigned in onViewCreated; it is null before that, or when no ViewModel class is found.
     */
    public T mViewModel;
    protected CompositeDisposable mCompositeDisposable;
    protected FragmentManager mChildFragmentManager;
    /**
     * Set by casting the host in onAttach, so a host activity that is not a BaseActivity throws
     * ClassCastException on attach.
     */
    protected BaseActivity mActivity;
    private int mChildFragmentContentID;

    public long mStartTime;

    public String TAG = this.getClass().getSimpleName() + "==>>";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG_TAG = getClass().getSimpleName();
        mCompositeDisposable = new CompositeDisposable();
        // Both the composite and the child manager are created once per fragment instance, not per
        // view, so they outlive a view rebuilt from the back stack.
        mChildFragmentManager = getChildFragmentManager();
        onInjectStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    /**
     * 由子类去实现真正的加载布局，然后返回给 {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)} 实现
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     * @return 要显示的布局
     */
    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /***
     * 注入器
     */
    private void onInjectStart() {
    }

    /**
     * 该方法主要是针对xml布局进行view对应的逻辑处理
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs each time a view is created, so a fragment whose view is rebuilt from the
        // back stack rebinds here.
        bindViewModel();
        initViews();
        if (null != mViewModel) {
            initViewModel();
        }

    }

    protected void bindViewModel() {
        // Unlike the activity, binding does not depend on AppUtil.isCheckProtocol() and runs
        // whenever ClassUtil.getClassByType returns a class.
        Class viewModelClazz = ClassUtil.getClassByType(getClass());
        if (null != viewModelClazz) {
            // Scoped to this fragment, the provider returns the same ViewModel on each rebind for
            // as long as the fragment lives.
            mViewModel = (T) ViewModelProviders.of(this).get(viewModelClazz);
            // Each rebind creates new method-reference observers, so earlier ones are removed
            // first; without this, every close or toast command would be delivered once per view
            // creation.
            mViewModel.getClosePageCommond().removeObservers(this);
            mViewModel.getShowToastCommond().removeObservers(this);
            mViewModel.getClosePageCommond().observe(this, this::closePage);
            mViewModel.getShowToastCommond().observe(this, this::showToastMsg);
        }
    }

    /***
     * 通过ViewModel初始化数据
     */
    protected void initViewModel() {

    }

    @Override
    public void closePage(boolean close) {

    }

    public void addDispose(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed only when the fragment itself is destroyed, not when its view
        // is, so they keep running across view recreation.
        mCompositeDisposable.dispose();
        super.onDestroy();
    }

    /***
     * 获取本节名称
     *
     * @return 名称
     */
    public abstract String getPageTitle();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity() is already set here because onAttach runs after the host attaches the
        // fragment.
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public void showToastMsg(String msg, boolean longTime) {
        // Same mapping as the activity: longTime true sends 0L, false sends 1L, and the
        // one-argument overloads send 0L.
        ToastFactory.getInstance(AppUtil.getApp()).makeTextShow(msg, longTime ? 0L : 1L);
    }

    public void showToastMsg(String msg) {
        ToastFactory.getInstance(AppUtil.getApp()).makeTextShow(msg, 0L);
    }

    public void showToastMsg(int stringId) {
        // The text is resolved through the UIUtils overload that takes no context, so this works
        // even while the fragment is detached.
        String msg = UIUtils.getString(stringId);
        showToastMsg(msg);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (!Utils.isFastClick()) {
            onClick(view.getId());
        }
    }

    public abstract void onClick(int id);

    protected void setFragmentContent(int id) {
        mChildFragmentContentID = id;
    }

    protected void replaceFragment(BaseFragment fragment) {
        FragmentTransaction transaction = mChildFragmentManager.beginTransaction();
        // Child fragments go into mChildFragmentContentID, which stays 0 until setFragmentContent
        // is called.
        VdsAgent.onFragmentTransactionReplace(transaction, this.mChildFragmentContentID, fragment, transaction.replace(this.mChildFragmentContentID, fragment));
        transaction.commit();
    }

    /***
     * 显示Fragment
     * @param fg
     */
    protected void showFragment(BaseFragment fg) {
        // A null or already visible child returns early without building a transaction.
        if (fg == null || fg.isVisible()) {
            return;
        }
        FragmentTransaction transaction = getHideTransaction();
        if (fg.isAdded()) {
            VdsAgent.onFragmentShow(transaction, fg, transaction.show(fg));
        } else {
            VdsAgent.onFragmentTransactionAdd(transaction, this.mChildFragmentContentID, fg, transaction.add(this.mChildFragmentContentID, fg));
        }
        // Unlike the activity's showFragment, this plain commit throws IllegalStateException if it
        // runs after the host has saved its state.
        transaction.commit();
    }

    private FragmentTransaction getHideTransaction() {
        FragmentTransaction transaction = mChildFragmentManager.beginTransaction();
        List<Fragment> exists = mChildFragmentManager.getFragments();
        if (exists != null && exists.size() > 0) {
            for (Fragment itemFragment : exists) {
                // Only visible BaseFragment children are hidden; children of any other type keep
                // their visibility.
                if (itemFragment instanceof BaseFragment && itemFragment.isVisible()) {
                    transaction.hide(itemFragment);
                }
            }
        }
        return transaction;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each lifecycle or visibility override calls super first and then VdsAgent, so the hook
        // sees the state already updated.
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }


}
