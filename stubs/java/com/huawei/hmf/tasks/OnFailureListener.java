// Stand-in for the HMS hmf tasks failure listener (Huawei HMS Core SDK).
package com.huawei.hmf.tasks;

public interface OnFailureListener { void onFailure(Exception e); }
