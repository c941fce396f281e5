package model

/** A JS bridge call's failure as the page reads it: the error code and its description. */
data class JsResultInfo(
    val code: Int,
    val desc: String?
)
