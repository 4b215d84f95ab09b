/*
 * Supplies ten pieces of clients-screen content, chosen by an index fixed at construction and
 * exposed as one shared instance per index. invoke receives a composer and an int flags value.
 * When the low two bits equal 2 and composer.x() is true, it calls composer.L() and returns Unit
 * with nothing else done. Otherwise, indices 0 to 5 pass a label string to k8_2.b, and indices 6
 * to 9 pass an ImageVector with a string resource to y3_2.b. Index 6 builds its vector on first
 * use and keeps it in SyncButtonIcons.cloudDownloadIcon.
 */
package app.ui.clients;

import app.compose.util.ComposeUtils;
import app.dispatch.ErrorLogger;
import app.dispatch.SalonUiKt;
import app.setup.SyncButtonIcons;
import app.ui.compose.AppUtils;
import app.ui.host.RememberSupport;
import com.ixdenor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.colorspace.s0_2;
import u1.a1_2;
import u1.k8_2;
import u1.y0_2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.vector.ImageVector;
import u1.y3_2;
import w2.g0_2;
import x1.o_2;

public final class ClientScreenContent implements Function2 {

    /**
     * Each constant's argument selects the matching case in invoke. Index 9 has no case of its own
     * and reaches the default branch.
     */
    public static final ClientScreenContent nameLabel = new ClientScreenContent(0);

    public static final ClientScreenContent phoneLabel = new ClientScreenContent(1);

    public static final ClientScreenContent emailLabel = new ClientScreenContent(2);

    public static final ClientScreenContent notesLabel = new ClientScreenContent(3);

    public static final ClientScreenContent syncCodeTitle = new ClientScreenContent(4);

    public static final ClientScreenContent syncCodePlaceholder = new ClientScreenContent(5);

    public static final ClientScreenContent syncButton = new ClientScreenContent(6);

    public static final ClientScreenContent addNewButton = new ClientScreenContent(7);

    public static final ClientScreenContent editButton = new ClientScreenContent(8);

    public static final ClientScreenContent deleteButton = new ClientScreenContent(9);

    /**
     * Read only by invoke's switch, so an instance always yields the same content. Any value
     * outside 0 to 8, including negatives, behaves like deleteButton.
     */
    public final int index;

