/*
 * After a three-second delay, puts a TaxonomyItem with a random UUID id into the view model's item
 * cache and posts it to loggedInUser. If the cache update throws, the error is wrapped and nothing
 * is posted.
 */
package guide

import app.data.LoginResult
import app.data.model.TaxonomyItem
import kotlinx.coroutines.delay
import java.io.IOException
import java.util.UUID

class LoggedInUserLoader(private val viewModel: DataSheetViewModel) {

    suspend operator fun invoke() {
        delay(3000)
        val loginManager = viewModel.loginManager
        val result = try {
            val user = TaxonomyItem(UUID.randomUUID().toString(), "Jane Doe")
            loginManager.value = user
            LoginResult.Success(user)
        } catch (e: Throwable) {
            LoginResult.Error(IOException("Error logging in", e))
        }
        if (result is LoginResult.Success) {
            viewModel.loggedInUser.postValue(result.user)
        }
    }
}
