// Stand-in for Google Mobile Ads (not served here): the class that names an AdMob extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
