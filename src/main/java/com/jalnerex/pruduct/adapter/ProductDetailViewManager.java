/*
 * Builds a product-detail screen as one RecyclerView whose rows come from a vlayout
 * DelegateAdapter made of stacked sub-adapters, one per section. The constructor sets up the
 * layout manager, view pool and delegate, then `addItems` builds the section list from the detail
 * data and hands it to the delegate once. The top bar is built last but placed first, and is given
 * the list positions of the comment and picture-text sections so it can track scrolling against
 * them. `showProductImgs` can add the picture-text section later, inserting it before the "or
 * like" title and refreshing the top bar's positions. Scroll events are forwarded to the top bar
 * and the banner.
 */
package com.jalnerex.pruduct.adapter;

import android.arch.lifecycle.LifecycleOwner;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.FixLayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.vlayouthelper.VlayoutHelperUtil;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.adapter.banner.ImageVideoBannerAdapter;
import com.jalnerex.pruduct.adapter.feedback.CommentAdapter;
import com.jalnerex.pruduct.adapter.recommend.RecommendAdapter;
import com.jalnerex.pruduct.adapter.seckill.SeckillCustomAdapter;
import com.jalnerex.pruduct.adapter.seckill.SeckillNoShelvesAdapter;
import com.jalnerex.pruduct.adapter.seckill.SeckillNoStartAdapter;
import com.jalnerex.pruduct.adapter.seckill.SeckillSaleOutAdapter;
import com.jalnerex.pruduct.adapter.seckill.SeckillingSalesInfoAdapter;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;
import com.jalnerex.pruduct.viewmodel.ProductDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered on its own RecyclerView in `initRecycleView` as both scroll listener and child attach
 * listener; the attach callbacks do nothing, so only `onScrolled` has an effect.
 */
public class ProductDetailViewManager extends RecyclerView.OnScrollListener implements RecyclerView.OnChildAttachStateChangeListener {

    /**
     * These constants are the view types handed to each sub-adapter. Because the delegate is built
     * with its second argument set to true, they serve as the RecyclerView's view types, and the
     * view pool limit in `addImageAdapter` is keyed on one of them.
     */
    private final int TYPE_BANNER = 1;

    private final int TYPE_TOP_BAR = 2;
    private final int TYPE_RANK = 3;                //活动榜单
    private final int TYPE_SALES = 4;               //普通销售信息
    private final int TYPE_SECKILL_SALES = 19;      //秒杀已结束销售信息
    private final int TYPE_SECKILLING_SALES = 20;    //秒杀中销售信息
    private final int TYPE_INTRO = 5;               //商品介绍
    private final int TYPE_FEED_BACK = 6;           //反馈

    private final int TYPE_BRAND_INFO = 7;          //品牌信息

    private final int TYPE_RECOMMEND = 8;          //相似同款

    private final int TYPE_TITLE_PIC_TEXT = 9;          //图文标题
    private final int TYPE_CONTENT_PIC_TEXT = 16;          //图文内容

    private final int TYPE_TITLE_RECOMMEND = 17;
    private final int TYPE_CONTENT_RECOMMEND = 18;

    private final int TYPE_ZERO_BUY = 19;

    private BaseActivity mContext;
    private LifecycleOwner lifecycleOwner;
    private RecyclerView mRecyclerView;

    private DelegateAdapter mDelegateAdapter;
    /**
     * Holds the sections in display order. After construction the top bar sits at index 0, and any
     * later insertion must go into both this list and `mDelegateAdapter` at the same index so
     * their orders stay equal.
     */
    private List<DelegateAdapter.Adapter> mAdapters;
    /**
     * Shared recycle pool set on the RecyclerView; `addImageAdapter` caps how many image-row views
     * it keeps.
     */
    private RecyclerView.RecycledViewPool mViewPool;

    private TopBarAdapter topBarAdapter;
    private ImageVideoBannerAdapter imageVideoBannerAdapter;
    private ProductIntroduceAdapter introduceAdapter;
    private VirtualLayoutManager layoutManager;

    private TitleAdapter picTextTitleAdapter;    //图文标题适配器
    private CommonImageAdapter imageAdapter;   //图文详情图片适配器
    private BrandInfoAdapter brandInfoAdapter; //小二推荐适配器
    private RecommendAdapter recommendAdapter;

