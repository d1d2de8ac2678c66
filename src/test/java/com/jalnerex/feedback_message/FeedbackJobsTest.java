/*
 * Runs the feedback-message flow end to end under Robolectric, against the local API server that
 * AppHost.backend starts. The test logs in through the PhoneLogin calls and puts the user in the
 * static field that SignedIn reads, so the pages' auth-component calls see that user. It then
 * opens the message list through CC, submits the feedback form, checks the new row after the list
 * resumes, and posts a reply in the thread. Waits are polling loops over host.run, so no step
 * depends on a fixed delay.
 */
package com.jalnerex.feedback_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManager;
import com.billy.cc.core.component.IComponent;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.feedback.view.activity.FeedbackActivity;
import com.jalnerex.feedback_message.view.activity.FeedBcakMessageActivity;
import com.jalnerex.feedback_message.view.activity.FeedbackDetailActivity;
import com.jalnerex.host.AppHost;
import com.jalnerex.utils.InitializeToolUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest {

    /**
     * Form-encoded POST calls made through the app's own network service; login needs the code the
     * server issued for the earlier sendSms call.
     */
    public interface PhoneLogin {
        @FormUrlEncoded
        @POST("index.php?g=api&m=user&a=sendsms")
        Observable<ResponseWrapper<String>> sendSms(@Field("mobile") String mobile);

        @FormUrlEncoded
        @POST("index.php?g=api&m=user&a=regok")
        Observable<ResponseWrapper<UserInfoPojo>> login(@Field("mobile") String mobile, @Field("vercode") String code);
    }

    private final AppHost host = new AppHost();
    /**
     * Static because SignedIn is a static class and reads it during component calls; null counts
     * as logged out.
     */
    private static UserInfoPojo user;

    @BeforeClass
    public static void backend() {
        // Starts the shared server once per class and sets the API host property before any test
        // setup runs.
        AppHost.backend();
    }

    @Before
    public void agree() {
        // The policy flag is saved before initTools, since the app sets up its tools only once the
        // policy is agreed.
        SpUtils.saveAgreePolicy(true);
        InitializeToolUtils.getInstance().initTools();
        // Registers SignedIn under the auth component's name, after the tools and components are
        // set up.
        ComponentManager.registerComponent(new SignedIn());
    }

    /** The auth component's part: a new login observer is told the user at once, and the status is logged in once there is one. */
    public static class SignedIn implements IComponent {
        @Override
        public String getName() {
            return CCR.AuthComponent.NAME;
        }

        @Override
        public boolean onCall(CC cc) {
            // An add-observer call is answered at once by calling back the component and action
            // named in its parameters, passing the current user.
            if ("action_add_login_observer".equals(cc.getActionName())) {
                CC.obtainBuilder(cc.getParamItem("key_auth_observer_component_name"))
                        .setActionName(cc.getParamItem("key_auth_observer_action_name"))
                        .addParam("key_get_msg", user).build().call();
            }
            // Every call then gets a success result whose flag is true only when a user is set;
            // returning false tells CC that the result has already been sent.
            CC.sendCCResult(cc.getCallId(), CCResult.success("key_get_msg", user != null));
            return false;
        }
    }

    @Test
    public void feedbackSentFromTheFormShowsInMyFeedbackAndItsThreadTakesAReply() throws Exception {
        user = login("13800000077");
        CC.obtainBuilder(CCR.FeedbackMessageComponent.NAME).setActionName("action_open_feedback_message_activity").build().call();
        Activity list = waitForPage(FeedBcakMessageActivity.class);
        // Before anything is submitted, the list must show its no-feedback text.
        waitFor(() -> AppHost.texts(list.getWindow().getDecorView()).contains("没有反馈信息"));

        tap(list.findViewById(R.id.tv_to_feedback));
        Activity form = waitForPage(FeedbackActivity.class);
        // An empty form must raise the missing-content toast and stay open.
        tap(form.findViewById(R.id.btn_submit));
        waitFor(() -> "请输入反馈内容！".equals(ShadowToast.getTextOfLatestToast()));
        form.findViewById(R.id.rb_commodity_issues).performClick();
        ((EditText) form.findViewById(R.id.feedback_edittext)).setText("  包装破损  ");
        ((EditText) form.findViewById(R.id.et_feedback_phone)).setText("1380000");
        tap(form.findViewById(R.id.btn_submit));
        // A seven-digit phone number is rejected; the eleven-digit one set next is accepted.
        waitFor(() -> "请输入正确的手机号码！".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.et_feedback_phone)).setText("13800000031");
        tap(form.findViewById(R.id.btn_submit));
        // A valid submit closes the form once its request completes.
        waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // back on the list, which reloads on resume
        host.started.get(0).resume();
        // started.get(0) is the list, the first activity the host started, so the resume just
        // before this reloads it.
        RecyclerView rows = list.findViewById(R.id.rl_content);
        waitFor(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("商品问题", text(row, R.id.tv_type));
        // The content was typed with spaces around it, so this checks that the row shows it
        // trimmed.
        assertEquals("包装破损", text(row, R.id.tv_content));
        assertEquals("已回复", text(row, R.id.tv_status));
        assertEquals(View.VISIBLE, row.findViewById(R.id.v_is_display).getVisibility());

        tap(row);
        Activity thread = waitForPage(FeedbackDetailActivity.class);
        RecyclerView messages = thread.findViewById(R.id.rl_content);
        // The adapter is null until the first load, so it is checked before its count; the thread
        // starts with two messages.
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 2);
        ((EditText) thread.findViewById(R.id.et_add_feedback)).setText("是外箱破了");
        tap(thread.findViewById(R.id.tv_send_feedback));
        // Sending one reply grows the thread from two messages to four.
        waitFor(() -> messages.getAdapter().getItemCount() == 4);
        assertEquals("反馈提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) thread.findViewById(R.id.et_add_feedback)).getText().toString());
        // Lets the list lay out, since findViewByPosition finds only views that are attached.
        host.run(300);
        // Position 2 is the first message after the original two, and must carry the user's name
        // and the reply text.
        View reply = messages.getLayoutManager().findViewByPosition(2);
        assertEquals(user.getUsername(), text(reply, R.id.tv_name));
        assertEquals("是外箱破了", text(reply, R.id.tv_content));
    }

    /**
     * Both calls block; the code is read back from the server for the same number, and getData
     * yields the user the login returned.
     */
    public static UserInfoPojo login(String mobile) {
        PhoneLogin api = BaseApp.get().getComponent().dataService().obtainNetService(PhoneLogin.class);
        api.sendSms(mobile).blockingFirst();
        return api.login(mobile, AppHost.backend().smsCode(mobile)).blockingFirst().getData();
    }

    private Activity waitForPage(Class<? extends Activity> page) {
        waitFor(() -> page.isInstance(host.foreground()));
        return host.foreground();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps a view that ignores a second tap within a second. */
    private void tap(View view) {
        // Waiting 1050 ms first puts the click past the one-second window, and also runs any
        // pending work before the tap.
        host.run(1050);
        view.performClick();
    }

    private void waitFor(BooleanSupplier done) {
        // At most 100 rounds of 100 ms, about ten seconds; a condition that holds after three
        // rounds ends the loop at about 300 ms.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            host.run(100);
        }
        // Checked once more so that a condition that never held fails the test.
        assertTrue(done.getAsBoolean());
    }
}
