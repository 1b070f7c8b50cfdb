package jp.raltarex.wuena.mytenencoineng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void startShowsTheNameInTheTitleBarAndTheBoardWhoseFirstFrameThrowsOneCoin() {
        Activity activity = StartApp.launch();
        assertTrue(activity.getActionBar().isShowing());
        assertEquals("MyTenencoinEng", activity.getActionBar().getTitle().toString());
        MyTenencoinEng board = StartApp.view(activity);
        assertEquals(0, board.k);
        StartApp.drawFrame(activity);
        assertEquals(1, board.k);
        assertFalse(board.isDirty());
    }
}
