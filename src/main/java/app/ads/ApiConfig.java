/*
 * Process-wide static settings and state: endpoint URLs, click and ad counters with their limits,
 * and string flags for ad placements. AdTimer and ApiResponseHandler read and write these fields
 * directly, with no locking. Static fields are not part of an object's serialized form, so
 * implementing Serializable carries none of these values.
 */
package app.ads;

import java.io.Serializable;

public abstract class ApiConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Boolean constant, fixed at false.
	 */
	public static final Boolean isDebug = false;
	public static int adsVersion = 1;

	public static String userName;
	public static String userEmail;
	public static int userType;
	/**
	 * Clicks in the current window. AdTimer.trackClick raises it on every click and sets it back
	 * to 1 when the window expires or the day changes.
	 */
	public static int clickCount = 0;
	/**
	 * Sent as an int parameter with both the block request and the click log; it stays 0 unless
	 * assigned.
	 */
	public static int deviceId = 0;
	/**
	 * A block request is sent only when clickCount is strictly greater than this.
	 */
	public static int maxClicks = 0;
	/**
	 * The click window in whole minutes. At 0 the test "elapsed < window" never holds, because
	 * elapsed minutes are never negative, so no block is sent.
	 */
	public static int blockWindowMinutes = 0;
	public static int maxImpressions = 0;
	public static int impressionCount = 0;
	public static int interstitialCount = 0;
	public static int rewardCount = 0;
	public static int bannerCount = 0;
	/**
	 * 1440 is 24 × 60, the minutes in a day.
	 */
	public static long dayLengthMinutes = 1440;
	/**
	 * isAdCooldownOver compares this value directly against elapsed seconds from
	 * currentTimeSeconds; 0 turns the cooldown off.
	 */
	public static long adCooldownMillis = 0;

	/**
	 * Every URL is built once, at class load, by joining the common base with a path and a query
	 * string.
	 */
	public static final String deviceInfoUrl = "http://www.jobs-api.example/".concat(
			"get/device-info&app_id=YOUR_APP_ID&api_key=YOUR_API_KEY");
	public static final String appDetailUrl = "http://www.jobs-api.example/".concat(
			"get/app-detail&app_id=YOUR_APP_ID&api_key=YOUR_API_KEY");

	public static final String countryListUrl = "http://www.jobs-api.example/".concat(
			"get/country-list&api_key=YOUR_API_KEY");
	public static final String categoryListUrl = "http://www.jobs-api.example/".concat(
			"get/category-list&api_key=YOUR_API_KEY");
	public static final String industryListUrl = "http://www.jobs-api.example/".concat(
			"get/industry-list&api_key=YOUR_API_KEY");
	/**
	 * URLs that end in "=" expect the caller to append the value of that last parameter, here the
	 * country id.
	 */
	public static final String cityListUrl = "http://www.jobs-api.example/".concat(
			"get/city-list&api_key=YOUR_API_KEY&coun_id=");
	public static final String allCompaniesUrl = "http://www.jobs-api.example/".concat(
			"get/all-companies&nor=15&app_id=YOUR_APP_ID&api_key=YOUR_API_KEY");
	public static final String allJobsUrl = "http://www.jobs-api.example/".concat(
			"get/all-jobs&nor=15&app_id=YOUR_APP_ID&api_key=YOUR_API_KEY");
	public static final String jobDetailUrl = "http://www.jobs-api.example/".concat(
			"get/job-detail&api_key=YOUR_API_KEY&job_id=");
	public static final String searchUrl = "http://www.jobs-api.example/".concat(
			"get/search&nor=15&app_id=YOUR_APP_ID&api_key=YOUR_API_KEY&query=");
	public static final String applyJobUrl = "http://www.jobs-api.example/".concat(
			"post/apply-job&api_key=YOUR_API_KEY&user_id=");
	public static final String likeCompanyUrl = "http://www.jobs-api.example/".concat(
			"post/like-company&api_key=YOUR_API_KEY&user_id=");

	/**
	 * The same string as appDetailUrl.
	 */
	public static final String defaultAppDetailUrl = ApiConfig.appDetailUrl;
	public static final String addProfileUrl = "http://www.jobs-api.example/".concat(
			"post/add-profile&api_key=YOUR_API_KEY&app_id=YOUR_APP_ID");
	/**
	 * AdTimer.trackClick posts to this endpoint on every click.
	 */
	public static final String addLogsUrl = "http://www.jobs-api.example/".concat(
			"post/add-logs&api_key=YOUR_API_KEY&app_id=YOUR_APP_ID");
	public static final String updateDeviceUrl = "http://www.jobs-api.example/".concat(
			"post/update-device&api_key=YOUR_API_KEY");
	/**
	 * Posted to once clickCount passes maxClicks inside the click window.
	 */
	public static final String blockedDeviceUrl = "http://www.jobs-api.example/".concat(
			"post/blocked-device&api_key=YOUR_API_KEY&app_id=YOUR_APP_ID");
	public static final String registerDeviceUrl = "http://www.jobs-api.example/".concat(
			"post/register-device&api_key=YOUR_API_KEY&app_id=YOUR_APP_ID");

	public static final String sendResumeUrl = "http://www.jobs-api.example/".concat(
			"post/send-resume&api_key=YOUR_API_KEY&user_id=");
	public static final String userLoginUrl = "http://www.jobs-api.example/".concat(
			"get/user-login&app_id=YOUR_APP_ID&api_key=YOUR_API_KEY&user_e=");
	public static final String forgetPasswordUrl = "http://www.jobs-api.example/".concat(
			"post/forget-password&app_id=YOUR_APP_ID&api_key=YOUR_API_KEY&user_email=");
	public static final String companyDetailUrl = "http://www.jobs-api.example/".concat(
			"get/company-detail&api_key=YOUR_API_KEY&outl_id=");

	public static final String userDetailUrl = "http://www.jobs-api.example/".concat(
			"get/user-detail&api_key=YOUR_API_KEY&user_id=");
	public static final String updateProfileUrl = "http://www.jobs-api.example/".concat(
			"post/update-profile&app_id=YOUR_APP_ID&api_key=YOUR_API_KEY&user_id=");
	public static final String addJobUrl = "http://www.jobs-api.example/".concat(
			"post/add-job&app_id=YOUR_APP_ID&api_key=YOUR_API_KEY");
	public static final String addCompanyUrl = "http://www.jobs-api.example/".concat(
			"post/add-company&api_key=YOUR_API_KEY&user_id=");
	public static final String editJobUrl = "http://www.jobs-api.example/".concat(
			"post/edit-job&api_key=YOUR_API_KEY&job_id=");

	public static final String companyJobsUrl = "http://www.jobs-api.example/".concat(
			"get/company-jobs&api_key=YOUR_API_KEY&outl_id=");
	public static final String jobApplyUsersUrl = "http://www.jobs-api.example/".concat(
			"get/job-apply-users&api_key=YOUR_API_KEY&job_id=");
	public static final String deleteJobUrl = "http://www.jobs-api.example/".concat(
			"get/delete-job&api_key=YOUR_API_KEY");

	public static int adsCounter = 0;

	/**
	 * Sent as devi_advertising_id with a block request. Because the field is final, it cannot be
	 * set at run time.
	 */
	public static final String deviceAdvertisingId = "";
	public static String appKey = "";
	public static String appId = "";
	public static String appName = "";
	public static String appVersion = "";
    /**
     * The flags are strings. A blocked-device response sets this one and the placement flags from
     * splash to list back to "0".
     */
    public static String isAdsInitializeValue = "0";
    public static String splashAdFlag = "0";
    public static String loginAdFlag = "0";
    public static String listAdFlag = "0";
    public static String detailAdFlag = "0";
    public static String searchAdFlag = "0";
    public static String applyAdFlag = "0";
    public static String likeAdFlag = "0";
    public static String profileAdFlag = "0";
    public static String jobAdFlag = "0";
    public static String companyAdFlag = "0";
    /**
     * resumeAdFlag, logAdFlag and the flags below are not among those that the block response
     * resets.
     */
    public static String resumeAdFlag = "0";
    public static String logAdFlag = "0";
    public static String nativePreloadEnabled = "0";
    public static String interstitialEnabled = "0";
    public static String interstitialInterval = "0";
    public static String clickResetInterval = "0";

    public static int lastAdIndex = 0;
    public static String lastAdType = "";
    public static String lastAdTag = "";
	public static long lastImpressionTime = 0;

}
