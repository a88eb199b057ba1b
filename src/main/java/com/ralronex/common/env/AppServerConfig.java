/*
 * Maps each API or web module to its base URL and builds full request and page URLs from them.
 * Every module class implements BasicUrl, and some pick their host from the ApplicationProvider
 * flavor checks (isLs, isPy and others). Every builder passes the chosen base through resolveUrl,
 * which can swap in the host from AppEnvConfig.getApiHost() while keeping any path. isAppPage
 * compares a page's host against the resolved host of every module.
 */
package com.ralronex.common.env;

import android.net.Uri;

import com.ralronex.common.ApplicationProvider;

public class AppServerConfig {

  /**
   * 不同API模块的基础地址定义
   */
  public interface BasicUrl {
    /**
     * Returns a scheme and host, optionally followed by a path such as a trailing slash;
     * resolveUrl keeps whatever follows the host.
     */
    String getBaseUrl();
  }

  /**
   * With an empty override host the base is returned unchanged. Otherwise the first '/' after
   * "://" marks where the path starts. QBHostUrl's base ends in '/', so it becomes the override
   * plus "/". H5LessonUrl's base has no path, so it becomes the override alone.
   */
  public static String resolveUrl(BasicUrl urlProvider) {
    ServerEnv.Companion companion = ServerEnv.Companion;
    String url = urlProvider.getBaseUrl();
    String host = AppEnvConfig.getApiHost();
    if (!host.isEmpty()) {
      int path = url.indexOf('/', url.indexOf("://") + 3);
      return path < 0 ? host : host + url.substring(path);
    }
    return url;
  }

  /**
   * A flavor-specific host is used only when regional is true and isLs or isPy matches; every
   * other case gets the shared default host.
   */
  public static class H5QBUrl implements BasicUrl {

    public final boolean regional;

    public H5QBUrl(boolean regional) {
      this.regional = regional;
    }

    @Override
    public final String getBaseUrl() {
      if (regional) {
        if (ApplicationProvider.isLs()) {
          return "https://psy-h5.partner-a.example";
        } else if (ApplicationProvider.isPy()) {
          return "https://psy-h5.partner-b.example";
        }
      }
      return "https://psy-h5.campus.example";
    }
  }

  /**
   * Same selection as H5QBUrl, over a different set of hosts.
   */
  public static class H5QBAppUrl implements BasicUrl {
    public final boolean regional;

    public H5QBAppUrl(boolean regional) {
      this.regional = regional;
    }

    @Override
    public final String getBaseUrl() {
      if (regional) {
        if (ApplicationProvider.isLs()) {
          return "https://psy-app.partner-a.example";
        } else if (ApplicationProvider.isPy()) {
          return "https://psy-app.partner-b.example";
        }
      }
      return "https://psy-app.campus.example";
    }
  }

  public static class H5LessonUrl implements BasicUrl {

    @Override
    public final String getBaseUrl() {
      return "https://lesson.campus.example";
    }
  }

  public static class H5WordUrl implements BasicUrl {

    @Override
      public final String getBaseUrl() {

      return "https://wordh5.campus.example";
    }
  }

  /**
   * The checks run in the order isYhj, isPsy, isLs, isPy, and the first match decides the host;
   * the default is used when none match.
   */
  public static class TEUrl implements BasicUrl {

    @Override
    public final String getBaseUrl() {
      if (ApplicationProvider.isYhj()){
        return "https://te.partner-d.example";
      } else if (ApplicationProvider.isPsy()) {
        return "https://te.partner-c.example";
      } else if (ApplicationProvider.isLs()) {
        return "https://te.partner-a.example";
      } else if (ApplicationProvider.isPy()) {
        return "https://te.partner-b.example";
      }
      return "https://te.campus.example";
    }
  }

  public static class TrialClassUrl implements BasicUrl {

    @Override
    public final String getBaseUrl() {
      return "https://kp-crm.campus.example";
    }
  }

  public static class CRMUrl implements BasicUrl {

    @Override
    public final String getBaseUrl() {
      return "https://crm-api.campus.example";
    }
  }

  public static class MBAUrl implements BasicUrl {

    @Override
    public final String getBaseUrl() {

      return "https://words.campus.example";
    }
  }

  public static class StudyUrl implements BasicUrl {

    @Override
    public final String getBaseUrl() {
      return "https://study.campus.example";
    }
  }

  public static class PeiyuHonorHostUrl implements BasicUrl {

    @Override
    public final String getBaseUrl() {
      return "https://japi.partner-b.example";
    }
  }

  public static class LingshouHonorHostUrl implements BasicUrl {

    @Override
    public final String getBaseUrl() {
      return "https://japi.partner-a.example";
    }
  }

  /**
   * Unlike the other bases this one ends in '/', so getMainApiUrl and buildH5Url return URLs with
   * a trailing slash.
   */
  public static class QBHostUrl implements BasicUrl {

    @Override
    public final String getBaseUrl() {
      if (ApplicationProvider.isJfsm()) {
        return "https://sleep-api.partner-c.example/";
      } else {
        return "https://lstudy.campus.example/";
      }
    }
  }

  public static class SchoolHostUrl implements BasicUrl {

    @Override
    public final String getBaseUrl() {
      return "https://www.campus.example";
    }
  }

  public static class PeiyuHostUrl implements BasicUrl {

    @Override
    public final String getBaseUrl() {
      return "https://papi.partner-b.example";
    }
  }

