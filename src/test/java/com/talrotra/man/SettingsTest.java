/*
 * Tests the settings screen and the feedback screen. It covers the contact dialog, the two text
 * pages, the rating dialog that leads to feedback below five stars or to the market at five, the
 * feedback input rules, and the update check against a local HTTP server. Settings is reached the
 * way a user would reach it, through the home screen's setting icon.
 */
package com.talrotra.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.sun.net.httpserver.HttpServer;
import com.talrotra.man.utils.router.ARouterUtil;
import com.talrotra.man.view.home.FuckActivity;
import com.talrotra.man.view.home.SettingActivity;
import com.talrotra.man.view.home.TextActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

public class SettingsTest extends AppTest {

    /**
     * Launches home, taps the setting icon and returns the activity that tap started.
     */
    private static SettingActivity openSettings() throws Exception {
        click(launch().findViewById(R.id.iv_main_setting));
        return next();
    }

    @Test
    public void rowsShowTheContactDialogAndBothTextPages() throws Exception {
        SettingActivity settings = openSettings();
        assertTrue(texts(settings).containsAll(Arrays.asList("设置", "给个好评", "检查更新", "联系我们", "隐私政策", "用户许可协议")));
        click(settings.findViewById(R.id.il_setting_contact));
        // The contact row opens a dialog whose content is the fixed contact text.
        assertEquals("QQ:123456789", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());

        click(settings.findViewById(R.id.il_setting_privacy));
        TextActivity privacy = next();
        assertEquals("隐私政策", texts(privacy).get(0));
        assertTrue(texts(privacy).get(1).startsWith("隐私政策\n\n本应用是一款本地打卡工具。"));
        // Waits a second so the next page start is not dropped as a repeat within one second.
        aSecondLater();
        click(settings.findViewById(R.id.il_setting_agreement));
        TextActivity agreement = next();
        assertEquals("用户许可协议", texts(agreement).get(0));
        assertTrue(texts(agreement).get(1).startsWith("用户许可协议\n\n欢迎使用"));
    }

    @Test
    public void ratingBelowFiveOpensFeedbackAndFiveOpensTheMarket() throws Exception {
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.il_setting_haoping));
        MaterialDialog rating = (MaterialDialog) ShadowDialog.getLatestDialog();
        // bar and go belong to this dialog and are used again after the second tap, so that tap
        // must show the same dialog.
        RatingBar bar = (RatingBar) rating.findViewById(R.id.ratingBar_haoping);
        TextView go = (TextView) rating.findViewById(R.id.dstv_go_incite);
        // Below five stars the button offers feedback.
        bar.setRating(4);
        assertEquals("我要吐槽", go.getText().toString());
        click(go);
        // The tap dismisses the dialog before opening feedback.
        assertFalse(rating.isShowing());
        assertTrue(next() instanceof FuckActivity);

        click(settings.findViewById(R.id.il_setting_haoping));
        bar.setRating(5);
        assertEquals("去鼓励", go.getText().toString());
        click(go);
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // Five stars open an ACTION_VIEW intent pointing at the market page for the app's package.
        assertEquals("market://details?id=com.talrotra.man", market.getDataString());
    }

    @Test
    public void feedbackCountsItsTextAndNeedsSome() throws Exception {
        ARouterUtil.getInstance().setViewPath("/com/fuck_activity").startView();
        FuckActivity feedback = next();
        // Submitting with no text shows a toast and keeps the screen open.
        click(feedback.findViewById(R.id.tv_title_bar_btn_text));
        assertEquals("请输入吐槽内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_fuck_word)).setText("很好用");
        // The counter shows the typed length against the limit of 100, so three characters give
        // 3/100.
        assertEquals("可输入3/100字", ((TextView) feedback.findViewById(R.id.tv_fuck_word_count)).getText().toString());
        click(feedback.findViewById(R.id.tv_title_bar_btn_text));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // With text present, submit reports success and finishes the screen.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void checkForUpdatesNamesANewerVersionSaysNoneOrFails() throws Exception {
        Activity settings = openSettings();
        // The body is held in a one-element array so the handler lambda serves whatever body the
        // test stores there later.
        byte[][] body = {Files.readAllBytes(Paths.get("stubs/update/version.json"))};
        // Binds the local address and port that the expected download url uses, so that port must
        // be free.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/version.json", exchange -> {
            exchange.sendResponseHeaders(200, body[0].length);
            exchange.getResponseBody().write(body[0]);
            exchange.close();
        });
        server.start();
        try {
            click(settings.findViewById(R.id.il_setting_check_update));
            // The check answers off the main thread, so the test polls for the dialog.
            await(() -> ShadowDialog.getLatestDialog() != null);
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals("发现新版本 1.1", dialog.getTitleView().getText().toString());
            click(dialog.getActionButton(DialogAction.POSITIVE));
            // The positive button starts an intent whose data is the download url.
            assertEquals("http://127.0.0.1:8765/man-1.1.apk", shadowOf(settings).getNextStartedActivity().getDataString());

            // With versionCode 1 served, the next check must report that the app is up to date.
            body[0] = "{\"versionCode\": 1, \"versionName\": \"1.0\", \"url\": \"\"}".getBytes(StandardCharsets.UTF_8);
            click(settings.findViewById(R.id.il_setting_check_update));
            await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The server is stopped even when an assertion fails, so the port is released.
            server.stop(0);
        }
        // With the server gone the request fails, and a failure toast must appear.
        click(settings.findViewById(R.id.il_setting_check_update));
        await(() -> "检查更新失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lets the check's thread answer, for five seconds at most. */
    private static void await(BooleanSupplier shown) throws InterruptedException {
        // 100 tries of 50 ms give at most five seconds, and each try calls idle() so results
        // posted to the main thread can run.
        for (int i = 0; i < 100 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Fails the test if the condition never held.
        assertTrue(shown.getAsBoolean());
    }
}
