/*
 * Robolectric tests of the install path. They follow InstallActivity's button from the permission
 * request to a copy checked byte for byte against the assets, and then on to RateActivity. They
 * also check ContentFolders' folder list, and InstallTask's destination and its three outcomes
 * through Listener, which serves as both the context and the InstallListener. A last test checks
 * that a failing write leaves no file open. The @Before makes each AsyncTask run on the calling
 * thread, so idling the main looper afterwards delivers its result.
 */
package com.alrolin.guns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.ProgressBar;

import com.alrolin.guns.mod.ak.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class InstallTest {

    @Before
    public void runTasksOnTheCallingThread() {
        // With this executor, doInBackground runs inline on execute, and only the post-execute
        // callback waits on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void installCopiesTheAddOnOnceStorageMayBeWrittenThenLeadsToRating() throws Exception {
        InstallActivity activity = Robolectric.buildActivity(InstallActivity.class).setup().get();
        Button button = activity.findViewById(R.id.button5);
        // The test relies on the app shipping at least one file under assets/download.
        String[] files = activity.getAssets().list("download");
        assertTrue(files.length > 0);

        // Without the permission, this first click only requests it and copies nothing.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[1]);
        assertFalse(new File(AssetCopyTask.storageRoot + "download/" + files[0]).exists());

        // Granting the permission and then clicking again is what starts the copy.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (String file : files) {
            try (InputStream asset = activity.getAssets().open("download/" + file)) {
                assertArrayEquals(asset.readAllBytes(),
                        Files.readAllBytes(new File(AssetCopyTask.storageRoot + "download/" + file).toPath()));
            }
        }
        // Once the copy is done, the bar stands at 100 and the button turns into Next.
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.progressDownload)).getProgress());
        assertEquals(activity.getString(R.string.next), button.getText().toString());
        assertEquals(activity.getString(R.string.install_success), ShadowToast.getTextOfLatestToast());
        assertTrue(Logs.of("InterstitialAd").contains("show " + activity.getString(R.string.inter)));

        // The same button, now reading Next, leads to RateActivity.
        button.performClick();
        assertEquals(RateActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contentFoldersGiveTheDownloadFolder() {
        ContentFolders folders = new ContentFolders(RuntimeEnvironment.getApplication());

        assertEquals(6, folders.getOption());
        assertEquals("download", folders.getFolderNames().get(0));
        assertTrue(folders.hasAssets());
    }

    @Test
    public void installTaskCopiesIntoTheFoldersPlaceOrReportsWhyNot() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // A null AssetManager makes Listener give the app's own assets.
        Listener listener = new Listener(RuntimeEnvironment.getApplication(), null);
        // The worlds folder name is replaced by its place under the storage root, and the rest of
        // the asset path is kept.
        assertEquals(root + "/games/com.mojang/minecraftWorlds/w/level.dat",
                new InstallTask(listener).destination("minecraftWorlds/w/level.dat"));

        run(listener);
        assertEquals("finished", listener.result);
        assertTrue(new File(root, "download/" + listener.getAssets().list("download")[0]).isFile());

        // An AssetManager built with no asset paths lists nothing, which the task reports as
        // ERROR_NO_ASSETS.
        Listener empty = new Listener(RuntimeEnvironment.getApplication(), new AssetManager());
        run(empty);
        assertEquals("error " + InstallTask.ERROR_NO_ASSETS, empty.result);

        File place = new File(root, "download");
        // The folder is emptied first because File.delete removes only an empty directory.
        for (File file : place.listFiles())
            file.delete();
        place.delete();
        // A plain file now stands where the download folder goes, so writing under it fails and
        // the reused listener records ERROR_COPY_FAILED.
        assertTrue(place.createNewFile());
        run(listener);
        assertEquals("error " + InstallTask.ERROR_COPY_FAILED, listener.result);
        // AssetCopyTask.storageRoot may be this root, for the tests that run after this one
        place.delete();
    }

    @Test
    public void aCopyThatFailsAsStorageIsFullClosesTheFile() throws Exception {
        // The anonymous subclass sends every asset to /dev/full, so the write path fails on the
        // first write.
        new AssetCopyTask(new Listener(RuntimeEnvironment.getApplication(), null)) {
            @Override
            protected String destination(String assetPath) {
                return "/dev/full"; // each write fails with "No space left on device"
            }
        }.execute(new String[]{"download"});
        shadowOf(Looper.getMainLooper()).idle();

        // Counts this process's descriptors that resolve to /dev/full through /proc/self/fd, which
        // needs Linux. Any count above 0 means a stream was left open after the failure.
        int open = 0;
        for (File fd : new File("/proc/self/fd").listFiles()) {
            if (fd.getCanonicalPath().equals("/dev/full"))
                open++;
        }
        assertEquals(0, open);
    }

    /**
     * Runs an InstallTask over the listener's assets and idles the looper until the outcome
     * reaches the listener.
     */
    private static void run(Listener listener) {
        new InstallTask(listener).execute(new String[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A context with the app's assets, or the given ones, that records how a task ended. */
    private static class Listener extends ContextWrapper implements InstallListener {

        private final AssetManager assets;
        /**
         * Holds "finished" or "error " plus the code, and stays null until a task ends. Each run
         * overwrites it.
         */
        String result;

        Listener(Context base, AssetManager assets) {
            super(base);
            this.assets = assets;
        }

        @Override
        public AssetManager getAssets() {
            return assets != null ? assets : super.getAssets();
        }

        @Override
        public void onInstallStart() {
        }

        @Override
        public void onInstallFinished() {
            result = "finished";
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onError(int errorCode) {
            result = "error " + errorCode;
        }
    }
}
