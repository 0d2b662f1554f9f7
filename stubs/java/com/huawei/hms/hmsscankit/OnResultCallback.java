// Stand-in for the HMS scan kit result callback (Huawei HMS scan kit).
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback { void onResult(HmsScan[] result); }
