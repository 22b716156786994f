/*
 * errorCode carries the result from copyAssets to notifyCopyFinished, so notifyCopyFinished must
 * run after copyAssets. copyAssets sets errorCode to 1 when ContentFolders has no assets, or to 2
 * when the inherited failed flag is set after every folder has been tried. notifyCopyFinished
 * reads errorCode to choose between onError and the base class's finish. In between, destination
 * turns each asset path that copyPath reaches into a file path under external storage.
 */
package com.alrolin.guns;

import android.content.Context;
import android.os.Environment;

/**
 * Copies each asset folder that ContentFolders names to its place under external storage, with
 * the walk of AssetCopyTask, and reports onError instead of onInstallFinished when there is
 * nothing to copy or a copy failed.
 */
public class InstallTask extends AssetCopyTask {

    /**
     * These codes are handed to listener.onError. The field's default of 0 means success, so
     * neither code may be 0.
     */
    public static final int ERROR_NO_ASSETS = 1;
    public static final int ERROR_COPY_FAILED = 2;

    private ContentFolders folders;
    /**
     * Stays 0 on success; only copyAssets sets it.
     */
    private int errorCode;

    public InstallTask(Context context) {
        super(context);
        folders = new ContentFolders(context);
    }

    /**
     * The params are ignored: the folders come from ContentFolders.
     */
    @Override
    protected Void copyAssets(String... params) {
        // The early return tries no copy at all, so errorCode stays at 1 whatever failed holds.
        if (!folders.hasAssets()) {
            errorCode = ERROR_NO_ASSETS;
            return null;
        }

        // This loop does not stop on a failure: failed is read only after every folder has been
        // tried.
        for (String folderName : folders.getFolderNames())
            copyPath(folderName);

        if (failed)
            errorCode = ERROR_COPY_FAILED;
        return null;
    }

    /**
     * The first segment of the asset path, the folder name, is replaced by the folder's place:
     * "minecraftWorlds/a/b" goes to external storage + worldsPath + "/a/b".
     */
    @Override
    protected String destination(String assetPath) {
        // For "download", which has no slash, folderName is "download" and rest is "", so the
        // result is the folder's place itself.
        int slash = assetPath.indexOf('/');
        String folderName = slash < 0 ? assetPath : assetPath.substring(0, slash);
        String rest = slash < 0 ? "" : assetPath.substring(slash);

        String place;
        // A name that matches none of the three known folders falls back to downloadPath.
        if (folderName.equals(folders.worldsName))
            place = folders.worldsPath;
        else if (folderName.equals(folders.resourcePacksName))
            place = folders.resourcePacksPath;
        else if (folderName.equals(folders.behaviorPacksName))
            place = folders.behaviorPacksPath;
        else
            place = folders.downloadPath;

        // The storage root's string has no trailing slash, so each place must start with "/", as
        // in "/games/com.mojang/minecraftWorlds".
        return Environment.getExternalStorageDirectory() + place + rest;
    }

    @Override
    protected void notifyCopyFinished(Void aVoid) {
        // 0 means neither error code was set during copyAssets.
        if (errorCode == 0)
            super.notifyCopyFinished(aVoid);
        else
            listener.onError(errorCode);
    }
}
