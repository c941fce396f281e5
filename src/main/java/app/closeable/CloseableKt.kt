package app.closeable

/**
 *  Closes this resource if present; a failure while closing is added as suppressed to [cause].
 */
@SinceKotlin("1.2")
@PublishedApi
internal fun AutoCloseable?.closeFinally(cause: Throwable?): Unit = when {
  this == null -> {}
  cause == null -> close()
  else -> try {
    close()
  } catch (closeException: Throwable) {
    cause.addSuppressed(closeException)
  }
}

@SinceKotlin("1.2")
public inline fun <T : AutoCloseable?, R> T.use2(block: (T) -> R): R {
  // Keeps the block's failure so a close failure is suppressed onto it instead of replacing it.
  var exception: Throwable? = null
  try {
    return block(this)
  } catch (e: Throwable) {
    exception = e
    throw e
  } finally {
    closeFinally(exception)
  }
}
