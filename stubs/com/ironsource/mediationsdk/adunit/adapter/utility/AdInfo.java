// Stand-in for IronSource's AdInfo: the ad details handed to native-ad callbacks (carries nothing here).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
