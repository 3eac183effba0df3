package com.talrotra.man;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talrotra.man.greendao.helper.RecordDaoHelper;
import com.talrotra.man.greendao.helper.TitleDaoHelper;
import com.talrotra.man.utils.router.ARouterUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app under Robolectric on a screen tall enough for the whole home list. The app's
 * singletons outlive a test here, as they would outlive nothing on a phone: they are reset after
 * each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public abstract class AppTest {

    @After
    public void resetSingletons() throws Exception {
        idle();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        forget(TitleDaoHelper.class, RecordDaoHelper.class, ARouterUtil.class, EventBus.class);
    }

    /** Drops the static instance that each class keeps of itself. */
    protected static void forget(Class<?>... classes) throws Exception {
        for (Class<?> c : classes) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /** ARouterUtil drops a second start of the same path within 1000 ms, as a double tap. */
    protected static void aSecondLater() throws Exception {
        forget(ARouterUtil.class);
    }

    /** The manifest's launcher activity, started as the launcher starts it. */
    protected static Activity launch() throws Exception {
        return start(launcher());
    }

    protected static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> type) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The activity that the app asked to start last, started. */
    protected static <T extends Activity> T next() throws Exception {
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** The texts a person sees under view, in screen order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
