/*
 * Reads a Parcelable class's static CREATOR field by reflection; a null or non-Creator value
 * raises IllegalArgumentException.
 */
package parcel

import android.os.Parcelable

inline fun <reified T : Parcelable> getParcelCreator(): Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    return (T::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<T>)
        ?: throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.simpleName}")
}
