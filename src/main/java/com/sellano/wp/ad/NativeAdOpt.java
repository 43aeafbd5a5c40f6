/*
 * Options filled from JSON by InitNativeAd: the ad SDK app id and the JavaScript functions called
 * on success or error.
 */
package com.sellano.wp.ad;

class NativeAdOpt {
    public  String tt_Appid;
    public  String onSuccess;
    public  String onError;
}
