/*
 * Keeps one array of services for the activity's lifetime; each lifecycle override runs the
 * engine's own handling first, then walks the array.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.service.SDKApplog;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.javascript.service.SDKOpenAd;
import org.cocos2dx.javascript.service.SDKTalkingdata;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The activity Android launches: starts the SDK services and hands the activity's pause and
 * resume on to them.
 */
public class AppActivity extends Cocos2dxActivity {
	private SDKClass[] mSDKClasses;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Assigned only here, so the loops below need onCreate to have run first; the array order
		// is the order in which each service gets init, pause and resume.
		mSDKClasses = new SDKClass[] { new SDKOpenAd(), new SDKTalkingdata(), new SDKApplog() };
		for (SDKClass sdk : mSDKClasses) {
			sdk.init(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		for (SDKClass sdk : mSDKClasses) {
			sdk.onPause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		for (SDKClass sdk : mSDKClasses) {
			sdk.onResume();
		}
	}
}
