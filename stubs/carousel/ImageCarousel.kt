// Stands in for an image-carousel library that no registry here serves: a row of the given images.
package carousel

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import guide.CarouselImage

class ImageCarousel(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    fun setData(images: List<CarouselImage>) {
        removeAllViews()
        for (image in images) {
            addView(ImageView(context).apply { setImageResource(image.drawableId) }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }
}