    private TitleAdapter OrLikeTitleAdapter;
    private OrLikeProductListAdapter orLikeProductListAdapter;

    private CommentAdapter commentAdapter;

    private String adzoneIden;

    private ProductDetailPojo mDetailPojo;

    private ProductDetailViewModel mViewModel;

    public ProductDetailViewManager(BaseActivity mContext, LifecycleOwner lifecycleOwner, RecyclerView mRecyclerView, ProductDetailPojo mDetailPojo, String adzoneIden, ProductDetailViewModel viewModel) {
        this.mContext = mContext;
        this.lifecycleOwner = lifecycleOwner;
        this.mRecyclerView = mRecyclerView;
        this.adzoneIden = adzoneIden;
        this.mViewModel = viewModel;

        // Must run before `addItems`, because `addImageAdapter` needs `mViewPool` and the later
        // insert paths need `mDelegateAdapter`.
        mDelegateAdapter = initRecycleView();

        // Assigned before `addItems`, which reads it for every section.
        this.mDetailPojo = mDetailPojo;

        mAdapters = new ArrayList<>();

        addItems();

        // The whole section list reaches the delegate in this single call; changes made after it
        // are applied to the delegate directly.
        mDelegateAdapter.addAdapters(mAdapters);
    }

    /**
     * Banner, sales info and introduction are always added. Comments, brand, similar items and the
     * picture-text pair are skipped when their data is null or empty. The "or like" title and list
     * always follow, and the top bar comes last.
     */
    private void addItems() {

        addBannerAdapter();

        addSaleInfoAdapter();

        addProductIntroAdapter();

        List<ProductDetailPojo.CommentListBean> commentList = mDetailPojo.getComment_list();

        if(commentList != null && !commentList.isEmpty()) {
            addCommentAdapter(mDetailPojo.getComment_nums(), commentList);
        }

        ProductDetailPojo.BrandInfoBean brandInfo = mDetailPojo.getBrand_info();
        if(brandInfo != null) {
            addBrandAdapter(brandInfo);
        }

        List<ProductDetailPojo.SimilarListBean> recommendList = mDetailPojo.getSimilar_list();
        if(recommendList != null && !recommendList.isEmpty()) {
            addRecommendAdapter(recommendList);
        }

        List<ProductDetailPojo.DescSizeBean> picList = mDetailPojo.getDesc_size();
        if(picList != null && !picList.isEmpty()) {
            addPicTextTitleAdapter();
            addImageAdapter(picList);
        }


        addOrLikeTitleAdapter();
        addOrLikeListAdapter();

        // Runs after all other sections so it can read their final indexes, even though it ends up
        // at index 0.
        addTopBarAdapter();
    }

    private void addBrandAdapter(ProductDetailPojo.BrandInfoBean brandInfo) {
        brandInfoAdapter = new BrandInfoAdapter(mContext,
                VlayoutHelperUtil.SingleLayoutHelperBuilder()
                        .bgColor(Color.WHITE)
                        .marginDp(0, 0, 0, 10)
                        .build(),
                TYPE_BRAND_INFO
                , brandInfo, adzoneIden
        );
        mAdapters.add(brandInfoAdapter);
    }

