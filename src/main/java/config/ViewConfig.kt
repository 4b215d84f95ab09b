package config

/** The configuration OptionalModuleUtils' gesture constructor takes (it reads nothing from it). */
interface ViewConfig
