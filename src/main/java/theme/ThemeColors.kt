package theme

import app.preferences.AppColors

/** The cash register's colours as its history card (CashRegisterCardContent) reads them, raw. */
object ThemeColors {
    /** The history total card's container. GUESS: the palette's accent, as the totals read in white on it. */
    @JvmField val cardContainer: Long = AppColors.accent
}