    private void addTopBarAdapter() {
        // Each index is the adapter's position in mAdapters, plus one while the top bar is not yet
        // in the list; once it is (a later call from showProductImgs), it already holds index 0. Example: [banner, sales, intro, comment, picTitle, image, ...] gives
        // commentIndex 4 and picIndex 5. With 3 images, picFinishIndex is 5 + 3 + 1 = 9. These
        // values stay 0 when the section is absent.
        int commentIndex = 0;
        int picIndex = 0;
        int picFinishIndex = 0;
        int topBar = topBarAdapter == null ? 1 : 0;

        if(commentAdapter != null) {
            commentIndex = mAdapters.indexOf(commentAdapter) + topBar;
        }

        if(picTextTitleAdapter != null) {
            picIndex = mAdapters.indexOf(picTextTitleAdapter) + topBar;
            // `imageAdapter` is created right after `picTextTitleAdapter` in both `addItems` and
            // `showProductImgs`, so it is set whenever this branch runs.
            picFinishIndex = picIndex + imageAdapter.getItemCount() + 1;
        } else {
            // With no picture-text section, the finish index is the "or like" list's position. For
            // example, `[banner, sales, intro, orLikeTitle, orLikeList]` on the first call gives 4
            // + 1 = 5.
            picFinishIndex = mAdapters.indexOf(orLikeProductListAdapter) + topBar;
        }

        if(topBarAdapter == null) {
            topBarAdapter = new TopBarAdapter(mContext,
                    VlayoutHelperUtil.FixLayoutHelperBuilder()
                            .alignType(FixLayoutHelper.TOP_LEFT)
                            .aspectRatio((float) 5.5)
                            .build(),
                    1,
                    TYPE_TOP_BAR,
                    mRecyclerView,
                    commentIndex,
                    picIndex,
                    picFinishIndex,
                    mDetailPojo
            );
            // On the first call this only changes `mAdapters`, because the constructor's
            // `addAdapters` has not yet run and will pass the top bar to the delegate with the
            // rest.
            mAdapters.add(0, topBarAdapter);
        } else {
            // A later call, from `showProductImgs`, keeps the existing top bar and only refreshes
            // its three positions.
            topBarAdapter.setOffset(commentIndex, picIndex, picFinishIndex);
        }
    }

    private void addOrLikeListAdapter() {
        // Stays 0 when the "or like" list is null or empty, so the grid then shows no items.
        int count = 0;

        if(mDetailPojo != null && mDetailPojo.getOrlike() != null && mDetailPojo.getOrlike().size() > 0) {
            count = mDetailPojo.getOrlike().size();
        }


        // Two columns with 8 dp gaps; each cell's width-to-height ratio is 1.28.
        orLikeProductListAdapter = new OrLikeProductListAdapter(mContext,
                VlayoutHelperUtil.GridLayoutHelperBuilder()
                        .itemCount(1)
                        .paddingDp(12, 0, 12, 12)
                        .aspectRatio((float) 1.28)      //aspectRatio设置为1，就是正方形，2，宽度是高度的2倍
                        .VGap_dp(8)
                        .HGap_dp(8)
                        .spanCount(2)                   //设置每行item个数
                        .build(),
                TYPE_CONTENT_RECOMMEND,
                mDetailPojo.getOrlike(),
                count
        );
        mAdapters.add(orLikeProductListAdapter);
    }

    private void addOrLikeTitleAdapter() {
        OrLikeTitleAdapter = new TitleAdapter(mContext,
                VlayoutHelperUtil.SingleLayoutHelperBuilder()
                        .paddingDp(0, 0, 0, 10)
                        .aspectRatio((float) 8.3)
                        .build(),
                1,
                TYPE_TITLE_RECOMMEND,
                mContext.getString(R.string.product_title_recommend)
        );
        mAdapters.add(OrLikeTitleAdapter);
    }

    private void addPicTextTitleAdapter() {
        picTextTitleAdapter = new TitleAdapter(mContext,
                VlayoutHelperUtil.SingleLayoutHelperBuilder()
                        .bgColor(Color.WHITE)
                        .paddingDp(0, 0, 0, 10)
                        .aspectRatio((float) 8.3)
                        .build(),
                1,
                TYPE_TITLE_PIC_TEXT,
                mContext.getString(R.string.product_title_pic_text)
        );
        // `OrLikeTitleAdapter` is still null during `addItems`, because the pair is built before
        // the "or like" title, so the picture-text title is simply appended. When this is called
        // from `showProductImgs`, the delegate already holds the list, so the title is inserted
        // before the "or like" title in both lists.
        if(OrLikeTitleAdapter == null) {
            mAdapters.add(picTextTitleAdapter);
        } else {
            int position = mAdapters.indexOf(OrLikeTitleAdapter);
            mAdapters.add(position, picTextTitleAdapter);
            // The same index is valid here because `mAdapters` and the delegate hold the sections
            // in the same order.
            mDelegateAdapter.addAdapter(position, picTextTitleAdapter);
        }
    }

