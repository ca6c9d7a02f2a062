/*
 * A background task that fetches house-ad files one by one in doInBackground, then passes a single
 * success flag to onPostExecute, which runs on the main thread and picks the listener callback.
 */
package com.ralvorio.redcolor.appUtilityAds.AdsManagment

import android.content.Context
import android.os.AsyncTask

import com.ralvorio.redcolor.Common.CustomUtility
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsListener.AdsDataListener

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads each name from CustomUtility.SS_Primary + name into filesDir/custom_ads/<name>, then
 * reports onLoaded, or onFailedAssert when any download fails.
 */
class AssertDownloading(
    private val context: Context,
    private val names: ArrayList<String>,
    private val listener: AdsDataListener
) : AsyncTask<Void, Void, Boolean>() {

    override fun doInBackground(vararg params: Void?): Boolean {
        val directory = File(context.filesDir, "custom_ads")
        try {
            // Files are fetched in list order, and the first IOException stops the loop. Files
            // already written stay on disk and later ones are not tried. An empty list reports
            // onLoaded.
            for (name in names) {
                val file = File(directory, name)
                // Creates any folders the name implies; for example, "img/a.png" creates
                // custom_ads/img before writing.
                file.parentFile?.mkdirs()
                val connection = URL(CustomUtility.SS_Primary + name).openConnection() as HttpURLConnection
                try {
                    connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                } finally {
                    // Runs even when the copy throws, so each connection is released before the
                    // loop moves on or exits.
                    connection.disconnect()
                }
            }
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }

    override fun onPostExecute(result: Boolean) {
        if (result) listener.onLoaded() else listener.onFailedAssert()
    }
}
