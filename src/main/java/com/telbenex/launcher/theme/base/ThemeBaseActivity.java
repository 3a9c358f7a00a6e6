/*
 * Hosts a theme detail screen that renders through a GL engine and steers the user toward
 * installing, updating or applying the theme in a separate launcher app. onCreate computes an
 * InstallState by querying services for the theme manager action; that same query stores the
 * service package and class that bindThemeService later binds to. A loading flag set by initTheme
 * blocks back presses and clicks while a theme load runs under a 60-second timeout timer. Back
 * presses open a quit dialog whose buttons route to the store, the launcher, a browser page or
 * home, and most steps report a ThemeStats event.
 */
package com.telbenex.launcher.theme.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.gl.app.GLActivity;
import com.cmcm.gl.engine.GLEngine;
import com.cmcm.gl.widget.GLFrameLayout;
import com.telbenex.base.util.DirectoryUtils;
import com.telbenex.base.util.IoUtils;
import com.telbenex.base.util.StorageUtils;
import com.telbenex.launcher.cmbase.utils.ProcessUtils;
import com.telbenex.launcher.cmbase.utils.TaskRunner;
import com.telbenex.launcher.theme.service.ThemeServiceBinder;
import com.telbenex.launcher.theme.base.stats.ThemeStats;
import com.telbenex.launcher.theme.base.view.GuideDialog;
import com.telbenex.launcher.theme.base.view.QuitDialog;
import com.telbenex.launcher.theme.base.view.ThemeDetail;
import com.telbenex.launcher.theme.base.view.share.ShareIntents;
import com.telbenex.launcher.theme.base.view.share.ShareLauncher;
import com.render.anim.res.config.AnimationConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Timer;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * Subclasses supply the content, theme id, title, items, preview, renderer and service action;
 * this base class owns the lifecycle, install detection, dialogs and downloads.
 */
public abstract class ThemeBaseActivity extends GLActivity implements View.OnClickListener {
    private static final String APK_DOWNLOAD_URL = "https://apk-downloads.example/launcher/apk/launcher-10033.apk";
    public static final String LAUNCHER_PACKAGE = "com.telbenex.launcher";
    private static final String LOCKER_PACKAGE = "com.cmcm.locker";
    private static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.telbenex.launcher&referrer=utm_source%3D";
    private static final long TIMEOUT_MS = 60000L;
    private static final String EXTRA_FROM_CML_THEME = "from_cml_theme";
    private static final String EXTRA_FROM_CML = "from_cml";
    private static final String SHARE_LINK_URL = "https://goo.gl/XGthJ0";
    private static final String SHARE_IMG_URL_PREF_KEY = "pref_share_img_url";
    private static final String IBD_APK_SAMSUNG = "ibd_apk_samsung";
    private static final String IBD_APK_OPERA = "ibd_apk_opera";
    private static final String EXTRA_MOVE_TO_DEFAULT = "Theme_moveToDefault";
    private static final String PREF_LAUNCHED = "pref_launched";

    private static final String THEME_SERVICE_CLASS = "com.telbenex.theme.core.ThemeManagerService";
    private static final String THEME_MANAGER_ACTION = "android.service.theme.ManagerService";
    private static final String URL_IMAGE_BY_PACKAGE = "http://theme-api.example/Theme/getUrlByPackage?package=";
    private static final int DEFAULT_MIN_LAUNCHER_VERCODE = 32203;

    private static final int VALUE_ZERO = 0;
    private static final int VALUE_ONE = 1;
    private static final int VALUE_TWO = 2;

    private static final boolean FLAG_DISABLED = false;

    /**
     * Created in onCreate; the inflated root layout is attached to it, and its root view becomes
     * the activity content.
     */
    protected GLEngine glEngine;
    protected GLFrameLayout rootLayout;

    private ThemePreviewView previewView;
    protected ThemeDetail themeDetailView;
    private GLFrameLayout container;

    private static final String TAG = "ThemeBaseActivity";

    /**
     * Read from the EXTRA_FROM_CML intent extra; when true, moveTaskToHome does nothing.
     */
    private boolean fromCml = false;
    /**
     * When true and the launcher is uninstalled, the quit dialog shows the retain text, and its
     * positive button opens the store instead of the launcher.
     */
    public boolean retainOnQuit;

