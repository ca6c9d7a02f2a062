/*
 * Shared ad state read by the screens: the Full_Screen rotation cursor, the fallback AdMob id of a
 * slot and the IronSource app key.
 */
package com.ralvorio.redcolor.appUtilityAds.ExtraClasses

import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsUtility.getPlacementID

/**
 * Position passed to `builder("Full_Screen", count, ...)`: back to 1 when a network is used, one
 * more after each "NO_DATA_FOUND".
 */
var count = 1

/**
 * IronSource app key, set by the splash from `getPlacementID("Splsh_ad", "Ironsrc")`.
 */
var DEFAULT_IRON_SOURCE_KEY = ""

/**
 * The AdMob id stored for [slot], tried when its configured network fails, or "NO_DATA_FOUND".
 */
fun getFailedOptionAds(slot: String): String {
    return getPlacementID(slot, "Google")
}
