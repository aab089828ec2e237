/*
 * Starts the TeaAgent analytics agent with the app name, channel and ID from SDKUtils, turns on
 * its debug logging, and passes the activity's pause and resume to it so sessions follow the app
 * lifecycle.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;

import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;

public class SDKApplog extends SDKClass {

	@Override
	public void init(Context context) {
		super.init(context);

		TeaAgent.init(TeaConfigBuilder.create(context)
		.setAppName(SDKUtils.TeaSDK_AppName)
		.setChannel(SDKUtils.TeaSDK_Channel)
		.setAid(SDKUtils.TeaSDK_AppId)
		.createTeaConfig());
		// Applog Debug模式
		TeaAgent.setDebug(true);
	}

	@Override
	public void onPause() {
		super.onPause();
		TeaAgent.onPause(getContext());
	}

	@Override
	public void onResume() {
		super.onResume();
		TeaAgent.onResume(getContext());
	}
}
