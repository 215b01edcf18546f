package com.jalvelor.salesforceapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The program's start (README "Start"): opens the launcher in Robolectric with the app pointed at
 * the server stand-in, prints what the screen shows and saves a PNG of it in target/. With
 * -Dstart.user and -Dstart.password it then logs in with that seeded user and shows the
 * dashboard. Run by: mvn -B test -Dtest=AppStart (surefire does not pick it up otherwise).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart extends AppTest {

    @Test
    public void start() throws IOException {
        Login_Activity login = loginScreen();
        show(login, "login");
        String user = System.getProperty("start.user");
        if (user != null && !user.isEmpty()) {
            Navigation_Activity home = home(user, System.getProperty("start.password", ""));
            idleUntil(() -> shownText(home, "Punched-In") || shownText(home, "Punched-Out"));
            show(home, "home");
        }
    }

    /** Prints the texts of the activity and of any dialog over it; draws the activity to a PNG. */
    static void show(Activity activity, String name) throws IOException {
        System.out.println("==== " + activity.getClass().getSimpleName() + " (" + name + ") shows:");
        for (View root : roots(activity)) {
            for (String text : texts(root)) {
                System.out.println("  " + text.replace('\n', ' '));
            }
        }
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target", "start-" + name + ".png");
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("==== picture: " + png.getAbsolutePath());
        }
    }
}
