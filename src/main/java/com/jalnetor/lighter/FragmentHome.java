/*
 * Home screen with start, rate and more buttons, each bouncing in when the view is created. A tap
 * records which button was hit in clickType and plays a second bounce with this fragment as
 * listener. Only when that animation ends does onAnimationEnd act on clickType, opening the
 * lighter picker, the rate action or the more-apps action.
 */
package com.jalnetor.lighter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.jalnetor.animation.MAnimation;

public class FragmentHome extends  Fragment implements View.OnClickListener, Animation.AnimationListener   {
	
	public static final String FRAG_TITLE = "home";
	MainActivity activity;
	Button startBtn, rateBtn, moreBtn;
	FeedbackPost utility;
	/**
	 * Stays 0 until a tap; it is set before every animation that has this fragment as listener
	 * starts, so onAnimationEnd sees the tapped button.
	 */
	int clickType=0;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.main_fragment, container,false);
	}
	
	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity=(MainActivity)getActivity();
        startBtn = activity.findViewById(R.id.start_button);
        rateBtn = activity.findViewById(R.id.rate_button);
        moreBtn = activity.findViewById(R.id.more_button);
        
        startBtn.setOnClickListener(this);
        rateBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        
        
        // The static context must be set before bounce is called, since bounce loads its animation
        // through it.
        MAnimation.setContext(getActivity());
        MAnimation.bounce(startBtn);
        MAnimation.bounce(rateBtn);
        MAnimation.bounce(moreBtn);
        utility=new FeedbackPost();

    }

	@Override
	public void onClick(View v) {
		
		switch(v.getId())
		{
		case R.id.start_button:
			clickType=1;
			MAnimation.animationbounce(getActivity(),startBtn,this);
			break;
		case R.id.rate_button:
			clickType=2;
			MAnimation.animationbounce(getActivity(),rateBtn,this);
			break;
		case R.id.more_button:
			clickType=3;
			MAnimation.animationbounce(getActivity(),moreBtn,this);
			break;
		}
		
	}

	@Override
	public void onAnimationStart(Animation arg0) {

	}

	@Override
	public void onAnimationEnd(Animation arg0) {

		if (clickType==1)
		{
			FragmentLighter fragment=new FragmentLighter();
			activity.setFragment(fragment,FRAG_TITLE);
		}
		
		else if(clickType==2)
		{
			utility.rateThisApp(activity);
		}else{
			utility.moreapps(activity);
		}
		
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {

	}

}
