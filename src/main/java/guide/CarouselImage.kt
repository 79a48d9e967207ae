package guide

/**
 * One image of an edge's carousel: a drawable resource id, 0 when no drawable has the image's name.
 */
data class CarouselImage(val drawableId: Int)
