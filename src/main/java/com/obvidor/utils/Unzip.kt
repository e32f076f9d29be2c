package com.obvidor.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream

/*
Extracts every entry of zipFile into targetDirectory, creating folders as needed. An entry that
would land outside targetDirectory stops the extraction with an IOException.
 */
@Throws(IOException::class)
fun unzipFile(zipFile: File, targetDirectory: File) {
    val root = targetDirectory.canonicalFile
    ZipInputStream(zipFile.inputStream().buffered()).use { zis ->
        var entry = zis.nextEntry
        while (entry != null) {
            val file = File(root, entry.name).canonicalFile
            if (!file.path.startsWith(root.path + File.separator)) {
                throw IOException("Entry outside the target directory: " + entry.name)
            }
            if (entry.isDirectory) {
                if (!file.isDirectory && !file.mkdirs()) throw IOException("Cannot create " + file)
            } else {
                val parent = file.parentFile
                if (parent != null && !parent.isDirectory && !parent.mkdirs()) {
                    throw IOException("Cannot create " + parent)
                }
                FileOutputStream(file).use { zis.copyTo(it) }
            }
            entry = zis.nextEntry
        }
    }
}
