/*
 * Supplies slot content for top bars, a card and buttons on several screens as a two-argument
 * composable lambda. Each instance holds one callback and a field selector. invoke switches on
 * field; every branch first runs the same skip check on the changed flags, then emits an icon
 * button, text button, filled button, card or top app bar. That element is wired to the callback
 * and to a label or icon lambda taken from another holder. Top-bar branches 1, 3, 6 and 16 build
 * their navigation slot from a new ScreenBlocks that holds the same callback, so the bar's icon
 * button triggers it.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import app.admin.DialogEntries;
import app.article.form.ArticleFormStyles;
import app.article.screen.ArticleComposables;
import app.booking.ChargeDialogHolder;
import app.booking.ChargeFieldHolder;
import app.booking.StatusLambdaHolder;
import app.colorspace.ColorValues;
import app.preferences.AppColors;
import app.professionals.ProfessionalModalLambdas;
import app.promotions.PromoLambdaCache;
import app.services.ServiceDialogLambdas;
import app.settings.ComposableLambdaRegistry;
import app.ui.appointment.NewAppointmentDialogLambdas;
import app.ui.clients.ClientScreenComposables;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import material.AppBars;
import androidx.compose.material3.ButtonColors;
import material.ButtonDefaults;
import androidx.compose.material3.ColorScheme;
import material.ColorSchemeColors;
import material.ColorSchemeLocals;
import material.MaterialComponents;
import material.TopAppBarColors;
import material.TopAppBarDefaults;
import runtime.Composer;
import shapes.RoundedCornerShapes;

/** Composable slot content; {@code field} selects which block is drawn. */
public final class ScreenBlocks implements Function2 {
   public final Function0 block;
   /**
    * Values 0 through 20 each pick a named branch. Any other value, including negatives, falls to
    * the default filled button.
    */
   public final int field;


   public ScreenBlocks(Function0 block, int field) {
      this.field = field;
      this.block = block;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int field = this.field;
      Function0 block = this.block;
      Unit unit = Unit.INSTANCE;
      final Composer idle = (Composer)composerObject;
      // changedObject must be a Number; anything else makes this cast throw before any branch
      // runs.
      int changed = ((Number)changedObject).intValue();
      switch (field) {
         case 0:
            // The first branch of this shared check applies when bits 0 and 1 of changed equal 2
            // and the composer says it may skip. skipToGroupEnd then reuses the previous output.
            // Otherwise the element is emitted fresh.
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               // Branches 0, 2, 5 and 15 are alike: IconButton gets the callback as its click
               // action and an icon lambda as content, with the same two trailing ints. Only the
               // icon lambda changes.
               MaterialComponents.IconButton(
                  block,
                  null,
                  false,
                  null,
                  BackTopBarLambdas.navigationIcon,
                  idle,
                  196608,
                  30
               );
            }

            return unit;
         case 1:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               // The navigation slot wraps new ScreenBlocks(block, 0) in rememberComposableLambda,
               // so the back icon calls the same callback this instance holds. Each bar branch
               // passes its own integer key: 1, 3, 6 and 16 use different ones.
               AppBars.TopAppBar(
                  BackTopBarLambdas.title,
                  null,
                  ComposableLambdas.rememberComposableLambda(
                     -1523830530,
                     new ScreenBlocks(block, 0),
                     idle
                  ),
                  null,
                  0.0F,
                  null,
                  null,
                  idle,
                  390,
                  250
               );
            }

