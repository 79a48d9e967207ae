// Stand-in for the shrunk name of Room's RoomDatabase.JournalMode: hands on to the real enum.
package z0;

import androidx.room.RoomDatabase;

public enum c_2 {
    a(RoomDatabase.JournalMode.AUTOMATIC),
    b(RoomDatabase.JournalMode.TRUNCATE),
    c(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING);

    final RoomDatabase.JournalMode mode;

    c_2(RoomDatabase.JournalMode mode) {
        this.mode = mode;
    }
}
