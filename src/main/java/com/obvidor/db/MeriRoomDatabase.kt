/*
 * Provides one process-wide Room database that holds six tables and exposes SearchDao, the only
 * DAO it declares. Callers go through getDatabase, which builds the database file on the first
 * call and returns the cached instance after that. Entity fields that SQLite cannot store
 * directly, such as maps, GeoPoint lists and bounding boxes, need the type converters registered
 * below.
 */
package com.obvidor.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.obvidor.db.tables.CategoriesResult
import com.obvidor.db.tables.FavouriteLocation
import com.obvidor.db.tables.PaymentStatusModel
import com.obvidor.db.tables.SearchHistoryModel
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.db.tables.StreetDataModel
import com.obvidor.utils.converters.GeoPointsConverter
import com.obvidor.utils.converters.SearchBoundaryBoxConverter
import com.obvidor.utils.converters.SearchMapConverter
import com.obvidor.utils.converters.SubCategoryConverter

/**
 * The schema is at version 1 with no exported schema, and no migrations are added. Because the
 * builder calls fallbackToDestructiveMigration, raising the version drops and recreates every
 * table, so history, favourites and payment rows are lost.
 */
@Database(
    entities = [
        SearchObjectModel::class,
        SearchHistoryModel::class,
        FavouriteLocation::class,
        StreetDataModel::class,
        PaymentStatusModel::class,
        CategoriesResult::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(
    SearchMapConverter::class,
    GeoPointsConverter::class,
    SearchBoundaryBoxConverter::class,
    SubCategoryConverter::class
)
abstract class MeriRoomDatabase : RoomDatabase() {

    abstract fun searchDao(): SearchDao

    companion object {
        @Volatile
        private var sharedInstance: MeriRoomDatabase? = null

        fun getDatabase(context: Context): MeriRoomDatabase {

            // This is double-checked locking. The first read skips the lock once an instance
            // exists. The read repeated inside the lock covers a thread that built the instance
            // after this thread's check but before it took the lock; the return there leaves
            // getDatabase itself.
            return sharedInstance ?: synchronized(this) {
                sharedInstance?.let { return it }

                // Using the application context keeps the long-lived singleton from holding on to
                // an Activity.
                val instance =
                    Room.databaseBuilder(
                        context.applicationContext,
                        MeriRoomDatabase::class.java,
                        "meri_database"
                    )
                        .fallbackToDestructiveMigration()
                        .build()

                // The field is set before the instance is returned, so every later caller gets
                // this same object.
                sharedInstance = instance
                instance
            }
        }
    }
}
