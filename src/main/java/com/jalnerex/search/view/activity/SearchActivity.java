/*
 * Runs the search screen. Navigation params pick the first page and a hint keyword, and a text
 * watcher switches between the options and suggestion fragments as the user types. Submitting
 * routes through CommonRouter to a result list, a seckill search, a web page or a product page,
 * and records the keyword through the view model, whose history LiveData flows back into the
 * options fragment. The flag isOptionClick, shared by showSearchResult, the watcher and onResume,
 * stops a submitted search's text from reopening suggestions.
 */
package com.jalnerex.search.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.ActivityCollector;
import com.jalnerex.base.utils.KeyBoardUtil;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.core.swipeback.SwipeBackStatusActivity;
import com.jalnerex.common.data.NewPasswordPojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.EditTextUtil;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.views.ClipDefaultDialog;
import com.jalnerex.common.views.FindNewPasswordDialog;
import com.jalnerex.search.R;
import com.jalnerex.search.data.pojo.SearchInfoPojo;
import com.jalnerex.search.databinding.SearchActivitySearch2Binding;
import com.jalnerex.search.view.ISearchView;
import com.jalnerex.search.view.fragment.SearchOptionsFragment;
import com.jalnerex.search.view.fragment.SearchSuggestionFragment;
import com.jalnerex.search.viewmodel.SearchViewModel;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchActivity extends SwipeBackStatusActivity<SearchViewModel> implements ISearchView {

    private SearchActivitySearch2Binding mBinding;
    private Disposable textWatcherDisposable;
    /**
     * Bean parsed from the key_search_hint param; toSearch falls back to it when the input is
     * blank. It is not cleared when a later intent carries no hint.
     */
    private SearchInfoPojo.KeywordBean mSearchBean;

    private SearchOptionsFragment optionsFragment;
    private SearchSuggestionFragment suggestionFragment;
    private boolean isSeckill;
    /**
     * Holds STATUS_OPTIONS or STATUS_SUGGESTION once a page is shown; before that it holds the raw
     * key_search_page_status value, where anything other than 2 means the options page.
     */
    private int currentStatus = -1;
    private final int STATUS_OPTIONS = 1;
    private final int STATUS_SUGGESTION = 2;
    private ClipDefaultDialog mClipDefaultDialog = null;
    private FindNewPasswordDialog mFindNewPasswordDialog;
    private boolean isOptionClick = false;

    @Override
    public void onClick(int viewId) {
        // Clearing the field leaves an empty keyword, which the watcher in addTextWatcher maps to
        // the options page.
        if (viewId == R.id.iv_clear) {
            //清空
            mBinding.etSearchInput.setText("");
        } else if (viewId == R.id.tv_end_search) {
            KeyBoardUtil.hideSoftInput(mBinding.etSearchInput);
            //结束当前页面
            closePage(true);
        }
    }

    private void initListener() {
        mBinding.ivClear.setOnClickListener(this);
        mBinding.tvEndSearch.setOnClickListener(this);

        addTextWatcher();

        mBinding.etSearchInput.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                //显示光标
                mBinding.etSearchInput.setCursorVisible(true);
                // The cursor goes to the end of the trimmed text, so "abc  " places it at 3; a
                // trimmed length never exceeds the real length, so the index stays valid. This
                // listener only ever shows the clear icon, never hides it.
                mBinding.etSearchInput.setSelection(mBinding.etSearchInput.getText().toString().trim().length());
                if (!StringUtil.isEmpty(mBinding.etSearchInput.getText().toString().trim())) {
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.etSearchInput.setOnEditorActionListener((view, actionId, event) -> {
            // Both the IME search action and a hardware Enter key submit; returning true reports
            // the action as handled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                //执行搜索
                toSearch();
                return true;
            }
            return false;
        });
    }

    /**
     * Typed text wins over the hint: non-blank input becomes a new bean holding only the value.
     * With blank input the hint bean decides, unless it is absent or its url_type is -1, in which
     * case the empty-input toast shows.
     */
    private void toSearch() {
        String keyword = mBinding.etSearchInput.getText().toString().trim();
        if (!StringUtil.isEmpty(keyword)) {
            KeyBoardUtil.hideSoftInput(mBinding.etSearchInput);

            SearchInfoPojo.KeywordBean bean = new SearchInfoPojo.KeywordBean();
            bean.setValue(keyword);
            showSearchResult(bean);
        } else if (mSearchBean == null || -1 == mSearchBean.getUrl_type()) {
            showToastMsg(getResources().getString(R.string.search_toast_empty_input));
        } else {
            //根据不同的类型执行搜索
            KeyBoardUtil.hideSoftInput(mBinding.etSearchInput);

            // url_type 0 searches the hint's value, 1 opens its url in a web view, and 2 parses
            // the url as a product id, so "123" opens product 123. Types 1 and 2 record history
            // here because they bypass showSearchResult; any other type only hides the keyboard.
            int url_type = mSearchBean.getUrl_type();
            switch (url_type) {
                case 0:
                    //搜索真实keyWord
                    showSearchResult(mSearchBean);
                    break;
                case 1:
                    //跳H5 webView
                    addHistorySearch(mSearchBean);
                    CommonRouter.navigateToCommonWebView(mActivity, mSearchBean.getUrl(), false, true, "44");
                    break;
                case 2:
                    //跳商品详情页面
                    addHistorySearch(mSearchBean);
                    try {
                        int id = Integer.parseInt(mSearchBean.getUrl());
                        CommonRouter.navigateToProductDetail(mActivity, id,"44");
                    } catch (Exception e) {
                    }
                    break;
                default:
            }
        }
    }

    private void addTextWatcher() {
        textWatcherDisposable = EditTextUtil.setTextWatcher(mBinding.etSearchInput)
                .subscribe(keyWord -> {
                    // Non-empty text opens suggestions unless a submitted search just wrote it;
                    // empty text always returns to the options page, even while isOptionClick is
                    // set.
                    if (!StringUtil.isEmpty(keyWord) && !isOptionClick) {
                        mBinding.etSearchInput.setSelection(keyWord.length());
                        showSearchSuggestion(keyWord);
                    } else if (StringUtil.isEmpty(keyWord)) {
                        showSearchOptionsView("");
                    }
                });
        addDispose(textWatcherDisposable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOptionClick = false;
        // The reset lets typing after a return from a result page show suggestions again; the
        // password check is posted to the decor view so it runs on a later pass of the main
        // thread, not inside onResume.
        getWindow().getDecorView().post(() -> mViewModel.checkNewPassword());
    }

    @Override
    protected boolean beforeInit() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        return false;
    }

    @Override
    public void initViews() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(mActivity, R.layout.search_activity_search2);
        }
        if (mBinding != null && mBinding.clSearchActionbar != null) {
            ScreenUtil.fitNotchScreen(mActivity, mBinding.clSearchActionbar);
        }
        setStatusView(mBinding.mlStatusView);
        // The fragment container must be set before initFirstPage shows a fragment, and the
        // listeners are attached after it, so the first page is chosen before the text watcher
        // exists.
        setFragmentContent(R.id.fl_fragment_content);
        initFirstPage();
        initListener();
    }

    @Override
    protected void initViewModel() {
        // History lists reach the options fragment only through this LiveData, and they are
        // dropped if that fragment has not been created yet.
        mViewModel.getHistorySearchLivedata().observe(this, this::updateHistorySearch);
        mViewModel.getNewPasswordLiveData().observe(this, pojo -> showNewPassword(pojo));
    }

    @Override
    protected void onStatusViewChange(int status, int type) {

    }

    @Override
    protected void onStatusViewRetryClick() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "搜索页=mStartTime=" + mStartTime);
        String keyword = mBinding.etSearchInput.getText().toString();
        GIOUtil.trackEventPageTimeKeyWord("搜索页", mStartTime, keyword);
    }

    //根据跳转参数初始化页面
    private void initFirstPage() {
        //是否是秒杀
        isSeckill = CCUtil.getNavigateParam(mActivity, "key_seckill", false);
        //搜索页状态
        currentStatus = CCUtil.getNavigateParam(mActivity, "key_search_page_status", 1);
        //edit框中带出的文字 key_search_key_word
        String editKeyWord = CCUtil.getNavigateParam(mActivity, "key_search_key_word", "");
        // The hint param holds a JSON KeywordBean whose value becomes the field hint. Missing
        // params default to not-seckill, status 1, and an empty keyword and hint.
        String hint = CCUtil.getNavigateParam(mActivity, "key_search_hint", "");
        if (!StringUtil.isEmpty(hint)) {
            mSearchBean = GsonConverter.getGson().fromJson(hint, SearchInfoPojo.KeywordBean.class);
            mBinding.etSearchInput.setHint(mSearchBean.getValue());
        }
        //默认显示的keyWord
        if (!StringUtil.isEmpty(editKeyWord)) {
            mBinding.etSearchInput.setText(editKeyWord);
        }
        // For example, status 2 with key word "shoes" opens the suggestion page for "shoes", while
        // status 1 opens options and writes the key word into the field.
        changeSearchPage(editKeyWord);
    }

    private void changeSearchPage(String editKeyWord) {
        if (STATUS_SUGGESTION == currentStatus) {
            showSearchSuggestion(editKeyWord);
        } else {
            showSearchOptionsView(editKeyWord);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent runs before initFirstPage so that the page setup reads the new navigation
        // params.
        setIntent(intent);
        initFirstPage();
    }

    @Override
    public void showSearchOptionsView(String s) {
        if (null == optionsFragment) {
            // Created once, with the isSeckill value current at that time; later calls reuse it
            // even if a new intent changes isSeckill.
            optionsFragment = SearchOptionsFragment.getInstance(isSeckill);
        }
        // The field is rewritten only when its trimmed text differs, so a call from the watcher
        // with the same text does not set it again.
        if (!mBinding.etSearchInput.getText().toString().trim().equals(s)) {
            mBinding.etSearchInput.setText(s);
        }
        showFragment(optionsFragment);
        currentStatus = STATUS_OPTIONS;
        setUpSearchLayout();
    }

    @Override
    public void showSearchSuggestion(String keyWords) {
        if (null == suggestionFragment) {
            // The first keyword goes into the new fragment; later keywords are pushed to the
            // existing one through onKeyWordChange.
            suggestionFragment = SearchSuggestionFragment.getInstance(keyWords);
        } else {
            suggestionFragment.onKeyWordChange(keyWords);
        }
        if (!mBinding.etSearchInput.getText().toString().trim().equals(keyWords)) {
            mBinding.etSearchInput.setText(keyWords);
        }
        showFragment(suggestionFragment, "SearchSuggestionFragment");
        currentStatus = STATUS_SUGGESTION;
        setUpSearchLayout();
    }

    @Override
    public void showSearchResult(SearchInfoPojo.KeywordBean keywordBean) {
        // Set before the setText below so the watcher does not switch to suggestions for the
        // submitted text.
        isOptionClick = true;
        addHistorySearch(keywordBean);
        mBinding.etSearchInput.setText(keywordBean.getValue());
        if (isSeckill) {
            CommonRouter.navigateToSeckillSearch(mActivity, mBinding.etSearchInput.getText().toString());
        } else {
            Logger.e("showSearchResult=eee===" + keywordBean.getAdzoneIden());
            CommonRouter.navigateToSearchList(mActivity, keywordBean.getValue(), keywordBean.getAdzoneIden());
        }
    }

    public void addHistorySearch(SearchInfoPojo.KeywordBean keywordBean) {
        mViewModel.addHistorySearch(keywordBean);
    }

    public void updateHistorySearch(List<SearchInfoPojo.KeywordBean> keywordBean) {
        if (optionsFragment != null) {
            optionsFragment.showSearchHistory(keywordBean);
        }
    }

    public void initHistorySearch() {
        mViewModel.getHistorySearch();
    }

    public void clearHistorySearch() {
        mViewModel.clearHistorySearch();
    }

    private void setUpSearchLayout() {
        if (currentStatus == STATUS_SUGGESTION) {
            mBinding.ivClear.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivClear.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each stop sends a success result to the CC call id carried in the navigation params.
        CC.sendCCResult(CCUtil.getNavigateCallId(mActivity), CCResult.success());
    }

    private void showNewPassword(NewPasswordPojo data) {
        //找回之后
        if (ActivityCollector.isActivityExist(SearchActivity.class)
                && data != null && data.getWindow_type() > 0) {
            // Type 2 reuses the new-password dialog; any other positive type uses the clip dialog,
            // creating it with the data the first time and updating it afterwards.
            if (data.getWindow_type() == 2) {
                if (mFindNewPasswordDialog == null) {
                    mFindNewPasswordDialog = new FindNewPasswordDialog(mActivity);
                }

                mFindNewPasswordDialog.setData(data);
                mFindNewPasswordDialog.show();

            } else {
                if (mClipDefaultDialog == null) {
                    mClipDefaultDialog = new ClipDefaultDialog(mActivity, data);
                } else {
                    mClipDefaultDialog.setData(data);
                }
                mClipDefaultDialog.show();
            }
            if (data.getItem_info() != null && UIUtils.isAvailable(data.getItem_info().getItem_title())) {
                mBinding.etSearchInput.setText(data.getItem_info().getItem_title());
            }
        }
    }
}
