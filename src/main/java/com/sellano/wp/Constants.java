/*
 * Holds the app-wide static identifier strings that other code can read as constants.
 */
package com.sellano.wp;

public class Constants {

    public static final String ttAd_Appid = "YOUR_TT_AD_APP_ID";
    public static final String wx_Appid = "";

}
