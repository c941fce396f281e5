package callback

/**
 * One result of type T handed back to the caller; the picture flip dialog hands back the flip value
 * it applied (0 first when the flip is reset).
 */
interface ResultCallback<T> {
    fun onResult(t: T)
}
