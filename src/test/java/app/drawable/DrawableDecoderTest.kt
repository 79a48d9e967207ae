/*
 * Checks DrawableDecoder, a Glide ResourceDecoder that accepts any source object, and the
 * SizedDrawableResource it returns. The resource holds the very drawable it was given, its size
 * and its concrete class. get copies the drawable through its ConstantState when it has one, and
 * initialize prepares a BitmapDrawable's bitmap.
 */
package app.drawable

import android.graphics.Bitmap
import android.graphics.drawable.*
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class DrawableDecoderTest {
    private fun shape(width: Int, height: Int) = ShapeDrawable().apply { intrinsicWidth = width; intrinsicHeight = height }

    @Test
    fun decoderHandlesAnythingAndWrapsDrawables() {
        val decoder: ResourceDecoder<Any, Drawable> = DrawableDecoder()
        assertTrue(decoder.handles(Any(), Options()))
        val drawable = shape(100, 50)
        // The requested 1 by 1 target does not shape the result: size follows the shape's
        // intrinsic 100 by 50, and 20000 is four times its 5000 pixels.
        val resource = decoder.decode(drawable, 1, 1, Options()) as SizedDrawableResource
        assertSame(drawable, resource.drawable)
        assertEquals(20000, resource.size)
        assertEquals(ShapeDrawable::class.java, resource.resourceClass)
        // Class.cast hands Kotlin a platform-typed null, as a Java caller could pass.
        assertNull(decoder.decode(Drawable::class.java.cast(null), 1, 1, Options()))
        // handles accepted any object, yet a source that is neither a Drawable nor null fails with
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { decoder.decode("text", 1, 1, Options()) }
    }

    @Test
    fun sizeIsAtLeastOne() = assertEquals(1, SizedDrawableResource(shape(-1, 50)).size)

    @Test
    fun getCopiesThroughTheConstantStateOrHandsOutTheSameDrawable() {
        val drawable = shape(2, 2)
        val copy = SizedDrawableResource(drawable).get()
        // ShapeDrawable has a ConstantState, so get returns a new drawable of the same class
        // rather than the one held.
        assertTrue(copy is ShapeDrawable && copy !== drawable)
        val stateless = object : ColorDrawable() {
            override fun getConstantState(): ConstantState? = null
        }
        assertSame(stateless, SizedDrawableResource(stateless).get())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy Bitmap shadow keeps no recycled state
    fun initializePreparesABitmapDrawablesBitmap() {
        // prepareToDraw refuses a recycled bitmap, which shows that it is called.
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).apply { recycle() }
        assertThrows(IllegalStateException::class.java) { SizedDrawableResource(BitmapDrawable(null, bitmap)).initialize() }
        SizedDrawableResource(shape(2, 2)).initialize() // other drawables: nothing to do
    }
}
