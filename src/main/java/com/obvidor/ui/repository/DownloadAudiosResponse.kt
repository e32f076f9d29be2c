/*
 * Holds one audio download response and, when invoked, hands its body, the download event and the
 * file id to the repository's voice saver.
 */
package com.obvidor.ui.repository

import com.obvidor.models.DownloadModel
import com.obvidor.utils.SingleLiveEvent
import okhttp3.ResponseBody
import retrofit2.Response

internal class DownloadAudiosResponse constructor(
    private val repository: SearchRepository,
    private val response: Response<ResponseBody>,
    private val download: SingleLiveEvent<DownloadModel>,
    private val fileUrlId: Int?
) {

    suspend fun invoke() {
        // Retrofit gives a null body for unsuccessful responses, and that null is passed on
        // unchanged.
        repository.saveVoiceAm(response.body(), download, fileUrlId)

    }

}
