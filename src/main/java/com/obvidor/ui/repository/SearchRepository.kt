/*
 * Stores and reads search data through the Room DAO, and runs a chained download of offline
 * content. downloadMap picks the last map-list entry's id and downloads the map file. Each
 * following step starts only from the previous save's success: map, then two voice archives, then
 * the Graphhopper archive, then the split JSON archive, then CoroutineJSONWorker. Every step posts
 * DownloadModel progress to the same SingleLiveEvent, with a first argument that rises from 1 to 5
 * as the chain advances. A failed call, an unsuccessful response or a caught IOException stops the
 * chain at that step.
 */
package com.obvidor.ui.repository

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import com.android.volley.Response
import com.android.volley.VolleyError
import com.obvidor.db.MeriRoomDatabase
import com.obvidor.db.tables.CategoriesResult
import com.obvidor.db.tables.FavouriteLocation
import com.obvidor.db.tables.PaymentStatusModel
import com.obvidor.db.tables.SearchHistoryModel
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.models.DownloadModel
import com.obvidor.ui.data.MapListResponse
import com.obvidor.utils.Api
import com.obvidor.utils.ApiService
import com.obvidor.utils.AppUtils
import com.obvidor.utils.SingleLiveEvent
import com.obvidor.utils.unzipFile
import com.obvidor.worker.CoroutineJSONWorker
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.SocketException
import java.util.HashMap
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

/**
 * Also acts as a Volley byte-array listener through onResponse and onErrorResponse at the end of
 * the class.
 */
