/*
 * Exercises ARouterUtil's chain. setViewPath picks a route, withObject adds extras, addContext
 * picks the starting context and startView launches, while skipView navigates from a Uri and
 * reports through a callback. Each test checks the started Intent or the screen it opens,
 * including sticky events read on arrival and the rule that drops a repeat start of one path
 * within a second.
 */
package com.talrotra.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.talrotra.man.model.TitleModel;
import com.talrotra.man.utils.eventbus.EventBusModel;
import com.talrotra.man.utils.eventbus.EventBusUtil;
import com.talrotra.man.utils.router.ARouterUtil;
import com.talrotra.man.view.TestActivity;
import com.talrotra.man.view.home.RecordActivity;
import com.talrotra.man.view.home.TextActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RouterTest extends AppTest {

    @Test
    public void theTestScreenShowsItsNameAndTheStickyEventWithCode666() throws Exception {
        // The sticky event is posted before the screen starts, and the screen reacts to code 666
        // with the expected toast.
        EventBusUtil.postSticky(new EventBusModel(666));
        ARouterUtil.getInstance().setViewPath("/com/home_fragment").withObject("name", "小明").startView();
        TestActivity test = next();
        assertEquals("小明", ((TextView) test.findViewById(R.id.tv_home)).getText().toString());
        assertEquals("111111111111111111111", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        EventBusUtil.postSticky(new EventBusModel(665));
        // Without this pause, the repeated start of /com/home_fragment within one second would be
        // dropped.
        aSecondLater();
        ARouterUtil.getInstance().setViewPath("/com/home_fragment").startView();
        next();
        // Code 665 produces no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void extrasKeepTheirTypesAndObjectsTravelAsJson() throws Exception {
        TitleModel model = new TitleModel(7L, "读书", "每天一章", 7, 5, 5, 1, 3);
        // Each primitive extra goes through withObject and must come out with its own type.
        ARouterUtil.getInstance().setViewPath("/com/record_activity").withObject("model", model)
                .withObject("i", 1).withObject("b", true).withObject("l", 2L).withObject("d", 1.5)
                .withObject("f", 2.5f).withObject("s", (short) 3).withObject("y", (byte) 4).startView();
        // peek leaves the intent queued, so next() can still start it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("1 true 2 1.5 2.5 3 4", intent.getIntExtra("i", 0) + " " + intent.getBooleanExtra("b", false) + " "
                + intent.getLongExtra("l", 0) + " " + intent.getDoubleExtra("d", 0) + " " + intent.getFloatExtra("f", 0) + " "
                + intent.getShortExtra("s", (short) 0) + " " + intent.getByteExtra("y", (byte) 0));
        RecordActivity record = next();
        // RecordActivity shows the model's title and text, and its 7 and 5 appear zero-padded as
        // 07点05分.
        assertEquals("[打卡, 打卡记录, 读书, 每天一章, 提醒, 每天：07点05分, 打卡]", texts(record).toString());
    }

    @Test
    public void aSecondStartOfTheSamePathWithinASecondIsDropped() throws Exception {
        ARouterUtil.getInstance().setViewPath("/com/fuck_activity").startView();
        ARouterUtil.getInstance().setViewPath("/com/fuck_activity").startView();
        ARouterUtil.getInstance().setViewPath("/com/setting_activity").startView();
        // Started intents come back newest first: Setting, then the first Fuck start. A third read
        // finds none, so the second Fuck start within the same second was dropped.
        assertEquals("SettingActivity", next().getClass().getSimpleName());
        assertEquals("FuckActivity", next().getClass().getSimpleName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aContextAndAUriReachTheRouteWithItsParameters() throws Exception {
        TestActivity from = start(TestActivity.class);
        ARouterUtil.getInstance().setViewPath("/com/text_activity").withObject("title", "隐私政策").withObject("type", 1)
                .addContext(from).startView();
        assertEquals("隐私政策", shadowOf(from).getNextStartedActivity().getStringExtra("title"));

        // A one-element array lets the anonymous callback set a flag the test can read.
        boolean[] arrived = {false};
        // The Uri's path selects the route, and its query supplies title and type.
        ARouterUtil.skipView(Uri.parse("man://app/com/text_activity?title=用户许可协议&type=2"), from, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                arrived[0] = true;
            }
        });
        // onArrival has already run by the time skipView returns.
        assertTrue(arrived[0]);
        TextActivity text = next();
        assertEquals("用户许可协议", texts(text).get(0));
        // The body starts with the title followed by a newline.
        assertTrue(texts(text).get(1).startsWith("用户许可协议\n"));
    }
}
