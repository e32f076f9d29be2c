/*
 * Runs a WorkManager job that finds GeoJSON files under the app's external files directory, parses
 * each with osmdroid's KmlDocument and stores the features as SearchObjectModel rows. doWork shows
 * a foreground notification, picks the file list and copies it into the shared listing field.
 * readFileData and getFileData then consume that list one file at a time until it is empty. The
 * companion run and stop start and cancel the job under one unique name.
 */
package com.obvidor.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LiveData
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.utils.MeriApp

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.bonuspack.kml.KmlPlacemark

class CoroutineJSONWorker(
    val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    private var notification: Notification? = null
    var notificationManager: NotificationManager? = null
    var totalFiles = 0
    var currentFiles = 0
    /**
     * Shared queue of files still to read; filled once in doWork and drained by readFileData,
     * which getFileData re-enters through this field.
     */
    private var listing: CopyOnWriteArrayList<File>? = null

    override suspend fun doWork(): Result {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager
        val externalFilesDir = context.applicationContext.getExternalFilesDir(null)
        val downloadNotificationId: Int = 1
        // Must follow the notificationManager assignment above, since createChannel dereferences
        // it with !!.
        setForegroundAsync(createForegroundInfo(downloadNotificationId))

        val list = externalFilesDir?.listFiles()
        // Defaults to every top-level entry of the external directory; replaced below only when a
        // splitjson directory yields a non-empty listing.
        var files = externalFilesDir?.listFiles()
        if (list != null && list.isNotEmpty()) {
            for (entry in list) {
                if (entry.path.endsWith("splitjson", true)) {
                    var fileFolder: File? = entry
                    if (entry.isDirectory) {
                        if (entry.listFiles()?.firstOrNull()?.isDirectory == true) {
                            fileFolder = entry.listFiles()?.firstOrNull()
                        }
                        val listOfFiles = fileFolder?.listFiles()
                        var logText = "praveenListOgFiles" + listOfFiles
                        print(logText)
                        // With several matching entries the last non-empty one wins, since each
                        // overwrites files.
                        if (listOfFiles != null && listOfFiles.isNotEmpty()) {
                            files = listOfFiles
                            logText = "praveenListOgFiles" + listOfFiles[0].listFiles() + "--"
                            print(logText)
                        }
                    }
                }
            }
        }
        if (files != null && files.isNotEmpty()) {
            listing = CopyOnWriteArrayList(files.toList())
            totalFiles = listing!!.size
            readFileData(listing!!)
        }
        println("pp")
        // Runs after the walk and cancels every notification of the app through cancelAll, not
        // only id 1.
        cancelNotification()
        println("SplitJson>success")
        return Result.success()
    }

    fun cancelNotification() {
        notificationManager?.cancelAll()
    }


    /**
     * Handles one file per call. getFileData calls back here after each file, stored or not, so
     * the walk ends when the list is empty.
     */
    private fun readFileData(listing: CopyOnWriteArrayList<File>) {
        if (listing.isNotEmpty()) {
            // Removing before handling means each file is visited once even though getFileData
            // comes back here; with three files the printed remainders are 2, 1, 0.
            val item = listing.removeFirst()
            println("SplitJson>${listing.size}")
            getFileData(item)
        }
    }

    private fun getFileData(item: File) {
        val mKmlDocument = KmlDocument()
        // When parsing fails nothing is stored, but the walk still goes on at the readFileData
        // call below.
        val ok = mKmlDocument.parseGeoJSON(item)
        if (ok) {
            val kmlFeatures = mKmlDocument.mKmlRoot.mItems
            if (kmlFeatures != null && kmlFeatures.isNotEmpty()) {
                val addressList = arrayListOf<SearchObjectModel>()
                kmlFeatures.forEach {
                    if (it.mExtendedData != null && it.mExtendedData.isNotEmpty()) {
                        it.mExtendedData.toString()
                            .contains("poi", true)
                    }
                    // Every feature becomes a row, placemark or not; only placemarks get
                    // coordinates and a bounding box.
                    val address = SearchObjectModel()
                    address.setMName(it.mName)
                    address.setMDescription(it.mDescription)
                    address.setMid(it.mId)
                    if (it is KmlPlacemark) {
                        val coordinates = it.mGeometry.mCoordinates
                        if (coordinates != null && coordinates.isNotEmpty()
                        ) {
                            address.mGeoData =
                                coordinates
                            // Only the first point is kept as text; a point at latitude 28.6,
                            // longitude 77.2 stores "28.6" and "77.2", while mGeoData keeps the
                            // whole list.
                            address.latitude = coordinates[0].latitude.toString()
                            address.longitude = coordinates[0].longitude.toString()
                        }
                        if (it.boundingBox != null) {
                            address.boundingBox = it.boundingBox
                        }
                    }
                    if (it.mExtendedData != null && it.mExtendedData.isNotEmpty()) {
                        address.mExtendedData = it.mExtendedData
                    }
                    addressList.add(address)
                }
                println("pppp>${addressList}")
                // One insert per file, holding all features of that file.
                MeriApp.instance.searchRepository.mDatabase.searchDao()
                    .addAddressToDb(addressList)
            }
        }
        // Continues with the next file from the shared field; this call returns only after all
        // later files are handled, so the stack deepens by one pair of calls per file.
        readFileData(listing!!)
        println(mKmlDocument)
    }

    private fun createForegroundInfo(downloadNotificationId: Int): ForegroundInfo {
        val id = context.getString(com.obvidor.R.string.notification_channel_id_hopper)
        val title = context.getString(com.obvidor.R.string.notification_title)
        context.getString(com.obvidor.R.string.cancel_download)
        // Notification channels exist only from API 26; on older versions the builder's channel id
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(id)
        }
        notification = NotificationCompat.Builder(
            context,
            id
        ).setContentTitle(title)
            .setTicker(title)
            .setSmallIcon(com.obvidor.R.drawable.logo)
            .setOngoing(false)
            .build()
        return ForegroundInfo(downloadNotificationId, notification!!)
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(id: String) {
        val name: CharSequence = context.getString(com.obvidor.R.string.channel_name)
        val description = context.getString(com.obvidor.R.string.channel_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(id, name, importance)
        channel.description = description
        notificationManager!!.createNotificationChannel(channel)
    }

    companion object {
        private const val WORK_NAME = "CoroutineJSONWorker"
        const val PARAM_PROGRESS = "Progress"

        fun run(context: Context): LiveData<WorkInfo> {
            val workRequest = OneTimeWorkRequest.Builder(CoroutineJSONWorker::class.java).build()
            val manager = WorkManager.getInstance(context)
            // REPLACE cancels any running or queued job with this name before enqueuing the new
            // request.
            manager.enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
            return manager.getWorkInfoByIdLiveData(workRequest.id)
        }

        fun stop(context: Context) {
            val manager = WorkManager.getInstance(context)
            // Cancels by the unique name, so it reaches whichever request run enqueued last.
            manager.cancelUniqueWork(WORK_NAME)
        }
    }
}
