/*
 * Hosts the app in Robolectric the way the display and a user's finger would, and shares those
 * host steps with MainActivityTest. launch must come first. Touches read the decor view's laid-out
 * size, so they only make sense after setup. drawFrame renders the whole window into a fresh
 * bitmap and keeps it in the static lastFrame, which run saves and the colour test reads.
 * drawWhileAsked repeats drawFrame while the board view reports itself dirty, and touch sends one
 * down-move-up gesture whose events share a single down time.
 */
package jp.raltarex.wuena.mytenencoineng;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as users run it, with Robolectric as the Android host: launches MainActivity,
 * draws the window's first frame, then for each of -Dtouches touches at the screen's centre draws
 * frames while the view asks for another, at most -Dframes after each touch. The last frame drawn
 * is saved as target/screen.png. Plain "mvn test" does not run it; the job tests use its host parts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** The last frame that the host drew: the whole window, title bar included. */
    static Bitmap lastFrame;

    @Test
    public void run() throws IOException {
        Activity activity = launch();
        drawFrame(activity);
        // Integer.getInteger gives 0 when the property is absent, so a bare run draws only the
        // first frame and saves that.
        for (int t = Integer.getInteger("touches", 0); t > 0; t--) {
            touch(activity, 1);
            drawWhileAsked(activity, Integer.getInteger("frames", 0));
        }
        // The path is relative to the working directory. FileOutputStream fails if the target
        // folder does not exist.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            lastFrame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(png.getAbsolutePath());
    }

    static Activity launch() {
        // setup() takes the activity through creation to visible, so its window has a size before
        // any frame or touch.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static MyTenencoinEng view(Activity activity) {
        // The content frame's first child is the view that MainActivity passed to setContentView.
        return (MyTenencoinEng) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Plays the display's part for one frame: draws the whole window. */
    static Bitmap drawFrame(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // A new bitmap for every frame, so bitmaps returned earlier are never overwritten.
        lastFrame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(lastFrame));
        return lastFrame;
    }

    /** Draws frames while the view asks for another, at most max; returns how many it drew. */
    static int drawWhileAsked(Activity activity, int max) {
        int drawn = 0;
        // max is checked first, so a max of 0 draws nothing even when the view asks.
        while (drawn < max && view(activity).isDirty()) {
            drawFrame(activity);
            drawn++;
        }
        return drawn;
    }

    /** One touch as a user makes it at the screen's centre: down, the given moves, up. */
    static void touch(Activity activity, int moves) {
        View decor = activity.getWindow().getDecorView();
        float x = decor.getWidth() / 2f, y = decor.getHeight() / 2f;
        // Every event of one gesture carries this down time, which is what makes them a single
        // touch.
        long down = SystemClock.uptimeMillis();
        send(decor, down, MotionEvent.ACTION_DOWN, x, y);
        for (int m = 1; m <= moves; m++) {
            // Each move steps 10 pixels right and down: with 3 moves the last move and the up land
            // at centre + 30.
            send(decor, down, MotionEvent.ACTION_MOVE, x + 10 * m, y + 10 * m);
        }
        send(decor, down, MotionEvent.ACTION_UP, x + 10 * moves, y + 10 * moves);
    }

    private static void send(View decor, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        decor.dispatchTouchEvent(event);
        // The event goes back to the shared pool after dispatch and is not touched again.
        event.recycle();
    }
}
