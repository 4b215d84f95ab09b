package app.actions

import app.services.ServicesViewModel
import com.ixdenor.app.data.model.Service

/**
 * A services row's delete callback (ServiceListItemContent's ServiceDeleteHandler(viewModel, 4)):
 * deletes the service it is handed through the view model.
 */
class ServiceDeleteHandler(private val viewModel: ServicesViewModel, private val kind: Int) : (Service) -> Unit {
    override fun invoke(service: Service) {
        viewModel.deleteService(service.id)
    }
}
