package app.services

/** Absent from the first commit: only its restart lambda (app.admin.ActionDispatchFunction case 7) names it. */
object ServiceComposables {
    @JvmStatic
    fun ServiceForm(service: com.ixdenor.app.data.model.Service?, professionals: List<*>, onChange: Function1<*, *>?,
                    onSave: Function1<*, *>?, composer: x1.o_2, changed: Int) {
    }
}
