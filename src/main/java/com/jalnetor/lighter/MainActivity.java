package com.jalnetor.lighter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;

/**
 * Hosts every screen in one container: the home menu first, then the picker and the game, each
 * kept on the back stack so back returns to the screen before.
 */
public class MainActivity extends FragmentActivity implements AndroidFragmentApplication.Callbacks {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new FragmentHome(), FragmentHome.FRAG_TITLE).commit();
		}
	}

	public void setFragment(Fragment fragment, String title) {
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
				.addToBackStack(title).commit();
	}

	/**
	 * Keeps the chosen design where Lighter.create() reads it, then opens the game.
	 */
	public void getLighterScreen(int lighter) {
		getSharedPreferences("MyLighter", MODE_PRIVATE).edit().putInt("Lighter", lighter).apply();
		setFragment(new FragmentGame(), FragmentLighter.FRAG_TITLE);
	}

	/** Gdx.app.exit() leaves the game for the picker. */
	@Override
	public void exit() {
		getSupportFragmentManager().popBackStack();
	}
}
