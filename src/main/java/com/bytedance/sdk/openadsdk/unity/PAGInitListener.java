package com.bytedance.sdk.openadsdk.unity;

/**
 * The init result for Unity; C# implements it (AndroidJavaProxy). PAGSDKManager.init delivers it
 * through UnityTools.callUnity.
 */
public interface PAGInitListener {

    void success();

    void fail(int code, String msg);
}
