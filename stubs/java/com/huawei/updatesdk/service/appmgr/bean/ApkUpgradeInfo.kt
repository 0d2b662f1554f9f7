// Stand-in for the HMS update SDK ApkUpgradeInfo (Huawei update SDK): never produced, as no update is ever offered.
package com.huawei.updatesdk.service.appmgr.bean

class ApkUpgradeInfo : java.io.Serializable
