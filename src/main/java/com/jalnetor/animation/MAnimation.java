package com.jalnetor.animation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jalnetor.lighter.R;

public class MAnimation {

	
    /**
     * Static and shared by all callers; bounce and bounceRightWrong load their animations through
     * it, so setContext must run first.
     */
    private static Context context;

    public static void bounce(View view) {
        final Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);

        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.4, 5);
        myAnim.setInterpolator(interpolator);
        view.startAnimation(myAnim);

    }

    public static void bounceRightWrong(View view) {
        final Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce_right_wrong);

        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.1, 0.5);
        myAnim.setInterpolator(interpolator);
        view.startAnimation(myAnim);

    }

    public static void setContext(Context context_) {
        context = context_;
    }
    
	
		/**
		 * Loads through the passed Activity rather than the static context, so setContext is not
		 * needed here; a null listener is skipped.
		 */
		public static void animationbounce(Activity call,View view,
				Animation.AnimationListener animationlistner) {
			final Animation myAnim = AnimationUtils.loadAnimation(call,
					R.anim.bounce1);

			MyBounceInterpolator interpolator = new MyBounceInterpolator(0.8, 4);
			myAnim.setInterpolator(interpolator);
			if (animationlistner != null) 
			{
				myAnim.setAnimationListener(animationlistner);
			}
			view.startAnimation(myAnim);
		}
	

}
