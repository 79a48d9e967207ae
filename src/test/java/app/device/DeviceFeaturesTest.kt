/*
 * Robolectric tests of the device feature checks: the watch check is cached for the process, and
 * the legacy cn.google answer depends on whether the device is a watch, on the SDK level and on
 * the feature. The caches are static, so each test clears them first.
 */
package app.device

import android.content.pm.PackageManager.FEATURE_WATCH
import android.os.Build
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class DeviceFeaturesTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Sets a system feature on the shadow package manager so that the checks see it.
     */
    private fun feature(name: String, on: Boolean) = shadowOf(app.packageManager).setSystemFeature(name, on)

    /** Only SDK 35 is at hand, so older releases are faked through Build.VERSION.SDK_INT. */
    private fun <T> atSdk(sdk: Int, block: () -> T): T {
        val real = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        // finally restores the real SDK_INT even if the block throws, so later tests are not
        // affected.
        try { return block() } finally { ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", real) }
    }

    @Before
    fun resetCaches() {
        // These caches outlive a single test; clearing them makes each test read the features
        // fresh.
        DeviceFeatures.watchCache = null
        DeviceFeatures.cnGoogleCache = null
    }

    @Test
    fun isWatchReadsTheFeatureOnce() {
        assertFalse(DeviceFeatures.isWatch(app))
        feature(FEATURE_WATCH, true)
        assertFalse(DeviceFeatures.isWatch(app)) // cached for the process
        DeviceFeatures.watchCache = null
        assertTrue(DeviceFeatures.isWatch(app))
    }

    @Test
    fun legacyCnGoogleIsFalseForNonWatchesAndFromO() {
        feature("cn.google", true)
        assertFalse(DeviceFeatures.isLegacyCnGoogle(app))
        feature(FEATURE_WATCH, true)
        DeviceFeatures.watchCache = null
        // Makes sure the real SDK is at least O, so that the false below tests the from-O case.
        assertTrue(AndroidVersion.isAtLeastO())
        assertFalse(DeviceFeatures.isLegacyCnGoogle(app))
    }

    @Test
    fun legacyCnGoogleBeforeO() {
        feature(FEATURE_WATCH, true)
        feature("cn.google", true)
        assertTrue(atSdk(25) { !AndroidVersion.isAtLeastO() && DeviceFeatures.isLegacyCnGoogle(app) })
        feature("cn.google", false)
        DeviceFeatures.cnGoogleCache = null
        // The cache is cleared so the changed feature is read again; a watch at 25 without
        // cn.google gives false.
        assertFalse(atSdk(25) { DeviceFeatures.isLegacyCnGoogle(app) })
        assertTrue(atSdk(23) { DeviceFeatures.isLegacyCnGoogle(app) }) // every watch below 24
    }
}
