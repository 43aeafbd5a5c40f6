/*
 * Banner options filled from a JSON string by loadBanner: the ad unit to request and the
 * JavaScript function to call on failure.
 */
package com.sellano.wp.ad;

class BannerAdOpt {
    public String adUnitId;
    public String onErrorCall;
}
