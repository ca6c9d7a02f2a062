/*
 * Downloads the house-ad list (custom_ads.json) and keeps its raw text in DatabaseRoyal under CustomUtility.CustomAdsList_ID,
 * where AdsInit.mAdsList reads it.
 */
package com.ralvorio.redcolor.async

import android.util.Log

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import com.ralvorio.redcolor.Common.CustomUtility
import com.ralvorio.redcolor.database.DatabaseRoyal
import com.ralvorio.redcolor.notification.MyApp

class GetCustomAdsData : Job(Params(1)) {

    override fun onAdded() {
    }

    override fun onRun() {
        DatabaseRoyal(MyApp.myAppInstant).saveResponse(CustomUtility.CustomAdsList_ID, downloadText("custom_ads.json"))
    }

    /**
     * A failed run is not retried; an older stored list stays in use.
     */
    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint {
        return RetryConstraint.CANCEL
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        Log.e("GetCustomAdsData", "house-ad list download failed", throwable)
    }
}
