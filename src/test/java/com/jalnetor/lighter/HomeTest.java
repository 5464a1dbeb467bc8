/*
 * Checks the home menu that MainActivity adds first. Its three buttons show, and start opens the
 * picker only once the press animation has run for at least 500 ms. Rate and more start
 * ACTION_VIEW intents carrying market URIs for this app's page and for the maker's list. The
 * MAnimation helpers report their end and use MyBounceInterpolator. Each test gets a new activity
 * from setupActivity.
 */
package com.jalnetor.lighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;

import com.jalnetor.animation.MAnimation;
import com.jalnetor.animation.MyBounceInterpolator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The home menu, as MainActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private void press(int buttonId) {
        activity.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent storeIntent(int buttonId) {
        press(buttonId);
        // Robolectric records started intents instead of launching them; this returns the one the
        // click started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }

    @Test
    public void startShowsTheThreeHomeButtons() {
        for (int id : new int[] {R.id.start_button, R.id.rate_button, R.id.more_button}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void startOpensThePickerOnceItsPressAnimationEnds() {
        // Frames then come one a step, so the steps tell how long the picker took.
        ShadowChoreographer.setPaused(true);
        activity.findViewById(R.id.start_button).performClick();
        int frames = 0;
        // Advances one frame delay per step until the picker's first button exists, for at most
        // 100 steps.
        while (activity.findViewById(R.id.button_lighter1) == null && frames++ < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        }
        // Steps times the frame delay give the elapsed time; at 16 ms a frame, the 500 ms bound
        // needs at least 32 steps.
        assertTrue(frames * ShadowChoreographer.getFrameDelay().toMillis() >= 500);
        for (int id : new int[] {R.id.button_lighter1, R.id.button_lighter2, R.id.button_lighter3}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        // The picker replaced the home menu, so start's view is gone.
        assertNull(activity.findViewById(R.id.start_button));
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        // The package name follows details?id=.
        assertEquals("market://details?id=com.jalnetor.lighter",
                storeIntent(R.id.rate_button).getDataString());
    }

    @Test
    public void moreOpensTheMakersAppsInTheStore() {
        // The publisher name follows pub:.
        assertEquals("market://search?q=pub:Jalnetor", storeIntent(R.id.more_button).getDataString());
    }

    @Test
    public void animationBounceTellsItsListenerWhenThePressEnds() {
        View button = activity.findViewById(R.id.rate_button);
        // An array, so the anonymous listener can count into it.
        int[] ends = {0};
        MAnimation.animationbounce(activity, button, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ends[0]++;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Running the looper plays the animation through, so its end arrives exactly once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ends[0]);
    }

    @Test
    public void bounceRightWrongDrivesItsAnimationWithTheBounceInterpolator() {
        View button = activity.findViewById(R.id.more_button);
        MAnimation.bounceRightWrong(button);
        assertTrue(button.getAnimation().getInterpolator() instanceof MyBounceInterpolator);
        assertEquals(600, button.getAnimation().getDuration());
    }
}
