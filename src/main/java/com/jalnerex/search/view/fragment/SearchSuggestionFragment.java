/*
 * Shows a vertical list of search suggestions for a keyword and turns a tapped suggestion into a
 * search. getInstance stores the keyword in the arguments, and initViews reads it back and asks
 * the view model for suggestions. The LiveData observer set in initViewModel hands each result
 * list to setSuggestions. Later keyword changes go through onKeyWordChange, which reuses the same
 * view model and adapter.
 */
package com.jalnerex.search.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.search.R;
import com.jalnerex.search.data.pojo.SearchInfoPojo;
import com.jalnerex.search.data.pojo.SearchSuggestionPojo;
import com.jalnerex.search.databinding.SearchFragmentSearchSuggestionBinding;
import com.jalnerex.search.view.activity.SearchActivity;
import com.jalnerex.search.viewmodel.SearchSuggestionViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class SearchSuggestionFragment extends BaseFragment<SearchSuggestionViewModel> {

    /**
     * Bundle key shared by getInstance, which writes the keyword, and initViews, which reads it.
     */
    private static final String KEY_KEY_WORD = "key_key_word";
    private SearchFragmentSearchSuggestionBinding mBinding;
    /**
     * Created lazily on the first suggestion list so the RecyclerView is set up once; later lists
     * only replace its data.
     */
    private BaseQuickAdapter<SearchSuggestionPojo, BaseViewHolder> madapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.search_fragment_search_suggestion, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initViews() {
        // Expects the arguments written by getInstance; the first suggestion request is sent here
        // with that keyword.
        Bundle bundle = getArguments();
        String keyWord = bundle.getString(KEY_KEY_WORD);
        mViewModel.getSearchSuggestions(keyWord);
    }

    @Override
    protected void initViewModel() {
        // Observing with this fragment as owner delivers lists only while it is active and stops
        // when it is destroyed.
        mViewModel.getSearchSuggestionLiveData().observe(this, this::setSuggestions);
    }

    public void setSuggestions(List<SearchSuggestionPojo> list) {
        // On the first list, build the adapter and attach it with a vertical layout manager. Any
        // later list, including an empty one, replaces the adapter's data instead.
        if (madapter == null) {
            madapter = new BaseQuickAdapter<SearchSuggestionPojo, BaseViewHolder>(R.layout.search_suggestion_items, list) {
                @Override
                protected void convert(BaseViewHolder helper, SearchSuggestionPojo item) {
                    helper.setText(R.id.tv_suggestions, item.getName());
                    // A tap wraps the suggestion name in a KeywordBean and hands it to the host
                    // activity, which must be a SearchActivity or the cast fails.
                    helper.getView(R.id.cl_suggetions_content).setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        SearchInfoPojo.KeywordBean keywordBean = new SearchInfoPojo.KeywordBean();
                        keywordBean.setValue(item.getName());
                        ((SearchActivity) mActivity).showSearchResult(keywordBean);
                    });
                }
            };
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mBinding.rlSuggestions.setLayoutManager(layoutManager);
            mBinding.rlSuggestions.setAdapter(madapter);
        } else {
            madapter.setNewData(list);
        }
    }

    @Override
    public void onClick(int viewId) {

    }

    @Override
    public String getPageTitle() {
        // This page has no title.
        return null;
    }

    public static SearchSuggestionFragment getInstance(String keyWord) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_KEY_WORD, keyWord);
        SearchSuggestionFragment searchSuggestionFragment = new SearchSuggestionFragment();
        searchSuggestionFragment.setArguments(bundle);
        return searchSuggestionFragment;
    }

    /**
     * Does nothing while the view model is not set, so a keyword change that arrives before setup
     * is dropped rather than queued.
     */
    public void onKeyWordChange(String keyWord) {
        if(null == mViewModel){
            return;
        }
        mViewModel.getSearchSuggestions(keyWord);
    }
}
