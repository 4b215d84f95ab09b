package spans

/** emoji2's EmojiSpan: the span a delete-surrounding-text removes whole. */
typealias DeletableSpan = androidx.emoji2.text.EmojiSpan
