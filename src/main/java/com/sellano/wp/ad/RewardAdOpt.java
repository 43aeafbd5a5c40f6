/*
 * Reward video options filled from JSON by loadRewardAd; only adUnitId, onErrorCall and
 * onCloseCall are read there.
 */
package com.sellano.wp.ad;

class RewardAdOpt {
    public  String adUnitId;
    public  String onLoadCall;
    public  String onErrorCall;
    public  String onCloseCall;
    public String on;
}
