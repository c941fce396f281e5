/*
 * Names the ad analytics events, impressions and clicks, both as interface fields and as static
 * fields of the nested AdEventConstants. The single AdEventConstants instance is exposed as
 * instance.
 */
package com.torrelia.carepro.statistical;

import androidx.annotation.NonNull;

public interface AdEvents
{
	/**
	 * 广告展示
	 */
	@NonNull
	String adImpressions = "ad_impressions";

	/**
	 * 广告点击
	 */
	@NonNull
	String adClicks = "ad_clicks";

	@NonNull
	AdEventConstants instance = AdEventConstants.instance;

	final class AdEventConstants
	{
		/**
		 * Private, so the instance field holds the only AdEventConstants object.
		 */
		private AdEventConstants()
		{

		}

		final static AdEventConstants instance = new AdEventConstants();

		/**
		 * 广告展示
		 */
		@NonNull
		public static final String adImpressions = "ad_impressions";

		/**
		 * 广告点击
		 */
		@NonNull
		public static final String adClicks = "ad_clicks";
	}
}
