/*
 * Checks for a newer app version without blocking the caller. A new thread downloads the JSON and
 * compares its versionCode with the installed long version code. It then hands the result to the
 * main thread through a Handler, where a toast reports that there is no update, or a dialog offers
 * to open the download url in a browser. Any exception on the way, whether from the network, the
 * JSON or the package lookup, ends in a log line and a failure toast.
 */
package com.talrotra.man.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.pm.PackageInfoCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talrotra.man.R;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Asks the update address (R.string.update_url) for the latest version, off the main thread:
 * {"versionCode": 2, "versionName": "1.1", "url": "...", "notes": "..."}.
 */
public class CheckUpdates {

    public static void checkUpdate(Context context) {
        // The handler is bound to the main looper because toasts and dialogs must be shown from
        // the main thread, while the work runs on a background thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.update_url)).openConnection();
                // The 5000 ms limits on connecting and on reading make an unreachable server fail
                // instead of holding the thread.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                JsonObject latest;
                try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    latest = new Gson().fromJson(reader, JsonObject.class);
                }
                // If versionCode, versionName or url is missing, get returns null and the call
                // throws; the catch turns that into the failure toast.
                long versionCode = latest.get("versionCode").getAsLong();
                String versionName = latest.get("versionName").getAsString();
                String url = latest.get("url").getAsString();
                // notes is optional; without it the dialog has empty content.
                String notes = latest.has("notes") ? latest.get("notes").getAsString() : "";
                long installed = PackageInfoCompat.getLongVersionCode(
                        context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
                main.post(() -> {
                    // Equal codes count as up to date: server 2 with installed 2 gives the toast,
                    // and server 2 with installed 1 gives the dialog.
                    if (versionCode <= installed) {
                        Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The positive button opens url with ACTION_VIEW, leaving the download to
                    // whichever app handles the link.
                    new MaterialDialog.Builder(context)
                            .title("发现新版本 " + versionName)
                            .content(notes)
                            .positiveText("下载")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                            .show();
                });
            } catch (Exception e) {
                L.d("检查更新失败 : " + e);
                // Also posted to the main thread, because this catch runs on the background
                // thread.
                main.post(() -> Toast.makeText(context, "检查更新失败", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }
}
