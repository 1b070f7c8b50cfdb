/*
 * Runs the app under Robolectric through StartApp's helpers and checks, frame by frame, what the
 * board view counts and draws. Each test starts from a fresh launch and one drawn frame. It then
 * sends whole touches and draws frames while the view asks for one, reading the board's public
 * fields between frames, so the order of touch, draw and assert matters. The touch tests follow a
 * cycle of start, stop and reset, and the last test compares consecutive frame bitmaps pixel by
 * pixel.
 */
package jp.raltarex.wuena.mytenencoineng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private Activity activity;
    private MyTenencoinEng board;

    /** Starts the app and draws the window's first frame. */
    @Before
    public void start() {
        // The first frame is drawn here, before any test runs, so every test begins with the board
        // already past its first frame.
        activity = StartApp.launch();
        board = StartApp.view(activity);
        StartApp.drawFrame(activity);
    }

    @Test
    public void startShowsTheNameInTheTitleBarAndTheBoardWhoseFirstFrameThrowsOneCoin() {
        assertTrue(activity.getActionBar().isShowing());
        assertEquals("MyTenencoinEng", activity.getActionBar().getTitle().toString());
        // After that single frame the test expects k at 1 and the view asking for no further
        // redraw.
        assertEquals(1, board.k);
        assertFalse(board.isDirty());
    }

    @Test
    public void firstTouchStartsAutoThrowingOneCoinEachFrameWithReadoutsThatAgree() {
        // One touch with one move; the loop then draws 49 frames, expecting k to track the loop's
        // count on each.
        StartApp.touch(activity, 1);
        for (int thrown = 2; thrown <= 50; thrown++) {
            assertTrue(board.isDirty());
            StartApp.drawFrame(activity);
            assertEquals(thrown, board.k);
            assertTrue(board.sum <= board.k);
            // A delta of 0 demands the exact same double: with sum 39 and k 50, pai must be 4.0 *
            // 39 / 50 = 3.12.
            assertEquals(4.0 * board.sum / board.k, board.pai, 0);
        }
        assertTrue(board.isDirty());
    }

    @Test
    public void secondTouchStopsAfterItsOwnRedraw() {
        StartApp.touch(activity, 1);
        // The view keeps asking, so the cap of 10 is what ends the drawing.
        assertEquals(10, StartApp.drawWhileAsked(activity, 10));
        StartApp.touch(activity, 1);
        assertEquals(1, StartApp.drawWhileAsked(activity, 10));
        // 1 from the first frame, 10 while running and 1 for the stopping touch's own redraw gives
        // 12.
        assertEquals(12, board.k);
        assertFalse(board.isDirty());
    }

    @Test
    public void thirdTouchResetsBothCountersBeforeItsRedraw() {
        StartApp.touch(activity, 1);
        StartApp.drawWhileAsked(activity, 30);
        StartApp.touch(activity, 1);
        StartApp.drawWhileAsked(activity, 10);
        assertTrue(board.sum > 0);
        StartApp.touch(activity, 1);
        // Both fields are already zero straight after the touch, before any frame is drawn.
        assertEquals(0, board.k);
        assertEquals(0, board.sum);
        assertEquals(1, StartApp.drawWhileAsked(activity, 10));
        assertEquals(1, board.k);
        assertFalse(board.isDirty());
    }

    @Test
    public void autoThrowingEndsByItselfAtTheLimitRedrawsThrowNoMoreAndTheNextTouchResets() {
        // With N set to 20 before the first touch, the run is expected to stop by itself after 20
        // frames, well under the cap of 1000, leaving k at 1 + 20 = 21.
        board.N = 20;
        StartApp.touch(activity, 1);
        assertEquals(20, StartApp.drawWhileAsked(activity, 1000));
        assertEquals(21, board.k);
        // A frame forced after the view stops asking must leave k unchanged.
        StartApp.drawFrame(activity);
        assertEquals(21, board.k);
        StartApp.touch(activity, 1);
        assertEquals(0, board.k);
        assertEquals(0, board.sum);
    }

    @Test
    public void aDragIsOneTouch() {
        // Three moves between down and up still count as one touch, so the view is expected to
        // keep running, as after a single tap.
        StartApp.touch(activity, 3);
        assertEquals(5, StartApp.drawWhileAsked(activity, 5));
        assertTrue(board.isDirty());
    }

    /**
     * Grid points lie every 100 from x 160 to 560 and y 100 to 500 in the board's coordinates. The
     * circles are antialiased, so the newest coin's colour is read from what its frame changed
     * around it: red rises and blue falls where a red circle is drawn, and the other way for blue.
     */
    @Test
    public void newestCoinIsCountedAndDrawnRedExactlyWhenItCoversAGridPoint() {
        int[] at = new int[2];
        board.getLocationInWindow(at);
        // The test puts board coordinate (0, 0) at the view's centre minus (360, 600) in window
        // pixels, so a board point (x, y) is read at window pixel (left + x, top + y).
        int left = at[0] + board.getWidth() / 2 - 360, top = at[1] + board.getHeight() / 2 - 600;
        // A square of side 105, half-width 52, is centred on the coin and reaches past the
        // distance of 50 used in the coverage check.
        int side = 105;
        int[] was = new int[side * side], now = new int[side * side];
        // Starts from the frame drawn in start(). Each drawFrame returns a new bitmap, so previous
        // keeps the older frame intact.
        Bitmap screen = StartApp.lastFrame;
        for (int thrown = 2; thrown <= 1500; thrown++) {
            int sum = board.sum;
            Bitmap previous = screen;
            screen = StartApp.drawFrame(activity);
            double x = board.x[board.k], y = board.y[board.k];
            boolean covers = false;
            for (int gx = 160; gx <= 560; gx += 100) {
                for (int gy = 100; gy <= 500; gy += 100) {
                    // Squared distance under 2500 means closer than 50 to one of the 25 grid
                    // points: a coin at (190, 130) against (160, 100) gives 900 + 900 = 1800, so
                    // it covers.
                    covers |= (x - gx) * (x - gx) + (y - gy) * (y - gy) < 2500;
                }
            }
            // sum was read before the frame, so it must rise by exactly one when the coin covers a
            // grid point and stay put otherwise.
            assertEquals(covers ? sum + 1 : sum, board.sum);
            // The int cast drops the fraction, so the square's corner is the truncated centre
            // minus 52 on each axis. Bitmap.getPixels throws if the square leaves the bitmap.
            int cornerX = left + (int) x - side / 2, cornerY = top + (int) y - side / 2;
            previous.getPixels(was, 0, side, cornerX, cornerY, side, side);
            screen.getPixels(now, 0, side, cornerX, cornerY, side, side);
            int redOverBlue = 0;
            for (int p = 0; p < now.length; p++) {
                // Red gained minus blue gained, summed over the square. A positive total means the
                // newest circle pushed the area towards red.
                redOverBlue += Color.red(now[p]) - Color.red(was[p]) - Color.blue(now[p]) + Color.blue(was[p]);
            }
            assertEquals(covers, redOverBlue > 0);
        }
    }
}
