/*
 * Draws an interactive lighter with libGDX and drives it from touch and accelerometer input that
 * it reads each frame. Each frame, render calls update, which runs touchUpdate and then the shake
 * check, and then draws the flame, flint wheel, sparks, body and cap from the state those steps
 * leave in the shared fields. Dragging upward over the lower screen swings the cap open, rightward
 * swipes on the left side shut it, and downward strokes over the wheel strike it. The flame lights
 * once the count of released touches reaches a random threshold. create must run before the first
 * frame because it loads assets, measures the screen and reads the saved design.
 */
package com.jalnetor.lighter;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Lighter implements ApplicationListener, InputProcessor {
    SpriteBatch batcher;
    /**
     * Pixel layout values set in create as fractions of the screen; heightBound is the height
     * above which a touch inside capBound snaps the cap fully open.
     */
    float x1, x2, y2, heightBound, stoneX, stoneY, stoneHeight;
    Rectangle settingBound, capBound, stoneBound, capBound1;
    float rotation = 0, flameHeight = frustumHeight * 50 / 100;
    /**
     * isStoneTouch means the cap is open and the wheel can be struck; isTouch limits each touch to
     * one strike; capClose blocks the capBound branch after a cover swipe until the finger lifts.
     */
    boolean leap = true, isStoneTouch = false, isTouch = true, flameOn = false, capClose = false;
    private Animation<TextureRegion> animation, startFlameAnim;
    float elapsedTime = 0;
    public static int frustumWidth, frustumHeight;
    long flameTime = System.currentTimeMillis();
    float rotateCap = 0, touchY = 0, touchX = 0, rotateStone = 0;
    /**
     * Design choices 1 to 3, shared by all instances; create overwrites both from preferences, and
     * any other value draws no stone, body or cap.
     */
    static int lighter = 3, color = 3;
    /**
     * counter counts released touches while the cap is open, and the flame needs it to reach
     * counter_strike, which is rerolled between 1 and 5 whenever a touch opens the cap.
     */
    int counter_strike = 0, counter = 1;
    boolean isSpark = false;
    /**
     * capTime keeps shake toggles at least 500 ms apart.
     */
    long blowTime = System.currentTimeMillis(), capTime = System.currentTimeMillis();
    boolean isCapOn = false, isSoundOn = false;
    SharedPreferences mPref;
    Context ctx;

    public Lighter(Context context) {
        ctx = context;
    }

    @Override
    public void create() {
        AssetsStore.load();
        frustumWidth = Gdx.graphics.getWidth();
        frustumHeight = Gdx.graphics.getHeight();
        // The int product is divided before the float assignment, so fractions are dropped: a
        // width of 1080 gives x1 = 12960 / 100 = 129, not 129.6.
        x1 = frustumWidth * 12 / 100;
        x2 = frustumWidth * 15 / 100;
        y2 = frustumHeight * 10 / 100;
        heightBound = frustumHeight * 34 / 100;
        stoneX = frustumWidth * 68 / 100;
        stoneY = frustumHeight * 16 / 100;
        stoneHeight = frustumWidth * 20 / 100;
        batcher = new SpriteBatch();
        // Rectangles use y-up coordinates, the same system touchUpdate uses after flipping input
        // y.
        settingBound = new Rectangle(frustumWidth * 83 / 100, frustumHeight * 74 / 100, frustumWidth * 15 / 100, frustumWidth * 15 / 100);
        capBound = new Rectangle(x1, 0, frustumWidth * 80 / 100, frustumHeight * 40 / 100);
        capBound1 = new Rectangle(x1, 0, frustumWidth * 80 / 100, frustumHeight * 60 / 100);
        stoneBound = new Rectangle(frustumWidth * 68 / 100, frustumHeight * 13 / 100, frustumWidth * 30 / 100, frustumWidth * 30 / 100);
        // Registering here is what makes touchUp run at the end of each touch.
        Gdx.input.setInputProcessor(this);
        animation = AssetsStore.getAnimation();
        startFlameAnim = AssetsStore.getStartFlameAnimation();
        // A missing key falls back to design 3.
        mPref = ctx.getSharedPreferences("MyLighter", Context.MODE_PRIVATE);
        lighter = mPref.getInt("Lighter", 3);
        color = lighter;
    }

    @Override
    public void dispose() {
        batcher.dispose();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void resume() {

    }

    //rendering sprites & elements
    @Override
    public void render() {

        update();

        Gdx.gl.glClearColor(0, 0, 0.0f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batcher.disableBlending();
        batcher.begin();
        batcher.end();

        batcher.enableBlending();
        batcher.begin();

        // elapsedTime advances only while the flame is on, and it is reset to 0 by each lighting
        // strike.
        if (flameOn) {

            elapsedTime += Gdx.graphics.getDeltaTime();
            batcher.draw(AssetsStore.lightBG, 0, 0);
            batcher.draw(startFlameAnim.getKeyFrame(elapsedTime, false), frustumWidth * 28 / 100, frustumHeight * 6 / 100);
            // Once the one-shot start animation ends, its last frame stays drawn and the looping
            // animation is drawn on top at the same spot, timed from the same elapsedTime.
            if (startFlameAnim.isAnimationFinished(elapsedTime)) {
                batcher.draw(animation.getKeyFrame(elapsedTime, true), frustumWidth * 28 / 100, frustumHeight * 6 / 100);
            }

        }

        //stone rendering
        if (color == 1) {
            // The origin at half of stoneHeight spins the square wheel about its centre, and the
            // negated angle turns it clockwise as rotateStone grows.
            batcher.draw(AssetsStore.stone2, stoneX, stoneY, stoneHeight / 2, stoneHeight / 2, stoneHeight, stoneHeight, 1, 1, -rotateStone);
        } else if (color == 2) {
            batcher.draw(AssetsStore.stone1, stoneX, stoneY, stoneHeight / 2, stoneHeight / 2, stoneHeight, stoneHeight, 1, 1, -rotateStone);
        } else if (color == 3) {
            batcher.draw(AssetsStore.stone, stoneX, stoneY, stoneHeight / 2, stoneHeight / 2, stoneHeight, stoneHeight, 1, 1, -rotateStone);
        }

        // Sparks show for at most 500 ms after a strike, and touchUp clears isSpark earlier if the
        // finger lifts.
        if (isSpark && (System.currentTimeMillis() - flameTime) <= 500) {
            sparkRender();
        }

        //bottom lighter render
        if (lighter == 1) {
            if (flameOn) {
                batcher.draw(AssetsStore.lighter_base3, x1, 0, frustumWidth * 80 / 100, frustumHeight * 30 / 100);
            } else {
                batcher.draw(AssetsStore.lighter1, x1, 0, frustumWidth * 80 / 100, frustumHeight * 30 / 100);
            }
            //cap rendering
            batcher.draw(AssetsStore.cap1, x2, y2, 0, 0, frustumWidth * 77 / 100, frustumHeight * 24 / 100, 1, 1, rotateCap);

        } else if (lighter == 2) {
            if (flameOn) {
                batcher.draw(AssetsStore.lighter_base2, x1, 0, frustumWidth * 80 / 100, frustumHeight * 30 / 100);
            } else {
                batcher.draw(AssetsStore.lighter2, x1, 0, frustumWidth * 80 / 100, frustumHeight * 30 / 100);
            }
            //cap rendering
            batcher.draw(AssetsStore.cap2, x2, y2, 0, 0, frustumWidth * 77 / 100, frustumHeight * 24 / 100, 1, 1, rotateCap);
        } else if (lighter == 3) {
            if (flameOn) {
                batcher.draw(AssetsStore.lighter_base1, x1, 0, frustumWidth * 80 / 100, frustumHeight * 30 / 100);
            } else {
                batcher.draw(AssetsStore.lighter3, x1, 0, frustumWidth * 80 / 100, frustumHeight * 30 / 100);
            }
            //cap rendering
            batcher.draw(AssetsStore.cap3, x2, y2, 0, 0, frustumWidth * 77 / 100, frustumHeight * 24 / 100, 1, 1, rotateCap);
        }

        batcher.end();
        batcher.disableBlending();
    }

    int getRandom(int min, int max) {
        // Math.random is in [0, 1), so the result is inclusive of both ends: for (1, 5) the value
        // 1 + [0, 5) truncates to 1 through 5.
        return (int) (min + Math.random() * ((max - min) + 1));
    }

    //handle touches, then open/close the cap on a strong sideways shake
    public void update() {

        touchUpdate();
        // Fires when the x acceleration is at or beyond ±15 and more than 500 ms have passed since
        // the last toggle; capTime resets even when neither inner branch changes anything.
        if (!(Gdx.input.getAccelerometerX() > -15 && Gdx.input.getAccelerometerX() < 15) && (System.currentTimeMillis() - capTime) > 500) {
            capTime = System.currentTimeMillis();
            // A fully open cap with the wheel armed closes and puts out the flame, leaving counter
            // at 0, one below the 1 that a cover swipe leaves.
            if (rotateCap == 90 && !isCapOn) {
                if (isStoneTouch) {
                    isCapOn = true;
                    rotateCap = 0;
                    AssetsStore.playSound(AssetsStore.capSound);
                    counter = 0;
                    flameOn = false;
                    isStoneTouch = false;
                }
            } else {
                // Any other cap angle, or a cap marked isCapOn, swings fully open and arms the
                // wheel.
                rotateCap = 90;
                AssetsStore.playSound(AssetsStore.capCloseSound);
                isStoneTouch = true;
                isCapOn = false;
            }
        }
    }

    private void touchUpdate() {

        if (Gdx.input.justTouched()) {
            // Input y grows downward, so it is flipped to match the y-up rectangles; these start
            // values are the reference for every later drag test in this touch.
            touchY = frustumHeight - Gdx.input.getY();
            touchX = Gdx.input.getX();

            // A touch on the settings area only prints a line; no other state changes.
            if (OverlapTester.pointInRectangle(settingBound, Gdx.input.getX(), frustumHeight - Gdx.input.getY())) {
                System.out.println("settig button touch");
            }

        }

        if (Gdx.input.isTouched()) {
            //cap rotation
            if (OverlapTester.pointInRectangle(capBound, Gdx.input.getX(), frustumHeight - Gdx.input.getY()) && !capClose) {
                // counter_strike below is rerolled on every frame this branch runs, so the
                // threshold is whatever the last such frame drew.
                if (heightBound < (frustumHeight - Gdx.input.getY())) {
                    rotateCap = 90;
                    if (!isSoundOn) {
                        AssetsStore.playSound(AssetsStore.capCloseSound);
                        isSoundOn = true;
                    }
                    counter_strike = getRandom(1, 5);
                    isStoneTouch = true;

                } else if ((((frustumHeight - Gdx.input.getY()) > touchY) || (Gdx.input.getX() < touchX)) && (frustumHeight - Gdx.input.getY()) - touchY > 15) {
                    if ((rotateCap >= 90)) {
                        rotateCap = 90;

                        if (!isSoundOn) {
                            AssetsStore.playSound(AssetsStore.capSound);
                            isSoundOn = true;
                        }
                        counter_strike = getRandom(1, 5);
                        isStoneTouch = true;
                    } else {
                        // Opens 5 degrees per frame, so a full opening takes 18 frames of held
                        // upward drag; touchUp snaps anything short of 90 back to 0.
                        rotateCap = rotateCap + 5;
                    }

                } else if (((frustumHeight - Gdx.input.getY()) < touchY && (frustumWidth * 50 / 100) > Gdx.input.getX()) || (Gdx.input.getX() > touchX && (frustumWidth * 50 / 100) > Gdx.input.getX())) {
                    // Closing needs more than 20 px of rightward travel, and it has effect only
                    // while the wheel is armed.
                    if ((Gdx.input.getX() - touchX) > 20) {
                        if (isStoneTouch) {
                            rotateCap = 0;
                            if (isSoundOn) {
                                AssetsStore.playSound(AssetsStore.capSound);
                                isSoundOn = false;
                            }
                            counter = 0;
                            flameOn = false;
                            isStoneTouch = false;
                        }
                    }
                }

                //rotate flint stone
                if (OverlapTester.pointInRectangle(stoneBound, Gdx.input.getX(), frustumHeight - Gdx.input.getY()) && isStoneTouch) {
                    // This test is nested inside the capBound branch, so strikes register only
                    // where stoneBound overlaps capBound; the pointer must be more than 10 px
                    // below where the touch began.
                    if ((frustumHeight - Gdx.input.getY()) < touchY && (touchY - (frustumHeight - Gdx.input.getY())) > 10) {
                        if (isTouch) {
                            isTouch = false;
                            AssetsStore.playSound(AssetsStore.stoneSound);
                            // Example: with counter at 2 and counter_strike at 3, this strike
                            // misses, its release raises counter to 3, and the next strike lights
                            // the flame.
                            if (counter >= counter_strike) {
                                flameOn = true;
                                // Resetting elapsedTime restarts the start animation, even when
                                // the flame was already on.
                                elapsedTime = 0f;
                            }
                            isSpark = true;
                            flameTime = System.currentTimeMillis();
                            // Steps of 50 go 0, 50, …, 350, and the next step gives 400, which
                            // wraps to 0 rather than 40.
                            rotateStone = rotateStone + 50;
                            if (rotateStone >= 360) {
                                rotateStone = 0;
                            }
                        }

                    }
                }
            }

            //cover the flame
            else if (OverlapTester.pointInRectangle(capBound1, Gdx.input.getX(), frustumHeight - Gdx.input.getY()) && isStoneTouch) {
                // Reached only when the pointer is outside capBound or capClose is set, so this
                // wider area covers the flame from higher on the screen, on the left 65 percent.
                if (((frustumHeight - Gdx.input.getY()) < touchY && (frustumWidth * 65 / 100) > Gdx.input.getX()) || (Gdx.input.getX() > touchX && (frustumWidth * 65 / 100) > Gdx.input.getX())) {
                    if ((Gdx.input.getX() - touchX) > 20) {
                        rotateCap = 0;
                        if (isSoundOn) {
                            AssetsStore.playSound(AssetsStore.capSound);
                            isSoundOn = false;
                        }
                        flameOn = false;
                        isStoneTouch = false;
                        // capClose keeps the capBound branch from reopening the cap for the rest
                        // of this touch.
                        capClose = true;
                        counter = 1;
                    }
                }
            }
        }
    }

    private void sparkRender() {

        batcher.draw(AssetsStore.spark, frustumWidth * 74 / 100, frustumHeight * 16 / 100, frustumWidth * 4 / 100, frustumHeight * 2 / 100);
        batcher.draw(AssetsStore.spark, frustumWidth * 75 / 100, frustumHeight * 14 / 100, 0, 0, frustumWidth * 4 / 100, frustumHeight * 2 / 100, 1, 1, -10);
        batcher.draw(AssetsStore.spark, frustumWidth * 73 / 100, frustumHeight * 16 / 100, 0, 0, frustumWidth * 4 / 100, frustumHeight * 2 / 100, 1, 1, -15);
        batcher.draw(AssetsStore.spark, frustumWidth * 75 / 100, frustumHeight * 16 / 100, 0, 0, frustumWidth * 4 / 100, frustumHeight * 2 / 100, 1, 1, -20);
        batcher.draw(AssetsStore.spark, frustumWidth * 73 / 100, frustumHeight * 14 / 100, 0, 0, frustumWidth * 4 / 100, frustumHeight * 2 / 100, 1, 1, -10);
        batcher.draw(AssetsStore.spark, frustumWidth * 72 / 100, frustumHeight * 14 / 100, 0, 0, frustumWidth * 4 / 100, frustumHeight * 2 / 100, 1, 1, -45);
        batcher.draw(AssetsStore.spark, frustumWidth * 70 / 100, frustumHeight * 16 / 100, 0, 0, frustumWidth * 4 / 100, frustumHeight * 2 / 100, 1, 1, -35);
        batcher.draw(AssetsStore.spark, frustumWidth * 71 / 100, frustumHeight * 17 / 100, 0, 0, frustumWidth * 4 / 100, frustumHeight * 2 / 100, 1, 1, -30);
        batcher.draw(AssetsStore.spark, frustumWidth * 71 / 100, frustumHeight * 15 / 100, 0, 0, frustumWidth * 4 / 100, frustumHeight * 2 / 100, 1, 1, -20);
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Returning false leaves the event unhandled; touches are read from Gdx.input in
        // touchUpdate instead.
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        // Every release while the wheel is armed counts toward counter_strike, whether or not a
        // strike happened during the touch.
        if (isStoneTouch) {
            counter++;
        }
        // Clearing these flags readies the next touch: a new strike is allowed, sparks stop, and
        // the capBound branch works again.
        isTouch = true;
        isSpark = false;
        capClose = false;
        // A partly opened cap falls back shut, while a fully open cap stays at 90.
        if (rotateCap < 90) {
            rotateCap = 0;
        }
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    public boolean touchMoved(int screenX, int screenY) {
        return false;
    }
}
