package com.belnezo.jsqks;

import com.belnezo.jsqks.ui.splash.SplashActivityKTKs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend(true);
    }

    @Test
    public void splashStarts() throws Exception {
        SplashActivityKTKs splash = Robolectric.buildActivity(SplashActivityKTKs.class).setup().get();
        AppTestSupport.waitUntil(() -> true);
    }
}
