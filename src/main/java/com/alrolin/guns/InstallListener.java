/*
 * Callbacks through which a copy task reports its start, percent progress, finish and errors to
 * its screen.
 */
package com.alrolin.guns;

public interface InstallListener {

    void onInstallStart();
    void onInstallFinished();
    void onProgress(int progress);
    void onError(int errorCode);
}
