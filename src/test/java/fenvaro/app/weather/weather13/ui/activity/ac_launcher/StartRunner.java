package fenvaro.app.weather.weather13.ui.activity.ac_launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The start command of the README, run alone (`mvn -B test -Dtest=StartRunner`): plays the host.
 * It starts the local weather server, launches LauncherActivity, presses Start on the first-run
 * panel and follows the app through the guide and the first location to MainActivity (the first
 * run of LauncherActivityTest), saving a screenshot of each screen it reaches under
 * target/start-screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    @Test
    public void run() throws Exception {
        File dir = new File("target/start-screens");
        dir.mkdirs();
        int[] count = {0};
        LauncherActivityTest.shown = activity -> {
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() == 0) {
                // A window not made visible is laid out here at the screen's size.
                DisplayMetrics screen = activity.getResources().getDisplayMetrics();
                root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, screen.widthPixels, screen.heightPixels);
            }
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File file = new File(dir, ++count[0] + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.out.println("screen: " + file);
        };
        try {
            new LauncherActivityTest().firstRunGoesThroughTheGuideAndLocatingToTheLocatedCity();
        } finally {
            LauncherActivityTest.shown = activity -> { };
        }
    }
}
