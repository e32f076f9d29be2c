/*
 * Holds one split JSON download response and, when invoked, hands its body and the download event
 * to the repository, with no file id.
 */
package com.obvidor.ui.repository

import com.obvidor.models.DownloadModel
import com.obvidor.utils.SingleLiveEvent
import okhttp3.ResponseBody
import retrofit2.Response

internal class DownloadSplittedJsonResponse constructor(
    private val repository: SearchRepository,
    private val response: Response<ResponseBody>,
    private val download: SingleLiveEvent<DownloadModel>
) {

    suspend fun invoke() {
        // A null body from an unsuccessful response throws NullPointerException here, so
        // saveSplittedFolder is not reached.
        repository.saveSplittedFolder(response.body()!!, download)

    }

}
