package model

/**
 * A row of the bird recognition details: the recognised value (the bird's name) with its
 * similarity, or, for an error row, whether the user has already corrected it.
 */
class DirdDetailItem {
    var value: String? = null
    var similarity: String? = null
    var isError = false
    var isCorrected = false
}
