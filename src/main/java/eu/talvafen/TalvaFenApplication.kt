package eu.talvafen

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.room.RoomDatabase
import app.ApplicationService
import eu.talvafen.data.TalvaFenRoomDatabase
import java.util.concurrent.Executors

class TalvaFenApplication : Application() {
    // single shared database instance, created on first use
    val database: TalvaFenRoomDatabase by lazy {
        // Reuses an instance that was already published.
        var instance = TalvaFenRoomDatabase.INSTANCE
        if(instance == null)
            synchronized(TalvaFenRoomDatabase) {
                val builder = Room.databaseBuilder(applicationContext, TalvaFenRoomDatabase::class.java, "talvafen.sqlite3")
                builder.createFromAsset("database/app_v1.db")
                builder.fallbackToDestructiveMigration()
                builder.fallbackToDestructiveMigrationOnDowngrade()
                builder.setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                // Tasks given to this executor run one at a time, in submission order.
                builder.setQueryExecutor(Executors.newSingleThreadExecutor())
                instance = builder.build()
                // Publishing here lets later callers skip building a second instance.
                TalvaFenRoomDatabase.INSTANCE = instance
            }
        // Non-null here, either read from INSTANCE or just built.
        instance!!
    }
    val service: ApplicationService by lazy { ApplicationService(this) }
    val store: ViewModelStore = ViewModelStore()
}
