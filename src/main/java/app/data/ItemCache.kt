/*
 * Keeps a mutable current-user slot, null at start, beside the device store it was built with.
 */
package app.data

import app.ItemStorage
import app.data.model.TaxonomyItem

/**
 * Holds the signed-in user once it is known; [supplier] gives the one kept on the device.
 */
class ItemCache(val supplier: ItemStorage) {
    var value: TaxonomyItem? = null
}
