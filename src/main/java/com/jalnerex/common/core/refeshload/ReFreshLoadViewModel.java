/*
 * Holds paging state and turns each page result into view commands. getNewData resets the page and
 * then calls the subclass's refreshData. postNewData and postMoreData publish a list and decide
 * whether the end has been reached. refreshLoadHelper advances pageNo on success and always asks
 * the view to close its spinner.
 */
package com.jalnerex.common.core.refeshload;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.common.core.status.StatusViewModel;
import com.jalnerex.common.mvvm.viewmodel.IRefreshLoadViewModel;

import io.reactivex.SingleTransformer;

import java.util.List;

public abstract class ReFreshLoadViewModel extends StatusViewModel implements IRefreshLoadViewModel {

    protected long firstTime; //首次请求时间，用户请求分页

    /**
     * 当前分配页码
     */
    protected int pageNo;

    /**
     * 每页数量
     */
    protected int pageSize;

    private MutableLiveData<Boolean> mRefreshCloseCommond = new MutableLiveData<>();

    private MutableLiveData<Boolean> mShowNoMoreCommond = new MutableLiveData<>();

    @Override
    public LiveData<Boolean> getmRefreshCloseCommond() {
        return mRefreshCloseCommond;
    }

    @Override
    public LiveData<Boolean> getmShowNoMoreCommond() {
        return mShowNoMoreCommond;
    }

    @Override
    public void reSetPage(){
        pageNo = 1;
        // Stored in seconds and taken again on every reset.
        firstTime=System.currentTimeMillis()/1000;
    }

    /**
     * Until this runs, pageSize is 0, so the pageSize>list.size() checks never fire for a non-null
     * list.
     */
    @Override
    public void setPageSize(int pageSize) {
        this.pageSize=pageSize;
    }

    @Override
    public void getNewData(boolean b) {
        reSetPage();
        refreshData(b);
    }

    protected abstract void refreshData(boolean b);

    @Override
    public <N> void postNewData(MutableLiveData<List<N>> result, List<N> list){
        //首次发送数据，列表为空时发送空页面的命令。
        if (list == null || list.size() == 0) {
            sendShowEmptyCommond();
        }
        else {
            sendShowContentCommond(); //状态更新
            if (pageSize>list.size()){
                sendShowNoMoreCommond();
            }
            result.postValue(list);
        }
        // With pageSize 10, a 4-item list posts the content and then sends no-more twice. An empty
        // list shows the empty page and, being smaller than 10, also sends no-more.
        if (list == null || pageSize>list.size()){
            sendShowNoMoreCommond();
        }
    }

    @Override
    public <M> void postMoreData(MutableLiveData<List<M>> result, List<M> list) {
        if (list == null || list.size() == 0) {
            sendShowNoMoreCommond();
        } else {
            result.postValue(list);
        }
        if (list == null || pageSize>list.size()){
            sendShowNoMoreCommond();
        }
    }

    @Override
    public void sendRefreshCloseCommond() {
        mRefreshCloseCommond.postValue(true);
    }

    @Override
    public void sendShowNoMoreCommond() {
        mShowNoMoreCommond.postValue(true);
    }

    /**
     * 请求成功后页码加一，结束后发送关闭刷新的命令
     */
    public <T>SingleTransformer<T, T> refreshLoadHelper(){
        return single -> single
                .doAfterSuccess(t -> pageNo++)
                .doFinally(this::sendRefreshCloseCommond);
    }
}
