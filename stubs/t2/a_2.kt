// Sign-in service stand-in (not the service): a sign-in request with its password and ID-token options.
package t2

class a_2(val passwordOptions: b_2, val idTokenOptions: a_3, val nonce: String?, val autoSelect: Boolean) {
    class b_2(val supported: Boolean)

    class a_3(
        val supported: Boolean,
        val serverClientId: String?,
        val nonce: String?,
        val filterByAuthorizedAccounts: Boolean,
        val linkedServiceId: String?,
        val idTokenDepositionScopes: List<String>?
    )
}