class SearchRepository(val application: Application, val mDatabase: MeriRoomDatabase) :
    Response.Listener<ByteArray>, Response.ErrorListener {
    /**
     * Assigned in downloadMap before its only use there; the other download methods use apiService
     * instead.
     */
    private lateinit var service: ApiService

    /**
     * Created once when the repository is built and shared by every download call except the
     * map-list request.
     */
    val apiService = Api.getClient.create(ApiService::class.java)

    /*\
    * Start the worker that loads the JSON data
    * */
    suspend fun getKmlData(download: SingleLiveEvent<DownloadModel>) {
        // Final step of the download chain, reached from saveSplittedFolder after the split JSON
        // archive has been unzipped.
        CoroutineJSONWorker.run(application)
    }

    /**
     * A getter with no backing field, so each read asks the DAO again instead of caching a result
     * in this class.
     */
    val storedData: LiveData<List<SearchObjectModel>> get() {
        return mDatabase.searchDao().getStoredData()
    }

    /*\
    * Fetch the Category list and store it
    * */
    suspend fun getCategoryList() {
        // execute() blocks, so the request runs on the IO dispatcher; with no connection nothing
        // is fetched and stored categories stay as they were.
        withContext(Dispatchers.IO) {
            if (AppUtils.checkInternet(application.applicationContext)) {
                try {
                    val data = apiService.getCategories().execute()
                    // A null result list makes the !! throw inside the try, and the generic catch
                    // swallows it, so stored categories are left unchanged.
                    if (data.isSuccessful && data.body() != null) {
                        mDatabase.searchDao().saveAllCategories(data.body()!!.result!!)
                    }
                } catch (e: SocketException) {

                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Read methods like this return the DAO's LiveData directly; Room runs such queries off the
     * main thread itself, so no dispatcher switch is made, unlike the suspend writers below.
     */
    fun getHistoryData(): LiveData<List<SearchHistoryModel>> {
        return mDatabase.searchDao().getStoredHistory()
    }
    fun getFavLocations(): LiveData<List<FavouriteLocation>> {
        return mDatabase.searchDao().getFavLocations()
    }
    fun getAllCategories(): LiveData<List<CategoriesResult>> {
        return mDatabase.searchDao().getAllCategories()
    }

    fun getPaymentDetailById(id: String): LiveData<PaymentStatusModel> {
        return mDatabase.searchDao().getPaymentDetailById(id)
    }

    /**
     * Writes go through withContext(Dispatchers.IO) so callers on the main thread do not block on
     * the database.
     */
    suspend fun insertAddHistory(historyModel: SearchHistoryModel) {
        withContext(Dispatchers.IO) {
            mDatabase.searchDao().addToHistory(historyModel)
        }
    }

    suspend fun addFavModel(favModel: FavouriteLocation) {
        withContext(Dispatchers.IO) {
            mDatabase.searchDao().addFavLocation(favModel)
        }
    }

    suspend fun updateFavModel(favModel: FavouriteLocation) {
        withContext(Dispatchers.IO) {
            mDatabase.searchDao().updateFavLocation(favModel)
        }
    }

    /**
     * Runs the same DAO query as getCategoryFilter below; the two differ only in the parameter
     * name.
     */
    fun getFilterStoredData(title: String): LiveData<List<SearchObjectModel>> {
        return mDatabase.searchDao().getCategoryFilter(title)
    }
    fun getStreet(highway: String, inCity: String): LiveData<List<SearchObjectModel>>  {
        return mDatabase.searchDao().getStreet(highway, inCity)
    }
    /**
     * Same arguments as getStreet; only the DAO query called differs.
     */
    fun getStreetOne(highway: String, inCity: String): LiveData<List<SearchObjectModel>>  {
        return mDatabase.searchDao().getStreetOne(highway, inCity)
    }
    fun getStreetByName(searchTitle: String): LiveData<List<SearchObjectModel>>  {
        return mDatabase.searchDao().getStreetByName(searchTitle)
    }
    fun getCityFilter(city: String): LiveData<List<SearchObjectModel>>  {
        return mDatabase.searchDao().getCities(city)
    }

    fun getCategoryFilter(category: String): LiveData<List<SearchObjectModel>>  {
        return mDatabase.searchDao().getCategoryFilter(category)
    }
    /**
     * Passes both key and value to the DAO's cate query, which does the filtering.
     */
    fun getCateFilter(key: String, value: String): LiveData<List<SearchObjectModel>>  {
        return mDatabase.searchDao().cate(key, value)
    }


    /*\
    * Save and unzip the Graphhopper archive
    * */
    suspend fun saveGraphhopperFile(
        body: ResponseBody,
        download: SingleLiveEvent<DownloadModel>,
        fileUrlId: Int?
    ) {
        try {
            // OkHttp reports -1 when the length is unknown, and that -1 is then posted as the
            // total in every progress update.
            val size: Long = body.contentLength()
            val zipFile =
                File(application.getExternalFilesDir(null), "grass-gh.zip")
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                // The body is copied in 4096-byte chunks, with one progress post per chunk.
                val data = ByteArray(4096)
                var fileSizeDownloaded: Long = 0
                inputStream = body.byteStream()
                outputStream = FileOutputStream(zipFile)
                while (true) {
                    val read: Int = inputStream.read(data)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(data, 0, read)
                    fileSizeDownloaded += read.toLong()
                    // Stage 4 carries the total and the running count; a 10000-byte body posts
                    // 4096, 8192, then 10000.
                    download.postValue(DownloadModel(4, false, size, fileSizeDownloaded))
                }
                // Flushed before unzipping so the whole archive is on disk when unzip opens it
                // with a separate stream.
                outputStream.flush()
                val fileName = zipFile.name
                // Extracts into an external-files subdirectory named after the archive without
                // ".zip", here "grass-gh".
                unzip(zipFile, fileName)
                // Marks the start of stage 5 with zero counts, before the split JSON download has
                // begun.
                download.postValue(DownloadModel(5, false, 0, 0))
                // Continues the chain with the same fileUrlId; it runs only if the download and
                // the unzip both succeeded.
                downloadSplittedJson(download, fileUrlId)
            } catch (e: IOException) {
            } finally {
                // Both streams are closed here whether or not the copy and the unzip succeeded.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
        }
    }


    /*\
    * UNZIP MAP
    * */
    @Throws(IOException::class)
    suspend fun unzipMapFile(zipFile: File) {
        // Unlike unzip, this extracts into the internal files directory through the shared
        // unzipFile helper.
        val dirPath: File = application.filesDir
        unzipFile(zipFile, dirPath)
    }


    /*\
    * Save and unzip the splitted JSON archive
    * */
    suspend fun saveSplittedFolder(
        body: ResponseBody,
        download: SingleLiveEvent<DownloadModel>
    ) {
        try {
            val size: Long = body.contentLength()
            val zipFile =
                File(application.getExternalFilesDir(null), "splitjson.zip")
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val data = ByteArray(4096)
                var fileSizeDownloaded: Long = 0
                inputStream = body.byteStream()
                outputStream = FileOutputStream(zipFile)
                while (true) {
                    val read: Int = inputStream.read(data)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(data, 0, read)
                    fileSizeDownloaded += read.toLong()
                    // The split JSON download reports as stage 5, the number already posted with
                    // zeros when the Graphhopper step finished.
                    download.postValue(DownloadModel(5, false, size, fileSizeDownloaded))
                }
                outputStream.flush()
                val fileName = zipFile.name
                unzip(zipFile, fileName)
                // The only progress post in the chain with the second argument true; it follows
                // extraction of the last archive.
                download.postValue(DownloadModel(5, true, 0, 0))
                // Hands over to the JSON worker; fileUrlId is not needed past this point.
                getKmlData(download)
            } catch (e: IOException) {
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
        }
    }

    @Throws(IOException::class)
    suspend fun unzip(zipFilePath: File, name: String) {
        var zipIn: ZipInputStream? = null
        try {
            // For example "voice_am.zip" becomes "voice_am", so each archive gets its own
            // subdirectory under the external files directory.
            val fName = name.removeSuffix(".zip")
            val destDir = application.getExternalFilesDir(fName)
            if (!zipFilePath.exists()) {
                zipFilePath.mkdir()
            }
            // Entries are read one after another from a single stream, so every entry is handled
            // in archive order.
            zipIn = ZipInputStream(FileInputStream(zipFilePath))
            var entry = zipIn.nextEntry
            // iterates over entries in the zip file
            while (entry != null) {
                // Entry names come from the archive and may hold ".." segments, so the resolved
                // path is checked before anything is written.
                val filePath: File = File(destDir, entry.getName())
                // Entries that resolve outside destDir are skipped without an error, and
                // extraction goes on with the next entry.
                if (isInsideDir(destDir, filePath)) {
                    if (!entry.isDirectory) {
                        // if the entry is a file, extracts it
                        extractFile(zipIn, filePath, entry.size)
                    } else {
                        // if the entry is a directory, make the directory
                        filePath.mkdir()
                    }
                }
                // Ends the current entry before moving on, so the next read starts at the next
                // entry's data.
                zipIn.closeEntry()
                entry = zipIn.nextEntry
            }
        } catch (e: Exception) {
            println("jordanEntry1:$e")
            // Non-IO failures are wrapped so callers that catch only IOException still handle
            // them; those callers then print the error and stop the chain.
            throw e as? IOException ?: IOException(e)

        } finally {
            zipIn?.close()
        }
    }

    private fun isInsideDir(baseDir: File?, target: File): Boolean {
        // Canonical paths resolve ".." and symbolic links; a null base falls back to the canonical
        // current directory.
        val basePath = (baseDir ?: File("")).canonicalPath
        val targetPath = target.canonicalPath
        // The separator is added so a sibling such as "voice_am2" does not pass as inside
        // "voice_am".
        return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
    }

    @Throws(IOException::class)
    private suspend fun extractFile(
        zipIn: ZipInputStream,
        filePath: File,
        fSize: Long
    ) {
        // use closes the buffered stream, flushing it, even when a read or a write throws.
        BufferedOutputStream(FileOutputStream(filePath)).use { bos ->
            val bytesIn = ByteArray(8192)
            var read: Int
            var readCounter = 0L;
            // ZipInputStream returns -1 at the end of the current entry, not the end of the
            // archive, so only this entry is copied.
            while (zipIn.read(bytesIn).also { read = it } != -1) {
                bos.write(bytesIn, 0, read)
                // The entry size is -1 when the archive does not record it, so the ratio is formed
                // only for a known positive size; 4096 of 8192 bytes gives 0.5.
                if (fSize > 0) {
                    readCounter += read;
                    val progress = readCounter.toFloat() / fSize;
                }
            }
        }
    }


    /*\
     * Fetch the map list & start the map file download.
     * */
    suspend fun downloadMap(
        download: SingleLiveEvent<DownloadModel>,
        downloadGraphhopperModel: SingleLiveEvent<DownloadModel>,
        downloadJSONModel: SingleLiveEvent<DownloadModel>
    ) {
        try {
            // execute() below blocks the calling thread, and no withContext switch is made here,
            // so callers must already be off the main thread.
            service = Api.getClient.create(ApiService::class.java)
            val apiResponse: retrofit2.Response<MapListResponse> = service.getMapList().execute()
            if (apiResponse.isSuccessful) {
                // A null body throws on the !!, and the generic catch below prints the error and
                // ends the method.
                val mapListResponse: MapListResponse = apiResponse.body()!!
                if (!mapListResponse.result.isNullOrEmpty()) {
                    // The id of the last entry in the map list is passed along the whole chain and
                    // used by every download (map, voices, Graphhopper, split JSON).
                    val fileUrlId = mapListResponse.result[mapListResponse.result.size - 1].id
                    // enqueue returns at once, so downloadMap finishes before the map file
                    // arrives; the chain continues in the callback.
                    val call = apiService.downloadMapFile(fileUrlId)
                    call.enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: retrofit2.Response<ResponseBody>
                        ) {
                            println(response)
                            if (response.isSuccessful) {
                                // Retrofit delivers callbacks on the main thread on Android, so
                                // file writing moves to a new IO scope; that scope is not tied to
                                // the caller and is not cancelled with it.
                                CoroutineScope(Dispatchers.IO).launch {
                                    this@SearchRepository.getMapFromUrl(response.body(), download, fileUrlId)
                                }
                            }
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            println(t)
                        }
                    })
                }
            }
        } catch (socketException: SocketException) {
            println("jordanBlake<<$socketException")
        } catch (exception: Exception) {
            println("jordanBlake<<$exception")

        }
    }

    suspend fun downloadAudios(download: SingleLiveEvent<DownloadModel>, fileUrlId: Int?) {
        try {
            // Second link of the chain, called from getMapFromUrl once the map file is saved.
            val call = apiService.downloadAmVoice(fileUrlId)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: retrofit2.Response<ResponseBody>
                ) {
                    println(response)
                    if (response.isSuccessful) {
                        CoroutineScope(Dispatchers.IO).launch {
                            this@SearchRepository.saveVoiceAm(response.body(), download, fileUrlId)
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    println(t)
                }
            })
        } catch (e: IOException) {
        }
    }


    suspend fun downloadEngAudios(download: SingleLiveEvent<DownloadModel>, fileUrlId: Int?) {
        try {
            // Third link, called from saveVoiceAm after its archive has been unzipped.
            val call = apiService.downloadEnVoice(fileUrlId)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: retrofit2.Response<ResponseBody>
                ) {
                    println(response)
                    if (response.isSuccessful) {
                        CoroutineScope(Dispatchers.IO).launch {
                            this@SearchRepository.saveEnAudios(response.body(), download, fileUrlId)
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    println(t)
                }
            })
        } catch (e: IOException) {
        }
    }

    /**
     * Not suspend, because it only enqueues the call; saveEnAudios calls it after the English
     * voice archive has been extracted.
     */
    fun downloadGraphhopper(download: SingleLiveEvent<DownloadModel>, fileUrlId: Int?) {
        val call = apiService.downloadGraphhopper(fileUrlId)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: retrofit2.Response<ResponseBody>
            ) {
                println(response)
                if (response.isSuccessful) {
                    CoroutineScope(Dispatchers.IO).launch {
                        this@SearchRepository.saveGraphhopperFile(response.body()!!, download, fileUrlId)
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                println(t)
            }
        })
    }


    internal suspend fun saveEnAudios(
        body: ResponseBody?,
        download: SingleLiveEvent<DownloadModel>,
        fileUrlId: Int?
    ) {
        try {
            // Null when there is no body; the progress post then throws on size!!, which the
            // IOException catches do not handle.
            val size = body?.contentLength()
            val filesDir = application.getExternalFilesDir(null)
            val zipFile = File(filesDir, "voice_en.zip")
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                // Voice and map downloads copy in 1024-byte chunks, smaller than the 4096 used for
                // the Graphhopper and JSON archives.
                val fileReader = ByteArray(1024)
                var fileSizeDownloaded: Long = 0
                inputStream = body?.byteStream()
                outputStream = FileOutputStream(zipFile)
                while (true) {
                    val read = inputStream!!.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                    fileSizeDownloaded += read
                    // Stage 3 progress, reported against the body's content length.
                    download.postValue(DownloadModel(3, false, size!!, fileSizeDownloaded))
                }

                outputStream.flush()
                val fileName = zipFile.name
                unzip(zipFile, fileName)
                // Stage 4 is posted with zeros before the Graphhopper request is sent.
                download.postValue(DownloadModel(4, false, 0, 0))
                downloadGraphhopper(download, fileUrlId)
            } catch (e: IOException) {
                println(e)
            } finally {
                inputStream?.close()
                outputStream?.close()
            }

        } catch (e: IOException) {
            println(e)
        }
    }


    private fun downloadSplittedJson(download: SingleLiveEvent<DownloadModel>, fileUrlId: Int?) {
        // Fifth request, the last one that uses fileUrlId; saveSplittedFolder does not receive it.
        val call = apiService.downloadSplittedJson(fileUrlId)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: retrofit2.Response<ResponseBody>
            ) {
                println(response)
                if (response.isSuccessful) {
                    CoroutineScope(Dispatchers.IO).launch {
                        this@SearchRepository.saveSplittedFolder(response.body()!!, download)
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                println(t)
            }
        })
    }


    /*\
      * Save the Map file response
      * */
    suspend fun getMapFromUrl(
        body: ResponseBody?,
        download: SingleLiveEvent<DownloadModel>,
        fileUrlId: Int?
    ) {
        try {
            val size = body?.contentLength()
            val filesDir = application.getExternalFilesDir(null)
            // The map is stored as a plain file, not an archive, so this step has no unzip.
            val mapFile = File(filesDir, "euthopia.map")
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val fileReader = ByteArray(1024)
                var fileSizeDownloaded: Long = 0
                inputStream = body?.byteStream()
                outputStream = FileOutputStream(mapFile)
                while (true) {
                    val read = inputStream!!.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                    fileSizeDownloaded += read
                    // Stage 1 progress; this is the first step of the chain.
                    download.postValue(DownloadModel(1, false, size!!, fileSizeDownloaded))
                }

                outputStream.flush()
                // Stage 2 starts with zero counts before the voice request is enqueued.
                download.postValue(DownloadModel(2, false, 0, 0))
                downloadAudios(download, fileUrlId)
            } catch (e: IOException) {
                println(e)
            } finally {
                inputStream?.close()
                outputStream?.close()
            }

        } catch (e: IOException) {
            println(e)
        }
    }


    suspend fun saveVoiceAm(
        body: ResponseBody?,
        download: SingleLiveEvent<DownloadModel>,
        fileUrlId: Int?
    ) {
        try {
            val size = body?.contentLength()
            val filesDir = application.getExternalFilesDir(null)
            // Saved under its own name, so unzip extracts it into a "voice_am" subdirectory.
            val zipFile = File(filesDir, "voice_am.zip")
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val fileReader = ByteArray(1024)
                var fileSizeDownloaded: Long = 0
                inputStream = body?.byteStream()
                outputStream = FileOutputStream(zipFile)
                while (true) {
                    val read = inputStream!!.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                    fileSizeDownloaded += read
                    // Stage 2 progress during the voice archive download.
                    download.postValue(DownloadModel(2, false, size!!, fileSizeDownloaded))
                }

                outputStream.flush()
                val fileName = zipFile.name
                unzip(zipFile, fileName)
                // Stage 3 with zero counts, then the English voice request is enqueued.
                download.postValue(DownloadModel(3, false, 0, 0))
                downloadEngAudios(download, fileUrlId)
            } catch (e: IOException) {
                println(e)
            } finally {
                inputStream?.close()
                outputStream?.close()
            }

        } catch (e: IOException) {
            println(e)
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // Volley errors are only logged; no progress or state in this class is changed.
        Log.d("KEY_ERROR", "UNABLE TO DOWNLOAD FILE. ERROR:: " + error.message);
    }

    override fun onResponse(response: ByteArray) {
        var map: MutableMap<*, *> = HashMap<Any, Any>()

    }


    suspend fun setPaymentDetail(paymentdetail: PaymentStatusModel) {
        withContext(Dispatchers.IO) {
            // Existing payment data is cleared before the insert, so the new detail replaces it;
            // in the reverse order the clear would also remove the new record.
            mDatabase.searchDao().clearPaymentData()
            mDatabase.searchDao().addPaymentDetail(paymentdetail)
        }
    }


}
