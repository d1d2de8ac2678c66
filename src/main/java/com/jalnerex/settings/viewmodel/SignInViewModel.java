/*
 * Handles the sign-in reminder switch, an appeal to unlock an account, and single-image uploads,
 * reporting each through its own LiveData. Every request goes through the injected repository as
 * an RxJava Single wrapped by subscribeTransform(true) and observed with a DataSingleObserver, so
 * results reach the screen only as posted values. Each upload carries a caller-chosen position
 * that is copied onto the returned or error ImageInfoPojo, letting the screen match each result to
 * the slot it came from.
 */
package com.jalnerex.settings.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.settings.SettingsComponent;
import com.jalnerex.settings.data.SettingsRepository;
import com.jalnerex.settings.data.pojo.ImageInfoPojo;
import com.jalnerex.settings.data.pojo.SignInRemindPojo;
import com.jalnerex.settings.data.pojo.UploadImagePojo;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SignInViewModel extends CommonViewModel {

    @Inject
    SettingsRepository mRepository;

    /**
     * Holds the reminder state as an int parsed from the server's sign_remind string, whether it
     * came from a read or a change.
     */
    private MutableLiveData<Integer> remindStatus = new MutableLiveData<>();
    private MutableLiveData<Boolean> appealUnlockSuccess = new MutableLiveData<>();
    private MutableLiveData<ImageInfoPojo> imageInfoError = new MutableLiveData<>();
    private MutableLiveData<ImageInfoPojo> imageInfoSuccess = new MutableLiveData<>();


    @Override
    protected void initReposutory() {
        ((SettingsComponent) ComponentManagerUtil.getComponentByName(CCR.SettingsComponent.NAME)).getComponent().inject(this);
    }

    public void changeSignInRemind(int remind) {
        mRepository.changeSignInRemind(remind)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<SignInRemindPojo>() {
                    @Override
                    protected void parseData(SignInRemindPojo data) {
                        // Integer.parseInt throws NumberFormatException for a null or non-numeric
                        // sign_remind, so the server has to send digits here.
                        remindStatus.postValue(Integer.parseInt(data.getSign_remind()));
                    }
                });
    }

    public void getSignInRemind() {
        mRepository.getSignInRemind()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<SignInRemindPojo>() {
                    @Override
                    protected void parseData(SignInRemindPojo data) {
                        remindStatus.postValue(Integer.parseInt(data.getSign_remind()));
                    }
                });
    }

    public void postAppealUnlock(String account, String final_bank_info, String identify, String images) {
        mRepository.postAppealUnlock(account, final_bank_info, identify, images)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<String>() {
                    @Override
                    protected void parseData(String data) {
                        appealUnlockSuccess.postValue(true);
                    }

                    @Override
                    protected boolean onInterceptParseError(int code, String info, String rawData) {
                        // False is posted before the superclass handles the error, so observers
                        // learn of the failure whatever the superclass then does.
                        appealUnlockSuccess.postValue(false);
                        return super.onInterceptParseError(code, info, rawData);
                    }
                });
    }

    public void startUploadImage(String imagePath, int position) {
        MultipartBody.Part filePart = getFile(imagePath);
        // Returning here sends no request and posts nothing to either LiveData.
        if (null==filePart){
            return;
        }
        mRepository.startUploadImage(filePart)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<UploadImagePojo>() {
                    @Override
                    protected void parseData(UploadImagePojo data) {
                        // A null response, or one lacking image_info, posts to neither LiveData,
                        // so that slot gets neither success nor error.
                        if (null != data) {
                            ImageInfoPojo imageInfoPojo = data.getImage_info();
                            if (null != imageInfoPojo) {
                                imageInfoPojo.setPosition(position);
                                imageInfoSuccess.postValue(imageInfoPojo);
                            }
                        }
                    }

                    @Override
                    protected boolean onInterceptParseError(int code, String info, String rawData) {
                        // The error result is a fresh ImageInfoPojo flagged as an error and tagged
                        // with the same position, so the screen can mark that slot as failed.
                        ImageInfoPojo errorPojo = new ImageInfoPojo(1);
                        errorPojo.setPosition(position);
                        errorPojo.setError(true);
                        imageInfoError.postValue(errorPojo);
                        return true;
                    }
                });

    }

    private MultipartBody.Part getFile(String imagePath) {
        File file = new File(imagePath);
        // The file goes up under the form field name "image" with its own file name; for example
        // "/sdcard/a.jpg" is sent as "a.jpg".
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        //创建MultipartBody.Part，后台见到的表单名字是image，文件名是file.getName()
        MultipartBody.Part body = MultipartBody.Part.createFormData(
                "image", file.getName(), fileBody);
        return body;
    }

    public LiveData<Integer> getRemindStatus() {
        return remindStatus;
    }

    public LiveData<ImageInfoPojo> getUploadImageSuccess() {
        return imageInfoSuccess;
    }

    public LiveData<ImageInfoPojo> getUploadImageError() {
        return imageInfoError;
    }

    public LiveData<Boolean> getAppealUnlockLiveData() {
        return appealUnlockSuccess;
    }
}
