/*
 * Returns its argument unchanged wherever an (Any?) -> Any? selector is expected.
 */
package app.collections

object IdentitySelector : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? = obj
}
