/*
 * The Application. onCreate keeps the instance in myAppInstant, opens the Realm store, copies the
 * server address setting to CustomUtility.ServerUrl and builds the job manager that runs the
 * background downloads.
 */
package com.ralvorio.redcolor.notification;

import android.app.Application;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.ralvorio.redcolor.Common.CustomUtility;
import com.ralvorio.redcolor.R;

import io.realm.Realm;

public class MyApp extends Application {

    public static MyApp myAppInstant;

    private JobManager jobManager;

    @Override
    public void onCreate() {
        super.onCreate();
        myAppInstant = this;
        Realm.init(this);
        CustomUtility.ServerUrl = getString(R.string.server_url);
        jobManager = new JobManager(new Configuration.Builder(this).build());
    }

    public JobManager getMainJobManager() {
        return jobManager;
    }
}
