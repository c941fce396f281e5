/*
 * Stand-in for the wheel picker library's item-text contract (the library is not served by the
 * reachable registries): an item shown on a wheel gives the text that the wheel draws for it.
 */
package picker

interface TextProvider {
    fun text(): String
}
