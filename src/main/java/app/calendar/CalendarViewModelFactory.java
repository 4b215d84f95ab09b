/*
 * Builds a CalendarViewModel from its data sources. It takes the AppDatabase instance, the salon
 * Firestore or its fallback, and the application's storage repository value as the sync timestamp
 * manager. It then builds local and remote repositories for appointments, clients, professionals
 * and service charges. Each call creates a fresh set of repositories, while the services
 * repository comes from the application. Any other requested class throws
 * IllegalArgumentException.
 */
package app.calendar;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c1_2;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.app.PeluqueriaApplication;
import com.ixdenor.app.data.local.AppDatabase;
import com.ixdenor.app.data.local.SyncTimestampManager;
import com.ixdenor.app.data.local.clients.ClientLocalRepositoryImpl;
import com.ixdenor.app.data.local.professionals.ProfessionalDao;
import com.ixdenor.app.data.local.professionals.ProfessionalLocalRepositoryImpl;
import com.ixdenor.app.data.local.professionals.firestores.ProfessionalFirestoreRepositoryImpl;
import com.ixdenor.app.data.local.professionals.firestores.ProfessionalsRepositoryImpl;
import com.ixdenor.app.data.local.servicecharges.ServiceChargeLocalRepositoryImpl;
import com.ixdenor.app.data.local.servicecharges.firestores.ServiceChargeFirestoreRepositoryImpl;
import com.ixdenor.app.data.local.servicecharges.firestores.ServiceChargeRepositoryImpl;
import com.ixdenor.app.data.turnos.TurnosFirestoreRepository;

import concurrency.ScopeFactory;
import app.coroutines3.FirebaseManager;
import app.preferences.UserPreferencesStore;
import scheduling.IoScheduler;

public final class CalendarViewModelFactory implements c1_2 {

    public final Application application;

    public CalendarViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel a(Class modelClass) {
        if (modelClass.isAssignableFrom(CalendarViewModel.class)) {
            // This cast throws ClassCastException if the Application is not a
            // PeluqueriaApplication, even when the supported model class is requested.
            PeluqueriaApplication peluqueriaApplication = (PeluqueriaApplication) this.application;
            AppDatabase database = AppDatabase.Companion.getInstance(this.application);
            FirebaseFirestore firestore = FirebaseManager.INSTANCE.getSalonFirestoreOrFallback();
            // The professional and the service-charge repositories both receive this one
            // SyncTimestampManager instance.
            SyncTimestampManager syncTimestampManager = (SyncTimestampManager) peluqueriaApplication.storageRepository.getValue();
            TurnosFirestoreRepository turnosFirestoreRepository = new TurnosFirestoreRepository();
            ClientLocalRepositoryImpl clientLocalRepository = new ClientLocalRepositoryImpl(this.application);
            ProfessionalDao professionalDao = database.professionalDao();
            ProfessionalLocalRepositoryImpl professionalLocalRepository = new ProfessionalLocalRepositoryImpl(professionalDao);
            // Only the professional remote repository gets the chosen Firestore instance; the
            // service-charge remote repository is built with no arguments.
            ProfessionalFirestoreRepositoryImpl professionalFirestoreRepository = new ProfessionalFirestoreRepositoryImpl(firestore);
            // Each repository gets its own IO scope backed by a fresh job.
            ProfessionalsRepositoryImpl professionalsRepository = new ProfessionalsRepositoryImpl(professionalLocalRepository, professionalFirestoreRepository, syncTimestampManager, ScopeFactory.INSTANCE.createScope(IoScheduler.INSTANCE.getInstance()));
            ServiceChargeLocalRepositoryImpl serviceChargeLocalRepository = new ServiceChargeLocalRepositoryImpl(database.serviceChargeDao());
            ServiceChargeRepositoryImpl serviceChargeRepository = new ServiceChargeRepositoryImpl(serviceChargeLocalRepository, new ServiceChargeFirestoreRepositoryImpl(), syncTimestampManager, ScopeFactory.INSTANCE.createScope(IoScheduler.INSTANCE.getInstance()));
            // The services repository is taken from the application rather than constructed,
            // unlike the other repositories passed here.
            return new CalendarViewModel(this.application, turnosFirestoreRepository, clientLocalRepository, professionalsRepository, serviceChargeRepository, peluqueriaApplication.getServicesRepository(), new UserPreferencesStore(this.application));
        }
        throw new IllegalArgumentException("Unknown ViewModel class for CalendarViewModel");
    }
}