    public ClientScreenContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0 -> {
                o_2 composer = (o_2) obj;
                int intValue = ((Number) obj2).intValue();
                // A worked example of the check: flags 6 gives 6 & 3 = 2, so if composer.x()
                // returns true the branch stops after composer.L(). Flags 7 gives 3, so the label
                // is always passed on. Every case repeats this check first.
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                k8_2.b(d0.e_2.I(R.string.client_detail_name_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 1 -> {
                o_2 composer = (o_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                k8_2.b(d0.e_2.I(R.string.client_detail_phone_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 2 -> {
                o_2 composer = (o_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                // Only this label is a fixed literal rather than a string resource. It is also the
                // only text call that passes 6 instead of 0 as the first of the trailing ints.
                k8_2.b("Email (opcional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return unit;
            }
            case 3 -> {
                o_2 composer = (o_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                // The notes label is the resource string handed to ErrorLogger.appendSuffix
                // together with " (opcional)". The helper's result is used as the text.
                k8_2.b(ErrorLogger.appendSuffix(d0.e_2.I(R.string.client_detail_notes_label, composer), " (opcional)"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 4 -> {
                o_2 composer = (o_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                k8_2.b(d0.e_2.I(R.string.clients_sync_code_dialog_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 5 -> {
                o_2 composer = (o_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                k8_2.b(d0.e_2.I(R.string.clients_sync_code_dialog_placeholder, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 6 -> {
                o_2 composer = (o_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                // The icon is built once and cached.
                ImageVector imageVector = SyncButtonIcons.cloudDownloadIcon;
                // A null field means no earlier call has built the vector. Once any call stores
                // it, every instance and every later composition reuses that same object.
                if (imageVector == null) {
                    w2.e_2 imageVectorBuilder = new w2.e_2("Outlined.CloudDownload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int vectorDefault = g0_2.a;
                    s0_2 solidColor = new s0_2(q2.v_2.b);
                    // The coordinates in the following calls are fixed drawing data. The three
                    // pathBuilder.b() calls split them into three groups, which begin with the
                    // calls carrying (19.35, 10.04), (19.0, 18.0) and (13.45, 10.0).
                    ka.e_2 pathBuilder = RememberSupport.moveTo(19.35f, 10.04f);
                    pathBuilder.c(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                    pathBuilder.c(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                    pathBuilder.c(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                    pathBuilder.d(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                    pathBuilder.f(13.0f);
                    pathBuilder.d(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                    pathBuilder.d(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                    pathBuilder.b();
                    pathBuilder.i(19.0f, 18.0f);
                    pathBuilder.g(6.0f, 18.0f);
                    pathBuilder.d(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                    pathBuilder.d(0.0f, -2.05f, 1.53f, -3.76f, 3.56f, -3.97f);
                    pathBuilder.h(1.07f, -0.11f);
                    pathBuilder.h(0.5f, -0.95f);
                    pathBuilder.c(8.08f, 7.14f, 9.94f, 6.0f, 12.0f, 6.0f);
                    pathBuilder.d(2.62f, 0.0f, 4.88f, 1.86f, 5.39f, 4.43f);
                    pathBuilder.h(0.3f, 1.5f);
                    pathBuilder.h(1.53f, 0.11f);
                    pathBuilder.d(1.56f, 0.1f, 2.78f, 1.41f, 2.78f, 2.96f);
                    pathBuilder.d(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f);
                    pathBuilder.b();
                    pathBuilder.i(13.45f, 10.0f);
                    pathBuilder.f(-2.9f);
                    pathBuilder.n(3.0f);
                    pathBuilder.g(8.0f, 13.0f);
                    pathBuilder.h(4.0f, 4.0f);
                    pathBuilder.h(4.0f, -4.0f);
                    pathBuilder.f(-2.55f);
                    pathBuilder.b();
                    // pathBuilder.a and the solid color go to w2.e_2.a before
                    // imageVectorBuilder.b() produces the ImageVector.
                    w2.e_2.a(imageVectorBuilder, pathBuilder.a, 0, solidColor);
                    imageVector = imageVectorBuilder.b();
                    // Storing into the static field must follow the build, so the cache only ever
                    // holds a finished vector.
                    SyncButtonIcons.cloudDownloadIcon = imageVector;
                }
                // The fourth argument is a color from the ColorScheme returned by
                // composer.k(a1_2.a), with 4 as the last int. The add and edit cases pass 0L there
                // with 12 instead.
                y3_2.b(imageVector, d0.e_2.I(R.string.clients_sync_button, composer), null, y0_2.getB((ColorScheme) composer.k(a1_2.a)), composer, 0, 4);
                return unit;
            }
            case 7 -> {
                o_2 composer = (o_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                // The add and edit buttons share the same call shape and differ only in icon and
                // string resource.
                y3_2.b(SalonUiKt.getAddIcon(), d0.e_2.I(R.string.clients_add_new, composer), null, 0L, composer, 0, 12);
                return unit;
            }
            case 8 -> {
                o_2 composer = (o_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                y3_2.b(ComposeUtils.getFilledEditIcon(), d0.e_2.I(R.string.edit, composer), null, 0L, composer, 0, 12);
                return unit;
            }
            default -> {
                o_2 composer = (o_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                // The delete case reads its color from the same ColorScheme as the sync button,
                // but through getW instead of getB.
                y3_2.b(AppUtils.getDeleteIcon(), d0.e_2.I(R.string.delete, composer), null, y0_2.getW((ColorScheme) composer.k(a1_2.a)), composer, 0, 4);
                return unit;
            }
        }
    }
}
