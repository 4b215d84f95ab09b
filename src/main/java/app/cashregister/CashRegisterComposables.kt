package app.cashregister

import f2.b_2

/**
 * The register screen's content singletons (CashRegisterContent names them), each a composable lambda
 * over one shared CashRegisterTabs body. The keys are this file's own (the first commit names none).
 */
object CashRegisterComposables {
    @JvmField val quickSaleFabContent = b_2(-1930000001, CashRegisterTabs.quickSaleTab, false)
    @JvmField val todayTabText = b_2(-1930000002, CashRegisterTabs.todayTab, false)
    @JvmField val todayTabIcon = b_2(-1930000003, CashRegisterTabs.todayIcon, false)
    @JvmField val historyTabText = b_2(-1930000004, CashRegisterTabs.historyTab, false)
    @JvmField val historyTabIcon = b_2(-1930000005, CashRegisterTabs.defaultIcon, false)
}
