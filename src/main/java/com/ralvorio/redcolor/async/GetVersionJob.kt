/*
 * Background refresh of the configuration, queued by the splash when setup is already stored. It
 * downloads and stores version.json as getVersionCommonMethods does, with no callback.
 */
package com.ralvorio.redcolor.async

import android.util.Log

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint

class GetVersionJob : Job(Params(1)) {

    override fun onAdded() {
    }

    override fun onRun() {
        storeVersion()
    }

    /**
     * A failed run is not retried; the stored configuration stays as it was.
     */
    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint {
        return RetryConstraint.CANCEL
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        Log.e("GetVersionJob", "configuration refresh failed", throwable)
    }
}
