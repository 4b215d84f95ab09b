package app.cashregister

/** What a quick sale sells: a scanned article (stock goes down) or a service typed in by hand. */
enum class QuickSaleMode {
    ARTICLE,
    SERVICE,
}
