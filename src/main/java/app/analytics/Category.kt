package app.analytics

/** Breadcrumb categories. */
enum class Category(val value: String) { SYNC("sync") }