    public Uri themeUri;

    /**
     * Cleared once the quit dialog is shown, so a later back press takes the go-home-and-finish
     * branch instead of rebuilding the dialog.
     */
    boolean backEnabled = true;

    ThemeServiceBinder serviceBinder;
    /**
     * Set to true as soon as bindService is called, whatever that call returns; onDestroy unbinds
     * only when it is true.
     */
    boolean serviceBound;
    LauncherServiceConnection serviceConnection = new LauncherServiceConnection(this);

    /**
     * Set by initTheme; while true, onBackPressed and onClick return at once and ignore input.
     */
    boolean loading;
    String pendingAction;
    private PackageChangeReceiver packageReceiver;

    Handler handler = new ThemeHandler(this);

    /**
     * Holds the timer started for each theme load; its TimeoutTask fires once after TIMEOUT_MS,
     * which is 60 seconds.
     */
    Timer timeoutTimer;

    /**
     * Resolved lazily and only once by isVideoTheme; it stays UNKNOWN until that first call.
     */
    private ThemeType themeType = ThemeType.UNKNOWN;

    private List serviceList;
    /**
     * Filled by getInstallState and never reset there, so a value found by an earlier call remains
     * when a later query finds nothing.
     */
    private String servicePackageName;
    private String serviceClassName;

    /**
     * Only the most recent download task is referenced; downloadApk cancels the previous one
     * before it replaces it.
     */
    private DownloadTask downloadTask;

    private boolean fromCmlTheme = false;
    /**
     * Default size used until updateScreenSize runs in onCreate; the values are static, so all
     * instances share them.
     */
    private static int SCREEN_WIDTH = 480;
    private static int SCREEN_HEIGHT = 800;

    /**
     * Static cache of the subclass's id and title, filled in onCreate so the static getters can
     * read them without an activity instance.
     */
    private static String themeId = null;
    private static String themeTitle = null;

