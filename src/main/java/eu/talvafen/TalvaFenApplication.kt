package eu.talvafen

import android.app.Application
import app.ApplicationService
import eu.talvafen.data.TalvaFenRoomDatabase
import g1.p_2
import java.util.concurrent.Executors
import z0.c_2
import z0.y_2

class TalvaFenApplication : Application() {
    // single shared database instance, created on first use
    val database: TalvaFenRoomDatabase by lazy {
        // Reuses an instance that was already published.
        var instance = TalvaFenRoomDatabase.INSTANCE
        if(instance == null)
            synchronized(TalvaFenRoomDatabase) {
                val builder = y_2.a_2<TalvaFenRoomDatabase>(applicationContext, TalvaFenRoomDatabase::class.java, "talvafen.sqlite3")
                builder.k_3 = "database/app_v1.db"
                builder.h = false
                builder.i = true
                builder.d = c_2.c
                // Tasks given to this executor run one at a time, in submission order.
                builder.e = Executors.newSingleThreadExecutor()
                instance = builder.a()
                // Publishing here lets later callers skip building a second instance.
                TalvaFenRoomDatabase.INSTANCE = instance
            }
        // Non-null here, either read from INSTANCE or just built.
        instance!!
    }
    val service: ApplicationService by lazy { ApplicationService(this) }
    val store: p_2 = p_2()
}
