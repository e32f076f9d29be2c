/*
 * Tracks a numbered file's download flag, total size and bytes received.
 */
package com.obvidor.models

data class DownloadModel(
    var fileNumber: Int = 1,
    var status: Boolean = false,
    val fileSize: Long = 0L,
    val downloadedSize: Long = 0L
)
