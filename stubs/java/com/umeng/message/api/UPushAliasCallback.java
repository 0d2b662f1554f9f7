// Stand-in for the UMeng push alias callback (UMeng push SDK).
package com.umeng.message.api;

public interface UPushAliasCallback { void onMessage(boolean isSuccess, String message); }
