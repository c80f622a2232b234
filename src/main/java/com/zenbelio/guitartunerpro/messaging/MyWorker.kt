/*
 * WorkManager job enqueued for each data message; doWork does no processing and reports success at
 * once, so it is never retried.
 */
package com.zenbelio.guitartunerpro.messaging

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

class MyWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {
        private const val TAG = "MyWorker"
    }

    override fun doWork(): Result {
        return Result.success()
    }
}
