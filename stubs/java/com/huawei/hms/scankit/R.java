// Stand-in for the HMS scan kit resource class (Huawei HMS scan kit): its transparent colour is the platform's.
package com.huawei.hms.scankit;

public final class R {
    public static final class color { public static final int transparent = android.R.color.transparent; }
}
