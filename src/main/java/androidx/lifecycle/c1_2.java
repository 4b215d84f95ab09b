package androidx.lifecycle;

/** ViewModelProvider.Factory under its shrunk name: [a] is create(Class). */
public interface c1_2 extends ViewModelProvider.Factory {
    ViewModel a(Class cls);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }
}
