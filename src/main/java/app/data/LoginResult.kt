/*
 * A sealed login outcome, so a when over it need only handle Success and Error.
 */
package app.data

import app.data.model.TaxonomyItem

sealed class LoginResult {
    data class Success(val user: TaxonomyItem) : LoginResult()
    data class Error(val exception: Exception) : LoginResult()
}
