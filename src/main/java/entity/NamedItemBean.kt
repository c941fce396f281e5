package entity

/**
 * One named entry of a list (a scene's name, for example), as SceneNameAdapter shows it.
 */
data class NamedItemBean(var name: String)
