package app.common

/** An item shown by its text (ScreenContentComposable's default case draws [text]). */
class TextItem(@JvmField val text: String)
