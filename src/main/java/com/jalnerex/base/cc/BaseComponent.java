package com.jalnerex.base.cc;

import com.jalnerex.base.BaseApp;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class BaseComponent implements IComponent {

    /**
     * onAppCreate runs inside this constructor, before subclass field initializers. Overrides must
     * not rely on their own fields.
     */
    public BaseComponent(){
        onAppCreate(BaseApp.get());
    }

    /**
     * Returns false when the result has already been sent here. Returns true when the result is
     * sent later by the Single or by the subclass.
     */
    @Override
    public boolean onCall(final CC cc) {
        String actionName = cc.getActionName();
        // handle the action of router
        if (onRouterCall(cc)) {
            // callId于该action，不在该处发送，而全权委托给子类处理
            if (isRouterActionSendCCResultDelay(actionName)) return true;
            CC.sendCCResult(cc.getCallId(), CCResult.success());
            return false;
        }
        // handle the action of component
        onComponentCall(cc)
                .subscribe(new SingleObserver<CCResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A call that is already stopped is dropped at subscription, and no result
                        // is sent for it.
                        if (cc.isStopped()) {
                            d.dispose();
                        }
                    }

                    @Override
                    public void onSuccess(CCResult value) {
                        if (value.isSuccess()) {
                            CC.sendCCResult(cc.getCallId(), value);
                        } else {
                            // Only the error message of a failed result is kept.
                            CC.sendCCResult(cc.getCallId(), CCResult.error(value.getErrorMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the Single, including an unhandled action, becomes an
                        // error result carrying its message.
                        CC.sendCCResult(cc.getCallId(), CCResult.error(e.getMessage()));
                    }
                });
        return true;
    }

    /**
     * the action of router is sent {@link CCResult} by children itself.
     *
     * @param actionName the name of action
     * @return true: sent ccResult by children, false: not sent
     */
    protected abstract boolean isRouterActionSendCCResultDelay(String actionName);

    /**
     * init the app when call it.
     *
     * @param app target application
     */
    protected abstract void onAppCreate(BaseApp app);

    /**
     * the action of router, but don`t send the {@link CCResult}
     *
     * @param cc Component Controller
     * @return true: handle the action of router, false: not
     */
    protected abstract boolean onRouterCall(CC cc);

    /**
     * the action of component
     *
     * @param cc Component Controller
     * @return result
     */
    protected abstract Single<CCResult> onComponentCall(CC cc);

    /**
     * not handle the action
     *
     * @param actionName the name of action
     * @return The ccResult that know it is failure
     */
    protected Single<CCResult> handleActionError(final String actionName) {
        // Makes onCall send an error result naming the action.
        return Single.error(new CCActionNoHandledException(actionName));
    }
}
