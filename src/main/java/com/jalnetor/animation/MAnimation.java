/*
 * Starts bounce-style view animations from animation resources, each given a MyBounceInterpolator.
 * bounce and bounceRightWrong load their animation through the static context, so setContext must
 * run first; animationbounce takes its Activity directly and can report the end of the animation
 * to a listener.
 */
package com.jalnetor.animation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jalnetor.lighter.R;

public class MAnimation {

	
    private static Context context;

    public static void bounce(View view) {
        final Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);

        myAnim.setInterpolator(new MyBounceInterpolator(0.4, 5));
        view.startAnimation(myAnim);

    }

    public static void bounceRightWrong(View view) {
        final Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce_right_wrong);

        myAnim.setInterpolator(new MyBounceInterpolator(0.1, 0.5));
        view.startAnimation(myAnim);

    }

    public static void setContext(Context context_) {
        context = context_;
    }
    
	
		/**
		 * A null listener is allowed and simply leaves the animation without callbacks.
		 */
		public static void animationbounce(Activity call,View view,
				Animation.AnimationListener animationlistner) {
			final Animation myAnim = AnimationUtils.loadAnimation(call,
					R.anim.bounce1);

			myAnim.setInterpolator(new MyBounceInterpolator(0.8, 4));
			if (animationlistner != null) 
			{
				myAnim.setAnimationListener(animationlistner);
			}
			view.startAnimation(myAnim);
		}
	

}
