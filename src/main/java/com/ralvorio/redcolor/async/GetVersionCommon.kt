/*
 * Downloads the configuration (version.json) from CustomUtility.ServerUrl and stores it: setup
 * rows, ad slot rows and advertisement rows in Realm, the custom ad base URL in DatabaseRoyal.
 * getVersionCommonMethods does it on a background thread at first launch; GetVersionJob reuses
 * storeVersion and GetCustomAdsData reuses downloadText.
 */
package com.ralvorio.redcolor.async

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralvorio.redcolor.Common.CustomUtility
import com.ralvorio.redcolor.activities.GAME_PAGE_URL
import com.ralvorio.redcolor.activities.GAME_PAGE_URL2
import com.ralvorio.redcolor.activities.UNITY_APP_ID
import com.ralvorio.redcolor.appUtilityAds.DBControllers.getTableSetUp
import com.ralvorio.redcolor.appUtilityAds.DatabaseUtility.TableAdvertisement
import com.ralvorio.redcolor.appUtilityAds.DatabaseUtility.TableAppSetUp
import com.ralvorio.redcolor.appUtilityAds.DatabaseUtility.TableTags
import com.ralvorio.redcolor.database.DatabaseRoyal
import com.ralvorio.redcolor.notification.MyApp

import io.realm.Realm

import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads and stores the configuration on a background thread, then posts
 * listener.onResponse to the main thread. A failure (offline, bad data) is only logged and the
 * listener is not called, so the splash's poll times out and opens Home.
 */
fun getVersionCommonMethods(listener: GetVersion) {
    Thread {
        try {
            storeVersion()
            Handler(Looper.getMainLooper()).post { listener.onResponse() }
        } catch (e: Exception) {
            Log.e("GetVersion", "configuration download failed", e)
        }
    }.start()
}

/**
 * Returns the body of CustomUtility.ServerUrl + name as text; an HTTP error status throws.
 */
internal fun downloadText(name: String): String {
    val connection = URL(CustomUtility.ServerUrl + name).openConnection() as HttpURLConnection
    try {
        return connection.inputStream.bufferedReader().use { it.readText() }
    } finally {
        connection.disconnect()
    }
}

/**
 * Downloads version.json and stores it. Each slot gives "<slot>/<network>" TableTags rows with the
 * network's id and "<slot>#<n>" rows for its rotation order (n from 1); the old slot rows are
 * deleted first, so a network dropped from the configuration goes too. The game page URLs and the
 * Unity id are then read back from setup rows 4 to 6, as the splash does.
 */
internal fun storeVersion() {
    val gson = Gson()
    val config = gson.fromJson(downloadText("version.json"), JsonObject::class.java)
    val realm = Realm.getDefaultInstance()
    try {
        realm.executeTransaction(Realm.Transaction { r ->
            for ((id, data) in config.getAsJsonObject("setup").entrySet()) {
                val row = TableAppSetUp()
                row.ID = id.toInt()
                row.DATA = data.asString
                r.copyToRealmOrUpdate(row)
            }
            r.delete(TableTags::class.java)
            for ((slot, value) in config.getAsJsonObject("slots").entrySet()) {
                val ids = value.asJsonObject.getAsJsonObject("ids")
                for ((network, id) in ids.entrySet()) {
                    r.copyToRealmOrUpdate(tag("$slot/$network", network, id.asString, 0))
                }
                value.asJsonObject.getAsJsonArray("order").forEachIndexed { i, network ->
                    val name = network.asString
                    r.copyToRealmOrUpdate(tag("$slot#${i + 1}", name, ids.get(name)?.asString ?: "", i + 1))
                }
            }
            for (ad in config.getAsJsonArray("advertisement")) {
                r.copyToRealmOrUpdate(gson.fromJson(ad, TableAdvertisement::class.java))
            }
        })
        GAME_PAGE_URL = getTableSetUp(realm, 4)
        GAME_PAGE_URL2 = getTableSetUp(realm, 5)
        UNITY_APP_ID = getTableSetUp(realm, 6)
    } finally {
        realm.close()
    }

    // The custom ad URL is stored absolute, so the splash can use it as SS_Primary directly.
    val customAdUrl = CustomUtility.ServerUrl + config.get("custom_ad_url").asString
    DatabaseRoyal(MyApp.myAppInstant).saveResponse(CustomUtility.CustomAdurl_ID, customAdUrl)
    CustomUtility.SS_Primary = customAdUrl
}

/**
 * One TableTags row: attr names the network and ids holds its id in the slot.
 */
private fun tag(id: String, network: String, ids: String, order: Int): TableTags {
    val row = TableTags()
    row.ID = id
    row.attr = network
    row.ids = ids
    row.order = order
    return row
}
