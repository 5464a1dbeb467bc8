package com.jalnetor.lighter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;

/**
 * The game screen: libGDX's Android backend running Lighter, which reads the chosen design from
 * the preferences that MainActivity.getLighterScreen writes.
 */
public class FragmentGame extends AndroidFragmentApplication {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return initializeForView(new Lighter(getActivity()));
	}
}
