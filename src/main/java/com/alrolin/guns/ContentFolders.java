/*
 * Maps an integer content option to the asset folder names to install, and checks whether those
 * folders have any entries in the app's assets. The constructor fixes option at 6, which selects
 * the download folder. getFolderNames builds a fresh list on each call, and hasAssets lists the
 * chosen folders through the AssetManager.
 */
package com.alrolin.guns;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.util.ArrayList;

public class ContentFolders {

    public final String worldsName = "minecraftWorlds";
    public final String resourcePacksName = "resource_packs";
    public final String behaviorPacksName = "behavior_packs";
    public final String downloadFolderName = "download";
    public final String downloadAssetName = "download";

    public final String worldsPath = "/games/com.mojang/minecraftWorlds";
    public final String resourcePacksPath = "/games/com.mojang/resource_packs";
    public final String behaviorPacksPath = "/games/com.mojang/behavior_packs";
    public final String downloadPath = "/download";

    private int option;

    private Context context;
    private ArrayList<String> folderNames = new ArrayList<>();

    /*
            1 - world
            2 - resource packs
            3 - behavior packs
            4 - resource & behavior packs (all)
     */
    public ContentFolders(Context context) {
        this.context = context;
        // There is no setter, so getOption() returns 6 for every instance and getFolderNames()
        // yields only "download".
        option = 6;
    }

    public int getOption() {
        return option;
    }

    public ArrayList<String> getFolderNames() {
        ArrayList<String> names = new ArrayList<>();

        // Options 5 and 6 both map to the download folder; an option outside 1 to 6 leaves the
        // list empty.
        switch (option) {
            case 1: names.add(worldsName);
                    break;
            case 2: names.add(resourcePacksName);
                    break;
            case 3: names.add(behaviorPacksName);
                    break;
            case 4: names.add(resourcePacksName);
                    names.add(behaviorPacksName);
                    break;
            case 5: names.add(downloadFolderName);
                    break;
            case 6: names.add(downloadFolderName);
                    break;
        }

        return names;
    }

    public boolean hasAssets() {
        AssetManager assets = context.getAssets();

        try {
            // Option 4 needs both pack folders to be non-empty, while the other options check only
            // the first folder name; an IOException from listing is printed and the result is
            // false.
            if(option == 4)
                return assets.list(behaviorPacksName).length > 0
                    && assets.list(resourcePacksName).length > 0;
            return assets.list(getFolderNames().get(0)).length > 0;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }
}
