/*
 * Category result screen. It loads the first-level category list and picks the category and
 * optional sub-category named by navigation parameters, falling back to the first category. It
 * then reports the chosen id to the view model, whose product pages arrive through LiveData into
 * CategoryResultViewManager. Tapping the title opens a popup for switching first-level categories.
 * Public methods such as onSubCateCheck and onSoryTypeChange pass sub-category and sort changes to
 * the view model, and FilterDrawerViewManager holds the filter options, which are cleared whenever
 * the category changes. Refresh and load-more are forwarded to the view model and log an analytics
 * event.
 */
package com.jalnerex.category.view.activity;

import android.databinding.DataBindingUtil;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.category.R;
import com.jalnerex.category.adapter.CategoryResultViewManager;
import com.jalnerex.category.adapter.FilterDrawerViewManager;
import com.jalnerex.category.data.pojo.CateProductPojo;
import com.jalnerex.category.data.pojo.CategoryPojo;
import com.jalnerex.category.databinding.CategoryActivityResultBinding;
import com.jalnerex.category.view.ICategoryResultView;
import com.jalnerex.category.viewmodel.CategoryResultViewModel;
import com.jalnerex.category.views.CatePopupWindow;
import com.jalnerex.common.core.swipeback.SwipeBackRefreshActivity;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.billy.cc.core.component.CCUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类结果页
 */