    /**
     * Converts a dp value to pixels.
     * @param context the context
     * @param value the value in dp
     * @return the value in pixels
     */
    public static int dpToPx(Context context, float value) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.0, 10.5 dp
        // gives 21.0 + 0.5 = 21.5, which truncates to 21.
        return (int) (0.5F + value
                * context.getResources().getDisplayMetrics().density);
    }

    public static String getPlayStoreUrl(Context context) {
        // Looks up the "theme_id" string resource by name in the calling package and appends its
        // value as the referrer's utm_source.
        int id = context.getResources().getIdentifier("theme_id", "string",
                context.getPackageName());
        String url = PLAY_STORE_URL + context.getResources().getString(id);
        return url;
    }

    public static int getScreenWidth() {
        return SCREEN_WIDTH;
    }

    public static int getScreenHeight() {
        return SCREEN_HEIGHT;
    }

    public static void updateScreenSize(Activity activity) {
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        // In landscape the display's height is stored as the width and its width as the height, so
        // a 1920x1080 landscape reading is stored as 1080 wide by 1920 high.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横向
            SCREEN_WIDTH = metric.heightPixels;
            SCREEN_HEIGHT = metric.widthPixels;
        } else {
            // 竖向
            SCREEN_WIDTH = metric.widthPixels;
            SCREEN_HEIGHT = metric.heightPixels;
        }
    }

    public boolean isLauncherInstalled() {
        // Both CanApply and NeedUpdate count as installed; only UnInstall returns false.
        return getInstallState() != InstallState.UnInstall;
    }

    private void reportOpenEvent(InstallState state, boolean openedTheme) {
        String inlet = "1";
        if (isFromCml()) {
            inlet = "1";
        } else {
            inlet = "2";
        }

        // Reports the detail click with fixed values; the inlet computed above goes only into the
        // open event.
        ThemeStats.report(false, "beautify_theme_detail", "click", "0",
                "inlet", "2", "context", "1");

        // The launcher state is encoded as "1" for CanApply, "0" for UnInstall and "2" for
        // NeedUpdate.
        String cmlInstalled = "1";
        boolean lockerInstalled = isLockerInstalled();
        if (state == InstallState.UnInstall) {
            cmlInstalled = "0";
        } else if (state == InstallState.NeedUpdate) {
            cmlInstalled = "2";
        }

        // openedTheme arrives from onCreate as the stored launched flag, so the action is "1" on
        // the first launch and "2" after it.
        ThemeStats.report(true, "beautify_theme_open", "action", openedTheme ? "2" : "1",
                "inlet", inlet, "cmlinstalled", cmlInstalled, "lockerinstalled",
                lockerInstalled ? "1" : "0", "context", "1", "hdinstalled", "0", "bigtheme", "");

        ThemeStats.report(true, "beautify_theme_source", "source", "0");
    }

    final void reportBackClick(String installed, final String backpath) {
        ThemeStats.report(false, "beautify_theme_back_click", "cminstalled", installed, "click",
                backpath);
    }

    private void saveDefaultPreview(File target) {
        // Resolves the drawable "launcher_preview1" by name; when it is absent the id is 0 and no
        // file is written.
        int resId = getResources().getIdentifier("launcher_preview1", "drawable",
                getPackageName());
        if (resId > 0) {
            InputStream ins = getResources().openRawResource(resId);
            // Copies the resource's raw bytes, not a re-encoded bitmap, into the target file; the
            // stream is closed afterwards and close errors are ignored.
            IoUtils.writeStreamToFile(target.getAbsolutePath(), ins);
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException ex) {
                }
            }
        }
    }

    void shareTheme(String url) {
        // The share message is the localized text followed by the fixed share link; url is passed
        // to ShareIntents.build along with it.
        Intent intent = ShareIntents.build(null,
                url,
                getString(R.string.share_title),
                getString(R.string.share_theme_msg) + SHARE_LINK_URL,
                null);

        new ShareLauncher(this, intent, null).start(this);
    }

    private boolean isLauncherVersionAtLeast(int versionCode) {
        boolean result = false;
        try {
            // Any failure, including a missing launcher package, leaves result false.
            PackageInfo info = getPackageManager().getPackageInfo(LAUNCHER_PACKAGE, 0);
            result = info.versionCode >= versionCode;
        } catch (Exception ex) {
        }

        return result;
    }

    /**
     * @return true if open succeeds; false otherwise
     */
    private boolean openUrlInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // NEW_TASK lets the intent start from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * @param context
     * @param url
     * @param hasInstalled 本地是否有安装
     * @return false if the arguments are null or the fallback fails; true otherwise
     */
    final boolean openInPlayStore(Context context, String url, boolean hasInstalled) {
        if (context == null || url == null) {
            return false;
        }

        // Stays true on success and on the download fallback; only openFallback can turn it false.
        boolean result = true;
        Uri uri = Uri.parse(url);
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Restricting the intent to one package makes startActivity throw when that app is
        // missing, which sends control to the fallback below.
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            ThemeStats.report(false,
                    "beautify_theme_detail", "click", hasInstalled ? "8" : "6",
                    "inlet", "2", "context", "1");
        } catch (Exception ex) {
            // Falls back to an APK already in the download directory when there is one, and
            // otherwise starts downloading the fixed APK URL; stats codes "12" and "11" tell the
            // two apart.
            if (StorageUtils.isApkDownloaded(this, StorageUtils.getDownloadDirName())) {
                result = ShortcutHelper.openFallback(this);
                ThemeStats.report(false,
                        "beautify_theme_detail", "click", "12",
                        "inlet", "2", "context", "1");
            } else {
                downloadApk(APK_DOWNLOAD_URL);
                ThemeStats.report(false,
                        "beautify_theme_detail", "click", "11",
                        "inlet", "2", "context", "1");
            }
        }
        return result;
    }

    /**
     * 跳转到Launcher进入壁纸和主题
     */
    private void openPersonalization() {
        Intent personalizationIntent = new Intent();
        // Targets a named activity inside the launcher package; if it is missing, the exception is
        // swallowed and nothing opens.
        personalizationIntent.setClassName(LAUNCHER_PACKAGE,
                "com.telbenex.launcher.wallpaper.PersonalizationActivity");
        personalizationIntent.putExtra("target", 2);
        personalizationIntent.putExtra("TARGET_PAGE", 1);
        personalizationIntent.putExtra("inlet", "22");
        try {
            startActivity(personalizationIntent);
        } catch (Exception ex) {
        }
    }

    private boolean isLockerInstalled() {
        boolean result = false;
        if (getPackageManager() != null) {
            // An intent holding only a package matches that package's activities, so any resolved
            // entry means the locker app is present.
            Intent intent = new Intent();
            intent.setPackage(LOCKER_PACKAGE);
            try {
                List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent,
                        PackageManager.GET_ACTIVITIES);
                if (list != null) {
                    result = list.size() > 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    private boolean isSameFile(String path1, String path2) {
        // Compares the two strings through IoUtils.compareStrings; no file system access takes
        // place.
        return IoUtils.compareStrings(path2, path1) == 0;
    }

    File getPreviewFile() {
        // The preview lives in the cache directory under the package name plus ".preview.jpg", so
        // each theme package gets its own file.
        return new File(DirectoryUtils.getCacheDirectory(this),
                getPackageName() + ".preview.jpg");
    }

    private String fetchImageUrl() {
        String url = URL_IMAGE_BY_PACKAGE + getPackageName();
        // Returns null when the fetch fails or when the JSON lacks an "image_url" string, since
        // parse errors are swallowed.
        String json = IoUtils.fetchText(url);
        String imgURL = null;
        if (json != null) {
            try {
                JSONObject jo = new JSONObject(json);
                imgURL = jo.getString("image_url");
            } catch (Exception ex) {
            }
        }

        return imgURL;
    }

    /**
     * Returns true if the stored share image url matches the given one, false otherwise.
     */
    boolean ensurePreviewImage(String assetImgUrl) {
        // The URL is fetched from the network only while no value is cached; a successful fetch is
        // stored with commit, so later calls skip the request.
        String url = PreferenceManager.getDefaultSharedPreferences(this)
                .getString(SHARE_IMG_URL_PREF_KEY, null);

        // ensure share image url
        if (url == null) {
            url = fetchImageUrl();
            if (url != null) {
                PreferenceManager.getDefaultSharedPreferences(this)
                        .edit()
                        .putString(SHARE_IMG_URL_PREF_KEY, url)
                        .commit();
            }
        }

        // ensure share image file
        boolean imgChanged = false;
        // Example: a cached "a.jpg" with asset "b.jpg" marks the image changed, writes the default
        // preview if no preview file exists yet, and returns false; equal strings return true and
        // touch no file.
        if (url == null || !isSameFile(assetImgUrl, url)) {
            imgChanged = true;
            File target = getPreviewFile();
            if (!target.exists()) {
                saveDefaultPreview(target);
            }
        }

        return !imgChanged;
    }

    /**
     * Quit theme and return to Launcher
     */
    final void moveTaskToHome() {
        // Callers reached from the launcher side skip this entirely, so the activity only
        // finishes.
        if (!fromCml) {
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            homeIntent.addFlags(
                    Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            homeIntent.addFlags(
                    Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
            homeIntent.addFlags(
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

            // The extra carries only its key, with an empty string value.
            homeIntent.putExtra(EXTRA_MOVE_TO_DEFAULT, "");

            try {
                //尝试public launcher
                homeIntent.setPackage(LAUNCHER_PACKAGE);
                startActivity(homeIntent);
            } catch (Exception ex) {

            }
        }
    }

    protected abstract void setupContent();

    protected abstract String getThemeId();

    protected abstract String getThemeTitle();

    protected abstract List getThemeItems();

    protected abstract Drawable getPreviewDrawable();

    protected abstract boolean isThemeSupported();

    protected abstract String getServiceAction();

    public Drawable getBlurWallpaper() {
        // Returns null when the theme package has no "blur_wallpaper" drawable; onCreate passes
        // the result straight to the detail view.
        int resId = getResources().getIdentifier(
                "blur_wallpaper", "drawable",
                getPackageName());
        if (resId == 0) {
            return null;
        } else {
            return getResources().getDrawable(resId);
        }
    }

    protected abstract void initRenderer();

    public void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
        // Both modes let the window lay out across the whole screen, ignoring the system bar
        // insets.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

    }

    void initTheme() {
        // Stops any running detail playback and shows the loading state before the new load
        // begins.
        if (themeDetailView != null) {
            themeDetailView.stop();
            themeDetailView.showLoading();
        }

        loading = true;
        // Runs the init runnable only when ProcessUtils reports that the process needs setting up
        // again or was never set up; the theme load starts either way.
        if (ProcessUtils.shouldReinitialize(this) || !ProcessUtils.isInitialized(this)) {
            startThemeDownload();
        }
        // The theme id is passed as the action name of the load task.
        startThemeLoad(getThemeId());
    }

    protected abstract int getThemeIndex();

    private void startThemeLoad(String actionName) {
        ThemeStats.report(false, "beautify_theme_detail", "click", "2", "inlet", "2",
                "context", "1");
        // The load runs as an async task with its callback, and a separate timer arms the timeout
        // in parallel, so both can end the load.
        DownloadCallback callback = new DownloadCallback(this);
        new ThemeLoadTask(this, actionName, callback).execute();

        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimeoutTask(this), TIMEOUT_MS);
    }

    void bindThemeService() {
        Intent intent = new Intent(THEME_MANAGER_ACTION);
        // Uses the package and class found by getInstallState, so that method must have run and
        // found a service first; onCreate binds only when the state is CanApply.
        intent.setClassName(servicePackageName, serviceClassName);
        // Binds through the application context, matching the unbind in onDestroy.
        getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        serviceBound = true;
    }

    public boolean isFromCml() {
        return fromCmlTheme;
    }

    final InstallState getInstallState() {
        InstallState state = InstallState.UnInstall;
        PackageManager pm = getPackageManager();
        if (pm == null) {
            return state;
        }
        Intent intent = new Intent(THEME_MANAGER_ACTION);
        List<ResolveInfo> list = null;
        try {
            // Finds every service that handles the theme manager action; a thrown query leaves
            // list null and the state UnInstall.
            list = getPackageManager().queryIntentServices(intent, PackageManager.GET_SERVICES);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (list != null) {
            for (ResolveInfo info : list) {
                if (info != null && info.serviceInfo != null && !TextUtils.isEmpty
                        (info.serviceInfo.packageName)) {
                    // The launcher package wins and stops the loop with its fixed service class;
                    // otherwise the last matching package in the list is kept.
                    if (LAUNCHER_PACKAGE.equals(info.serviceInfo.packageName)) {
                        servicePackageName = LAUNCHER_PACKAGE;
                        serviceClassName = THEME_SERVICE_CLASS;
                        break;
                    } else {
                        servicePackageName = info.serviceInfo.packageName;
                        serviceClassName = info.serviceInfo.name;
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(servicePackageName)) {
            PackageInfo pi = null;
            try {
                pi = pm.getPackageInfo(servicePackageName, 0);
            } catch (Exception ex) {
            }

            if (pi != null) {
                // The minimum version defaults to DEFAULT_MIN_LAUNCHER_VERCODE and can be
                // overridden by this package's MIN_LAUNCHER_VERCODE meta-data.
                int minVer = DEFAULT_MIN_LAUNCHER_VERCODE;
                try {
                    ApplicationInfo appInfo =
                            pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    Bundle data = appInfo.metaData;
                    if (data != null && data.containsKey("MIN_LAUNCHER_VERCODE")) {
                        minVer = data.getInt("MIN_LAUNCHER_VERCODE");
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // Example: a service package at versionCode 32100 with the default minimum of
                // 32203 gives NeedUpdate, and 32203 or above gives CanApply.
                if (pi.versionCode < minVer) {
                    state = InstallState.NeedUpdate;
                } else {
                    state = InstallState.CanApply;
                }
            }
        }
        return state;
    }

    void showGuideDialog(final boolean hasInstalled) {
        // The stats code is "7" when the launcher is installed and "5" when it is not.
        ThemeStats.report(false, "beautify_theme_detail", "click",
                hasInstalled ? "7" : "5", "inlet", "2", "context", "1");
        int icon = -1;

        final GuideDialog dialog = new GuideDialog(this);
        GuideClickListener listener = new GuideClickListener(this, hasInstalled, dialog);
        try {
            View layout = LayoutInflater.from(this).inflate(R.layout.launcher_guide_install_layout,
                    null);
            TextView tvWordTitle = (TextView) layout.findViewById(R.id.guide_word_title);
            tvWordTitle.getPaint().setFakeBoldText(true);

            // hasInstalled selects the update wording and button label; otherwise the install
            // wording is used.
            String guideContent = getString(hasInstalled
                    ? R.string.laucher_guide_uninstall_word : R.string.laucher_guide_content_word);
            try {
                Pattern p = Pattern.compile("\n");
                // Strips every newline so the guide text reads as one paragraph.
                guideContent = p.matcher(guideContent).replaceAll("");
            } catch (Exception e) {
            }
            ((TextView) layout.findViewById(R.id.guide_word_content)).setText
                    (guideContent);
            dialog.setGuideView(layout, hasInstalled
                    ? R.string.theme_detail_btn_update : R.string.launcher_guide_install, icon,
                    listener, null);
        } catch (Throwable t) {
        }
        // Any error thrown while building the layout is swallowed, and the dialog is shown even
        // when its view was never set.
        dialog.show();
    }

    public void downloadApk(final String downloadURL) {
        if (downloadTask != null) {
            downloadTask.cancel();
        }

        downloadTask = new DownloadTask(this, downloadURL);
        // Each download runs on its own plain thread.
        new Thread(downloadTask).start();
    }

    public static boolean downloadFile(String url, final File file) {
        boolean result = false;
        if (!file.exists()) {
            // Creates the missing parent directories before the stream is opened.
            file.getParentFile().mkdirs();
        }
        InputStream in = null;
        FileOutputStream out = null;
        try {
            HttpGet httpget = new HttpGet(url);
            HttpClient client = new DefaultHttpClient();
            HttpResponse response = client.execute(httpget);
            // Any status other than 200 returns false before a stream is opened; the finally block
            // still runs with both streams null.
            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                return false;
            }
            in = response.getEntity().getContent();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[1028];
            int bufferLength = 0;
            // Copies the response body in chunks until read reports end of stream.
            while ((bufferLength = in.read(buffer)) != -1) {
                out.write(buffer, 0, bufferLength);
            }
            result = true;
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (final IOException ie) {

            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (final IOException io) { }
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        if (loading) {
            return;
        }
        // An open preview overlay takes priority, and back only removes it.
        if (previewView != null) {
            removeOverlayView();
        } else if (backEnabled && !fromCmlTheme) {
            // Path "1" reports the back press that opens the quit dialog; "3" below reports
            // leaving directly.
            reportBackClick(isLauncherInstalled() ? "1" : "2", "1");
            String logReportQuitPath;
            Drawable imgDrawble = getResources().getDrawable(
                    R.drawable.theme_quit_dialog_img);
            quitDialog = new QuitDialog(this);
            quitDialog.setContentView(R.layout.custom_alert_dialog);
            TextView tip = (TextView) quitDialog.findViewById(R.id.title_text);
            Button mBtnPositive = (Button) quitDialog.findViewById(R.id.btn_positive);
            ImageView quit = (ImageView) quitDialog.findViewById(R.id.dialog_iv_close);
            quit.setOnClickListener(this);
            // The retain wording and path "22" apply only when retainOnQuit is set and the
            // launcher is uninstalled; every other case uses path "27".
            boolean isUninstalled = getInstallState() == InstallState.UnInstall;
            if (tip != null && mBtnPositive != null) {
                if (retainOnQuit && isUninstalled) {
                    tip.setText(R.string.quit_retain);
                    logReportQuitPath = "22";
                } else {
                    tip.setText(R.string.dialog_text);
                    logReportQuitPath = "27";
                }
            } else {
                logReportQuitPath = "27";
            }
            final boolean isRetainQuit = retainOnQuit && isUninstalled;
            quitDialog.setCanceledOnTouchOutside(false);
            quitDialog.findViewById(R.id.btn_negative).setOnClickListener(this);
            quitDialog.findViewById(R.id.btn_positive).setOnClickListener(this);
            quitDialog.findViewById(R.id.dialog_iv_close).setOnClickListener(this);
            // Back presses inside the dialog go to BackKeyListener, which is told whether the
            // retain variant is showing.
            quitDialog.setOnKeyListener(new BackKeyListener(this, isRetainQuit));
            int w = imgDrawble.getIntrinsicWidth();
            int h = imgDrawble.getIntrinsicHeight();
            // Scales the header image to 90% of the screen width while keeping its aspect ratio:
            // on a 1080-pixel screen the width is 972, and a 600x300 image gets height 972*300/600
            // = 486.
            int widthOnScreen = (int) (getResources().getDisplayMetrics().widthPixels * 0.9f);
            h = (widthOnScreen * (h)) / (w);
            View v = quitDialog.findViewById(R.id.dialog_content);
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.width = widthOnScreen;
            v.setLayoutParams(params);
            View topl = quitDialog.findViewById(R.id.header_layout);
            ViewGroup.LayoutParams params2 = topl.getLayoutParams();
            params2.width = widthOnScreen;
            params2.height = h;
            topl.setLayoutParams(params2);
            quitDialog.show();
            ThemeStats.report(false, "beautify_theme_detail", "click", logReportQuitPath, "inlet",
                    "2", "context", "1");
            // From now on, a back press not consumed by the dialog leaves the screen instead of
            // reopening it.
            backEnabled = false;
        } else {
            reportBackClick(isLauncherInstalled() ? "1" : "2", "3");
            moveTaskToHome();
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        if (loading) {
            return;
        }
        if (v.getId() == R.id.btn_negative) {
            boolean isUninstalled = getInstallState() == InstallState.UnInstall;
            // Reports "24" for the retain variant and "29" otherwise, then goes home and finishes.
            ThemeStats.report(false, "beautify_theme_detail",
                    "click", retainOnQuit && isUninstalled ? "24" : "29", "inlet", "2",
                    "context", "1");
            dismissQuitDialog();
            moveTaskToHome();
            finish();
        } else if (v.getId() == R.id.btn_positive) {
            InstallState state = getInstallState();
            boolean isUninstalled = state == InstallState.UnInstall;
            String logReportQuitPath;
            if (retainOnQuit && isUninstalled) {
                // The URL passed to the store is the subclass's service action string; the store
                // attempt may fall back to an APK as openInPlayStore describes.
                openInPlayStore(this, getServiceAction(), isUninstalled);
                logReportQuitPath = "23";
            } else if (state == InstallState.CanApply || state == InstallState.NeedUpdate) {
                logReportQuitPath = "28";
                openPersonalization();
            } else {
                logReportQuitPath = "28";
                openThemeListPage();
            }
            ThemeStats.report(false, "beautify_theme_detail", "click", logReportQuitPath, "inlet",
                    "2", "context", "1");
            dismissQuitDialog();
            finish();
        } else if (v.getId() == R.id.dialog_iv_close) {
            // Only dismisses the dialog; backEnabled stays false, so the next back press goes home
            // and finishes.
            dismissQuitDialog();
            boolean isUninstalled = getInstallState() == InstallState.UnInstall;
            ThemeStats.report(false, "beautify_theme_detail", "click",
                    (retainOnQuit && isUninstalled) ? "25" : "30", "inlet", "2",
                    "context", "1");
        }
    }

    private QuitDialog quitDialog;

    public static String getCachedThemeId() {
        return themeId;
    }

    public static String getCachedThemeTitle() {
        return themeTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Animation config and screen size are set up before the GL engine or any views are
        // created.
        AnimationConfig.init(getResources());
        updateScreenSize(this);
        glEngine = GLEngine.create(getApplicationContext(), FLAG_DISABLED);

        // Fills the static cache read by getCachedThemeId and getCachedThemeTitle.
        themeId = getThemeId();
        themeTitle = getThemeTitle();

        Intent intent = getIntent();
        fromCml = intent.getBooleanExtra(EXTRA_FROM_CML, false);
        fromCmlTheme = intent.getBooleanExtra(EXTRA_FROM_CML_THEME, false);

        // Computed before the views so the detail view gets the state and the service fields are
        // filled before bindThemeService.
        InstallState state = getInstallState();

        setFullscreen(true);
        // Subclass content setup runs before the main layout is inflated and before initRenderer.
        setupContent();
        rootLayout = (GLFrameLayout) com.cmcm.gl.view.LayoutInflater.from(this).inflate(R.layout.theme_main_activity,
                null);
        glEngine.attachRoot(rootLayout);
        setContentView(glEngine.getRootView());
        themeDetailView = (ThemeDetail) rootLayout.findViewById(R.id.theme_detail);
        container = (GLFrameLayout) rootLayout.findViewById(R.id.container);

        // The renderer is set up after the root layout is attached and the detail view is found.
        initRenderer();

        themeDetailView.setLoadable(true);
        themeDetailView.setListener(new ThemeDetailListener(this));

        themeDetailView.setInstallState(state);
        themeDetailView.setBlurBackground(getBlurWallpaper());

        if (state == InstallState.CanApply) {
            bindThemeService();
        }
        packageReceiver = new PackageChangeReceiver(this);

        IntentFilter intentFilter = new IntentFilter();
        // Package added and removed broadcasts for any package reach the receiver; the "package"
        // data scheme is needed for these actions to match.
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addDataScheme("package");
        registerReceiver(packageReceiver, intentFilter);

        // The flag is read before it is written, so reportOpenEvent sees false only on the first
        // launch.
        boolean launched = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(PREF_LAUNCHED, false);
        if (!launched) {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putBoolean(PREF_LAUNCHED, true)
                    .apply();
        }

        reportOpenEvent(state, launched);
    }

    @Override
    protected void onDestroy() {
        if (serviceBound) {
            // Unbinds through the application context that bindThemeService used.
            getApplicationContext().unbindService(serviceConnection);
        }
        if (themeDetailView != null) {
            themeDetailView.stop();
        }
        if (packageReceiver != null) {
            // Unregisters the receiver added in onCreate; the detail view is destroyed only after
            // it has been stopped.
            unregisterReceiver(packageReceiver);
        }

        if (themeDetailView != null) {
            themeDetailView.destroy();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (themeDetailView != null) {
            themeDetailView.pause();
        }
    }

    @Override
    protected void onResume() {
        if (themeDetailView != null) {
            // The detail view resumes before the superclass, and in onPause it pauses only after
            // the superclass.
            themeDetailView.resume();
        }

        super.onResume();
    }

    public boolean isVideoTheme() {
        if (themeType == ThemeType.UNKNOWN) {
            // The presence of a raw resource named "video" marks a video theme; any other theme is
            // treated as UNITY_3D, and the result is cached.
            int resId = getResources().getIdentifier("video", "raw", getPackageName());
            if (resId > 0) {
                themeType = ThemeType.VIDEO;
            } else {
                themeType = ThemeType.UNITY_3D;
            }
        }
        return themeType == ThemeType.VIDEO;
    }

    public boolean isOverlayShown() {
        return previewView != null;
    }

    private void startThemeDownload() {
        // Runs InitRunnable through TaskRunner; the first argument is passed as given.
        TaskRunner.runTask(6, new InitRunnable(this));
    }

    private void removeOverlayView() {
        // Clearing previewView makes isOverlayShown false, and back presses return to the normal
        // flow.
        container.removeView(previewView);
        previewView = null;
    }

    private void cancelDownloadTask() {
        if (downloadTask != null) {
            downloadTask.cancel();
        }
    }

    private void openThemeListPage() {
        // Opens the theme list URL through any handler for ACTION_VIEW; if none exists, the
        // exception is ignored.
        String url = "http://themes.example/themelist/?f=themequit";
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    private void dismissQuitDialog() {
        // Dismisses only a dialog that exists and is showing, and ignores errors thrown by
        // dismiss.
        if (quitDialog != null && quitDialog.isShowing()) {
            try {
                quitDialog.dismiss();
            } catch (Exception ex) {

            }
        }
    }
}
