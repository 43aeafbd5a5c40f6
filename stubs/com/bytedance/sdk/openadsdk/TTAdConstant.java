// Stand-in for the ad SDK (ad services are not rebuilt here): it works only from what the app hands it.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    /**
     * Only one scene here; the SDK's enum has more.
     */
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
