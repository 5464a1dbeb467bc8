/*
 * Lets the user pick one of three lighters, with each button bouncing in when the view is created.
 * A tap stores the lighter type in clickType and starts a bounce with this fragment as listener.
 * When the bounce ends, the stored type goes to the activity's getLighterScreen.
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

public class FragmentLighter extends  Fragment implements View.OnClickListener, Animation.AnimationListener{
	public static final String FRAG_TITLE = "home";
	MainActivity activity;
	Button lighterBtn1,lighterBtn2,lighterBtn3;
	/**
	 * Holds the type passed on at animation end; it starts at 1, and every tap overwrites it
	 * before its bounce starts.
	 */
	int clickType=1;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.lighter_fragment, container,false);
	}
	
	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity=(MainActivity)getActivity();
        lighterBtn1 = activity.findViewById(R.id.button_lighter1);
        lighterBtn2 = activity.findViewById(R.id.button_lighter2);
        lighterBtn3 = activity.findViewById(R.id.button_lighter3);
        
        lighterBtn1.setOnClickListener(this);
        lighterBtn2.setOnClickListener(this);
        lighterBtn3.setOnClickListener(this);
        
        
        // Resets the shared static context to this fragment's activity before the entry bounces
        // load their animation.
        MAnimation.setContext(getActivity());
        MAnimation.bounce(lighterBtn1);
        MAnimation.bounce(lighterBtn2);
        MAnimation.bounce(lighterBtn3);
      

    }

	@Override
	public void onClick(View v) {
		
		// Button numbers map to lighter screen types in reverse order
		switch(v.getId())
		{
		case R.id.button_lighter1:
			clickType=3;
			MAnimation.animationbounce(getActivity(),lighterBtn1,this);
			break;
		case R.id.button_lighter2:
			clickType=2;
			MAnimation.animationbounce(getActivity(),lighterBtn2,this);
			break;
		case R.id.button_lighter3:
			// For example, tapping the third button sends type 1 to getLighterScreen.
			clickType=1;
			MAnimation.animationbounce(getActivity(),lighterBtn3,this);
			break;
		}
		
	}

	@Override
	public void onAnimationStart(Animation arg0) {

	}

	@Override
	public void onAnimationEnd(Animation arg0) {

		activity.getLighterScreen(clickType);

		
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {

	}

}
