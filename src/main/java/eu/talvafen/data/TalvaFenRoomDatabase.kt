package eu.talvafen.data

import app.database.DataSheetRepository
import app.database.EdgeDao
import app.database.KeysetDao
import androidx.room.RoomDatabase

abstract class TalvaFenRoomDatabase : RoomDatabase() {

    abstract fun edgeDao(): EdgeDao
    abstract fun keysetDao(): KeysetDao
    abstract fun getDataSheetRepository(): DataSheetRepository

    companion object {
        /**
         * JvmField exposes INSTANCE as a plain static field, and Volatile makes a write to it
         * visible to other threads.
         */
        @JvmField
        @Volatile
        var INSTANCE: TalvaFenRoomDatabase? = null
    }
}
