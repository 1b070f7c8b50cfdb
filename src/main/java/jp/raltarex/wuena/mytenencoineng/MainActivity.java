/*
 * Starts the app by making a MyTenencoinEng view on this activity the whole of its window content.
 */
package jp.raltarex.wuena.mytenencoineng;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's start: shows the coin-throwing view as its content.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new MyTenencoinEng(this));
    }
}
