/*
 * Shows the stored message through one of three text composables picked by kind: 0 an info
 * message, 1 a welcome header, any other value an error state. The constructor drops its flags
 * argument.
 */
package app.ui;

import app.common.CommonComposables;
import app.dashboard.ui.DashboardUiUtils;
import app.dispatch.SalonUiKt;

import core.Unit;
import functions.ClientFormSlot;
import runtime.ComposeSupport;
import runtime.Composer;

/** Shows a text composable for the message; {@code kind} selects which one. */
public final class TextContent implements ClientFormSlot {
   public final String $message;
   public final int kind;


   public TextContent(String message, int flags, int kind) {
      this.kind = kind;
      this.$message = message;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      final int kind = this.kind;
      String $message = this.$message;
      Composer composer = (Composer)composerObject;
      // There is no skip check, and changedObject is never read. The chosen composable is called
      // on every invocation, with flags derived from a fixed constant through updateChangedFlags.
      switch (kind) {
         case 0: {
            int changedInstance = ComposeSupport.updateChangedFlags(7);
            CommonComposables.InfoMessage($message, composer, changedInstance);
            return Unit.INSTANCE;
         }
         case 1: {
            int onBackInstance = ComposeSupport.updateChangedFlags(1);
            DashboardUiUtils.WelcomeHeader($message, composer, onBackInstance);
            return Unit.INSTANCE;
         }
         default: {
            // Any kind other than 0 or 1, negatives included, lands here and shows the message as
            // an error state.
            int changedInstance = ComposeSupport.updateChangedFlags(49);
            SalonUiKt.ErrorState($message, composer, changedInstance);
            return Unit.INSTANCE;
         }
      }
   }
}
