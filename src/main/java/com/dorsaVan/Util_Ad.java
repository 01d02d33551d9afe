/*
 * Exposes the ad identifiers as constants copied from generated BuildConfig fields, so their
 * values are set in the build script rather than in code.
 */
package com.dorsaVan;

import com.evrirel.videoeditor2019.BuildConfig;

public class Util_Ad  {

    public static final String admob_app_id = BuildConfig.app_id;
    public static final String admob_banner = BuildConfig.admob_banner;
    public static final String admob_intrestial = BuildConfig.admob_intrestial;
    public static final String admob_native = BuildConfig.admob_native_id;
    public static final String admob_rewardedvideo = BuildConfig.admob_rewardedvideo;
}
