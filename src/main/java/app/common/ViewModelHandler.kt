package app.common

import app.admin.AdminPanelViewModel

/** The admin panel's price save (ScaffoldContent's tab 0, kind 1): the positive price the field gives is saved. */
class ViewModelHandler(private val viewModel: AdminPanelViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        viewModel.savePrice(value as Double)
    }
}
