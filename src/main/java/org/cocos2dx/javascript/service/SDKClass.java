/*
 * Subclasses override only the hooks they need; the empty pause and resume bodies leave the rest
 * as no-ops.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;

/**
 * The base of the SDK services: keeps the context that init is given and receives the activity's
 * pause and resume.
 */
public class SDKClass {
	private Context mContext;

	public void init(Context context) {
		mContext = context;
	}

	/**
	 * Null until init has run.
	 */
	public Context getContext() {
		return mContext;
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
