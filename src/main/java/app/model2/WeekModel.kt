/*
 * Mutable holder for one weekday entry and its checked flag.
 */
package app.model2

data class WeekModel(
	var weekDay: Int = 1,
	var weekText: String,
	var weekCode: Int,
	var isChecked: Boolean = false,
)
