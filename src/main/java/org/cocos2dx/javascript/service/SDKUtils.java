/*
 * Holds the SDK IDs, channels and callback codes that the other service classes share, and carries
 * native events to the game's JavaScript. OnRewardVideoCall builds a NativeSDK.OnSDKCallBack call
 * from a code, an optional error code and an escaped message. callJsMethod then runs that call on
 * the GL thread through the Cocos2dx JavaScript bridge. mActivity is set by init, and JS calls and
 * vibrator throw NullPointerException until it is.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Vibrator;
import android.util.Log;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SDKUtils {

    public final static String TTAdSDK_AppId = "YOUR_PANGLE_APP_ID";
    public final static String TTAdSDK_AppName = "APP测试媒体";
    public final static String TTAdSDK_RV_ID = "YOUR_REWARD_VIDEO_CODE_ID";

    public final static String TDGASDK_AppId = "YOUR_TALKINGDATA_APP_ID";
    public final static String TDGASDK_Channel = "douyin";

    public final static int TeaSDK_AppId = 0;
    public final static String TeaSDK_AppName = "light";
    public final static String TeaSDK_Channel = "light-channel";

    public static AppActivity mActivity = null;

    public static void init(Context context) {
        mActivity = (AppActivity) context;
    }

    public static void OnRewardVideoCall(int code, int errCode, String msg) {
        // E.g. code -10002, errCode 5 and msg "bad" give NativeSDK.OnSDKCallBack(-10002,5,'bad').
        String str = "NativeSDK.OnSDKCallBack(" + code + "," + errCode + ",'" + escapeJs(msg) + "')";
        callJsMethod(str);
    }

    public static void OnRewardVideoCall(int code, String msg) {
        String str = "NativeSDK.OnSDKCallBack(" + code + ",'" + escapeJs(msg) + "')";
        callJsMethod(str);
    }

    // 转义后可安全放入单引号包裹的JS字符串
    private static String escapeJs(String msg) {
        // String.valueOf turns a null msg into "null". Backslashes are doubled first so that the
        // backslashes added later for quotes and line breaks are not doubled again, e.g. it's
        // becomes it\'s.
        return String.valueOf(msg).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    public static void callJsMethod(String strProgram) {
        // Callers may be on the UI thread or on SDK callback threads, so the script is handed to
        // the GL thread, where Cocos2dx evaluates JavaScript.
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d("SDKUtils", "run: " + strProgram);
                Cocos2dxJavascriptJavaBridge.evalString(strProgram);
            }
        });
    }

    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Only FLAG_DEBUGGABLE is tested; any exception gives false, which keeps SDK debug
            // logging off.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 穿山甲激励视频错误码
     */
    public static final int RV_CODE_NO_LOAD = -10001;
    public static final int RV_CODE_LOAD_ERROR = -10002;
    public static final int RV_CODE_SHOW_ERROR = -10003;

    /**
     * 穿山甲激励视频回调码
     */
    public static final int RV_CODE_CACHED = 10001;
    public static final int RV_CODE_LOADED = 10002;
    public static final int RV_CODE_SHOWED = 10003;
    public static final int RV_CODE_BAR_CLICK = 10004;
    public static final int RV_CODE_CLOSED = 10005;
    public static final int RV_CODE_COMPLETE = 10006;
    public static final int RV_CODE_REWARD = 10007;

    /**
     * 穿山甲激励视频下载回调码
     */
    public static final int RV_D_CODE_IDLE = 20001;
    public static final int RV_D_CODE_ACTIVE = 20002;
    public static final int RV_D_CODE_PAUSED = 20003;
    public static final int RV_D_CODE_FAILED = 20004;
    public static final int RV_D_CODE_FINISHED = 20005;
    public static final int RV_D_CODE_INSTALLED = 20006;

    /*
    * 激励视频参数
    */
    public static class RV_INFO {
        public String name;
        public int count;
        public String userId;

        /**
         * The two-argument form fills userId with "default".
         */
        public RV_INFO(String name, int count) {
            init(name, count, "default");
        }
        public RV_INFO(String name, int count, String userId) {
            init(name, count, userId);
        }
        public void init(String name, int count, String userId) {
            this.name = name;
            this.count = count;
            this.userId = userId;
        }
    }

    public static void vibrator(long time) {
        // time is in milliseconds, as Vibrator.vibrate(long) expects.
        Vibrator vb = (Vibrator) mActivity.getSystemService(mActivity.VIBRATOR_SERVICE);
        vb.vibrate(time);
    }

}
