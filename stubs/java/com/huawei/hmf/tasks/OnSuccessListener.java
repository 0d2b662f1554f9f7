// Stand-in for the HMS hmf tasks success listener (Huawei HMS Core SDK).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> { void onSuccess(T result); }