    private void addImageAdapter(List<ProductDetailPojo.DescSizeBean> picList) {
        // At most 3 detached image-row views are kept for reuse, which limits how many large image
        // views stay in memory.
        mViewPool.setMaxRecycledViews(TYPE_CONTENT_PIC_TEXT, 3);
        imageAdapter = new CommonImageAdapter(mContext,
                VlayoutHelperUtil.LinearLayoutHelperBuilder()
                        .bgColor(Color.WHITE)
                        .paddingDp(0, 0, 0, 0)
                        .itemCount(1)
                        .build(),
                TYPE_CONTENT_PIC_TEXT,
                picList
        );
        if(OrLikeTitleAdapter == null) {
            mAdapters.add(imageAdapter);
        } else {
            int position = mAdapters.indexOf(OrLikeTitleAdapter);
            // By now the title has been inserted just before the "or like" title, so this index is
            // one higher. The image section therefore lands between the picture-text title and the
            // "or like" title.
            mAdapters.add(position, imageAdapter);
            mDelegateAdapter.addAdapter(position, imageAdapter);
        }
    }

    private void addRecommendAdapter(List<ProductDetailPojo.SimilarListBean> recommendList) {
        recommendAdapter = new RecommendAdapter(mContext,
                VlayoutHelperUtil.SingleLayoutHelperBuilder()
                        .bgColor(Color.WHITE)
                        .marginDp(0, 0, 0, 10)
                        .build(),
                TYPE_RECOMMEND
                ,mDetailPojo.getId()
                , recommendList
                , "61"
        );
        mAdapters.add(recommendAdapter);
    }

    private void addCommentAdapter(String commentsNum, List<ProductDetailPojo.CommentListBean> commentList) {
            commentAdapter = new CommentAdapter(mContext,
                    VlayoutHelperUtil.SingleLayoutHelperBuilder()
                            .bgColor(Color.WHITE)
                            .marginDp(0, 0, 0, 10)
                            .build(),
                    TYPE_FEED_BACK,
                    mDetailPojo.getId(),
                    commentsNum,
                    commentList
            );
            mAdapters.add(commentAdapter);
    }

    private void addProductIntroAdapter() {
        introduceAdapter = new ProductIntroduceAdapter(mContext,
                VlayoutHelperUtil.SingleLayoutHelperBuilder()
                        .marginDp(0, 10, 0, 10)
                        .bgColor(Color.WHITE)
                        .build(),
                1,
                TYPE_INTRO,
                mDetailPojo,
                adzoneIden, mDetailPojo.getItems_position() == 2, mViewModel);
        mAdapters.add(introduceAdapter);
    }

    private void addSaleInfoAdapter() {
        ProductDetailPojo.FlashDataBean flashDataBean = mDetailPojo.getFlash_data();
        // Exactly one sales section is added. A value of 3 gives the zero-buy row, 1 or 4 give the
        // plain sales row, and 2 with flash data picks a seckill row by `goods_type`. For example,
        // `items_position` 2 with `goods_type` 5 gives the sold-out row.
        if(mDetailPojo.getItems_position() == 3) {
            ZeroBuyGoodsAdapter adapter = new ZeroBuyGoodsAdapter(mContext,
                    VlayoutHelperUtil.SingleLayoutHelperBuilder()
                            .build(),
                    1,
                    TYPE_ZERO_BUY
                    );
            mAdapters.add(adapter);
        } else if(mDetailPojo.getItems_position() == 1 || mDetailPojo.getItems_position() == 4) {
            SalesInfoAdapter salesInfoAdapter = new SalesInfoAdapter(mContext,
                    VlayoutHelperUtil.SingleLayoutHelperBuilder()
                            .build(),
                    1,
                    TYPE_SALES,
                    mDetailPojo);
            mAdapters.add(salesInfoAdapter);
        } else if(mDetailPojo.getItems_position() == 2 && flashDataBean != null){
            if(flashDataBean.getGoods_type() == 1) {
                SeckillingSalesInfoAdapter finishSaleInfoAdapter = new SeckillingSalesInfoAdapter(mContext,
                        VlayoutHelperUtil.SingleLayoutHelperBuilder()
                                .bgColor(Color.WHITE)
                                .build(),
                        1,
                        TYPE_SECKILLING_SALES,
                        mDetailPojo);
                mAdapters.add(finishSaleInfoAdapter);
            } else if (flashDataBean.getGoods_type() == 2) {
                //未上架
                SeckillNoStartAdapter noStartAdapter = new SeckillNoStartAdapter(mContext,
                        VlayoutHelperUtil.SingleLayoutHelperBuilder()
                                .build(),
                        1,
                        TYPE_SECKILL_SALES,
                        mDetailPojo);
                mAdapters.add(noStartAdapter);
            } else if (flashDataBean.getGoods_type() == 4 ) {
                SeckillCustomAdapter seckillCustomAdapter = new SeckillCustomAdapter(mContext,
                        VlayoutHelperUtil.SingleLayoutHelperBuilder()
                                .bgColor(Color.WHITE)
                                .build(),
                        1,
                        TYPE_SECKILLING_SALES,
                    mDetailPojo);
                mAdapters.add(seckillCustomAdapter);
            } else if (flashDataBean.getGoods_type() == 5 ) {
                //售罄
                SeckillSaleOutAdapter saleOutAdapter = new SeckillSaleOutAdapter(mContext,
                        VlayoutHelperUtil.SingleLayoutHelperBuilder()
                                .build(),
                        1,
                        TYPE_SECKILL_SALES,
                        mDetailPojo);
                mAdapters.add(saleOutAdapter);
            } else if (flashDataBean.getGoods_type() == 6 ) {
                //已下架
                SeckillNoShelvesAdapter noShelvesAdapter = new SeckillNoShelvesAdapter(mContext,
                        VlayoutHelperUtil.SingleLayoutHelperBuilder()
                                .build(),
                        1,
                        TYPE_SECKILL_SALES,
                        mDetailPojo);
                mAdapters.add(noShelvesAdapter);
            } else {
                SeckillingSalesInfoAdapter normalSaleInfoAdapter = new SeckillingSalesInfoAdapter(mContext,
                        VlayoutHelperUtil.SingleLayoutHelperBuilder()
                                .bgColor(Color.WHITE)
                                .build(),
                        1,
                        TYPE_SECKILLING_SALES,
                        mDetailPojo);
                mAdapters.add(normalSaleInfoAdapter);
            }

        } else {
            ZeroBuyGoodsAdapter adapter = new ZeroBuyGoodsAdapter(mContext,
                    VlayoutHelperUtil.SingleLayoutHelperBuilder()
                            .build(),
                    1,
                    TYPE_ZERO_BUY);
            mAdapters.add(adapter);
        }
    }

