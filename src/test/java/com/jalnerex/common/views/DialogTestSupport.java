package com.jalnerex.common.views;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManager;
import com.billy.cc.core.component.IComponent;
import com.jalnerex.base.core.BaseActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the dialog tests: a bare page to open dialogs on, and components that record the
 * router calls the dialogs make and answer them (with {@link #answer} when set).
 */
class DialogTestSupport implements IComponent {

    public static class Host extends BaseActivity {
        @Override
        public void initViews() {
        }
    }

    /** Every call made to any recording component, in order. */
    static final List<CC> CALLS = new ArrayList<>();

    private final String name;
    Map<String, Object> answer;

    private DialogTestSupport(String name) {
        this.name = name;
    }

    /** Registers a recording component under each name and runs router calls on the test thread. */
    static void setUp(String... names) {
        CALLS.clear();
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        for (String n : names) {
            ComponentManager.registerComponent(new DialogTestSupport(n));
        }
    }

    static DialogTestSupport register(String name) {
        DialogTestSupport component = new DialogTestSupport(name);
        ComponentManager.registerComponent(component);
        return component;
    }

    static void tearDown() {
        RxJavaPlugins.reset();
    }

    static Host host() {
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    static void click(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last call to the given component and action, or null. */
    static CC lastCall(String component, String action) {
        for (int i = CALLS.size() - 1; i >= 0; i--) {
            CC cc = CALLS.get(i);
            if (cc.getComponentName().equals(component) && action.equals(cc.getActionName())) {
                return cc;
            }
        }
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean onCall(CC cc) {
        CALLS.add(cc);
        CC.sendCCResult(cc.getCallId(), answer == null ? CCResult.success() : CCResult.success(answer));
        return false;
    }
}
