/*
 * Robolectric tests of the main component's router actions. Each test calls an action through
 * call(), which builds a CC request to MainComponent with a 5000 timeout and alternating key and
 * value params, then checks the CCResult data. The backend is started once for the class. Before
 * each test, consent is saved and initTools runs, which registers the components and then runs the
 * consent-gated inits. Several cases depend on fixed backend answers, such as the duty message,
 * the clipboard product id and the e-group plan.
 */
package com.jalnerex;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManagerUtil;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.data.NewPasswordPojo;
import com.jalnerex.host.AppHost;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.data.MainRepository;
import com.jalnerex.utils.InitializeToolUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * MainComponent's data actions, called through the router, answered from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainComponentTest {
    @BeforeClass
    public static void startBackend() {
        // Runs once before all tests, so every test shares one backend.
        AppHost.backend();
    }

    /** As after the user agreed to the privacy policy on the splash page. */
    @Before
    public void agree() {
        // Consent is saved before initTools, because initTools skips logging and the deferred
        // inits while SpUtils.isAgreePolicy() is false.
        SpUtils.saveAgreePolicy(true);
        InitializeToolUtils.getInstance().initTools();
    }

    /**
     * keyValues alternate key then value: ("k1", v1, "k2", v2) adds two params. Each key must be a
     * String, and an odd count throws ArrayIndexOutOfBoundsException at the last key.
     */
    static CCResult call(String action, Object... keyValues) {
        CC.Builder builder = CC.obtainBuilder(CCR.MainComponent.NAME).setActionName(action).setTimeout(5000);
        for (int i = 0; i < keyValues.length; i += 2) {
            builder.addParam((String) keyValues[i], keyValues[i + 1]);
        }
        return builder.build().call();
    }

    private static void setClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) AppUtil.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
    }

    @Test
    public void appConfigIsTheOneLastLoaded() {
        MainComponent component = (MainComponent) ComponentManagerUtil.getComponentByName(CCR.MainComponent.NAME);
        // The config is loaded straight through the repository first, so the action's answer
        // reflects that most recent load.
        assertTrue(component.getMainInjectComponent().mainRepository().getAppConfig(true).blockingGet());
        String config = call("action_get_app_config").getDataItem("key_app_config");
        // The config text is the assertion message, so a failure prints it.
        assertTrue(config, config.contains("\"is_guide\":1"));
    }

    @Test
    public void aCallThatNeedsALoginSendsTheUserToTheLoginPage() throws Exception {
        MainRepository repository = ((MainComponent) ComponentManagerUtil.getComponentByName(CCR.MainComponent.NAME))
                .getMainInjectComponent().mainRepository();
        // Records the calls made to the main and auth components, so the test can see which pages
        // were requested.
        RecordingComponents pages = new RecordingComponents(CCR.MainComponent.NAME, CCR.AuthComponent.NAME);
        com.jalnerex.base.data.network.retrofit.cookie.CookieManger.getInstance().clearCookies();
        // nobody is logged in: the stand-in answers 1001, which the app's observer turns into the login route
        repository.acceptGold("udid", "1").subscribe(new DataSingleObserver<String>() {
            @Override
            protected void parseData(String data) {
            }
        });
        // Two recorded calls are collected into a set, so their order does not matter; only the
        // auth page call is required.
        java.util.Set<String> calls = new java.util.HashSet<>();
        calls.add(RecordingComponents.describe(pages.next()));
        calls.add(RecordingComponents.describe(pages.next()));
        assertTrue(calls.toString(), calls.contains(CCR.AuthComponent.NAME + " action_start_auth_activity"));
    }

    @Test
    public void dutyInfoNeedsAnId() {
        // Without the id param the action fails; with id 1, the message of the returned wrapper is
        // checked.
        assertFalse(call("action_get_duty_info").isSuccess());
        ResponseWrapper<String> duty = call("action_get_duty_info", "key_get_duty_id", "1").getDataItem("key_get_duty_info");
        assertEquals("完成「每日签到」可得10金币", duty.getMsg());
    }

    @Test
    public void clipBoardTextGivesTheProductOrTheErrorCode() {
        // String data comes as its JSON text
        assertEquals("\"600000102\"", call("action_get_clip_board_info", "key_clip_board", "纯棉宽松短袖T恤 ¥9.9").getDataItem("key_clip_board"));
        // Text that matches no product answers a bare "0", not a quoted JSON string.
        assertEquals("0", call("action_get_clip_board_info", "key_clip_board", "西红柿").getDataItem("key_clip_board"));
    }

    @Test
    public void goldAnswersFailureForAnUnknownPassword() {
        // Called with no params; only the key_type text is checked, not isSuccess.
        assertEquals("失败2", call("action_get_gold").getDataItem("key_type"));
    }

    @Test
    public void gioStatisticalAnswers() {
        // key_gio_value is passed as JSON text, here an empty object.
        assertTrue(call("action_gio_statistical", "key_gio", "Android_Home_Appear", "key_gio_value", "{}").isSuccess());
    }

    @Test
    public void eGroupPlanOfTheChannel() {
        CCResult result = call("action_e_group_plan", "key_channel_id", "e01", "key_channel_name", "E群");
        assertEquals("12", result.getDataItem("key_id"));
        assertEquals("E群推广方案", result.getDataItem("key_channel_name"));
        // An unknown channel id makes the action fail.
        assertFalse(call("action_e_group_plan", "key_channel_id", "none").isSuccess());
    }

    @Test
    public void bottomDataIsCachedAndAnswered() {
        assertTrue(call("action_get_bottom_data").isSuccess());
        // Besides answering, the action stores the bottom data under key_bottom_data, which is
        // read back here.
        assertTrue(SPCacheHelper.getString("key_bottom_data").contains("\"icon_type_page\":\"1\""));
    }

    @Test
    public void newPasswordFromTheClipboard() {
        // The clipboard is set before the call, because the action reads the clipboard itself
        // rather than a param.
        setClipboard("棉麻收腰连衣裙");
        NewPasswordPojo pojo = call("action_check_new_password").getDataItem("key_bean");
        assertEquals(2, pojo.getWindow_type());
        // a product password is used once: the clipboard is emptied
        assertEquals("", Utils.getClipboardMsg());
        // The second call finds an empty clipboard and fails.
        assertFalse(call("action_check_new_password").isSuccess());
    }
}
