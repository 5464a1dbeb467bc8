package com.jalnetor.lighter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Store links: this app's page, and the list of the maker's apps.
 */
public class FeedbackPost {

	static final String PUBLISHER = "Jalnetor";

	public void rateThisApp(Activity activity) {
		openStore(activity, "details?id=" + activity.getPackageName());
	}

	public void moreapps(Activity activity) {
		openStore(activity, "search?q=pub:" + PUBLISHER);
	}

	private void openStore(Activity activity, String query) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query)));
	}
}
