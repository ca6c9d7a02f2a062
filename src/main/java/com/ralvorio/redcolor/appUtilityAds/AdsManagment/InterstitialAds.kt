package com.ralvorio.redcolor.appUtilityAds.AdsManagment

/**
 * Held by RootClass as Custom_Full; no member of it is used.
 */
class InterstitialAds
