package com.jalnerex.message_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.base.data.network.retrofit.cookie.CookieManger;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.baicai_message.view.activity.BaiCaiMessageActivity;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.data.pojo.PushMessagePojo;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.host.AppHost;
import com.jalnerex.message_center.view.activity.MessageCenterActivity;
import com.jalnerex.push.data.PushApiService;
import com.jalnerex.system_message.adapter.MessageAdapter;
import com.jalnerex.system_message.view.activity.SystemMessageActivity;
import com.jalnerex.utils.InitializeToolUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.BooleanSupplier;

import cn.jpush.android.service.JCommonService;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import static org.robolectric.Shadows.shadowOf;

/**
 * The message centre, the system messages and the message history over the backend stand-in and
 * the push component.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageJobsTest {

    /** The phone login and the feedback form (pages of other modules), through the app's client. */
    interface UserPages {
        @FormUrlEncoded
        @POST("index.php?g=api&m=user&a=sendsms")
        Observable<ResponseWrapper<String>> sendSms(@Field("mobile") String mobile);

        @FormUrlEncoded
        @POST("index.php?g=api&m=user&a=regok")
        Observable<ResponseWrapper<UserInfoPojo>> login(@Field("mobile") String mobile, @Field("vercode") String code);

        @FormUrlEncoded
        @POST("index.php?g=api&m=feedback&a=add")
        Observable<ResponseWrapper<String>> feedback(@Field("content") String content);
    }

    /**
     * No user is logged in here; tests that need one call login themselves.
     */
    private final AppHost host = new AppHost();
    /**
     * Assigned in setUp, after the backend is started, so it uses the app's data service with
     * whatever host that sets up.
     */
    private UserPages api;

    @Before
    public void setUp() {
        // The backend comes first so that the initialisation and the service obtained below point
        // at it.
        AppHost.backend();
        SpUtils.saveAgreePolicy(true);
        InitializeToolUtils.getInstance().initTools();
        // Cookies are cleared so that no earlier session carries into this test; login then sets a
        // new one.
        CookieManger.getInstance().clearCookies();
        api = BaseApp.get().getComponent().dataService().obtainNetService(UserPages.class);
    }

    @Test
    public void centreShowsTheDotsAndEachRowOpensItsList() throws InterruptedException {
        // Created before any tap so that the feedback row's component call is recorded.
        RecordingComponents feedbackList = new RecordingComponents(CCR.FeedbackMessageComponent.NAME);
        login("13800000251");
        api.feedback("很好用").blockingFirst();
        // msgType "2" is a system message; its pushTitle becomes the system row's content.
        push("{\"msgType\":\"2\",\"notType\":1,\"linkUrl\":\"https://m.shop.example/a\",\"pushTitle\":\"系统升级\"}");
        // the notice as the user center hands it on
        Object notice = BaseApp.get().getComponent().dataService().obtainNetService(PushApiService.class)
                .getUserMessageNotice().blockingFirst().getData();
        // The notice goes in as a JSON string under key_message_notice.
        CC.obtainBuilder(CCR.MessageCenterComponent.NAME).setActionName("action_open_message_center_activity")
                .addParam("key_message_notice", GsonConverter.getGson().toJson(notice)).build().call();
        Activity centre = waitForActivity(MessageCenterActivity.class);

        // The rows fill in after loading, so the first check waits for the feedback dot.
        waitFor(() -> shown(centre, R.id.v_not_viewed_point_feedback));
        assertEquals("您的反馈已收到，我们会尽快处理。", text(centre, R.id.tv_content_feedback));
        assertEquals("反馈已回复", text(centre, R.id.tv_content_youxuan));
        assertTrue(shown(centre, R.id.v_not_viewed_point_youxuan));
        assertEquals("系统升级", text(centre, R.id.tv_content_system_msg));
        assertTrue(shown(centre, R.id.v_not_viewed_point_system_msg));

        tap(centre.findViewById(R.id.cl_youxuan));
        waitForActivity(BaiCaiMessageActivity.class);
        // read on the server: the dot goes and the notice stays
        waitFor(() -> !shown(centre, R.id.v_not_viewed_point_youxuan));
        assertEquals("反馈已回复", text(centre, R.id.tv_content_youxuan));
        tap(centre.findViewById(R.id.cl_system_msg));
        waitForActivity(SystemMessageActivity.class);
        tap(centre.findViewById(R.id.cl_feedback));
        assertEquals(CCR.FeedbackMessageComponent.NAME + " action_open_feedback_message_activity", describe(feedbackList));
    }

    @Test
    public void pushedSystemMessagesListNewestFirstAreMarkedViewedAndRouteByType() throws InterruptedException {
        RecordingComponents pages = new RecordingComponents(CCR.ProductComponent.NAME, CCR.BrandComponent.NAME);
        // A notType 2 message whose linkUrl 107 is later passed on as product id 107.
        push("{\"msgType\":\"2\",\"notType\":2,\"linkUrl\":\"107\",\"pushTitle\":\"耳机降价\",\"pushTips\":\"直降100\"}");
        CC.obtainBuilder(CCR.SystemMessageComponent.NAME).setActionName("action_open_system_message_activity").build().call();
        Activity list = waitForActivity(SystemMessageActivity.class);
        RecyclerView rows = list.findViewById(R.id.rl_content);
        // Waits for both the adapter and the one laid-out row before reading the row's text.
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() == 1);
        assertEquals("直降100", text(rows.getChildAt(0), R.id.tv_content));

        // Pushed while the list is open; the adapter must take it in at position 0, newest first.
        push("{\"msgType\":\"2\",\"notType\":7,\"linkUrl\":\"3\",\"pushTitle\":\"品牌日\"}");
        MessageAdapter adapter = (MessageAdapter) rows.getAdapter();
        waitFor(() -> adapter.getItemCount() == 2);
        assertEquals("品牌日", adapter.getData().get(0).getPushTitle());
        // Every stored system message must be marked viewed once the list has shown it.
        for (PushMessagePojo m : stored()) {
            assertTrue(m.getPushTitle(), m.isHasViewed());
        }

        // Row 0 is the notType 7 message, which goes to the brand component; row 1 is the product
        // message.
        tap(rows.getChildAt(0));
        assertEquals(CCR.BrandComponent.NAME + " action_star_brand_activity", describe(pages));
        tap(rows.getChildAt(1));
        CC detail = pages.next();
        assertEquals(CCR.ProductComponent.NAME + " action_star_product_detail_activity", RecordingComponents.describe(detail));
        assertEquals(107, (int) detail.getParamItem("key_product_id"));
    }

    @Test
    public void historyLoadsOlderMessagesFromTheLastIdOfThePageBefore() {
        login("13800000252");
        // Eleven feedback posts; the first page shows 10 items, newest first, and loading more
        // brings the count to 12.
        for (int i = 0; i < 11; i++) {
            api.feedback("反馈" + i).blockingFirst();
        }
        CC.obtainBuilder(CCR.BaiCaiMessageComponent.NAME).setActionName("action_open_baicai_message_activity").build().call();
        Activity history = waitForActivity(BaiCaiMessageActivity.class);
        RecyclerView rows = history.findViewById(R.id.rl_content);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10 && rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("反馈已回复", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));

        // The list is scrolled to its end first, since more is loaded only from the bottom.
        rows.scrollToPosition(9);
        host.run(200);
        View refresh = history.findViewById(R.id.refresh_layout);
        // A drag on the refresh layout from y 600 up to y 100 is a pull-up, which asks for the
        // page after the last shown id.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 500},
                {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], 100, step[1], 0));
        }
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        rows.scrollToPosition(11);
        host.run(200);
        // After scrolling to the last item, the bottom row must be the oldest message, "欢迎加入".
        assertEquals("欢迎加入", text(rows.getChildAt(rows.getChildCount() - 1), R.id.tv_title));
    }

    @Test
    public void withoutNoticeOrMessagesTheRowsAndTheSystemListShowNothing() throws Exception {
        // An empty notice string: all three rows must show "暂无消息", and neither dot may show.
        CC.obtainBuilder(CCR.MessageCenterComponent.NAME).setActionName("action_open_message_center_activity")
                .addParam("key_message_notice", "").build().call();
        Activity centre = waitForActivity(MessageCenterActivity.class);
        host.run(500);
        for (int id : new int[]{R.id.tv_content_feedback, R.id.tv_content_youxuan, R.id.tv_content_system_msg}) {
            assertEquals("暂无消息", text(centre, id));
        }
        assertTrue(!shown(centre, R.id.v_not_viewed_point_youxuan) && !shown(centre, R.id.v_not_viewed_point_system_msg));
        tap(centre.findViewById(R.id.cl_system_msg));
        Activity list = waitForActivity(SystemMessageActivity.class);
        MultipleStatusView status = list.findViewById(R.id.sv_status_view);
        // With no pushed messages, the list ends in the empty status.
        waitFor(() -> status.getViewStatus() == MultipleStatusView.STATUS_EMPTY);
    }

    private UserInfoPojo login(String mobile) {
        api.sendSms(mobile).blockingFirst();
        return api.login(mobile, AppHost.backend().smsCode(mobile)).blockingFirst().getData();
    }

    /** What the push service does with a custom message: hands it to the app's receiver. */
    private void push(String json) {
        // The JSON is delivered as a custom push message; idling the main looper runs whatever the
        // receiver posted.
        JCommonService.deliverMessage(AppHost.app(), json);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system messages the push component holds now. */
    private static List<PushMessagePojo> stored() throws InterruptedException {
        // A test component name is registered as an observer of msgType 2; the push component
        // calls it back with the messages it holds.
        RecordingComponents observer = new RecordingComponents("test.SystemObserver");
        CC.obtainBuilder(CCR.PushComponent.NAME).setActionName(CCR.PushComponent.ACTION_ADD_PUSH_OBSERVER)
                .addParam(CCR.PushComponent.KEY_MSG_TYPE, 2)
                .addParam(CCR.PushComponent.KEY_PUSH_OBSERVER_COMPONENT_NAME, "test.SystemObserver")
                .addParam(CCR.PushComponent.KEY_PUSH_OBSERVER_ACTION_NAME, "on_push").build().call();
        // next() waits for that callback; its parameter carries the list.
        return observer.next().getParamItem(CCR.PushComponent.KEY_GET_PUSH_MESSAGE);
    }

    private static String describe(RecordingComponents calls) throws InterruptedException {
        return RecordingComponents.describe(calls.next());
    }

    private static boolean shown(Activity activity, int id) {
        // Checks only the view's own visibility, not its parents'.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps a view that ignores a second tap within a second. */
    private void tap(View view) {
        // Runs 1050 ms first so the tap falls outside the one-second window, then runs 200 ms for
        // the click's work.
        host.run(1050);
        view.performClick();
        host.run(200);
    }

    private void waitFor(BooleanSupplier done) {
        // At most 100 steps of 100 ms; it asserts instead of returning, so a timeout fails the
        // test here.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            host.run(100);
        }
        assertTrue(done.getAsBoolean());
    }

    private Activity waitForActivity(Class<? extends Activity> cls) {
        // The wait asserts, so the activity returned is always an instance of cls.
        waitFor(() -> cls.isInstance(host.foreground()));
        return host.foreground();
    }
}
