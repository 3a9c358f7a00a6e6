/*
 * Robolectric tests for StorageUtils and ReflectionUtils. Storage paths and mount checks come from
 * the volumes registered on the shadow StorageManager. The download folder lives under the
 * external cache dir, and session ids are regenerated on demand. Invalid reflective calls surface
 * as IllegalArgumentException.
 */
package com.telbenex.base.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStorageManager;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StorageUtilsTest {
    private Context context;
    private ShadowStorageManager storage;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        storage = shadowOf((StorageManager) context.getSystemService(Context.STORAGE_SERVICE));
        // Clearing the shadow's volume list means each test sees only the volumes it adds.
        storage.resetStorageVolumeList();
    }

    /**
     * Uses the path as the volume id, file and description, owned by user 0, in the given mount
     * state.
     */
    private void addVolume(String path, String state) {
        storage.addStorageVolume(new StorageVolumeBuilder(path, new File(path), path,
                UserHandle.getUserHandleForUid(0), state).build());
    }

    @Test
    public void storagePathsComeFromMountedVolumes() {
        addVolume("/storage/primary", Environment.MEDIA_MOUNTED);
        addVolume("/storage/sdcard", Environment.MEDIA_UNMOUNTED);
        // The mounted volume is primary; the sdcard volume is unmounted, so there is no secondary
        // path.
        assertEquals("/storage/primary", StorageUtils.getPrimaryStoragePath(context));
        assertNull(StorageUtils.getSecondaryStoragePath(context));
        assertTrue(StorageUtils.isVolumeMounted(context, "/storage/primary"));
        assertFalse(StorageUtils.isVolumeMounted(context, "/storage/sdcard"));
        // An unknown path and null both count as not mounted.
        assertFalse(StorageUtils.isVolumeMounted(context, "/storage/none"));
        assertFalse(StorageUtils.isVolumeMounted(context, null));
    }

    @Test
    public void reflectionFailsWithIllegalArgumentForMissingOrMistypedMethod() {
        // substring(1) of "hello" gives "ello", so the method name, target, parameter types and
        // arguments are passed through.
        assertEquals("ello", ReflectionUtils.invokeMethod("substring", "hello", String.class,
                new Class[] {int.class}, new Object[] {1}));
        // A method String lacks, and length called with null types and arguments, both fail with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ReflectionUtils.invokeMethod(
                "getVolumeState", "hello", String.class, new Class[] {String.class}, new Object[] {"/"}));
        assertThrows(IllegalArgumentException.class, () -> ReflectionUtils.invokeMethod(
                "length", "hello", String.class, null, null));
    }

    @Test
    public void apkIsFoundInTheDownloadDir() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The leading slash does not make the folder absolute: getDownloadDir resolves the name
        // under the external cache dir and creates it.
        String dirName = "/" + StorageUtils.getDownloadDirName();
        assertFalse(StorageUtils.isApkDownloaded(context, dirName));
        File dir = StorageUtils.getDownloadDir(context, dirName);
        assertEquals(new File(context.getExternalCacheDir(), StorageUtils.getDownloadDirName()), dir);
        assertTrue(dir.isDirectory());
        // A file with the launcher APK name in that folder is what makes isApkDownloaded true.
        assertTrue(new File(dir, StorageUtils.getLauncherApkName()).createNewFile());
        assertTrue(StorageUtils.isApkDownloaded(context, dirName));

        // With external storage removed, or with no context, getDownloadDir returns null.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertNull(StorageUtils.getDownloadDir(context, dirName));
        assertNull(StorageUtils.getDownloadDir(null, dirName));
    }

    @Test
    public void sessionIdIsReplacedOnEachGeneration() {
        StorageUtils.generateSessionId();
        String first = StorageUtils.getSessionId();
        StorageUtils.generateSessionId();
        // Each generateSessionId call replaces the stored id with a new 36-character string.
        assertEquals(36, first.length());
        assertNotEquals(first, StorageUtils.getSessionId());
    }
}
