package com.ralvorio.redcolor.FramesModel;

/**
 * Called once when the user leaves Utility.ShowCustomAds's dialog, or at once when offline.
 */
public interface RoyalPhotoAdFinished {
    void onFinished();
}
