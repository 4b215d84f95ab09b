/*
 * Supplies composable content whose look turns on one boolean, picked by variant. Variant 0 shows
 * a spinner or a reminders icon, and variant 1 a spinner or a sync icon. Variant 2 shows a delete
 * icon whose tint depends on the flag. Any other variant shows the new or edit title for the
 * professional detail screen. Each boolean path opens a composer group under its own key and
 * closes it, so the two states stay separate groups.
 */
package app.calendar;

import com.ixdenor.app.R;

import androidx.compose.foundation.layout.c_2;

import app.colorspace.ColorUtils;
import app.colorspace.ColorValues;
import app.ui.compose.AppUtils;
import material.IconComponent;
import app.material.LocalColors;
import u1.ProgressIndicators;
import material.Text;
import material.ThemeColors;
import app.preferences.AppColors;
import app.resources.StringResources;
import app.runtime.GroupComposer;
import app.salon.ui.SalonComposables;
import app.setup.SetupScreens;
import app.ui.ModifierCompanion;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarComposables implements Function2 {
    public final int variant;
    /**
     * For variants 0 and 1 this flag swaps the icon for a spinner; for variant 2 it dims the
     * delete icon; for the title variant it picks new versus edit.
     */
    public final boolean $isNew;

    public CalendarComposables(boolean z, int i) {
        this.variant = i;
        this.$isNew = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                GroupComposer composer = (GroupComposer) obj;
                // Nothing changed and the composer may skip this group.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.$isNew) {
                    composer.startGroup(-1593486892);
                    // While the flag is set, a spinner replaces the icon, drawn in the same color
                    // value the icon uses in the other branch, so the color stays the same.
                    ProgressIndicators.CircularProgressIndicator(c_2.k(ModifierCompanion.Companion, 24), ColorValues.of(4280669030L), 2, 0L, 0, composer, 438, 24);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1593201041);
                    IconComponent.Icon(SalonComposables.getNotificationsIcon(), StringResources.stringResource(R.string.calendar_send_reminders_description, composer), null, ColorValues.of(4280669030L), composer, 3072, 4);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GroupComposer composer = (GroupComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.$isNew) {
                    composer.startGroup(-1592528558);
                    // Uses AppColors.syncColor exactly like the sync icon below, so spinner and
                    // icon look alike in color.
                    ProgressIndicators.CircularProgressIndicator(c_2.k(ModifierCompanion.Companion, 24), AppColors.syncColor, 2, 0L, 0, composer, 438, 24);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1592240940);
                    IconComponent.Icon(SetupScreens.getSyncIcon(), StringResources.stringResource(R.string.calendar_sync_calendar_description, composer), null, AppColors.syncColor, composer, 3072, 4);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                GroupComposer composer = (GroupComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector deleteIcon = AppUtils.getDeleteIcon();
                    String description = StringResources.stringResource(R.string.calendar_delete_appointment_description, composer);
                    long tint;
                    // Only the tint depends on the flag. Set gives the base color at 0.3 alpha;
                    // unset gives the theme's iconTint. Icon and description stay the same either
                    // way.
                    if (this.$isNew) {
                        composer.startGroup(-1187760840);
                        tint = ColorUtils.withAlpha(0.3F, ((ThemeColors) composer.consume(LocalColors.key)).baseColor);
                    } else {
                        composer.startGroup(-1187759253);
                        tint = ((ThemeColors) composer.consume(LocalColors.key)).iconTint;
                    }
                    // The group closes right after the tint is read and before the icon is drawn,
                    // so it wraps only the theme lookup.
                    composer.endGroup(false);
                    IconComponent.Icon(deleteIcon, description, null, tint, composer, 0, 4);
                }
                return Unit.INSTANCE;
            }
            // Any variant number other than 0, 1 and 2 renders the title.
            default: {
                GroupComposer composer = (GroupComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int titleRes;
                    if (this.$isNew) {
                        composer.startGroup(-245329795);
                        titleRes = R.string.professional_detail_new_title;
                    } else {
                        composer.startGroup(-245327874);
                        titleRes = R.string.professional_detail_edit_title;
                    }
                    // The string is resolved inside the keyed group, so the new and edit lookups
                    // sit in different groups.
                    String title = StringResources.stringResource(titleRes, composer);
                    composer.endGroup(false);
                    Text.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
