/*
 * Top-level state shared by the screens: the two game page URLs and the Unity game id, filled from
 * setup rows 4 to 6, and RedirectToPage, which opens a game page.
 */
package com.ralvorio.redcolor.activities

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * URL of game page 1 (setup row 4); while empty, the game buttons stay hidden.
 */
var GAME_PAGE_URL = ""

/**
 * URL of game page 2 (setup row 5).
 */
var GAME_PAGE_URL2 = ""

/**
 * Unity game id (setup row 6), passed to UnityAds.initialize.
 */
var UNITY_APP_ID = ""

/**
 * Opens the game web page with a VIEW intent; every caller passes its own screen as the context.
 */
fun RedirectToPage(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
