/*
 * Appeal form screen. Three text fields are cached on every edit, and submit is enabled only when
 * all three are available. A three-column grid shows the picked images followed by an add slot.
 * After a pick, the images are uploaded one at a time through SignInViewModel: each success stores
 * the returned url on its item and starts the next upload. Deleting an image shifts the upload
 * index so the chain keeps matching the lists. Submit checks the fields, joins the uploaded urls
 * and posts the appeal, and the view model's answer is passed to closePage.
 */
package com.jalnerex.settings.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.core.swipeback.SwipeBackActivity;
import com.jalnerex.common.interfaces.ITextWatcher;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.AnimUtil;
import com.jalnerex.common.util.PictureUtil;
import com.jalnerex.settings.R;
import com.jalnerex.settings.adapter.ImageAdapter;
import com.jalnerex.settings.data.pojo.ImageInfoPojo;
import com.jalnerex.settings.databinding.SettingsActivityAppealUnlockBindingImpl;
import com.jalnerex.settings.view.ISignInView;
import com.jalnerex.settings.viewmodel.SignInViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class AppealUnlockActivity extends SwipeBackActivity<SignInViewModel> implements ISignInView {


    private SettingsActivityAppealUnlockBindingImpl mBinding;
    private String mAppealName;
    private String mAppealEmail;
    private String mAppealContent;
    private String mUploadImagePaths;
    /**
     * Holds the picked image paths, index-aligned with the image items at the front of mList. The
     * whole list is replaced by the picker's result.
     */
    private ArrayList<String> mLocalImageList = new ArrayList<>();
    private ImageAdapter mImageAdapter;
    /**
     * Holds the grid items: one type-1 item per picked image, plus the add slot mEmptyBean at the
     * end while fewer than three images are shown.
     */
    private List<ImageInfoPojo> mList = new ArrayList<>();
    /**
     * A single add-slot item is reused. deleteImage adds it back only when the last item is not
     * already of type 0.
     */
    private ImageInfoPojo mEmptyBean;
    /**
     * Index of the next image to upload. Uploads run one at a time, each started by the previous
     * success; deleting an earlier image moves it down with the lists.
     */
    private int mUploadCount = 0;
    /** The image item whose upload is in flight; its answer is dropped once it is deleted. */
    private ImageInfoPojo mUploadItem;

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.settings_activity_appeal_unlock);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.include.clTitle);

        mBinding.tvSubmit.setOnClickListener(this);
        // One watcher serves all three fields, so an edit to any field re-reads all of them.
        mBinding.etName.addTextChangedListener(mTextWatcherListener);
        mBinding.etPhone.addTextChangedListener(mTextWatcherListener);
        mBinding.etContent.addTextChangedListener(mTextWatcherListener);

        editTextListener(mBinding.etName, mBinding.vDivider1Checked);
        editTextListener(mBinding.etPhone, mBinding.vDivider2Checked);

        mBinding.include.tvTitle.setText(R.string.settings_complaint_title);
        initRecyclerView();

    }

    private void editTextListener(EditText etName, View vDivider1Checked) {
        // On each focus gain or loss, AnimUtil animates the field's divider, passing the focus
        // flag.
        addDispose(RxView.focusChanges(etName)
                .subscribe(b -> AnimUtil.starAnim(b, vDivider1Checked)));
    }

    @Override
    protected void initViewModel() {
        mViewModel.getUploadImageSuccess().observe(mActivity, pojo -> this.upLoadImageSuccess(pojo));

        mViewModel.getUploadImageError().observe(mActivity, pojo -> this.upLoadImageError(pojo));

        mViewModel.getAppealUnlockLiveData().observe(mActivity, this::closePage);
    }

    private void upLoadImageError(ImageInfoPojo pojo) {
        // An error answer that still carries a url is ignored. Otherwise the in-flight item is
        // marked and the cell at mUploadCount is redrawn, and the chain stops there because no
        // next upload is started.
        if (pojo == null || TextUtils.isEmpty(pojo.getUrl())) {
            showToastMsg(UIUtils.getString(R.string.settings_image_upload_error));
            mUploadItem.setError(pojo.isError());
            mImageAdapter.notifyItemChanged(mUploadCount);
        }
    }

    @Override
    public void onClick(int viewId) {
        Logger.e(TAG + "mAppealName=" + mAppealName + ",mAppealEmail=" + mAppealEmail + ",mAppealContent=" + mAppealContent + ",mUploadImagePaths=" + mUploadImagePaths);
        if (viewId == R.id.tvSubmit) {
            appealUnlock();
        }
    }

    private void appealUnlock() {
        // The checks run in field order and stop at the first empty field, so only one toast is
        // shown.
        if (TextUtils.isEmpty(mAppealName)) {
            showToastMsg(UIUtils.getString(R.string.settings_input_name));
            return;
        }
        if (TextUtils.isEmpty(mAppealEmail)) {
            showToastMsg(UIUtils.getString(R.string.settings_input_email));
            return;
        }
        if (TextUtils.isEmpty(mAppealContent)) {
            showToastMsg(UIUtils.getString(R.string.settings_input_content));
            return;
        }
        // Items without a usable url, such as the add slot or unfinished uploads, are skipped. For
        // example, urls a and b give "a,b," with the trailing comma kept.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < mList.size(); i++) {
            String ossurl = mList.get(i).getOssurl();
            if (UIUtils.isAvailable(ossurl)) {
                stringBuffer.append(ossurl);
                stringBuffer.append(",");
            }
        }
        Logger.e(TAG + "mlist=" + mList.toString());
        mUploadImagePaths = stringBuffer.toString();
        mViewModel.postAppealUnlock(mAppealName, mAppealEmail, mAppealContent, mUploadImagePaths);
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        // Item type 0 marks the add slot, which is the type that deleteImage tests for.
        mEmptyBean = new ImageInfoPojo(0);
        mList.add(mEmptyBean);
        mImageAdapter = new ImageAdapter(mList);
        mBinding.recyclerView.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The add view opens the picker and passes it the current paths, the close view
            // deletes that image, and the image view opens the viewer.
            if (view.getId() == R.id.llAddImage) {//添加图片
                PictureUtil.startSelectPhoto(mActivity, 3, mLocalImageList);
            } else if (view.getId() == R.id.imageViewClose) {//删除图片
                deleteImage(position);

            } else if(view.getId() == R.id.imageView) {//查看大图
                lookBigImage(position);
            }

        });
    }

    private void lookBigImage(int position) {
        // The viewer opens at the tapped grid position, which matches mLocalImageList because
        // image items lead mList.
        if (mLocalImageList == null || mLocalImageList.size()==0) return;
        CommonRouter.navigateToViewerPage(mActivity,"", mLocalImageList,position);
    }

    private void deleteImage(int position) {
        // Both lists drop the same index so that paths and items stay aligned.
        mList.remove(position);
        mLocalImageList.remove(position);
        // Example: image 2 is uploading and image 0 is deleted. The in-flight image moves to index
        // 1, so the count drops from 2 to 1. Deleting at or after the count leaves it unchanged.
        if (position < mUploadCount) {
            mUploadCount--;
        }
        // After a delete from three images the last item is an image, so the add slot returns. If
        // the slot is already last, it is not added twice.
        if (mList.get(mList.size() - 1).getItemType() != 0) {
            mList.add(mEmptyBean);
        }
        mImageAdapter.notifyDataSetChanged();

    }

    TextWatcher mTextWatcherListener = new ITextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // All three fields are read on every edit, so the cached strings match the fields.
            mAppealName = mBinding.etName.getText().toString();
            mAppealEmail = mBinding.etPhone.getText().toString();
            mAppealContent = mBinding.etContent.getText().toString();
            // Submit is enabled only when UIUtils.isAvailable accepts all three strings together.
            if (UIUtils.isAvailable(
                    mAppealName,
                    mAppealEmail,
                    mAppealContent
            )) {
                mBinding.tvSubmit.setEnabled(true);
            } else {
                mBinding.tvSubmit.setEnabled(false);
            }
        }
    };

    //上传图片成功
    private void upLoadImageSuccess(ImageInfoPojo pojo) {
        // Incremented before use, so it becomes the index of the next path. With three picks,
        // uploads go 0, 1, 2 and stop when the count reaches 3. If the uploaded image was deleted
        // meanwhile, its url is dropped and the image that took its index is uploaded next.
        if (mList.contains(mUploadItem)) {
            mUploadItem.setOssurl(pojo.getUrl());
            mUploadCount++;
        }
        Logger.e(TAG + "position=" + pojo.getPosition() + ",url=" + pojo.getUrl() + ",mUploadCount=" + mUploadCount);
        // The chain ends when the count reaches the number of picked paths.
        if (mUploadCount < mLocalImageList.size()) {
            // The in-flight item is recorded before the upload starts, so the success handler can
            // tell whether it was deleted meanwhile.
            mUploadItem = mList.get(mUploadCount);
            mViewModel.startUploadImage(mLocalImageList.get(mUploadCount), mUploadCount);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The picker's result replaces all paths and items, dropping any urls already
            // uploaded, so every image is uploaded again starting from index 0.
            mLocalImageList = data.getStringArrayListExtra("select_result");
            if (UIUtils.isAvailable(mLocalImageList)) {

                List<ImageInfoPojo> imageInfoList = getImageInfoList(this.mLocalImageList);
                if (UIUtils.isAvailable(imageInfoList)) {
                    mList.clear();
                    mList.addAll(imageInfoList);
                    // The add slot is appended only while there are fewer than three image items,
                    // so three images leave the grid without one.
                    if (mList.size() < 3) {
                        mList.add(mEmptyBean);
                    }
                    mImageAdapter.notifyDataSetChanged();
                    startUploadImage();
                }
            }
            Logger.e("AppealUnlockActivity", "选择图片的路径=" + mLocalImageList.toString());
        }
    }

    private void startUploadImage() {
        // Restarts the chain at index 0. This needs at least one image, which the caller's check
        // provides; later images are started from upLoadImageSuccess.
        mUploadCount = 0;
        mUploadItem = mList.get(0);
        mViewModel.startUploadImage(mLocalImageList.get(0), 0);
    }

    private List<ImageInfoPojo> getImageInfoList(ArrayList<String> mLocalImageList) {
        List<ImageInfoPojo> list = new ArrayList<>();
        for (int i = 0; i < mLocalImageList.size(); i++) {
            // Type 1 marks an image item, built from its local path.
            list.add(new ImageInfoPojo(mLocalImageList.get(i), 1));
        }
        return list;
    }
}
