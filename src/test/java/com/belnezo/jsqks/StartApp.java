package com.belnezo.jsqks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.belnezo.jsqks.ui.splash.SplashActivityKTKs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on its host (not a test: README runs it with -Dtest=StartApp): the backend
 * stand-in with -Djsqks.market=on|off, BaseApplication, the launcher as a phone starts it, the
 * first-run agreement (Agree, OK), the splash countdown and the main screen the switch picks.
 * Each screen is saved as target/screens/1-agreement.png, 2-splash.png and 3-main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend(!"off".equals(System.getProperty("jsqks.market")));
    }

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivityKTKs.class, launch).setup().get();
        run(1000);
        save(splash.getWindow().getDecorView(), "1-agreement");
        AppTestSupport.click(splash, R.id.tv_agree);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_ok).performClick();
        ImageView ad = splash.findViewById(R.id.act_iv_splashAd_pt);
        AppTestSupport.waitUntil(() -> ad.getDrawable() != null);
        save(splash.getWindow().getDecorView(), "2-splash");
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
            run(100); // the countdown
        }
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        run(3000);
        save(main.getWindow().getDecorView(), "3-main");
    }

    /** Lets the main looper run for ms of app time, while answers arrive from other threads. */
    private static void run(long ms) throws Exception {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void save(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        run(400); // a first draw starts cross-fades (the ad's 300 ms); the second shows their end
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getAbsolutePath());
    }
}
