/*
 * Holds one Graphhopper file download response and, when invoked, hands its body, the download
 * event and the file id to the repository.
 */
package com.obvidor.ui.repository

import com.obvidor.models.DownloadModel
import com.obvidor.utils.SingleLiveEvent
import okhttp3.ResponseBody
import retrofit2.Response

internal class DownloadGraphhopperResponse constructor(
    private val repository: SearchRepository,
    private val response: Response<ResponseBody>,
    private val download: SingleLiveEvent<DownloadModel>,
    private val fileUrlId: Int?
) {

    suspend fun invoke() {
        // A null body, which Retrofit returns for unsuccessful responses, throws
        // NullPointerException here before the repository is called.
        repository.saveGraphhopperFile(response.body()!!, download, fileUrlId)
    }

}
