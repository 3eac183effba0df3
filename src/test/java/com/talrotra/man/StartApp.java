package com.talrotra.man;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app in its host, Robolectric (the manifest's application and launcher activity), and
 * prints the texts its first screen shows. Not part of the test suite: the README runs it.
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        android.app.Activity home = launch();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        texts(home).forEach(System.out::println);
    }
}
