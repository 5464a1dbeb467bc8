/*
 * Drives the game end to end under Robolectric. Each test starts MainActivity and presses start to
 * reach the picker, then play opens a design and keeps the running FragmentGame and its Lighter.
 * Input reaches the game as touch events on its view, placed in screen fractions, or as readings
 * from a registered accelerometer. After each input the test waits for drawn frames on the
 * separate drawing thread before it reads Lighter's fields. The After step tears the activity
 * down.
 */
package com.jalnetor.lighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.utils.BufferUtils;
import com.jalnetor.stubs.GLSurfaceViewStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The game, from MainActivity through the picker; positions are fractions, y up from the bottom. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ShadowSensorManager sensors;
    /**
     * One accelerometer is shared by setup and shake, so the events shake sends come from the
     * sensor the manager already holds.
     */
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    /**
     * Set by play; read by touch and the tests.
     */
    private FragmentGame game;
    private Lighter lighter;

    @Before
    public void openThePicker() {
        // setup() takes the activity through create, start, resume and visible, so MainActivity
        // has added the home menu and its views can be found.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        // Registered here, before play opens any game, so the sensor is already in the manager
        // when the game starts.
        sensors.addSensor(accelerometer);
        // Every test begins on the picker; play presses one of its buttons.
        press(R.id.start_button);
    }

    @After
    public void leave() {
        // Runs the rest of the lifecycle, so the activity is destroyed before the next test builds
        // a new one.
        controller.pause().stop().destroy();
    }

    private void press(int buttonId) {
        activity.findViewById(buttonId).performClick();
        // idle() runs the work the click posted on the main looper, so the screen it opens is in
        // place before the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void play(int buttonId) throws InterruptedException {
        press(buttonId);
        // The game replaces the picker in the one container, so the fragment found there is the
        // FragmentGame.
        game = (FragmentGame) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Frames are counted only once the renderer has its surface, so after two the game has
        // been created and has drawn before its listener is read.
        GLSurfaceViewStandIn.awaitFrames(2);
        lighter = (Lighter) game.getApplicationListener();
    }

    private void touch(int action, float x, float y) throws InterruptedException {
        // Fractions become frustum units, and screen y runs down, so y becomes (1 - y) of the
        // height: y = 0.37 lands 0.63 of the way down. Both event times are 0 and no meta state is
        // set.
        game.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                x * Lighter.frustumWidth, (1 - y) * Lighter.frustumHeight, 0));
        // Two frames give the drawing thread time to handle the queued input before the test reads
        // any field.
        GLSurfaceViewStandIn.awaitFrames(2);
    }

    private void swipe(float fromX, float fromY, float toX, float toY) throws InterruptedException {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    private void openCap() throws InterruptedException {
        // Mid-width, 0.37 up the screen; down then up with no move in between.
        touch(MotionEvent.ACTION_DOWN, 0.5f, 0.37f);
        touch(MotionEvent.ACTION_UP, 0.5f, 0.37f);
    }

    private void strike() throws InterruptedException {
        // A downward stroke near the right edge, from 0.30 to 0.20 of the height.
        swipe(0.83f, 0.30f, 0.83f, 0.20f);
    }

    private void light() throws InterruptedException {
        openCap();
        // Strikes stop as soon as the flame lights, after at most five strokes; the assert fails
        // the test if none lit it.
        for (int stroke = 0; stroke < 5 && !lighter.flameOn; stroke++) {
            strike();
        }
        assertTrue(lighter.flameOn);
    }

    private void shake(float x) throws InterruptedException {
        // x is the sideways reading, and 9.8 on z is gravity with the device lying flat.
        sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {x, 0, 9.8f}).build());
        GLSurfaceViewStandIn.awaitFrames(2);
    }

    @Test
    public void eachPickerButtonGivesItsDesignAndLoadsWhatItDraws() throws InterruptedException {
        int[] buttons = {R.id.button_lighter1, R.id.button_lighter2, R.id.button_lighter3};
        for (int i = 0; i < 3; i++) {
            play(buttons[i]);
            // The buttons run in reverse order of design: button 1 gives design 3 and button 3
            // gives design 1.
            int design = 3 - i;
            assertEquals(design, activity.getSharedPreferences("MyLighter", Context.MODE_PRIVATE).getInt("Lighter", 0));
            assertEquals(design, Lighter.lighter);
            assertEquals(design, Lighter.color);
            // Row design - 1 holds the regions that design draws; for design 3 that is lighter3,
            // cap3, lighter_base1 and stone.
            Object[][] drawn = {
                    {AssetsStore.lighter1, AssetsStore.cap1, AssetsStore.lighter_base3, AssetsStore.stone2},
                    {AssetsStore.lighter2, AssetsStore.cap2, AssetsStore.lighter_base2, AssetsStore.stone1},
                    {AssetsStore.lighter3, AssetsStore.cap3, AssetsStore.lighter_base1, AssetsStore.stone}};
            for (Object region : drawn[design - 1]) {
                assertNotNull(region);
            }
            assertNotNull(AssetsStore.spark);
            assertNotNull(AssetsStore.lightBG);
            for (Animation flame : new Animation[] {AssetsStore.getAnimation(), AssetsStore.getStartFlameAnimation()}) {
                for (Object frame : flame.getKeyFrames()) {
                    assertNotNull(frame);
                }
            }
            // Back pops the game off the back stack to the picker, so the next button can be
            // found.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aTouchHighOnTheCapSnapsItOpen() throws InterruptedException {
        play(R.id.button_lighter1);
        openCap();
        // A single tap opens the cap all the way to 90 at once.
        assertEquals(90, lighter.rotateCap, 0);
        assertTrue(lighter.isStoneTouch);
        assertTrue(lighter.isSoundOn);
    }

    @Test
    public void anUpwardDragHeldOnTheCapTurnsItOpen() throws InterruptedException {
        play(R.id.button_lighter2);
        // Starts low on the cap at 0.10 and drags up to 0.25 without releasing.
        touch(MotionEvent.ACTION_DOWN, 0.5f, 0.10f);
        touch(MotionEvent.ACTION_MOVE, 0.5f, 0.25f);
        // Five degrees a frame while the finger stays up the cap.
        GLSurfaceViewStandIn.awaitFrames(20);
        // The release comes only after the wait: 90 / 5 = 18 frames open the cap fully, and 20
        // frames leave two to spare.
        touch(MotionEvent.ACTION_UP, 0.5f, 0.25f);
        assertEquals(90, lighter.rotateCap, 0);
        assertTrue(lighter.isStoneTouch);
    }

    @Test
    public void strokesOnTheStoneLightTheFlameOnceTheCountedStrokesAreReached() throws InterruptedException {
        play(R.id.button_lighter3);
        strike();
        assertFalse("the stone only turns with the cap open", lighter.rotateStone > 0);

        openCap();
        // Sets the stroke target at 5 for this test.
        lighter.counter_strike = 5;
        for (int stroke = 1; stroke <= 4; stroke++) {
            assertFalse(lighter.flameOn);
            touch(MotionEvent.ACTION_DOWN, 0.83f, 0.30f);
            touch(MotionEvent.ACTION_MOVE, 0.83f, 0.20f);
            assertTrue(lighter.isSpark);
            // Each downward drag turns the stone 50 further: 50, 100 and 150, then 200 after the
            // fourth.
            assertEquals(50 * stroke, lighter.rotateStone, 0);
            touch(MotionEvent.ACTION_UP, 0.83f, 0.20f);
            // The release clears the spark, so it shows only while the finger drags on the stone.
            assertFalse(lighter.isSpark);
        }
        // The release that opened the cap counted too: strokes 1 to 3 left counter below 5.
        assertTrue(lighter.flameOn);
    }

    @Test
    public void aSwipeRightClosesTheCapOrCoversTheFlameAndPutsItOut() throws InterruptedException {
        play(R.id.button_lighter1);
        light();
        // A rightward swipe at half height, from 0.20 to 0.45 across.
        swipe(0.20f, 0.50f, 0.45f, 0.50f);
        assertFalse(lighter.flameOn);
        assertEquals(0, lighter.rotateCap, 0);
        // The half-height swipe also leaves counter at 1.
        assertEquals(1, lighter.counter);

        light();
        // Relit, then the same swipe lower down at 0.20 of the height; this one also clears
        // isStoneTouch.
        swipe(0.20f, 0.20f, 0.45f, 0.20f);
        assertFalse(lighter.flameOn);
        assertFalse(lighter.isStoneTouch);
        assertEquals(0, lighter.rotateCap, 0);
    }

    @Test
    public void aShakeTogglesTheCap() throws InterruptedException {
        play(R.id.button_lighter2);
        // Waits 600 ms, longer than the 500 ms allowed between toggles, before the first shake.
        Thread.sleep(600);
        shake(20);
        // The reading at rest after the jolt; the cap is open once both have been handled.
        shake(0);
        assertEquals(90, lighter.rotateCap, 0);
        assertTrue(lighter.isStoneTouch);

        // A shake the other way right away falls within 500 ms, so the cap stays open.
        shake(-20);
        assertEquals("at most one toggle in 500 ms", 90, lighter.rotateCap, 0);
        Thread.sleep(600);
        // After another 600 ms the same shake closes the cap and clears isStoneTouch.
        shake(-20);
        shake(0);
        assertEquals(0, lighter.rotateCap, 0);
        assertFalse(lighter.isStoneTouch);
    }

    @Test
    public void backLeavesTheGameForThePicker() throws InterruptedException {
        play(R.id.button_lighter1);
        // Bytes held in direct buffers while the game runs, to compare with the count after
        // leaving it.
        int held = BufferUtils.getAllocatedBytesUnsafe();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the sprite batch's buffers are freed", BufferUtils.getAllocatedBytesUnsafe() < held);
        assertTrue(activity.findViewById(R.id.button_lighter1).isShown());
        // The picker is back in the container.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentLighter);
    }
}
