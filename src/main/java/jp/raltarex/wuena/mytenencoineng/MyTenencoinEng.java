/*
 * A custom Android view that estimates pi by simulating coins of radius 50 tossed at random onto a
 * square grid of 100-unit spacing, and counting those whose centre lies within 50 of a grid point.
 * Each onDraw call paints a fixed layout, throws at most one new coin into the x and y arrays,
 * redraws every coin so far and prints four times the hit ratio. Each touch advances flag through
 * 0, 1 and 2. While flag is 1, onDraw keeps calling invalidate, so the tosses run as an animation
 * until k passes the cap N. The fields sum, k and flag and the coin arrays are the state shared
 * between onTouchEvent and onDraw.
 */
package jp.raltarex.wuena.mytenencoineng;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * All coordinates are in a 720 by 1200 design space whose origin is shifted to (getWidth()/2 -
 * 360, getHeight()/2 - 600), so the layout stays centred on any view size but is never scaled.
 */
public class MyTenencoinEng extends View{
    /**
     * Number of thrown coins whose centre fell within 50 of a grid point; it rises by at most one
     * per coin because the test chain stops at the first match.
     */
    int sum=0;
    /**
     * Cap on tosses. Coins are stored from index 1, leaving slot 0 unused, so the arrays need N+2
     * entries to hold the final index N+1.
     */
    int N=9999;
    /**
     * Run state advanced by each touch: 0 is idle (never started or just reset), 1 is auto-run and
     * 2 is stopped; onDraw also forces it to 2 when k reaches N.
     */
    int flag=0;
    /**
     * Count of coins thrown and the index of the latest one in x and y; it is 0 only between a
     * reset and the next onDraw.
     */
    int k=0;
    /**
     * Coin centres in design coordinates, x in [160, 560) and y in [100, 500); they are kept
     * across draws so that every frame can repaint all coins.
     */
    double x[]=new double[N+2];
    double y[]=new double[N+2];
    /**
     * Scratch screen position of the coin being drawn and the index of the coin-drawing loop, held
     * as fields rather than locals.
     */
    int px, py, i;
    /**
     * Latest pi estimate, sum*4/k, recomputed on every draw.
     */
    double pai;
    public MyTenencoinEng(Context context) {
        super(context);
    }
    /**
     * The two- and three-argument forms let the view be inflated from an XML layout; no
     * constructor sets any state beyond the field initialisers.
     */
    public MyTenencoinEng(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MyTenencoinEng(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The whole canvas is cleared and repainted on every call, which is why the coin loop
        // below must redraw every stored coin, not just the new one.
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        // Alpha 50 of 255 makes the frame's background fill a pale translucent blue.
        paint.setAlpha(50);
        // The fill covers x 20 to 700 and y 10 to 1190 in design space, the same bounds the frame
        // lines trace.
        canvas.drawRect(getWidth() / 2 - 720 / 2 + 20, getHeight() / 2 - 1200 / 2 + 10, getWidth() / 2 - 720 / 2 + 700, getHeight() / 2 - 1200 / 2 + 1190, paint);
        //General settings
        paint.setAlpha(10000);
        paint.setColor(Color.BLUE);
        //Frame 4 square
        for(int i=0;i<2;i++){
            // Two passes, i = 0 and 1, each draw the four sides inset by i pixels, giving a
            // two-pixel border; this i is a local that shadows the field i.
            canvas.drawLine(getWidth()/2 - 720/2 +20 +i, getHeight()/2- 1200/2 + 10 +i,getWidth()/2 - 720/2 + 20 +i, getHeight()/2-1200/2+1190-i,paint);
            canvas.drawLine(getWidth()/2- 720/2 + 20 +i, getHeight()/2- 1200/2 + 1190-i,getWidth()/2- 720/2 + 700-i, getHeight()/2-1200/2+1190-i,paint);
            canvas.drawLine(getWidth()/2- 720/2 + 700-i, getHeight()/2- 1200/2 + 1190-i,getWidth()/2- 720/2 + 700-i, getHeight()/2-1200/2+10+i,paint);
            canvas.drawLine(getWidth()/2- 720/2 + 700-i, getHeight()/2- 1200/2 + 10+i,getWidth()/2- 720/2 + 20+i, getHeight()/2-1200/2+10+i,paint);
        }
        // Vertical lines at design x 160, 260, 360, 460 and 560 run from y 70 to 530. Horizontal
        // lines at y 100 through 500 run from x 135 to 585, so each line overhangs the outer grid
        // points. Their 25 crossings are the grid points tested below.
        paint.setColor(Color.BLACK);
        //Drawing standard lines
        canvas.drawLine(getWidth()/2-720/2+40+120, getHeight()/2-1200/2+70, getWidth()/2-720/2+40 +120,getHeight()/2-1200/2+530,paint);
        canvas.drawLine(getWidth()/2-720/2+140 +120, getHeight()/2-1200/2+70, getWidth()/2-720/2+140 +120,getHeight()/2-1200/2+530,paint);
        canvas.drawLine(getWidth()/2-720/2+240+120, getHeight()/2-1200/2+70, getWidth()/2-720/2+240+120,getHeight()/2-1200/2+530,paint);
        canvas.drawLine(getWidth()/2-720/2+340+120, getHeight()/2-1200/2+70, getWidth()/2-720/2+340+120,getHeight()/2-1200/2+530,paint);
        canvas.drawLine(getWidth()/2-720/2+440+120, getHeight()/2-1200/2+70, getWidth()/2-720/2+440+120,getHeight()/2-1200/2+530,paint);
        canvas.drawLine(getWidth()/2-720/2+15+120, getHeight()/2-1200/2+100, getWidth()/2-720/2+465+120,getHeight()/2-1200/2+100,paint);
        canvas.drawLine(getWidth()/2-720/2+15 +120, getHeight()/2-1200/2+200, getWidth()/2-720/2+465 +120,getHeight()/2-1200/2+200,paint);
        canvas.drawLine(getWidth()/2-720/2+15 +120, getHeight()/2-1200/2+300, getWidth()/2-720/2+465 +120,getHeight()/2-1200/2+300,paint);
        canvas.drawLine(getWidth()/2-720/2+15 +120, getHeight()/2-1200/2+400, getWidth()/2-720/2+465 +120,getHeight()/2-1200/2+400,paint);
        canvas.drawLine(getWidth()/2-720/2+15 +120, getHeight()/2-1200/2+500, getWidth()/2-720/2+465 +120,getHeight()/2-1200/2+500,paint);
        paint.setColor(Color.BLUE);
        paint.setTextSize(35);
        // Title text near the top of the frame, at design y 50.
        canvas.drawText("【Throw Coins to Find the Pi】",getWidth()/2-720/2+50-20+30+63,getHeight()/2-1200/2 +45 +5, paint);
        //Settings displayed on the screen
        paint.setColor(Color.BLACK);
        paint.setTextSize(30);
        // These usage lines describe the touch cycle implemented in onTouchEvent: start, stop,
        // reset.
        canvas.drawText("Touch the screen to activate.",getWidth()/2-720/2+50,getHeight()/2-1200/2  +950, paint);
        canvas.drawText("Touch the screen again to stop the auto.",getWidth()/2-720/2+50,getHeight()/2-1200/2  +950+40, paint);
        canvas.drawText("If you touch it further,it will be initialized.",getWidth()/2-720/2+50,getHeight()/2-1200/2  +950+80, paint);
        canvas.drawText("When the screen goes dark,touch the title bar !",getWidth()/2-720/2+50,getHeight()/2-1200/2  +950 +120,paint);
        paint.setTextSize(30);
        // Explanation text fills the space between the readouts and the instructions, starting at
        // design y 725.
        canvas.drawText("■ The coin that overlaps the grid point is",getWidth()/2-720/2+50,getHeight()/2-1200/2  +425 +300, paint);
        canvas.drawText("  represented by a red circle.",getWidth()/2-720/2+50,getHeight()/2-1200/2 +445+300 +10, paint);
        canvas.drawText("■ Let's observe that the pi is four times",getWidth()/2-720/2+50,getHeight()/2-1200/2  +475 +300 +40 -10, paint);
        canvas.drawText("  the value obtained by dividing (the number",getWidth()/2-720/2+50,getHeight()/2-1200/2  +495 +300 +50 -10, paint);
        canvas.drawText("  of coins that overlap the grid points)",getWidth()/2-720/2+50,getHeight()/2-1200/2  +515 +300 +60 -10, paint);
        canvas.drawText("  by (the total number of coins thrown)",getWidth()/2-720/2+50,getHeight()/2-1200/2  +535 +300 +70 -10, paint);
        paint.setColor(Color.BLUE);
        paint.setTextSize(30);
        // Footer text at design y 1130, inside the bottom edge of the frame.
        canvas.drawText("Copyright(C) Example Author 2021.8.28",getWidth()/2-720/2+150+10,getHeight()/2-1200/2  +1130, paint);
        //Calculation
        // Past the limit k stays at N+1, the last index that x and y hold, so redraws then throw
        // no more coins.
        if(k<=N){
            // One coin is thrown per call while k is within the cap, whether the draw came from
            // the animation loop, a touch or any other redraw the system requests.
            k++;
            // The centre ranges x [160, 560) and y [100, 500) span exactly the 4 by 4 block of
            // 100-unit cells between the outer grid lines. In each cell, the four quarter discs of
            // radius 50 around its corners cover pi*2500 of 10000 units, so a uniform centre lands
            // within 50 of a grid point with probability pi/4.
            x[k] = Math.random() * 400 +160;
            y[k] = Math.random() * 400 +100;
            // Each test compares the squared distance to a grid point with 2500, which avoids a
            // square root; the grid points sit at x 160 + 100*c and y 100 + 100*r. For example, a
            // centre at (200, 130) gives 40*40 + 30*30 = 2500, which is not below 2500, so it
            // misses that point and is farther from all the others.
            if((x[k]-40-120)*(x[k]-40-120)+(y[k]-100)*(y[k]-100)<2500)sum++;
            else if(((x[k]-140-120)*(x[k]-140-120)+(y[k]-100)*(y[k]-100)<2500))sum++;
            else if((x[k]-240-120)*(x[k]-240-120)+(y[k]-100)*(y[k]-100)<2500)sum++;
            else if((x[k]-340-120)*(x[k]-340-120)+(y[k]-100)*(y[k]-100)<2500)sum++;
            else if((x[k]-440-120)*(x[k]-440-120)+(y[k]-100)*(y[k]-100)<=2500)sum++;
            else if((x[k]-40-120)*(x[k]-40-120)+(y[k]-200)*(y[k]-200)<2500)sum++;
            else if(((x[k]-140-120)*(x[k]-140-120)+(y[k]-200)*(y[k]-200)<2500))sum++;
            else if((x[k]-240-120)*(x[k]-240-120)+(y[k]-200)*(y[k]-200)<2500)sum++;
            else if((x[k]-340-120)*(x[k]-340-120)+(y[k]-200)*(y[k]-200)<2500)sum++;
            else if((x[k]-440-120)*(x[k]-440-120)+(y[k]-200)*(y[k]-200)<2500)sum++;
            else if((x[k]-40-120)*(x[k]-40-120)+(y[k]-300)*(y[k]-300)<2500)sum++;
            else if(((x[k]-140-120)*(x[k]-140-120)+(y[k]-300)*(y[k]-300)<2500))sum++;
            else if((x[k]-240-120)*(x[k]-240-120)+(y[k]-300)*(y[k]-300)<2500)sum++;
            else if((x[k]-340-120)*(x[k]-340-120)+(y[k]-300)*(y[k]-300)<2500)sum++;
            else if((x[k]-440-120)*(x[k]-440-120)+(y[k]-300)*(y[k]-300)<2500)sum++;
            else if((x[k]-40-120)*(x[k]-40-120)+(y[k]-400)*(y[k]-400)<2500)sum++;
            else if(((x[k]-140-120)*(x[k]-140-120)+(y[k]-400)*(y[k]-400)<2500))sum++;
            else if((x[k]-240-120)*(x[k]-240-120)+(y[k]-400)*(y[k]-400)<2500)sum++;
            else if((x[k]-340-120)*(x[k]-340-120)+(y[k]-400)*(y[k]-400)<2500)sum++;
            else if((x[k]-440-120)*(x[k]-440-120)+(y[k]-400)*(y[k]-400)<2500)sum++;
            else if((x[k]-40-120)*(x[k]-40-120)+(y[k]-500)*(y[k]-500)<2500)sum++;
            else if(((x[k]-140-120)*(x[k]-140-120)+(y[k]-500)*(y[k]-500)<2500))sum++;
            else if((x[k]-240-120)*(x[k]-240-120)+(y[k]-500)*(y[k]-500)<2500)sum++;
            else if((x[k]-340-120)*(x[k]-340-120)+(y[k]-500)*(y[k]-500)<2500)sum++;
            else if((x[k]-440-120)*(x[k]-440-120)+(y[k]-500)*(y[k]-500)<2500)sum++;
        }
        // The loop runs from 1 through k and re-runs the distance tests for each stored coin
        // instead of keeping a per-coin hit flag, so every coin's colour is recomputed on every
        // frame.
        for(i=1;i<=k;i++){
            //Coins overlapping a grid point are drawn red, the others blue
            if((x[i]-40-120)*(x[i]-40-120)+(y[i]-100)*(y[i]-100)<2500) {
                // The truncated design coordinate plus the centring offset gives the screen
                // position. The radius-50 circle is the coin outline, drawn as STROKE so that
                // overlapping coins stay visible.
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if(((x[i]-140-120)*(x[i]-140-120)+(y[i]-100)*(y[i]-100)<2500)) {
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-240-120)*(x[i]-240-120)+(y[i]-100)*(y[i]-100)<2500){
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-340-120)*(x[i]-340-120)+(y[i]-100)*(y[i]-100)<2500){
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-440-120)*(x[i]-440-120)+(y[i]-100)*(y[i]-100)<2500){
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-40-120)*(x[i]-40-120)+(y[i]-200)*(y[i]-200)<2500) {
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if(((x[i]-140-120)*(x[i]-140-120)+(y[i]-200)*(y[i]-200)<2500)) {
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-240-120)*(x[i]-240-120)+(y[i]-200)*(y[i]-200)<2500){
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-340-120)*(x[i]-340-120)+(y[i]-200)*(y[i]-200)<2500){
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-440-120)*(x[i]-440-120)+(y[i]-200)*(y[i]-200)<2500){
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-40-120)*(x[i]-40-120)+(y[i]-300)*(y[i]-300)<2500) {
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if(((x[i]-140-120)*(x[i]-140-120)+(y[i]-300)*(y[i]-300)<2500)) {
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-240-120)*(x[i]-240-120)+(y[i]-300)*(y[i]-300)<2500){
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-340-120)*(x[i]-340-120)+(y[i]-300)*(y[i]-300)<2500){
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-440-120)*(x[i]-440-120)+(y[i]-300)*(y[i]-300)<2500){
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-40-120)*(x[i]-40-120)+(y[i]-400)*(y[i]-400)<2500) {
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if(((x[i]-140-120)*(x[i]-140-120)+(y[i]-400)*(y[i]-400)<2500)) {
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-240-120)*(x[i]-240-120)+(y[i]-400)*(y[i]-400)<2500){
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-340-120)*(x[i]-340-120)+(y[i]-400)*(y[i]-400)<2500){
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-440-120)*(x[i]-440-120)+(y[i]-400)*(y[i]-400)<2500){
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-40-120)*(x[i]-40-120)+(y[i]-400)*(y[i]-400)<2500) {
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if(((x[i]-140-120)*(x[i]-140-120)+(y[i]-400)*(y[i]-400)<2500)) {
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-240-120)*(x[i]-240-120)+(y[i]-400)*(y[i]-400)<2500){
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-340-120)*(x[i]-340-120)+(y[i]-400)*(y[i]-400)<2500){
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-440-120)*(x[i]-440-120)+(y[i]-400)*(y[i]-400)<2500){
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-40-120)*(x[i]-40-120)+(y[i]-500)*(y[i]-500)<2500) {
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if(((x[i]-140-120)*(x[i]-140-120)+(y[i]-500)*(y[i]-500)<2500)) {
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-240-120)*(x[i]-240-120)+(y[i]-500)*(y[i]-500)<2500){
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-340-120)*(x[i]-340-120)+(y[i]-500)*(y[i]-500)<2500){
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else if((x[i]-440-120)*(x[i]-440-120)+(y[i]-500)*(y[i]-500)<2500){
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
            else {
                // Reached when no grid point lies within 50 of the centre; the screen conversion
                // is the same as in the red branches.
                px=(int) x[i]+(getWidth() / 2 - 720 / 2);
                py=(int)y[i]+(getHeight()/2-1200/2);
                paint.setColor(Color.BLUE);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px,py,50,paint);
            }
        }
        //Pi value calculation
        pai = sum*4.0/k;
        // pai was computed with 4.0, so the division is floating point. k is at least 1 here
        // because the block above raised it from 0 on the first draw after a reset. With, say, sum
        // 785 of k 1000, the line shows 3.14.
        paint.setColor(Color.BLUE);
        paint.setTextSize(35);
        // String concatenation prints the double at full precision, with no rounding.
        canvas.drawText("Pi π ≒ "+pai,getWidth()/2-720/2+60-10,getHeight()/2-1200/2  +570 +20, paint);
        paint.setTextSize(28);
        paint.setColor(Color.BLACK);
        // Showing both counts lets the user check the estimate by hand against the red and blue
        // circles.
        canvas.drawText("Number of coins that overlap the grid point="+sum,getWidth()/2-720/2+60-10,getHeight()/2-1200/2  +600 +10 +20, paint);
        paint.setTextSize(28);
        canvas.drawText("Total number of coins thrown="+k,getWidth()/2-720/2+60-10,getHeight()/2-1200/2  +630 +20 +20, paint);
        // While below the cap with flag at 1, invalidate schedules another onDraw, which throws
        // the next coin and reaches this point again. This is the animation loop, one coin per
        // frame. With flag at 0 or 2 the view stays idle until the next touch.
        if(k<=N){
            //Repeat the paint method if flag is 1
            if(flag==1)this.invalidate();
        }
        // At the cap the loop has just requested one more frame, which raises k to N+1 and then
        // stops. Forcing flag to 2 makes the next touch go to 0 and reset instead of resuming.
        if(k==N)flag=2;
    }
    //User steering part
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event){
        // The modulo keeps flag cycling 0, 1, 2, 0: a touch from idle starts the run, the next
        // stops it and the third clears the counts.
        flag++;
        flag%=3;
        if(flag==0){//initialization
            // Only the counters are cleared. Old entries in x and y remain, but they are
            // overwritten as k climbs again, and both loops read only indices 1 through k.
            sum=0;
            k=0;
        }
        // This redraw itself throws one coin, so starting, stopping and resetting each add a coin;
        // right after a reset the view shows k = 1.
        this.invalidate();
        // Returning false for the down event means Android delivers no further events of that
        // gesture to this view, so each press advances flag once rather than on every move or
        // lift.
        return false;
    }
}
