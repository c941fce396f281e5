/*
 * Stand-in for the tab-indicator library's indicator type (the library is not served by the
 * reachable registries). The app's adapters draw no indicator, so it has no members here.
 */
package navigator

interface PagerIndicator
