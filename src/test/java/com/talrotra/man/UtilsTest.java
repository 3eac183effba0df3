/*
 * Unit-checks three helpers. EventBusUtil registration, posting and sticky events are delivered to
 * this test's own subscriber method. The Integer, Long and Float Gson adapters read quoted digits
 * and plain numbers and turn other input into zero. UMengUtils' manifest and device-info lookups
 * are checked along with their fallbacks.
 */
package com.talrotra.man;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talrotra.man.utils.eventbus.EventBusModel;
import com.talrotra.man.utils.eventbus.EventBusUtil;
import com.talrotra.man.utils.gson.FloatTypeAdapter;
import com.talrotra.man.utils.gson.IntegerTypeAdapter;
import com.talrotra.man.utils.gson.LongTypeAdapter;
import com.talrotra.man.utils.umeng.UMengUtils;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UtilsTest extends AppTest {
    /**
     * Codes delivered to onEvent, in arrival order.
     */
    private final List<Integer> received = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusModel event) {
        received.add(event.getCode());
    }

    @Test
    public void eventBusHelperDeliversAndKeepsTheLatestStickyEvent() {
        EventBusUtil.register(this);
        // A second register must neither fail nor deliver events twice.
        EventBusUtil.register(this);
        EventBusUtil.post(new EventBusModel(1));
        EventBusModel first = new EventBusModel(2);
        EventBusModel second = new EventBusModel(3);
        // Sticky posts are also delivered to current subscribers, so 2 and 3 arrive.
        EventBusUtil.postSticky(first);
        EventBusUtil.postSticky(second);
        assertEquals(Arrays.asList(1, 2, 3), received);
        // second already replaced first as the sticky event, so removing first leaves second in
        // place.
        EventBusUtil.removeStickyEvent(first);
        assertSame(second, EventBusUtil.getStickyEvent());
        EventBusUtil.removeStickyEvent(second);
        assertNull(EventBusUtil.getStickyEvent());
        EventBusUtil.unRegister(this);
        // After unregistering, code 4 is not delivered.
        EventBusUtil.post(new EventBusModel(4));
        assertEquals(3, received.size());
    }

    /**
     * The fields are boxed to match the boxed classes the adapters are registered for.
     */
    static class Numbers {
        Integer i;
        Long l;
        Float f;
    }

    @Test
    public void gsonAdaptersReadOnlyDigitsAndNumbersAndWriteNullAsZero() throws Exception {
        Gson gson = new GsonBuilder().registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                .registerTypeAdapter(Long.class, new LongTypeAdapter())
                .registerTypeAdapter(Float.class, new FloatTypeAdapter()).create();
        assertEquals("12 34 5.0", read(gson, "{'i': '12', 'l': '34', 'f': '5'}"));
        assertEquals("7 8 2.5", read(gson, "{'i': 7, 'l': 8, 'f': 2.5}"));
        // null and a boolean give 0, while the quoted 1.5 parses as a float.
        assertEquals("0 0 1.5", read(gson, "{'i': null, 'l': true, 'f': '1.5'}"));
        // A quoted minus sign, letters and false all give zero.
        assertEquals("0 0 0.0", read(gson, "{'i': '-3', 'l': 'abc', 'f': false}"));
        assertEquals("1 2 0.0", read(gson, "{'i': 1, 'l': 2, 'f': null}"));
        // 3000000000 exceeds the int range and 1.5 is not a whole number, so both read as 0.
        assertEquals("0 0", new IntegerTypeAdapter().fromJson("3000000000") + " " + new LongTypeAdapter().fromJson("1.5"));
        // Null fields are written as 0, and the Float is written as a quoted string.
        assertEquals("{\"i\":0,\"l\":0,\"f\":\"0.0\"}", gson.toJson(new Numbers()));
        // A float reads back as written, and a number that does not fit is skipped, not the rest.
        assertEquals("-3 4 -2.5", read(gson, gson.toJson(gson.fromJson("{'i': -3, 'l': 4, 'f': -2.5}", Numbers.class))));
        // 1.5 does not fit an Integer and 1e30 does not fit a Long, so both become 0 while f still
        // reads 2.
        assertEquals("0 0 2.0", read(gson, "{'i': 1.5, 'l': 1e30, 'f': 2}"));
    }

    private static String read(Gson gson, String json) {
        Numbers n = gson.fromJson(json, Numbers.class);
        // Joins the three fields with spaces, for example 12 34 5.0.
        return n.i + " " + n.l + " " + n.f;
    }

    @Test
    public void umengReadsTheManifestChannel() {
        Application app = RuntimeEnvironment.getApplication();
        // Reads the channel from the manifest meta-data.
        assertEquals("official", UMengUtils.getAppMetaData(app, "UMENG_CHANNEL"));
        // A missing key yields the text null, while an empty key or a null context yields the
        // default.
        assertEquals("null", UMengUtils.getAppMetaData(app, "NO_SUCH_KEY"));
        assertEquals("APKTestDefault", UMengUtils.getAppMetaData(app, ""));
        assertEquals("APKTestDefault", UMengUtils.getAppMetaData(null, "UMENG_CHANNEL"));
        // With no context the device info is two nulls, and with a context it still has two
        // entries.
        assertArrayEquals(new String[2], UMengUtils.getTestDeviceInfo(null));
        assertEquals(2, UMengUtils.getTestDeviceInfo(app).length);
    }
}
