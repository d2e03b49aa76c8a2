/*
 * Common request body fields describing the app build and the device, filled in again for each new
 * instance, so every subclass request carries them next to its own fields.
 */
package com.solneto.xbqcore.net;

import android.os.Build;

import com.solneto.xbqcore.utils.PublicUtils;

public class BaseDto {
    public String agencyChannel = PublicUtils.metadata("AGENCY_CHANNEL");
    public String appMarket = PublicUtils.metadata("UMENG_CHANNEL");
    public String appPackage = PublicUtils.getAppPackage();
    public String appName = PublicUtils.getAppName();
    public String appVersion = PublicUtils.getAppInfo().versionName;
    public int appVersionCode = PublicUtils.getAppVersionCode();
    public String deviceName = Build.MODEL;
    public String deviceBrand = Build.BRAND;
    public String deviceManufacturer = Build.MANUFACTURER;
    /**
     * Fixed literals rather than lookups, so every request sends the same platform and application
     * tags.
     */
    public String devicePlatform = "ANDROID";
    public String application = "TK_TEACHER";
}
