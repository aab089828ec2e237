/*
 * Starts TalkingData game analytics with the app ID and channel from SDKUtils and registers an
 * anonymous account keyed by the device ID. It then offers static wrappers for mission begin,
 * completion and failure and for custom events. The wrappers assume init has already run.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SDKTalkingdata extends SDKClass {

	public static SDKTalkingdata _instance;

	@Override
	public void init(Context context) {
		super.init(context);

		TalkingDataGA.init(context, SDKUtils.TDGASDK_AppId, SDKUtils.TDGASDK_Channel);
		
		TDGAAccount account = TDGAAccount.setAccount(TalkingDataGA.getDeviceId(context));
		account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
		
		_instance = this;
	}


	/**
	 * 任务开始
	 * @param missionIdentifier 任务标识
	 */
	public static void onMissionBegin(String missionIdentifier) {
		TDGAMission.onBegin(missionIdentifier);
	}

	/**
	 * 任务完成
	 * @param missionIdentifier 任务标识
	 */
	public static void onMissionComplete(String missionIdentifier) {
		TDGAMission.onCompleted(missionIdentifier);
	}

	/**
	 * 任务失败
	 * @param missionIdentifier 任务标识
	 * @param cause 失败原因
	 */
	public static void onMissionFailed(String missionIdentifier, String cause) {
		TDGAMission.onFailed(missionIdentifier, cause);
	}

	/**
	 * 发送事件
	 * @param eventId 事件ID
	 * @param pJson json格式的参数
	 */
	public static void sendEvent(String eventId, String pJson) {
		// pJson must be a JSON array of objects with "key" and "value" fields, e.g.
		// [{"key":"level","value":3}] becomes the map {level=3}; if a key repeats, the later value
		// overwrites the earlier one.
		try {
			JSONArray jArray = new JSONArray(pJson);
			int len = jArray.length();
			HashMap<String, Object> tMap = new HashMap<String, Object>();
			for (int i = 0; i < len; i++) {
				JSONObject data = jArray.getJSONObject(i);
				String key = data.getString("key");
				Object value = data.get("value");
				tMap.put(key, value);
			}
			TalkingDataGA.onEvent(eventId, tMap);
		} catch (Exception err) {
			// Malformed JSON or a missing key or value field aborts the whole event: the stack
			// trace is printed and nothing is sent.
			err.printStackTrace();
		}
	}

}
