/*
 * Defines the analytics contract: an implementation records a click event by id and label, or by
 * id with one key=value parameter. The event id and parameter key strings are exposed twice, as
 * interface fields and as static fields of the nested EventConstants. The single EventConstants
 * instance is also published as an interface field, so callers can reach the constants either way.
 */
package com.torrelia.carepro;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 事件报告统计
 */
public interface EventReporter
{
	/**
	 * 点击埋点事件
	 * @param context
	 * @param eventId
	 * @param lable
	 */
	void trackEvent(@NonNull Context context,
					@NonNull String eventId,
					@NonNull String lable);

	/**
	 * 给点击埋点加上参数key=value
	 * @param context
	 * @param eventId
	 * @param key
	 * @param value
	 */
	void trackEventWithParam(@NonNull Context context,
							 @NonNull String eventId,
							 @NonNull String key,
							 @NonNull String value);


	/**
	 * Interface fields are implicitly public static final; each value matches the EventConstants
	 * field of the same name.
	 */
	@NonNull
	String clickEvent = "cprd_cs_click";
	@NonNull
	String entryPathKey = "csp_entry_path";
	@NonNull
	String deviceOnlineKey = "csp_enter_device_online";
	@NonNull
	String enterShareKey = "csp_enter_share";
	@NonNull
	String enterSourceKey = "csp_enter_source";

	/**
	 * 事件报告常量
	 */
	@NonNull
	EventConstants instance = EventConstants.instance;

	final class EventConstants
	{
		/**
		 * Private, so the instance field below holds the only EventConstants object.
		 */
		private EventConstants()
		{

		}

		final static EventConstants instance = new EventConstants();

		//点击事件
		@NonNull
		public static final String clickEvent = "cprd_cs_click";
		//入口路径
		@NonNull
		public static final String entryPathKey = "csp_entry_path";
		//设备在线
		@NonNull
		public static final String deviceOnlineKey = "csp_enter_device_online";
		//分享入口
		@NonNull
		public static final String enterShareKey = "csp_enter_share";
		//来源入口
		@NonNull
		public static final String enterSourceKey = "csp_enter_source";
	}
}
