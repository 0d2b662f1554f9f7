// Stand-in for the UMeng push register callback (UMeng push SDK).
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);
    void onFailure(String errCode, String errDesc);
}
