/*
 * Drives ThemeActivity through Robolectric to check its button states, the apply call to the
 * launcher's theme service, the guide and quit dialogs, downloads, sharing and lifecycle cleanup.
 * All helpers share one setup: AsyncTasks run inline, and the choreographer is paused so frames
 * advance only with the looper clock. Each start builds and resumes a fresh activity, then idles
 * 50 ms. Tests that start worker threads go through runAndWait, which joins those threads before
 * idling. LauncherStandIn.install decides whether the launcher package exists, and its version
 * picks Update or Apply; with no launcher the button reads Install.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.particle.SceneObject;
import com.sun.net.httpserver.HttpServer;
import com.telbenex.base.util.StorageUtils;
import com.telbenex.theme.core.ThemeManagerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AsyncTask background work runs on the calling thread; its results are still posted to
        // the main looper, which is why idle follows.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The scene runs a frame on every display frame: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Each call builds a new activity without destroying earlier ones, so dialogs and started
     * intents from several starts pile up in the shadows.
     */
    private static ThemeActivity start() {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs what is due on the main looper, with a few display frames. */
    private static void idle() {
        // Advances 50 ms of virtual time; main-looper messages and frame callbacks due in that
        // span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * The cast requires id to name a TextView or a subclass such as Button.
     */
    private static TextView view(ThemeActivity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    /** Runs action, waits for the background threads it starts, then runs the main looper. */
    private static void runAndWait(Runnable action) throws InterruptedException {
        // Snapshot of live threads; any thread missing from it after action.run was started during
        // the action.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        action.run();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Only threads with the default Thread-N name or named TaskRunner are joined; other
            // new threads are not waited for.
            if (!before.contains(t) && (t.getName().startsWith("Thread-")
                    || t.getName().equals("TaskRunner"))) {
                // Each join waits at most 20 s; a thread still running after that is left alone
                // and the test carries on.
                t.join(20000);
            }
        }
        idle();
    }

    /** Lets 100 ms of frames pass; the scene's onUpdate moves sparks on each. */
    private static float frames(SceneObject sparks) {
        // 100 ms on the paused choreographer yields several frames, so an object the scene still
        // updates changes y between calls, while a halted one keeps it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return sparks.getPosition().y;
    }

    private Intent nextStarted() {
        // Pops the oldest activity intent started through the application shadow, or null when
        // none is queued.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openShowsTitleAndButtonForInstallState() {
        ThemeActivity activity = start();
        assertEquals("Purple Night", view(activity, R.id.theme_title).getText().toString());
        assertEquals("Install", view(activity, R.id.theme_action).getText().toString());
        // The open event logged under ThemeStats must begin with these fields; cmlinstalled=0 is
        // checked while no launcher package exists.
        assertTrue(ShadowLog.getLogsForTag("ThemeStats").stream().anyMatch(l ->
                l.msg.startsWith("beautify_theme_open action=1 inlet=2 cmlinstalled=0")));

        // The install affects only activities started afterwards, which then show Update.
        LauncherStandIn.install(100);
        assertEquals("Update", view(start(), R.id.theme_action).getText().toString());
    }

    @Test
    public void applyAsksLauncherServiceAndGoesHome() throws Exception {
        ThemeManagerService launcher = LauncherStandIn.install(40000);
        ThemeActivity activity = start();
        assertEquals("Apply", view(activity, R.id.theme_action).getText().toString());
        // The session id is read before the click so the test can see that applying replaces it.
        String session = StorageUtils.getSessionId();
        // Sets this app's lastUpdateTime, through the shadow's mutable package record, to 60 s
        // past the current time before the click.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .lastUpdateTime = System.currentTimeMillis() + 60000;

        // The click starts background work, so runAndWait joins it and idles before the launcher's
        // recorded theme and package are checked.
        runAndWait(() -> view(activity, R.id.theme_action).performClick());
        assertNotEquals(session, StorageUtils.getSessionId());
        assertEquals("sample.theme", launcher.appliedTheme);
        assertEquals(app.getPackageName(), launcher.appliedPackage);
        // The next started activity must be the MAIN intent aimed at the launcher package.
        Intent home = nextStarted();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertEquals(ThemeBaseActivity.LAUNCHER_PACKAGE, home.getPackage());
        assertTrue(activity.isFinishing());
        // loading must be cleared even though the activity is already finishing.
        assertFalse(activity.loading);
    }

    @Test
    public void launcherAddedLaterBindsAndRunsWaitingApply() {
        ThemeActivity activity = start();
        ThemeManagerService launcher = LauncherStandIn.install(40000);
        // the receiver onCreate registered, as the system calls it when the launcher is added
        shadowOf(app).getRegisteredReceivers().get(0).broadcastReceiver.onReceive(activity,
                new Intent(Intent.ACTION_PACKAGE_ADDED,
                        Uri.parse("package:" + ThemeBaseActivity.LAUNCHER_PACKAGE)));
        // After the package-added broadcast the label reads Apply, but no binder has arrived yet,
        // since the connection is delivered through the main looper.
        assertEquals("Apply", view(activity, R.id.theme_action).getText().toString());
        assertNull(activity.serviceBinder);

        // With no binder yet, the click stores the theme id in pendingAction; the following idle
        // delivers the connection, which then runs the waiting apply.
        view(activity, R.id.theme_action).performClick();
        assertEquals("sample.theme", activity.pendingAction);
        idle();
        assertEquals("sample.theme", launcher.appliedTheme);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timeoutEndsLoadingAndLateAnswerIsIgnored() {
        LauncherStandIn.install(40000);
        // An unbindable component makes bindService fail, so the click leaves the activity loading
        // with no service ever answering.
        shadowOf(app).declareComponentUnbindable(LauncherStandIn.SERVICE);
        ThemeActivity activity = start();
        view(activity, R.id.theme_action).performClick();
        assertTrue(activity.loading);
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.theme_loading).getVisibility());
        // While loading, back must show no quit dialog at all.
        activity.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());

        // TimeoutTask is run directly instead of waiting for its delay; the idle then lets its
        // main-thread work finish.
        new TimeoutTask(activity).run();
        idle();
        assertFalse(activity.loading);
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.theme_loading).getVisibility());
        // A success result arriving after the timeout must not finish the activity.
        new DownloadCallback(activity).onResult(true, null, null);
        idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void guideNamesTheLauncherStepAndOpensPlayStore() {
        ThemeActivity activity = start();
        // With no launcher installed, the click opens the guide dialog instead of applying.
        view(activity, R.id.theme_action).performClick();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertEquals("This theme needs the launcher. Install it to apply the theme.",
                ((TextView) guide.findViewById(R.id.guide_word_content)).getText().toString());
        assertEquals("Install", ((TextView) guide.findViewById(R.id.guide_btn)).getText().toString());
        // The guide button dismisses the dialog and starts the Play Store package with the URL
        // from getPlayStoreUrl.
        guide.findViewById(R.id.guide_btn).performClick();
        assertFalse(guide.isShowing());
        Intent store = nextStarted();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals(ThemeBaseActivity.getPlayStoreUrl(activity), store.getDataString());

        // With version 100 installed, a fresh activity's guide button reads Update.
        LauncherStandIn.install(100);
        view(start(), R.id.theme_action).performClick();
        guide = ShadowDialog.getLatestDialog();
        assertEquals("Update", ((TextView) guide.findViewById(R.id.guide_btn)).getText().toString());
    }

    @Test
    public void withoutPlayStoreDownloadFailureRestoresButtonAndDownloadedApkInstalls()
            throws Exception {
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, so
        // the Play Store intent cannot start here.
        shadowOf(app).checkActivities(true);
        // External storage is reported mounted for the download folder lookup below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ThemeActivity activity = start();
        // With no store available, the call must leave the download folder in place, restore
        // Install, and leave neither launcher.apk nor its .part file.
        runAndWait(() -> activity.openInPlayStore(activity, activity.getServiceAction(), false));
        assertEquals("Install", view(activity, R.id.theme_action).getText().toString());
        File dir = StorageUtils.getDownloadDir(activity, StorageUtils.getDownloadDirName());
        assertTrue(dir.isDirectory());
        assertFalse(new File(dir, "launcher.apk").exists());
        assertFalse(new File(dir, "launcher.apk.part").exists());
        // Port 0 lets the system pick a free port; every path answers 404 with the 9-byte body.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, 9);
            exchange.getResponseBody().write("not found".getBytes());
            exchange.close();
        });
        server.start();
        // A 404 download must leave no launcher.apk and must restore the Install label.
        runAndWait(() -> activity.downloadApk("http://localhost:" + server.getAddress().getPort() + "/l.apk"));
        server.stop(0);
        assertFalse(new File(dir, "launcher.apk").exists());
        assertEquals("Install", view(activity, R.id.theme_action).getText().toString());

        // An installer activity with a VIEW filter for the apk MIME type is registered so that the
        // install intent resolves under checkActivities.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "Install");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(installer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("application/vnd.android.package-archive");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(installer, filter);
        // With launcher.apk already in the download folder, openInPlayStore returns true and
        // starts an activity on that file's URI.
        assertTrue(new File(dir, "launcher.apk").createNewFile());
        assertTrue(activity.openInPlayStore(activity, activity.getServiceAction(), false));
        assertEquals(Uri.fromFile(new File(dir, "launcher.apk")), nextStarted().getData());
    }

    @Test
    public void shareSendsPreviewThroughChooser() throws Exception {
        ThemeActivity activity = start();
        // The share click's background work is joined before the chooser intent is read.
        runAndWait(() -> activity.findViewById(R.id.theme_share).performClick());
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the SEND intent; its stream extra must point at a non-empty file on
        // disk.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Try this launcher theme: "));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(image.getPath()).length() > 0);
    }

    @Test
    public void backShowsQuitDialogWhoseControlsQuitOrStay() {
        ThemeActivity activity = start();
        activity.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertEquals("Leave this theme?",
                ((TextView) quit.findViewById(R.id.title_text)).getText().toString());
        // The close icon dismisses the dialog and keeps the activity running.
        quit.findViewById(R.id.dialog_iv_close).performClick();
        assertFalse(quit.isShowing());
        assertFalse(activity.isFinishing());

        activity = start();
        // retainOnQuit switches the dialog to the launcher warning, whose positive button opens
        // the Play Store and finishes.
        activity.retainOnQuit = true;
        activity.onBackPressed();
        quit = ShadowDialog.getLatestDialog();
        assertEquals("Leave without the launcher? The theme needs it to show.",
                ((TextView) quit.findViewById(R.id.title_text)).getText().toString());
        quit.findViewById(R.id.btn_positive).performClick();
        assertEquals("com.android.vending", nextStarted().getPackage());
        assertTrue(activity.isFinishing());

        activity = start();
        activity.onBackPressed();
        quit = ShadowDialog.getLatestDialog();
        // Back sent to the dialog as a down/up pair dismisses it, starts an intent with the HOME
        // category and finishes the activity.
        quit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        quit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(quit.isShowing());
        assertEquals(Intent.CATEGORY_HOME, nextStarted().getCategories().iterator().next());
        assertTrue(activity.isFinishing());

        activity = start();
        activity.onBackPressed();
        // The negative button finishes the activity as well.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseResumeDestroyReachDetailAndReleaseServiceAndReceiver() {
        LauncherStandIn.install(40000);
        // The controller is kept so the lifecycle can be driven one step at a time.
        ActivityController<ThemeActivity> controller =
                Robolectric.buildActivity(ThemeActivity.class).setup();
        ThemeActivity activity = controller.get();
        AnimationDrawable preview = (AnimationDrawable)
                ((ImageView) activity.findViewById(R.id.theme_preview)).getDrawable();
        // sparks is fetched by name from the scene's function registry; its y position shows
        // whether frames still reach the scene.
        SceneObject sparks = (SceneObject) activity.scene.getScriptContext().getFunctionRegistry()
                .getProvider("sparks");
        assertTrue(preview.isRunning());
        float y = frames(sparks);
        // With delta 0, any difference between two successive 100 ms readings passes, proving
        // frames move sparks while resumed.
        assertNotEquals(y, frames(sparks), 0);
        controller.pause();
        assertFalse(preview.isRunning());
        // While paused, two readings must match exactly: no frame updates the scene.
        y = frames(sparks);
        assertEquals(y, frames(sparks), 0);
        controller.resume();
        assertTrue(preview.isRunning());
        assertNotEquals(y, frames(sparks), 0);
        // Full teardown must stop the preview, unbind the activity's own serviceConnection and
        // unregister every receiver.
        controller.pause().stop().destroy();
        assertFalse(preview.isRunning());
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(activity.serviceConnection));
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }
}
