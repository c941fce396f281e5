/*
 * Names the timeline and me-page banner placements as string ids, both as interface fields and as
 * static fields of the nested BannerConstants. Its single instance is exposed as instance.
 */
package com.torrelia.carepro.statistical;

import androidx.annotation.NonNull;

public interface BannerPlacement
{
	/**
	 * 时间轴界面banner
	 */
	@NonNull
	String diamondTimelineBanner = "diamond_timeline_banner";

	/**
	 * 我的界面banner
	 */
	@NonNull
	String diamondMeBanner = "diamond_me_banner";


	@NonNull
	BannerConstants instance = BannerConstants.instance;

	final class BannerConstants
	{
		/**
		 * Private, so the instance field holds the only BannerConstants object.
		 */
		private BannerConstants()
		{

		}

		final static BannerConstants instance = new BannerConstants();

		/**
		 * 时间轴界面banner
		 */
		@NonNull
		public static final String diamondTimelineBanner = "diamond_timeline_banner";

		/**
		 * 我的界面banner
		 */
		@NonNull
		public static final String diamondMeBanner = "diamond_me_banner";
	}
}