            return unit;
         case 2:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               MaterialComponents.IconButton(
                  block,
                  null,
                  false,
                  null,
                  ArticleListScreenLambdas.navigationIcon,
                  idle,
                  196608,
                  30
               );
            }

            return unit;
         case 3:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               // Same pattern as branch 1. The title comes from the article list lambdas and the
               // navigation icon from field 2.
               AppBars.TopAppBar(
                  ArticleListScreenLambdas.title,
                  null,
                  ComposableLambdas.rememberComposableLambda(
                     -1799723458,
                     new ScreenBlocks(block, 2),
                     idle
                  ),
                  null,
                  0.0F,
                  null,
                  null,
                  idle,
                  390,
                  250
               );
            }

            return unit;
         case 4:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               // Card branch: the modifier read from c_2.a is passed through a_2.j along with 16.
               // The same 16 sets the corner radius of RoundedCornerShapes.rounded. Elevation
               // comes from cardElevation(62, 8), and the content is a remembered
               // ComposableContent that holds this block with selector 0.
               Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.a;
               float dp2 = 16;
               MaterialComponents.Card(
                  androidx.compose.foundation.layout.a_2.j(
                     fillMaxSize,
                     dp2
                  ),
                  RoundedCornerShapes.rounded(dp2),
                  null,
                  MaterialComponents.cardElevation(
                     62,
                     8
                  ),
                  null,
                  ComposableLambdas.rememberComposableLambda(
                     -1895054746,
                     new ComposableContent(
                        block,
                        0
                     ),
                     idle
                  ),
                  idle,
                  196614,
                  20
               );
            }

            return unit;
         case 5:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               MaterialComponents.IconButton(
                  block,
                  null,
                  false,
                  null,
                  DialogEntries.ENTRY_2,
                  idle,
                  196608,
                  30
               );
            }

            return unit;
         case 6:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               ComposableLambda dp10 = DialogEntries.ENTRY_1;
               // The navigation slot for this bar is field 5's icon button, wrapped around the
               // same callback.
               ComposableLambda composableLambda = ComposableLambdas.rememberComposableLambda(
                  1125373430,
                  new ScreenBlocks(block, 5),
                  idle
               );
               float dp12 = TopAppBarDefaults.expandedHeight;
               long dialogEntry2 = AppColors.pinkLight2;
               long dialogEntry1 = ColorValues.contentTone;
               long dialogEntry3 = ColorValues.accentTone;
               // The default colors come from the color scheme read from the composition local.
               // They supply a value only where a custom color is unset.
               TopAppBarColors navigationBarItemColors = TopAppBarDefaults.colors(
                  (ColorScheme)idle.consume(
                     ColorSchemeLocals.localColorScheme
                  )
               );
               // 16L marks a color that is not set; those fall back to the default colors
               long dialogEntry0;
               if (dialogEntry2 != 16L) {
                  dialogEntry0 = dialogEntry2;
               } else {
                  dialogEntry0 = navigationBarItemColors.containerColor;
               }
               long dialogEntry4;
               if (dialogEntry3 != 16L) {
                  dialogEntry4 = dialogEntry3;
               } else {
                  dialogEntry4 = navigationBarItemColors.scrolledContainerColor;
               }
               long dialogEntry6;
               if (dialogEntry1 != 16L) {
                  dialogEntry6 = dialogEntry1;
               } else {
                  dialogEntry6 = navigationBarItemColors.navigationIconContentColor;
               }
               // dialogEntry1 and dialogEntry3 are overwritten only after dialogEntry6 and
               // dialogEntry4 have read them. If these checks moved earlier, those two would pick
               // up a replaced value instead of their own fallback. Example: contentTone unset,
               // the others set. Then navigation icon and title use their defaults, container uses
               // pinkLight2, and scrolled container and action icon both use accentTone.
               if (dialogEntry1 == 16L) {
                  dialogEntry1 = navigationBarItemColors.titleContentColor;
               }
               if (dialogEntry3 == 16L) {
                  dialogEntry3 = navigationBarItemColors.actionIconContentColor;
               }
               // This is the only bar branch that passes its own TopAppBarColors. Each argument is
               // the color resolved above with its matching default.
               AppBars.TopAppBar(
                  dp10,
                  null,
                  composableLambda,
                  null,
                  0.0F,
                  null,
                  new TopAppBarColors(
                     dialogEntry0,
                     dialogEntry4,
                     dialogEntry6,
                     dialogEntry1,
                     dialogEntry3
                  ),
                  idle,
                  390,
                  186
               );
            }

            return unit;
         case 7:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               // Branches 7 to 14, 17 and 18 differ only in the label lambda passed to TextButton.
               // The callback is always the click action, and the flags are the same.
               MaterialComponents.TextButton(
                  block,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ChargeDialogHolder.professionalLambda,
                  idle,
                  805306368,
                  510
               );
            }

            return unit;
         case 8:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               MaterialComponents.TextButton(
                  block,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ChargeFieldHolder.titleLambda,
                  idle,
                  805306368,
                  510
               );
            }

            return unit;
         case 9:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               MaterialComponents.TextButton(
                  block,
                  null,
                  false,
                  null,
                  null,
                  null,
                  StatusLambdaHolder.confirmedLambda,
                  idle,
                  805306368,
                  510
               );
            }

            return unit;
         case 10:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               MaterialComponents.TextButton(
                  block,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ArticleComposables.rowFooter,
                  idle,
                  805306368,
                  510
               );
            }

            return unit;
         case 11:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               MaterialComponents.TextButton(
                  block,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ArticleComposables.rowSubtitle,
                  idle,
                  805306368,
                  510
               );
            }

            return unit;
         case 12:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               MaterialComponents.TextButton(
                  block,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ArticleFormStyles.imageLabel,
                  idle,
                  805306368,
                  510
               );
            }

            return unit;
         case 13:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               MaterialComponents.TextButton(
                  block,
                  null,
                  false,
                  null,
                  null,
                  null,
                  NewAppointmentDialogLambdas.actionLabel,
                  idle,
                  805306368,
                  510
               );
            }

            return unit;
         case 14:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               MaterialComponents.TextButton(
                  block,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ClientScreenComposables.thirdDialogContent,
                  idle,
                  805306368,
                  510
               );
            }

            return unit;
         case 15:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               MaterialComponents.IconButton(
                  block,
                  null,
                  false,
                  null,
                  PromoLambdaCache.backLabel,
                  idle,
                  196608,
                  30
               );
            }

            return unit;
         case 16:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               AppBars.TopAppBar(
                  PromoLambdaCache.promoNotificationsTitle,
                  null,
                  ComposableLambdas.rememberComposableLambda(
                     -2112364602,
                     new ScreenBlocks(block, 15),
                     idle
                  ),
                  null,
                  0.0F,
                  null,
                  null,
                  idle,
                  390,
                  250
               );
            }

            return unit;
         case 17:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               MaterialComponents.TextButton(
                  block,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ProfessionalModalLambdas.actionLabel,
                  idle,
                  805306368,
                  510
               );
            }

            return unit;
         case 18:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               MaterialComponents.TextButton(
                  block,
                  null,
                  false,
                  null,
                  null,
                  null,
                  ServiceDialogLambdas.actionLabel,
                  idle,
                  805306368,
                  510
               );
            }

            return unit;
         case 19:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               // Branches 19, 20 and default emit a filled Button with the callback as click
               // action and a label lambda. Branch 19 and default keep the default modifier and
               // colors.
               MaterialComponents.Button(
                  block,
                  null,
                  false,
                  null,
                  null,
                  null,
                  null,
                  null,
                  ComposableLambdaRegistry.thirdDocumentChangeLambda,
                  idle,
                  805306368,
                  510
               );
            }

            return unit;
         case 20:
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               Shape dialogEntry5 = ButtonDefaults.shape;
               // Branch 20 alone sets the button container color from the current color scheme
               // through ColorSchemeColors.buttonContainer. It also passes the c_2.a modifier,
               // which is why its flag values differ from branch 19 and default.
               ButtonColors labelStyle = ButtonDefaults.buttonColors(
                  ColorSchemeColors.buttonContainer((ColorScheme)idle.consume(ColorSchemeLocals.localColorScheme)),
                  0L,
                  idle,
                  14
               );
               Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.a;
               MaterialComponents.Button(
                  block,
                  fillMaxSize,
                  false,
                  null,
                  labelStyle,
                  null,
                  null,
                  null,
                  ComposableLambdaRegistry.secondDocumentChangeLambda,
                  idle,
                  805306416,
                  492
               );
            }

            return unit;
         default:
            // Default filled button for any field not matched above. Only its label lambda differs
            // from branch 19.
            if ((changed & 3) == 2 && idle.getSkipping()) {
               idle.skipToGroupEnd();
            } else {
               MaterialComponents.Button(
                  block,
                  null,
                  false,
                  null,
                  null,
                  null,
                  null,
                  null,
                  ComposableLambdaRegistry.fourthDocumentChangeLambda,
                  idle,
                  805306368,
                  510
               );
            }

            return unit;
      }
   }
}