    private void addBannerAdapter() {
        imageVideoBannerAdapter = new ImageVideoBannerAdapter(mContext, lifecycleOwner,
                VlayoutHelperUtil.SingleLayoutHelperBuilder()
                        .aspectRatio((float) 1)
                        .build(),
                1,
                mDetailPojo
        );
        mAdapters.add(imageVideoBannerAdapter);
    }

    private DelegateAdapter initRecycleView() {
        layoutManager = new VirtualLayoutManager(mContext);
        // Lets the layout manager prefetch up to 6 items ahead while scrolling.
        layoutManager.setInitialPrefetchItemCount(6);
        mRecyclerView.setLayoutManager(layoutManager);

        //设置回收复用池
        mViewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(mViewPool);
        // Registers this object for scroll and attach callbacks before any adapter exists;
        // `onScrolled` then relies on the adapters that `addItems` sets during construction.
        mRecyclerView.addOnScrollListener(this);
        mRecyclerView.addOnChildAttachStateChangeListener(this);

        // The delegate drives the virtual layout manager, and each sub-adapter's own layout helper
        // positions its rows.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        mRecyclerView.setAdapter(delegateAdapter);
        return delegateAdapter;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The top bar receives the raw vertical delta, while the banner receives the first visible
        // adapter position. Both adapters are always created in `addItems`.
        topBarAdapter.onListScrolled(dy);
        imageVideoBannerAdapter.onListScrolled(layoutManager.findFirstVisibleItemPosition());
    }

    /**
     * Forwards to the introduction section, which `addItems` always creates, so the null check
     * only matters if that changes.
     */
    public void showSeckillCheck() {
        if(introduceAdapter != null) {
            introduceAdapter.showSeckillCheck();
        }
    }

    public void showProductImgs(List<ProductDetailPojo.DescSizeBean> imageList) {
        // Keeps the picture-text section from being added twice, whether it came from `addItems`
        // or an earlier call here.
        if(picTextTitleAdapter != null) {
            return;
        }
        addPicTextTitleAdapter();
        addImageAdapter(imageList);

        // The top bar already exists at index 0, so its offset term is 0 and only `setOffset`
        // runs, now counting the inserted title and images.
        addTopBarAdapter();
    }

}
