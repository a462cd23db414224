/*
 * Stand-in for the ad SDK's offer-wall screen: shows the offer wall through the cn.waps stand-in
 * and closes when the wall is closed.
 */
package app;

import android.app.Activity;
import android.os.Bundle;

import cn.waps.AppConnect;
import cn.waps.AppListener;

public class AppWall extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppConnect.getInstance(this).setOffersCloseListener(new AppListener() {
			@Override
			public void onOffersClose() {
				finish();
			}
		});
		AppConnect.getInstance(this).showAppOffers(this);
	}
}