  public static class LingshouHostUrl implements BasicUrl {

    @Override
    public final String getBaseUrl() {
      return "https://papi.partner-a.example";
    }
  }

  /**
   * Whether the page at url is one of the app's own, whose scripts may call the native bridge: a
   * page packaged with the app, or one on the host of a base URL above (as resolveUrl gives it).
   */
  public static boolean isAppPage(String url) {
    if (url == null) {
      return false;
    }
    if (url.startsWith("file:///android_asset/")) {
      return true;
    }
    // Uri.getHost() is null for a URL without a host, and equalsIgnoreCase(null) is false, so such
    // a URL matches nothing.
    String host = Uri.parse(url).getHost();
    // Flavor-dependent modules still yield only the current flavor's hosts. When an override host
    // is set, every entry resolves to that override.
    BasicUrl[] baseUrls = {new H5QBUrl(true), new H5QBUrl(false), new H5QBAppUrl(true), new H5QBAppUrl(false),
        new H5LessonUrl(), new H5WordUrl(), new TEUrl(), new TrialClassUrl(), new CRMUrl(), new MBAUrl(),
        new StudyUrl(), new PeiyuHonorHostUrl(), new LingshouHonorHostUrl(), new QBHostUrl(),
        new SchoolHostUrl(), new PeiyuHostUrl(), new LingshouHostUrl()};
    for (BasicUrl baseUrl : baseUrls) {
      if (Uri.parse(resolveUrl(baseUrl)).getHost().equalsIgnoreCase(host)) {
        return true;
      }
    }
    return false;
  }

  /**
   * The template is expanded with String.format and appended to a base that has no trailing slash.
   * For example, buildApiUrl("/user/%d", 5) gives the flavor's base followed by "/user/5".
   */
  public static String buildApiUrl(String formatTemplate, Object... params) {
    return getApiBaseUrl() + String.format(formatTemplate, params);
  }

  /**
   * isLs is checked before isPy; any other flavor uses SchoolHostUrl.
   */
  public static String getApiBaseUrl() {
    final String baseUrl;

    if (ApplicationProvider.isLs()) {
      baseUrl = resolveUrl(new LingshouHostUrl());
    } else if (ApplicationProvider.isPy()) {
      baseUrl = resolveUrl(new PeiyuHostUrl());
    } else {
      baseUrl = resolveUrl(new SchoolHostUrl());
    }

    return baseUrl;
  }

  /** The school site's API (cuour's RetrofitApi, relative image sources): the flavor's host. */
  public static String getServerUrl() {
    return getApiBaseUrl();
  }

  public static String getServerUrl(BasicUrl urlProvider) {
    return resolveUrl(urlProvider);
  }

  /** The main API (user, listener, order...), the host whose requests carry the main sign. */
  public static String getMainApiUrl() {
    return resolveUrl(new QBHostUrl());
  }

  public static String buildH5Url() {
    return resolveUrl(new QBHostUrl());
  }

  /**
   * type picks the page: 0 is "evaluation/evaluation", with reportId reused as goodsId; 1 is
   * "report"; 2 is "reportSubmit". For reportId 12 and type 1 the path is
   * "/evaluation.html#/evaluation/report?id=12&fromApp=1". Any other type leaves the path empty,
   * and buildPsyAppUrl then returns the base plus a single "/".
   */
  public static String buildEvaluationUrl(
      int reportId,
      int type,
      int consultation
  ) {
    String path = "";
    if (type == 0) {
      path = "/evaluation.html#/evaluation/evaluation?id=" + reportId
          + "&channelType=5&goodsId=" + reportId
          + "&ziXunTaskId=" + consultation;
    }else if (type == 1){
      path = "/evaluation.html#/evaluation/report?id=" + reportId + "&fromApp=1";
    }else if (type == 2) {
      path = "/evaluation.html#/evaluation/reportSubmit?id=" + reportId + "&fromApp=1";
    }


    return buildPsyAppUrl(path);
  }

  /**
   * Adds a slash only when link lacks one, so "a/b" and "/a/b" both give the base followed by
   * "/a/b".
   */
  public static String buildLessonUrl(String link) {
    final String baseUrl = resolveUrl(new H5LessonUrl());

    if (link.startsWith("/")) {
      return baseUrl + link;
    }
    return baseUrl + "/" + link;
  }

  public static String buildWordH5Url(String link) {
    final String baseUrl = resolveUrl(new H5WordUrl());

    if (link.startsWith("/")) {
      return baseUrl + link;
    }
    return baseUrl + "/" + link;
  }

  /**
   * Uses the non-regional host, which never varies with the flavor.
   */
  public static String buildPsyH5Url(String link) {
    final String baseUrl = resolveUrl(new H5QBUrl(false));

    if (link.startsWith("/")) {
      return baseUrl + link;
    }
    return baseUrl + "/" + link;
  }

  /**
   * Regional variant: isLs and isPy flavors get their own host, and the link is joined as in
   * buildLessonUrl.
   */
  public static String buildRegionalPsyAppUrl(String link) {
    final String baseUrl = resolveUrl(new H5QBAppUrl(true));

    if (link.startsWith("/")) {
      return baseUrl + link;
    }
    return baseUrl + "/" + link;
  }

  public static String buildPsyAppUrl(String link) {
    final String baseUrl = resolveUrl(new H5QBAppUrl(false));

    if (link.startsWith("/")) {
      return baseUrl + link;
    }
    return baseUrl + "/" + link;
  }
}