public class CategoryResultActivity extends SwipeBackRefreshActivity<CategoryResultViewModel> implements ICategoryResultView {
    private CategoryActivityResultBinding mBinding;
    private CategoryResultViewManager mViewManager;
    private FilterDrawerViewManager filterDrawerViewManager;
    private List<CategoryPojo> mCateList;//一级分类数据源
    private CategoryPojo mCatePojo;//当前一级分类数据源
    private CatePopupWindow mCatePopupWindow;
    private String mEntrance;

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity,true);
        mBinding  = DataBindingUtil.setContentView(mActivity, R.layout.category_activity_result);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);
        //和status View差不多
        setRefreshLoadView(mBinding.refreshLayout);
        mBinding.tvTitle.setOnClickListener(this);//顶部分类
        mBinding.ivSearch.setOnClickListener(this);//更多搜索
        mBinding.ivBack.setOnClickListener(this);
        // Entrance tag, read with an empty-string default. gioTrackEvent compares it to key_index
        // to choose the event name.
        mEntrance = CCUtil.getNavigateParam(mActivity, "key_where_come_in","");
        mViewManager = new CategoryResultViewManager(this,mBinding.rlContent);
        filterDrawerViewManager = new FilterDrawerViewManager(this,mBinding.drawerLayout,mBinding.ilFilterView);
    }

    @Override
    protected void initViewModel() {
        // The observers are registered before getCategoryInfo runs, so the first category list
        // reaches initData.
        mViewModel.getCateListLivedata().observe(this,list->initData(list));
        mViewModel.getNewCategoryLivedata().observe(this,list->setNewData(list));
        mViewModel.getMoreCategoryLivedata().observe(this,list->addMoreData(list));
        //缓存的筛选数据
        mViewModel.getCacheFilterInfoLiveData().observe(this,pojo->filterDrawerViewManager.setUpFilterData(pojo,true));
        //更新筛选数据
        mViewModel.getFilterInfoLiveData().observe(this,pojo->filterDrawerViewManager.setUpFilterData(pojo,false));
        mViewModel.getCategoryInfo();
    }

    /**
     * 设置一级分类的数据源和初始选中位置
     */
    private void initData(List<CategoryPojo> list){
        // An empty or failed category list closes the screen, because every later step needs a
        // current category.
        if(list==null || list.isEmpty()){
            showToastMsg("分类信息获取失败！");
            closePage(true);
            return;
        }
        mCateList = list;
        String catePojoId = CCUtil.getNavigateParam(mActivity, "key_cate_id","");
        String subCateId = CCUtil.getNavigateParam(mActivity, "key_sub_cate_id","");
        // The first category whose id matches key_cate_id wins. If none matches, the first entry
        // in the list is used and the requested sub-category is ignored.
        for(CategoryPojo pojo : mCateList){
            if(catePojoId.equals(pojo.getId())){
                mCatePojo = pojo;
                break;
            }
        }
        if(mCatePojo!=null){
            setUpSubCateList(subCateId);
        }else{
            mCatePojo = list.get(0);
            setUpSubCateList("");
        }
        mBinding.tvTitle.setText(mCatePojo.getName());

    }

    /**
     * 初始化二级类目
     * @param subCateId 需要选中二级分类的id
     */
    private void setUpSubCateList(String subCateId) {
        List<CategoryPojo.SubCateBean> subCateBeanList = mCatePojo.getSub_cate();
        // Index of the sub-category with the given id, or -1. The view manager gets this index.
        // The view model gets the sub-category id if it was found, otherwise the first-level id,
        // so an unknown id leaves position at -1 and the parent category is queried.
        int position=-1;
        if(!StringUtil.isEmpty(subCateId) && subCateBeanList!=null && !subCateBeanList.isEmpty()){
            for(CategoryPojo.SubCateBean subCateBean : subCateBeanList){
                if(subCateId.equals(subCateBean.getId())){
                    position = subCateBeanList.indexOf(subCateBean);
                    break;
                }
            }
        }
        mViewManager.setSubCateList(subCateBeanList,position);
        if(-1==position){
            mViewModel.onCidChange(mCatePojo.getId());
        }else{
            mViewModel.onCidChange(subCateId);
        }
    }

    /**
     * 加载更多数据
     * @param list 新数据
     */
    private void addMoreData(List<CateProductPojo> list) {
        mViewManager.addMoreProductList(list);
    }

    /**
     * 刷新数据
     * @param list 新数据
     */
    private void setNewData(List<CateProductPojo> list) {
        mViewManager.setNewProductList(list,mEntrance);
    }

    public void getFilterResult(int priceSortType, int textFilterType,String resultSearchKey){
        mViewModel.onFilterChange(priceSortType,textFilterType,resultSearchKey);
    }

    public void getFilterInfo(boolean getCache) {
        mViewModel.getFilterInfo(getCache);
    }

    @Override
    protected void onStatusViewRetryClick() {
        mViewModel.getCategoryInfo();
    }

    /**
     * Load-more and refresh both pass false to the view model and log the same browse event.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.loadMoreData(false);
        GIOUtil.trackNomalEvent("Android_Class_BrowsePage");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.getNewData(false);
        GIOUtil.trackNomalEvent("Android_Class_BrowsePage");
    }

    /**
     * The popup is built once, with the category list held at that time; later calls toggle it. It
     * is opened with the current category's index in that list.
     */
    private void showHideCateWindow() {
        if(mCatePopupWindow==null){
            mCatePopupWindow = new CatePopupWindow(mActivity, mCateList, mBinding.refreshLayout, mBinding.tvTitle, position -> onCateChange(position));
        }
        if(mCatePopupWindow.isShowing()){
            mCatePopupWindow.dismiss();
        }else{
            mCatePopupWindow.showAsDropDown(mBinding.vDivider,mCateList.indexOf(mCatePojo));
        }
    }

    @Override
    public void onClick(int id) {
        if(id == R.id.iv_back){
            closePage(true);
        }else if(id == R.id.iv_search){
            // 打开搜索页
            CommonRouter.navigateToSearchOptions(mActivity,"",null);
        }else if(id == R.id.tv_title){
            showHideCateWindow();
        }
    }

    /**
     * 一级分类选中发生变化
     */
    private void onCateChange(int position) {
        // Clears the filters and switches to the chosen category with no sub-category selected, so
        // setUpSubCateList reports the first-level id. The change is logged with an empty second
        // classification.
        filterDrawerViewManager.clearFilterView();
        mCatePojo = mCateList.get(position);
        mBinding.tvTitle.setText(mCatePojo.getName());
        setUpSubCateList("");
        mViewModel.onCidChange(mCatePojo.getId());
        //GIO
        gioTrackEvent(mCatePojo.getName(), "");
    }

    /**
     * Filters and sort are reset before the new id is reported, so the new sub-category does not
     * keep the previous filter and sort choices.
     */
    public void onSubCateCheck(String cid) {
        filterDrawerViewManager.clearFilterView();
        mViewManager.resetSort();
        mViewModel.onCidChange(cid);
    }

    public void onSoryTypeChange(String orderType) {
        mViewModel.onSortTypeChange(orderType);
    }

    /**
     * 显示筛选信息
     */
    public void showDrawerLayout() {
        filterDrawerViewManager.showDrawer();
    }

    @Override
    protected void onStatusViewChange(int oldViewStatus, int newStatus) {

    }

    /**
     * Sends both classification names as key-value pairs under Home_Categories when the entrance
     * is key_index, otherwise under Bottom_Categories.
     */
    public void gioTrackEvent(String firstClassify,String secondClassify) {
        Map<String, String> map = new HashMap<>();
        map.put("first_classification",firstClassify);
        map.put("second_classification",secondClassify);
        if(mEntrance.equals("key_index")){
            GIOUtil.trackEventWithKVs("Home_Categories",map);
        }else {
            GIOUtil.trackEventWithKVs("Bottom_Categories",map);
        }

    }
}
