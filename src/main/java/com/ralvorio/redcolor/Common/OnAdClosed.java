package com.ralvorio.redcolor.Common;

/**
 * Called once when the user leaves a house full-screen ad (close icon or back), or at once when
 * there is no network to show it.
 */
public interface OnAdClosed {
    void onFinished();
}
