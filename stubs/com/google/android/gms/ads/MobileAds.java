// Stand-in for the ad SDK's MobileAds: the ad service is not reached here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
