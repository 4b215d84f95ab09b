package app.preferences

/** The app's accent colour (raw Color value): the primary purple, AppColors.pinkLight2. */
val AccentColor: Long get() = AppColors.pinkLight2
