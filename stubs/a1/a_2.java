// Stand-in for the shrunk name of Room's AutoMigrationSpec.
package a1;

import androidx.room.migration.AutoMigrationSpec;

public interface a_2 extends AutoMigrationSpec {
}
