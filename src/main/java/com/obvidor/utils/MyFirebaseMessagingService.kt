/*
 * Handles Firebase data messages. When a payload carries the is_deleted key, it wipes the external
 * files dir, shared data and all Room tables. If an activity is in front, it then restarts the UI
 * at SplashActivity. It relies on MeriApp.instance already being set. New tokens are only passed
 * to the superclass, so deviceToken changes only through MeriApp.saveFirebaseToken.
 */
package com.obvidor.utils

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obvidor.ui.activities.SplashActivity
import java.io.File

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val map = message.data
        val messageId = message.messageId

        // The key's presence alone triggers deletion; its value is only printed.
        if(!map.isEmpty() && map.containsKey("is_deleted")) {
            val isDel = map.getValue("is_deleted")
            println("hellow$isDel")
            deleteMapData()
        }


    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    /**
     * Removes everything under the external files dir, folders with their contents.
     */
    private fun deleteMapData() { //for deleting maps and cache data
        // Null when external storage is unavailable; the listing is then skipped.
        val storageFile = getExternalFilesDir(null)
        val storageFiles: Array<File>?

        storageFiles =
            storageFile?.listFiles()

        if (storageFiles != null && storageFiles.isNotEmpty()) {

            for (file in storageFiles) {
                // The Boolean result of a partial delete is ignored, so leftovers cause no error.
                file.deleteRecursively()
            }
            val folder = getExternalFilesDir("grass-gh")
            val list = storageFile?.listFiles()
            if (list != null && list.isNotEmpty()) {
                for (file in list) {
                    file.deleteRecursively()

                }
            }
        }

        // Shared data and Room tables are cleared whether or not the external files dir had entries.
        AppUtils.deletesharedData(applicationContext)
        // onMessageReceived runs on the service's worker thread, which Room requires for
        // clearAllTables.
        MeriApp.instance.roomDb.clearAllTables()
        // A restart is skipped with no resumed activity, leaving the next launch to start fresh.
        if(!MeriApp.instance.isAppInBackground) {

            val intent = Intent(applicationContext, SplashActivity::class.java)
            // Assignment replaces any earlier flags; NEW_TASK is added next because a service has
            // no task to start an activity in.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

    }
}
